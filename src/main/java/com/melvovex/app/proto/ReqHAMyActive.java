/*
 * Immutable Wire protobuf message pairing a required string SessionId (tag 1) with a required Long
 * UserId (tag 2). Code sets the fields on the nested Builder, and build() throws if either is
 * still null; newBuilder() reverses this so an existing message can be copied with changes. The
 * private adapter published as ADAPTER writes both tags and then the unknown bytes kept from
 * decoding. decode() builds through the same Builder.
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

public final class ReqHAMyActive extends Message<ReqHAMyActive, ReqHAMyActive.Builder> {
  public static final ProtoAdapter<ReqHAMyActive> ADAPTER = new ProtoAdapter_ReqHAMyActive();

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

  public ReqHAMyActive(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  /**
   * The constructors taking two arguments end here with empty unknownFields; the decoder's route
   * through build() passes the bytes of tags it did not recognise.
   */
  public ReqHAMyActive(String SessionId, Long UserId, ByteString unknownFields) {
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
    // The leading ", " from the first append is swapped for "ReqHAMyActive{", so SessionId "t" and
    // UserId 5 print as "ReqHAMyActive{S=t, U=5}".
    return builder.replace(0, 2, "ReqHAMyActive{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqHAMyActive, Builder> {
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
    public ReqHAMyActive build() {
      // Required-field check: a null SessionId or UserId makes build throw the exception from
      // Internal.missingRequiredFields, which names the missing fields by their labels.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqHAMyActive(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqHAMyActive extends ProtoAdapter<ReqHAMyActive> {
    ProtoAdapter_ReqHAMyActive() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqHAMyActive.class);
    }

    @Override
    public int encodedSize(ReqHAMyActive value) {
      // The total counts each tag as well: SessionId "ab" is 1 + 1 + 2 = 4 bytes and UserId 1 is 2
      // bytes, so 6 plus any unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqHAMyActive value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      // Unknown fields go last, in the order they were read, matching the sum in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqHAMyActive decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; tags outside 1 and 2 fall to the default branch,
      // which keeps their raw value on the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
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

    @Override
    public ReqHAMyActive redact(ReqHAMyActive value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed, since neither known field is marked for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
