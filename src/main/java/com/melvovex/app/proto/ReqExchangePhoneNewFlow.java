/*
 * Immutable request holding a required uint64 UserId under tag 1 and a required string SessionId
 * under tag 2, created through the nested Builder and converted to and from bytes by the static
 * ADAPTER. Decoding fills a Builder one tag at a time, keeps unrecognised tags as raw unknown
 * fields, and finishes with build(), so input lacking either field is rejected instead of
 * producing a half-filled message. Encoding writes both fields in tag order and then the kept
 * unknown bytes, so a decode-then-encode round trip carries along fields this class does not
 * define.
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

public final class ReqExchangePhoneNewFlow extends Message<ReqExchangePhoneNewFlow, ReqExchangePhoneNewFlow.Builder> {
  public static final ProtoAdapter<ReqExchangePhoneNewFlow> ADAPTER = new ProtoAdapter_ReqExchangePhoneNewFlow();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Long UserId;

  public final String SessionId;

  /**
   * Starts with no unknown fields; unlike Builder.build(), neither constructor checks its
   * arguments for null.
   */
  public ReqExchangePhoneNewFlow(Long UserId, String SessionId) {
    this(UserId, SessionId, ByteString.EMPTY);
  }

  public ReqExchangePhoneNewFlow(Long UserId, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.SessionId = SessionId;
    // Copying the unknown fields means an edit made through newBuilder().build() still re-emits
    // tags this class does not read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    builder.append(", S=").append(SessionId);
    // Characters 0 and 1 are the leading ", " of the first field, replaced by the class name and
    // brace, so UserId 5 and SessionId "ab" print as ReqExchangePhoneNewFlow{U=5, S=ab}.
    return builder.replace(0, 2, "ReqExchangePhoneNewFlow{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqExchangePhoneNewFlow, Builder> {
    public Long UserId;

    public String SessionId;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqExchangePhoneNewFlow build() {
      if (UserId == null
          || SessionId == null) {
        // Each null field is reported under the short name paired with it here, U or S, and the
        // resulting exception is thrown from build().
        throw Internal.missingRequiredFields(UserId, "U",
            SessionId, "S");
      }
      return new ReqExchangePhoneNewFlow(UserId, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqExchangePhoneNewFlow extends ProtoAdapter<ReqExchangePhoneNewFlow> {
    ProtoAdapter_ReqExchangePhoneNewFlow() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqExchangePhoneNewFlow.class);
    }

    @Override
    public int encodedSize(ReqExchangePhoneNewFlow value) {
      // Must equal the byte count encode() writes; each key takes one byte because the tags are
      // below 16, so UserId 5 costs 1 + 1 and SessionId "ab" costs 1 + 1 + 2, giving 6 plus any
      // unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqExchangePhoneNewFlow value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqExchangePhoneNewFlow decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag yields -1 once this message's bytes are used up; a tag seen twice overwrites the
      // earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, before build() checks that tags 1 and 2 both
      // arrived.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqExchangePhoneNewFlow redact(ReqExchangePhoneNewFlow value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
