/*
 * Represents an immutable request holding a session id and a user id, both required, and converts
 * it to and from protobuf bytes through Wire. build refuses to produce an instance while either
 * field is null. Because decode ends in that same build, input lacking tag 1 or tag 2 fails
 * instead of yielding a partial message. encode and encodedSize write both fields unconditionally,
 * the session id under tag 1 and the user id under tag 2, followed by any unknown fields kept from
 * decoding.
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

public final class ReqRecommendList extends Message<ReqRecommendList, ReqRecommendList.Builder> {
  public static final ProtoAdapter<ReqRecommendList> ADAPTER = new ProtoAdapter_ReqRecommendList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final String SessionId;

  /**
   * 用户ID
   */
  public final Long UserId;

  public ReqRecommendList(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqRecommendList(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are appended without a null check, so a null value prints as "null" inside the
    // braces.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "ReqRecommendList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRecommendList, Builder> {
    public String SessionId;

    public Long UserId;

    /**
     * All fields are required, so no defaults are preset.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqRecommendList build() {
      // Throws the exception that Internal.missingRequiredFields builds from the two values and
      // their labels "S" and "U". No default is substituted here.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S", UserId, "U");
      }
      return new ReqRecommendList(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRecommendList extends ProtoAdapter<ReqRecommendList> {
    ProtoAdapter_ReqRecommendList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRecommendList.class);
    }

    @Override
    public int encodedSize(ReqRecommendList value) {
      // Mirrors encode byte for byte. The session id costs a key byte, a length varint and its
      // UTF-8 bytes; the user id costs a key byte and an unsigned varint, so 300 adds 1 + 2 = 3
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRecommendList value) throws IOException {
      // The session id is always written first, then the user id, then the raw unknown-field
      // bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRecommendList decode(ProtoReader reader) throws IOException {
      // The true flag has no effect here because this Builder presets nothing. A field absent from
      // the input therefore stays null, and the final build throws.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tags until -1 marks the end of the message; a repeated tag overwrites the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unknown tags are read raw and kept, so a later encode reproduces them after tags 1
            // and 2.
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
    public ReqRecommendList redact(ReqRecommendList value) {
      // Keeps both required fields, which the rebuild needs in order to pass its null check, and
      // discards the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
