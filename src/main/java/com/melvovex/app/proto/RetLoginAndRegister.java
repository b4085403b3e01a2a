/*
 * Holds the combined login-and-registration reply as a Wire protobuf message: a required int32
 * Status on tag 1, an optional session id on tag 2 and an optional uint64 user id on tag 3. The
 * adapter always writes Status, writes the other two only when they are non-null, and then writes
 * any unknown fields read earlier. Decoding presets the optional fields to "" and 0 but leaves
 * Status unset, so build() rejects input that lacks tag 1 instead of giving it a default.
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

public final class RetLoginAndRegister extends Message<RetLoginAndRegister, RetLoginAndRegister.Builder> {
  public static final ProtoAdapter<RetLoginAndRegister> ADAPTER = new ProtoAdapter_RetLoginAndRegister();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_STATUS = 0;

  public static final Long DEFAULT_USERID = 0L;

  public final Integer Status;

  public final String SessionId;

  public final Long UserId;

  public RetLoginAndRegister(Integer Status, String SessionId, Long UserId) {
    this(Status, SessionId, UserId, ByteString.EMPTY);
  }

  public RetLoginAndRegister(Integer Status, String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Status = Status;
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Status = Status;
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Status is appended with no null check; a null passed through the public constructor would
    // print as "S=null". The first ", " is then replaced by the class prefix.
    builder.append(", S=").append(Status);
    if (SessionId != null) builder.append(", S=").append(SessionId);
    if (UserId != null) builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "RetLoginAndRegister{").append('}').toString();
  }

  private static final class ProtoAdapter_RetLoginAndRegister extends ProtoAdapter<RetLoginAndRegister> {
    ProtoAdapter_RetLoginAndRegister() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLoginAndRegister.class);
    }

    @Override
    public int encodedSize(RetLoginAndRegister value) {
      // Status is counted unconditionally. Status 5 takes one tag byte and one varint byte, 2 in
      // all, while a negative Status is sign-extended to a 10-byte varint, 11 in all.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Status)
        +  (value.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId) : 0)
        +  (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.UserId) : 0)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLoginAndRegister value) throws IOException {
      // Status is written first and with no null check, unlike the two optional fields below.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Status);
      if( value.SessionId != null)   ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      if( value.UserId != null)   ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLoginAndRegister decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier value, so the last Status on the wire wins.
          case 1: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws here when no tag 1 arrived, because Builder(true) leaves Status null.
      return builder.build();
    }

    @Override
    public RetLoginAndRegister redact(RetLoginAndRegister value) {
      Builder builder = value.newBuilder();
      // No field has a redaction step, so redacting only discards the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RetLoginAndRegister, Builder> {
    public Integer Status;

    public String SessionId;

    public Long UserId;

    // Decoding starts from the proto defaults; Status stays required
    public Builder(boolean z) {
      // Builder() skips this block, so a hand-built message keeps SessionId and UserId null and
      // encode leaves them out.
      if (z) {
        SessionId = "";
        UserId = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Status(Integer Status) {
      this.Status = Status;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public RetLoginAndRegister build() {
      if (Status == null) {
        // The exception is thrown before the constructor runs, so the builder never yields a
        // RetLoginAndRegister with a null Status.
        throw Internal.missingRequiredFields(Status, "S");
      }
      return new RetLoginAndRegister(Status, SessionId, UserId, super.buildUnknownFields());
    }
  }
}
