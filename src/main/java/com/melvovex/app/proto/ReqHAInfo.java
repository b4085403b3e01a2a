/*
 * Immutable Wire protobuf message holding a string SessionId (tag 1) and a Long UserId (tag 2),
 * both required. Callers fill the nested Builder, and build() rejects any null field; newBuilder()
 * turns a message back into a Builder so an edited copy can be made. The private adapter behind
 * ADAPTER writes the fields in tag order, followed by any retained unknown bytes. Its decode()
 * refills a Builder tag by tag and then calls build().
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

public final class ReqHAInfo extends Message<ReqHAInfo, ReqHAInfo.Builder> {
  public static final ProtoAdapter<ReqHAInfo> ADAPTER = new ProtoAdapter_ReqHAInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * 令牌
   */
  public final String SessionId;

  /**
   * 所属用户id
   */
  public final Long UserId;

  public ReqHAInfo(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqHAInfo(String SessionId, Long UserId, ByteString unknownFields) {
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
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    // Each field appends a leading ", "; replacing the first two characters with the prefix drops
    // the extra separator, so SessionId "abc" and UserId 7 give "ReqHAInfo{S=abc, U=7}".
    return builder.replace(0, 2, "ReqHAInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqHAInfo, Builder> {
    /**
     * 令牌
     */
    public String SessionId;

    /**
     * 所属用户id
     */
    public Long UserId;

    /**
     * The flag is ignored; the decoder passes true.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 令牌
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 所属用户id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqHAInfo build() {
      // If either field is null, build throws the exception made by
      // Internal.missingRequiredFields, naming the missing fields by their labels, instead of
      // returning a partial message.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqHAInfo(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqHAInfo extends ProtoAdapter<ReqHAInfo> {
    ProtoAdapter_ReqHAInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqHAInfo.class);
    }

    @Override
    public int encodedSize(ReqHAInfo value) {
      // Sizes include the tags: SessionId "abc" takes 1 tag byte + 1 length byte + 3 bytes = 5,
      // and UserId 7 takes 1 tag byte + 1 varint byte = 2, so 7 bytes plus the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqHAInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqHAInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated tag overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded with the raw adapter for their wire encoding and kept
            // on the builder, so encode writes them back out.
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
    public ReqHAInfo redact(ReqHAInfo value) {
      Builder builder = value.newBuilder();
      // Neither field is marked for redaction, so only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
