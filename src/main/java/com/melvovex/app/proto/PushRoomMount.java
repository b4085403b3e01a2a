/*
 * Holds one immutable push payload of three Long ids and three strings, and converts it to and
 * from protobuf bytes. All six fields are required. The nested Builder collects values, and its
 * build() rejects any null. The private adapter decodes tags 1 to 6 into a Builder and then calls
 * build(), so a payload missing any field fails to decode. Fields with other tags are kept as
 * unknown fields and written back after the known ones.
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

public final class PushRoomMount extends Message<PushRoomMount, PushRoomMount.Builder> {
  /**
   * Wire's codec for this type, handed to the Message superclass in the constructor so encoding of
   * a built message goes through it.
   */
  public static final ProtoAdapter<PushRoomMount> ADAPTER = new ProtoAdapter_PushRoomMount();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  /**
   * Chains to DEFAULT_ROOMID, so the three Long defaults share one boxed 0L value.
   */
  public static final Long DEFAULT_USERID = DEFAULT_ROOMID;

  public static final Long DEFAULT_MOUNTID = DEFAULT_USERID;

  public static final String DEFAULT_MOUNTURL = "";

  public static final String DEFAULT_BGCOLOR = "";

  public static final String DEFAULT_DESC = "";

  public final Long RoomId;

  public final Long UserId;

  public final Long MountId;

  public final String MountUrl;

  public final String BgColor;

  public final String Desc;

  public PushRoomMount(Long RoomId, Long UserId, Long MountId, String MountUrl, String BgColor,
      String Desc) {
    this(RoomId, UserId, MountId, MountUrl, BgColor, Desc, ByteString.EMPTY);
  }

  /**
   * Stores each value as given with no null check; presence is enforced only in Builder.build(),
   * not here.
   */
  public PushRoomMount(Long RoomId, Long UserId, Long MountId, String MountUrl, String BgColor,
      String Desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomId = RoomId;
    this.UserId = UserId;
    this.MountId = MountId;
    this.MountUrl = MountUrl;
    this.BgColor = BgColor;
    this.Desc = Desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RoomId = RoomId;
    builder.UserId = UserId;
    builder.MountId = MountId;
    builder.MountUrl = MountUrl;
    builder.BgColor = BgColor;
    builder.Desc = Desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each part starts with ", " and the final replace(0, 2, ...) swaps the first separator for
    // the class name and brace; for RoomId 7 the output begins PushRoomMount{R=7, U=.
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(RoomId);
    builder.append(", U=").append(UserId);
    builder.append(", M=").append(MountId);
    builder.append(", M=").append(MountUrl);
    builder.append(", B=").append(BgColor);
    builder.append(", D=").append(Desc);
    return builder.replace(0, 2, "PushRoomMount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushRoomMount, Builder> {
    public Long RoomId;

    public Long UserId;

    public Long MountId;

    public String MountUrl;

    public String BgColor;

    public String Desc;

    // The flag is not used; the adapter's decode path passes true.
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder MountId(Long MountId) {
      this.MountId = MountId;
      return this;
    }

    public Builder MountUrl(String MountUrl) {
      this.MountUrl = MountUrl;
      return this;
    }

    public Builder BgColor(String BgColor) {
      this.BgColor = BgColor;
      return this;
    }

    public Builder Desc(String Desc) {
      this.Desc = Desc;
      return this;
    }

    @Override
    public PushRoomMount build() {
      // Any null among the six fields aborts the build; decode ends here too, so an incomplete
      // payload surfaces as this exception rather than a partial message.
      if (RoomId == null
          || UserId == null
          || MountId == null
          || MountUrl == null
          || BgColor == null
          || Desc == null) {
        // The exception built by Internal.missingRequiredFields names each null field by the label
        // passed beside it.
        throw Internal.missingRequiredFields(RoomId, "R",
            UserId, "U",
            MountId, "M",
            MountUrl, "M",
            BgColor, "B",
            Desc, "D");
      }
      // Unknown fields gathered through addUnknownField or addUnknownFields are turned into bytes
      // here and carried into the new message.
      return new PushRoomMount(RoomId, UserId, MountId, MountUrl, BgColor, Desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushRoomMount extends ProtoAdapter<PushRoomMount> {
    ProtoAdapter_PushRoomMount() {
      // LENGTH_DELIMITED is the wire type this message takes when it is nested as a field of
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, PushRoomMount.class);
    }

    @Override
    public int encodedSize(PushRoomMount value) {
      // Must mirror encode field by field, plus the raw unknown bytes; a mismatch would give a
      // wrong length prefix when nested. UINT64 and INT64 are both plain varints, so a RoomId of
      // 300 takes one key byte and two value bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.MountId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.MountUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.BgColor)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.Desc)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushRoomMount value) throws IOException {
      // Writes tags 1 to 6 in order and then the unknown bytes verbatim, so re-encoding a decoded
      // message keeps fields this class does not know.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.MountId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.MountUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.BgColor);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.Desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushRoomMount decode(ProtoReader reader) throws IOException {
      // A tag seen twice keeps its last value because each setter simply overwrites the builder
      // field.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes bounded by beginMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.MountId(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.MountUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.BgColor(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read by its wire type into a raw value and stored on the
            // builder, so encode can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage to close this message's bounds; it must run
      // after the loop and before build.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PushRoomMount redact(PushRoomMount value) {
      // Redaction keeps all six known fields and drops only the unknown ones; build still requires
      // all six.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
