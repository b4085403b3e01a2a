/*
 * Defines an immutable protobuf message on the Wire runtime, holding MessageId and RoomId as
 * uint64 fields 1 and 2 and Hyid as uint32 field 3. New or changed values come from the Builder,
 * whose build() refuses any null field. newBuilder() copies an instance's fields and unknown
 * fields back into a Builder. ADAPTER sizes, writes and reads the fields in tag order. It keeps
 * tags it does not know as unknown fields so that encoding writes them back, and it redacts by
 * dropping only those unknown fields.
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

public final class ReqChannelKey extends Message<ReqChannelKey, ReqChannelKey.Builder> {
  /**
   * A single shared codec is passed to every instance through super(ADAPTER, unknownFields); the
   * encodedSize, encode, decode and redact methods below are what it runs.
   */
  public static final ProtoAdapter<ReqChannelKey> ADAPTER = new ProtoAdapter_ReqChannelKey();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_HYID = 0;

  public final Long MessageId;

  /**
   * 房间ID
   */
  public final Long RoomId;

  /**
   * 逻辑频道ID
   */
  public final Integer Hyid;

  public ReqChannelKey(Long MessageId, Long RoomId, Integer Hyid) {
    this(MessageId, RoomId, Hyid, ByteString.EMPTY);
  }

  public ReqChannelKey(Long MessageId, Long RoomId, Integer Hyid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.RoomId = RoomId;
    this.Hyid = Hyid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.RoomId = RoomId;
    builder.Hyid = Hyid;
    // Copying the unknown fields keeps tags this class does not know alive when a decoded message
    // is rebuilt and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", R=").append(RoomId);
    builder.append(", H=").append(Hyid);
    // Each field is written with a leading ", ", so replacing the first two characters swaps that
    // separator for the class name: MessageId 5, RoomId 7, Hyid 1 gives ReqChannelKey{M=5, R=7,
    // H=1}.
    return builder.replace(0, 2, "ReqChannelKey{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqChannelKey, Builder> {
    public Long MessageId;

    public Long RoomId;

    public Integer Hyid;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * 房间ID
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    /**
     * 逻辑频道ID
     */
    public Builder Hyid(Integer Hyid) {
      this.Hyid = Hyid;
      return this;
    }

    @Override
    public ReqChannelKey build() {
      // All three fields are required. Decode also ends in this call, so input lacking tag 1, 2 or
      // 3 throws here instead of yielding a partial message.
      if (MessageId == null
          || RoomId == null
          || Hyid == null) {
        throw Internal.missingRequiredFields(MessageId, "M",
            RoomId, "R",
            Hyid, "H");
      }
      return new ReqChannelKey(MessageId, RoomId, Hyid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqChannelKey extends ProtoAdapter<ReqChannelKey> {
    ProtoAdapter_ReqChannelKey() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqChannelKey.class);
    }

    @Override
    public int encodedSize(ReqChannelKey value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Hyid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqChannelKey value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Hyid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqChannelKey decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once the message opened by beginMessage is used up. Tags may come in
      // any order, and a repeated tag overwrites the earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Hyid(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tags are read raw according to their wire encoding and kept on the builder;
            // encode appends them after fields 1 to 3.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqChannelKey redact(ReqChannelKey value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
