/*
 * Immutable protobuf message pairing a 64-bit user id with text and counter fields; it is created
 * through its Builder and serialized by the private ProtoAdapter held in ADAPTER. Nine of the ten
 * fields are required: build() rejects a null in any of them, and encode writes them
 * unconditionally as tags 1 to 9. Only LadderPic, tag 10, is optional and is written only when
 * non-null. Decoding walks the tags into a Builder whose LadderPic starts as an empty string, then
 * calls build(), so a message missing a required tag fails to decode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GameJieLanInfo extends Message<GameJieLanInfo, GameJieLanInfo.Builder> {
  public static final ProtoAdapter<GameJieLanInfo> ADAPTER = new ProtoAdapter_GameJieLanInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_ZONE = "";

  public static final String DEFAULT_NAME = "";

  public static final Long DEFAULT_VALUE = 0L;

  public static final String DEFAULT_MAX = "";

  public static final Long DEFAULT_MVP = 0L;

  public static final String DEFAULT_LADDER = "";

  public static final String DEFAULT_WIN = "";

  public static final String DEFAULT_OPENID = "";

  public static final String DEFAULT_LADDERPIC = "";

  public final Long UserId;

  public final String Zone;

  public final String Name;

  public final Long Value;

  public final String Max;

  public final Long Mvp;

  public final String Ladder;

  public final String Win;

  public final String OpenId;

  public final String LadderPic;

  public GameJieLanInfo(Long UserId, String Zone, String Name, Long Value, String Max, Long Mvp,
      String Ladder, String Win, String OpenId, String LadderPic) {
    this(UserId, Zone, Name, Value, Max, Mvp, Ladder, Win, OpenId, LadderPic, ByteString.EMPTY);
  }

  /**
   * No validation here: nulls pass straight into the fields, and only the Builder checks the
   * required ones. unknownFields holds bytes for tags outside 1 to 10, and encode writes them back
   * unchanged.
   */
  public GameJieLanInfo(Long UserId, String Zone, String Name, Long Value, String Max, Long Mvp,
      String Ladder, String Win, String OpenId, String LadderPic, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.Zone = Zone;
    this.Name = Name;
    this.Value = Value;
    this.Max = Max;
    this.Mvp = Mvp;
    this.Ladder = Ladder;
    this.Win = Win;
    this.OpenId = OpenId;
    this.LadderPic = LadderPic;
  }

  /**
   * Carries the unknown bytes over too, so a copy rebuilt without changes encodes to the same
   * bytes as the original.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.Zone = Zone;
    builder.Name = Name;
    builder.Value = Value;
    builder.Max = Max;
    builder.Mvp = Mvp;
    builder.Ladder = Ladder;
    builder.Win = Win;
    builder.OpenId = OpenId;
    builder.LadderPic = LadderPic;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Output starts with ", U=", and replace turns those first two characters into the class
    // prefix. Max and Mvp share the label M, and Ladder and LadderPic share L. A null required
    // field prints as "null", while a null LadderPic is left out.
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    builder.append(", Z=").append(Zone);
    builder.append(", N=").append(Name);
    builder.append(", V=").append(Value);
    builder.append(", M=").append(Max);
    builder.append(", M=").append(Mvp);
    builder.append(", L=").append(Ladder);
    builder.append(", W=").append(Win);
    builder.append(", O=").append(OpenId);
    if (LadderPic != null) builder.append(", L=").append(LadderPic);
    return builder.replace(0, 2, "GameJieLanInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GameJieLanInfo, Builder> {
    public Long UserId;

    public String Zone;

    public String Name;

    public Long Value;

    public String Max;

    public Long Mvp;

    public String Ladder;

    public String Win;

    public String OpenId;

    public String LadderPic;

    public Builder() {
      this(false);
    }

    /**
     * true sets LadderPic to an empty string. Only decode passes true, so decoded messages never
     * hold a null LadderPic and re-encode tag 10 even when it was absent.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        LadderPic = DEFAULT_LADDERPIC;
      }
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder Zone(String Zone) {
      this.Zone = Zone;
      return this;
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    public Builder Value(Long Value) {
      this.Value = Value;
      return this;
    }

    public Builder Max(String Max) {
      this.Max = Max;
      return this;
    }

    public Builder Mvp(Long Mvp) {
      this.Mvp = Mvp;
      return this;
    }

    public Builder Ladder(String Ladder) {
      this.Ladder = Ladder;
      return this;
    }

    public Builder Win(String Win) {
      this.Win = Win;
      return this;
    }

    public Builder OpenId(String OpenId) {
      this.OpenId = OpenId;
      return this;
    }

    public Builder LadderPic(String LadderPic) {
      this.LadderPic = LadderPic;
      return this;
    }

    /**
     * Checks all nine required fields at once, and the thrown exception lists each null one by its
     * letter. Because M and L both repeat, a message naming M can mean Max, Mvp or both.
     */
    @Override
    public GameJieLanInfo build() {
      if (UserId == null
          || Zone == null
          || Name == null
          || Value == null
          || Max == null
          || Mvp == null
          || Ladder == null
          || Win == null
          || OpenId == null) {
        throw Internal.missingRequiredFields(UserId, "U", Zone, "Z", Name, "N", Value, "V", Max, "M", Mvp, "M", Ladder, "L", Win, "W", OpenId, "O");
      }
      return new GameJieLanInfo(UserId, Zone, Name, Value, Max, Mvp, Ladder, Win, OpenId, LadderPic, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GameJieLanInfo extends ProtoAdapter<GameJieLanInfo> {
    ProtoAdapter_GameJieLanInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GameJieLanInfo.class);
    }

    @Override
    public int encodedSize(GameJieLanInfo value) {
      // Required fields are sized unconditionally. LadderPic adds nothing when null, mirroring
      // encode, so the total matches the bytes encode writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Zone)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Name)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.Value)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Max)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.Mvp)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.Ladder)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.Win)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.OpenId)
          + (value.LadderPic != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.LadderPic) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameJieLanInfo value) throws IOException {
      // UserId uses the unsigned 64-bit type, while Value and Mvp use the signed one. All three
      // are varints, so any Long comes back with the same bits, but a negative value takes ten
      // bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Zone);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Name);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Value);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Max);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.Mvp);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.Ladder);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Win);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.OpenId);
      if (value.LadderPic != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.LadderPic);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameJieLanInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Each case overwrites through a setter, so a repeated tag keeps its last value. Any other
      // tag is decoded with the raw codec for its wire type and stored as an unknown field, which
      // keeps it for re-encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Zone(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Value(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.Max(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.Mvp(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.Ladder(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.Win(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.OpenId(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.LadderPic(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Strips only the unknown bytes; every named field, OpenId included, is kept.
     */
    @Override
    public GameJieLanInfo redact(GameJieLanInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
