/*
 * Holds one immutable protobuf request of thirteen fields and converts it to and from the wire
 * format through the Wire library. Callers fill a Builder, whose build checks that the fields for
 * tags 1 to 6 are set, and get a message; newBuilder copies a message back into a Builder for
 * changes. The nested adapter, exposed as ADAPTER, sizes and writes the fields in tag order
 * followed by any unknown fields. It reads them back through a Builder started with defaults, so a
 * decoded message also keeps tags it did not recognise. Tags 7 to 13 are optional and are skipped
 * on write when null.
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

public final class ReqActiveRedpackageSend extends Message<ReqActiveRedpackageSend, ReqActiveRedpackageSend.Builder> {
  /**
   * Handed to the superclass by every constructor, so encoding, decoding, sizing and redact for
   * this type all go through this one adapter.
   */
  public static final ProtoAdapter<ReqActiveRedpackageSend> ADAPTER = new ProtoAdapter_ReqActiveRedpackageSend();

  private static final long serialVersionUID = 0L;

  /**
   * The Builder assigns literal zeros and false rather than reading these constants, so changing a
   * value here does not change what decode produces.
   */
  public static final Integer DEFAULT_PACKAGENUM = 0;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final String DEFAULT_ORDERID = "";

  public static final String DEFAULT_CONTENT = "";

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_SENDTYPE = 0;

  public static final Long DEFAULT_STARTTIME = 0L;

  public static final Integer DEFAULT_PACKAGETYPE = 0;

  public static final Integer DEFAULT_NUMBER = 0;

  public static final Integer DEFAULT_GIFTID = 0;

  public static final Boolean DEFAULT_HASDELAY = false;

  public static final Boolean DEFAULT_FOLLOW = false;

  /**
   * Any of these may be null: the public constructors do no checking, and only Builder.build
   * rejects a null among SessionId, UserId, OrderId, PackageNum, Content and RoomId.
   */
  public final Integer PackageNum;

  public final Long RoomId;

  public final Integer SendType;

  public final Long StartTime;

  public final Integer PackageType;

  public final Integer Number;

  public final Integer GiftId;

  public final Boolean HasDelay;

  public final Boolean Follow;

  public final String OrderId;

  public final String Content;

  public final String SessionId;

  public final Long UserId;

  /**
   * Arguments follow tag order 1 to 13, not the order in which the fields are declared above, so
   * positional calls must match that order.
   */
  public ReqActiveRedpackageSend(String SessionId, Long UserId, String OrderId, Integer PackageNum, String Content, Long RoomId, Integer SendType, Long StartTime, Integer PackageType, Integer Number, Integer GiftId, Boolean HasDelay, Boolean Follow) {
    this(SessionId, UserId, OrderId, PackageNum, Content, RoomId, SendType, StartTime, PackageType, Number, GiftId, HasDelay, Follow, ByteString.EMPTY);
  }

  public ReqActiveRedpackageSend(String SessionId, Long UserId, String OrderId, Integer PackageNum, String Content, Long RoomId, Integer SendType, Long StartTime, Integer PackageType, Integer Number, Integer GiftId, Boolean HasDelay, Boolean Follow, ByteString unknownFields) {
    // The unknown bytes are kept in the superclass so that encode can append them after the known
    // tags.
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.OrderId = OrderId;
    this.PackageNum = PackageNum;
    this.Content = Content;
    this.RoomId = RoomId;
    this.SendType = SendType;
    this.StartTime = StartTime;
    this.PackageType = PackageType;
    this.Number = Number;
    this.GiftId = GiftId;
    this.HasDelay = HasDelay;
    this.Follow = Follow;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown bytes, so calling build on the untouched result yields
    // an equal message; redact starts from this copy.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.OrderId = OrderId;
    builder.PackageNum = PackageNum;
    builder.Content = Content;
    builder.RoomId = RoomId;
    builder.SendType = SendType;
    builder.StartTime = StartTime;
    builder.PackageType = PackageType;
    builder.Number = Number;
    builder.GiftId = GiftId;
    builder.HasDelay = HasDelay;
    builder.Follow = Follow;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Every part begins with ", ", and the first part is appended unconditionally, so the replace
    // at the end always has two characters to swap for the type name.
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", O=").append(OrderId);
    builder.append(", P=").append(PackageNum);
    builder.append(", C=").append(Content);
    builder.append(", R=").append(RoomId);
    // Required fields above print even when null, as "null"; the optional ones from here on are
    // left out when null, so SessionId "a", UserId 5, all other required fields set, and only
    // GiftId 7 among the optional ones ends with ", G=7}".
    if (SendType != null) builder.append(", S=").append(SendType);
    if (StartTime != null) builder.append(", S=").append(StartTime);
    if (PackageType != null) builder.append(", P=").append(PackageType);
    if (Number != null) builder.append(", N=").append(Number);
    if (GiftId != null) builder.append(", G=").append(GiftId);
    if (HasDelay != null) builder.append(", H=").append(HasDelay);
    if (Follow != null) builder.append(", F=").append(Follow);
    return builder.replace(0, 2, "ReqActiveRedpackageSend{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqActiveRedpackageSend, Builder> {
    public String SessionId;

    public Long UserId;

    public String OrderId;

    public Integer PackageNum;

    public String Content;

    public Long RoomId;

    public Integer SendType;

    public Long StartTime;

    public Integer PackageType;

    public Integer Number;

    public Integer GiftId;

    public Boolean HasDelay;

    public Boolean Follow;

    /**
     * When withDefaults is true, the optional fields start at their default values.
     */
    public Builder(boolean withDefaults) {
      // decode calls this with true, so tags 7 to 13 absent from the input come out as 0 or false
      // rather than null; the no-argument form leaves them null, and encode then omits them.
      if (withDefaults) {
        SendType = 0;
        StartTime = 0L;
        PackageType = 0;
        Number = 0;
        GiftId = 0;
        HasDelay = false;
        Follow = false;
      }
    }

    /**
     * Used by newBuilder, which then overwrites every field from the message.
     */
    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder OrderId(String OrderId) {
      this.OrderId = OrderId;
      return this;
    }

    public Builder PackageNum(Integer PackageNum) {
      this.PackageNum = PackageNum;
      return this;
    }

    public Builder Content(String Content) {
      this.Content = Content;
      return this;
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder SendType(Integer SendType) {
      this.SendType = SendType;
      return this;
    }

    public Builder StartTime(Long StartTime) {
      this.StartTime = StartTime;
      return this;
    }

    public Builder PackageType(Integer PackageType) {
      this.PackageType = PackageType;
      return this;
    }

    public Builder Number(Integer Number) {
      this.Number = Number;
      return this;
    }

    public Builder GiftId(Integer GiftId) {
      this.GiftId = GiftId;
      return this;
    }

    public Builder HasDelay(Boolean HasDelay) {
      this.HasDelay = HasDelay;
      return this;
    }

    public Builder Follow(Boolean Follow) {
      this.Follow = Follow;
      return this;
    }

    @Override
    public ReqActiveRedpackageSend build() {
      // Only the fields for tags 1 to 6 are checked; the optional ones may stay null through
      // build.
      if (SessionId == null
          || UserId == null
          || OrderId == null
          || PackageNum == null
          || Content == null
          || RoomId == null) {
        // Each value is passed next to its label, so the exception can report which required
        // fields were null.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            OrderId, "O",
            PackageNum, "P",
            Content, "C",
            RoomId, "R");
      }
      // Collects the bytes gathered by addUnknownFields in newBuilder or by addUnknownField in
      // decode.
      return new ReqActiveRedpackageSend(SessionId, UserId, OrderId, PackageNum, Content, RoomId, SendType, StartTime, PackageType, Number, GiftId, HasDelay, Follow, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqActiveRedpackageSend extends ProtoAdapter<ReqActiveRedpackageSend> {
    ProtoAdapter_ReqActiveRedpackageSend() {
      // LENGTH_DELIMITED because a message is written as a length-prefixed field when nested
      // inside another.
      super(FieldEncoding.LENGTH_DELIMITED, ReqActiveRedpackageSend.class);
    }

    @Override
    public int encodedSize(ReqActiveRedpackageSend value) {
      // This sum must match exactly what encode writes, using the same tags, wire types and null
      // checks plus the unknown bytes; a field changed in one method but not in the other gives a
      // wrong length prefix when the message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.OrderId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.PackageNum)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Content)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.RoomId)
          + (value.SendType != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.SendType) : 0)
          + (value.StartTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.StartTime) : 0)
          + (value.PackageType != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.PackageType) : 0)
          + (value.Number != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.Number) : 0)
          + (value.GiftId != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.GiftId) : 0)
          + (value.HasDelay != null ? ProtoAdapter.BOOL.encodedSizeWithTag(12, value.HasDelay) : 0)
          + (value.Follow != null ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.Follow) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqActiveRedpackageSend value) throws IOException {
      // UINT64 and UINT32 carry unsigned values in Java's signed Long and Integer, so an id above
      // the signed maximum appears negative here but keeps its bits on the wire.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.OrderId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.PackageNum);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Content);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.RoomId);
      // Optional tags are written only when non-null; after a decode they hold 0 or false instead,
      // so re-encoding a decoded message writes tags 7 to 13 even if the input left them out.
      if (value.SendType != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.SendType);
      }
      if (value.StartTime != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.StartTime);
      }
      if (value.PackageType != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.PackageType);
      }
      if (value.Number != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.Number);
      }
      if (value.GiftId != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.GiftId);
      }
      if (value.HasDelay != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.HasDelay);
      }
      if (value.Follow != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.Follow);
      }
      // Unknown fields go last, so tags this class does not know survive a decode followed by an
      // encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqActiveRedpackageSend decode(ProtoReader reader) throws IOException {
      // A tag that arrives twice keeps its last value, because each setter simply overwrites the
      // field.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, as bounded by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.OrderId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.PackageNum(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.Content(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.SendType(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.StartTime(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.PackageType(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.Number(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.GiftId(ProtoAdapter.INT32.decode(reader)); break;
          case 12: builder.HasDelay(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.Follow(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored,
            // rather than skipped, so that encode can write them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build runs the required-field check, so input that lacks any of tags 1 to 6 fails here,
      // after all of its bytes have been read.
      return builder.build();
    }

    @Override
    public ReqActiveRedpackageSend redact(ReqActiveRedpackageSend value) {
      // Keeps all thirteen fields as they are and drops only the unknown fields; build checks the
      // required ones again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
