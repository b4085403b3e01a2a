/*
 * Defines an immutable Wire protobuf request holding four fields: a session string, two uint64 ids
 * (user and an activity id), and an int32 type. A Builder gathers the values, and build() throws
 * unless all four are set. The private adapter serializes the fields as tags 1 to 4 and appends
 * the unknown bytes remembered from decoding. Decoding fills a Builder tag by tag and ends with
 * the same build() check, so a stream missing any of the four tags is rejected instead of
 * defaulted.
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

public final class ReqSettleRoomSystemRedPackge extends Message<ReqSettleRoomSystemRedPackge, ReqSettleRoomSystemRedPackge.Builder> {
  /**
   * This single adapter instance is handed to the superclass by every constructor call and drives
   * all encoding and decoding for the class.
   */
  public static final ProtoAdapter<ReqSettleRoomSystemRedPackge> ADAPTER = new ProtoAdapter_ReqSettleRoomSystemRedPackge();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_ACTIVEID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  public final String SessionId;

  public final Long UserId;

  public final Long ActiveId;

  public final Integer Type;

  public ReqSettleRoomSystemRedPackge(String SessionId, Long UserId, Long ActiveId,
      Integer Type) {
    // Direct construction starts with no unknown fields, so nothing extra is appended on encode.
    this(SessionId, UserId, ActiveId, Type, ByteString.EMPTY);
  }

  public ReqSettleRoomSystemRedPackge(String SessionId, Long UserId, Long ActiveId, Integer Type,
      ByteString unknownFields) {
    // Fields are stored exactly as given; nothing here rejects null, which only the Builder
    // checks.
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.ActiveId = ActiveId;
    this.Type = Type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.ActiveId = ActiveId;
    builder.Type = Type;
    // Carrying the unknown fields over keeps tags this class cannot interpret when the copy is
    // rebuilt and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", A=").append(ActiveId);
    builder.append(", T=").append(Type);
    // Dropping the first two characters removes the leading ", " before the class name is
    // prefixed, e.g. ReqSettleRoomSystemRedPackge{S=s, U=1, A=2, T=0}.
    return builder.replace(0, 2, "ReqSettleRoomSystemRedPackge{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSettleRoomSystemRedPackge, Builder> {
    public String SessionId;

    public Long UserId;

    public Long ActiveId;

    public Integer Type;

    public Builder(boolean decoding) {
    }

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

    public Builder ActiveId(Long ActiveId) {
      this.ActiveId = ActiveId;
      return this;
    }

    public Builder Type(Integer Type) {
      this.Type = Type;
      return this;
    }

    @Override
    public ReqSettleRoomSystemRedPackge build() {
      // Every field is mandatory; a message with any one of them null cannot be built, and the
      // exception receives each value with its short label.
      if (SessionId == null
          || UserId == null
          || ActiveId == null
          || Type == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            ActiveId, "A",
            Type, "T");
      }
      // buildUnknownFields hands over whatever unknown fields were added to this builder, either
      // copied in newBuilder or collected by decode.
      return new ReqSettleRoomSystemRedPackge(SessionId, UserId, ActiveId, Type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSettleRoomSystemRedPackge extends ProtoAdapter<ReqSettleRoomSystemRedPackge> {
    ProtoAdapter_ReqSettleRoomSystemRedPackge() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSettleRoomSystemRedPackge.class);
    }

    @Override
    public int encodedSize(ReqSettleRoomSystemRedPackge value) {
      // The sum must equal the bytes encode writes. Type uses INT32, so a negative value takes ten
      // bytes, because protobuf sign-extends int32 varints to 64 bits.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.ActiveId)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSettleRoomSystemRedPackge value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.ActiveId);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Type);
      // Unknown bytes follow the known tags, so tag order on the wire is 1 to 4 and then whatever
      // was preserved.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSettleRoomSystemRedPackge decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1 at the message boundary. Tags can come in any order,
      // and a later duplicate replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.ActiveId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Type(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is consumed with the raw adapter for its wire type and stored,
            // so the reader stays aligned and the data is kept.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back so the reader can return to the enclosing
      // message's bounds.
      reader.endMessage(token);
      // If any of tags 1 to 4 never appeared, build() throws here instead of using the DEFAULT_
      // values.
      return builder.build();
    }

    @Override
    public ReqSettleRoomSystemRedPackge redact(ReqSettleRoomSystemRedPackge value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; the four known fields pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
