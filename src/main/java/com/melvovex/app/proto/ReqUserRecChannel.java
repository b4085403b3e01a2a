/*
 * Request message carrying a required 64-bit user value and a required session string, built and
 * serialized with the Wire protobuf runtime. Callers fill a Builder and call build(), which
 * rejects a missing field. ADAPTER writes the fields as tags 1 and 2 and reads them back into a
 * decoding Builder, so decoded input passes the same required-field check. Tags it does not
 * recognise are kept in unknownFields and written again on encode.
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

public final class ReqUserRecChannel extends Message<ReqUserRecChannel, ReqUserRecChannel.Builder> {
  public static final ProtoAdapter<ReqUserRecChannel> ADAPTER = new ProtoAdapter_ReqUserRecChannel();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Long User;

  public final String SessionId;

  public ReqUserRecChannel(Long User, String SessionId) {
    this(User, SessionId, ByteString.EMPTY);
  }

  public ReqUserRecChannel(Long User, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    // Returns a Builder holding the current values and unknown fields, so calling build() on it
    // unchanged yields an equal message; redact depends on this.
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    // Each field is appended with a leading ", " and the first two characters are then replaced by
    // the class prefix, e.g. User 5 and SessionId "x" give ReqUserRecChannel{U=5, S=x}.
    return builder.replace(0, 2, "ReqUserRecChannel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserRecChannel, Builder> {
    public Long User;

    public String SessionId;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqUserRecChannel build() {
      // Both fields are required; when either is null, the thrown error lists the missing ones
      // under the labels U and S.
      if (User == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S");
      }
      return new ReqUserRecChannel(User, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserRecChannel extends ProtoAdapter<ReqUserRecChannel> {
    ProtoAdapter_ReqUserRecChannel() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserRecChannel.class);
    }

    @Override
    public int encodedSize(ReqUserRecChannel value) {
      // Sums each tagged field and the raw unknown bytes; for User 300 and SessionId "ab": 1 tag
      // byte plus 2 varint bytes, then 1 tag, 1 length and 2 characters, giving 7 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserRecChannel value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserRecChannel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must be passed to endMessage after the loop so the reader
      // finishes exactly at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and stored, so
          // encode can append it after the known fields.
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
    public ReqUserRecChannel redact(ReqUserRecChannel value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
