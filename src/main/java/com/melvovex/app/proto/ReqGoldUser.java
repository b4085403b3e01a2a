/*
 * Defines an immutable protobuf message that uses the Wire runtime and carries a session string at
 * tag 1 and a user id at tag 2. Callers fill a Builder and call build(), which rejects a missing
 * value. The nested adapter turns instances into bytes and back. Decoding also ends in build(), so
 * the same required-field check guards both paths, and tags the class does not recognize are kept
 * as unknown fields and written back out on encode.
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

public final class ReqGoldUser extends Message<ReqGoldUser, ReqGoldUser.Builder> {
  /**
   * The constructor hands this adapter to Message, so every instance encodes and decodes through
   * it.
   */
  public static final ProtoAdapter<ReqGoldUser> ADAPTER = new ProtoAdapter_ReqGoldUser();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * 登录SessionId
   */
  public final String SessionId;

  public final Long UserId;

  public ReqGoldUser(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  /**
   * Stores the values as given without checking for null; only Builder.build() enforces that both
   * fields are present.
   */
  public ReqGoldUser(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    // Copies both values and the unknown fields into a fresh builder, so editing the builder and
    // calling build() yields a new message and leaves this one unchanged.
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
    // Each part starts with ", " and the first two characters are then replaced by the prefix:
    // SessionId "abc" with UserId 7 gives ", S=abc, U=7", which becomes "ReqGoldUser{S=abc, U=7}".
    return builder.replace(0, 2, "ReqGoldUser{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGoldUser, Builder> {
    public String SessionId;

    public Long UserId;

    /**
     * The flag is ignored; decode calls this form, and the no-argument constructor delegates to
     * it.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 登录SessionId
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqGoldUser build() {
      // Both values are required: if either is null, the missing ones are reported by name and
      // build fails, which also makes decode fail on input that lacks tag 1 or tag 2.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqGoldUser(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGoldUser extends ProtoAdapter<ReqGoldUser> {
    ProtoAdapter_ReqGoldUser() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGoldUser.class);
    }

    @Override
    public int encodedSize(ReqGoldUser value) {
      // Must add up to exactly what encode writes, field by field, plus the raw unknown-field
      // bytes appended at the end.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGoldUser value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      // Unknown fields captured during decode are written back verbatim, so a round trip keeps
      // tags this class does not know.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGoldUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up; if a tag appears twice, the later
      // value overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag is read using its own wire encoding and stored as an unknown field
            // rather than dropped.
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
    public ReqGoldUser redact(ReqGoldUser value) {
      // Keeps both fields as they are and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
