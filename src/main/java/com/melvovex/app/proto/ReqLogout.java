/*
 * Models a logout request as an immutable Wire protobuf message carrying a session string under
 * tag 1 and a user id as an unsigned 64-bit varint under tag 2. Instances come either from the
 * Builder, whose build() rejects a null in either field, or from ADAPTER, which decodes bytes into
 * that same Builder and so enforces the same rule. ADAPTER also sizes and writes the message,
 * carrying along any tags it did not recognise.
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

public final class ReqLogout extends Message<ReqLogout, ReqLogout.Builder> {
  /**
   * One adapter is shared by every instance; the constructors hand it to the Message base class,
   * which serialises the message through it.
   */
  public static final ProtoAdapter<ReqLogout> ADAPTER = new ProtoAdapter_ReqLogout();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  public final Long UserId;

  public ReqLogout(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqLogout(String SessionId, Long UserId, ByteString unknownFields) {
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
    // Each field is appended behind ", ", so replacing the first two characters turns the leading
    // separator into the opening; session "abc" and user 7 give ReqLogout{S=abc, U=7}.
    return builder.replace(0, 2, "ReqLogout{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqLogout, Builder> {
    public String SessionId;

    public Long UserId;

    public Builder(boolean z) {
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

    @Override
    public ReqLogout build() {
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqLogout(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqLogout extends ProtoAdapter<ReqLogout> {
    ProtoAdapter_ReqLogout() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqLogout.class);
    }

    @Override
    public int encodedSize(ReqLogout value) {
      // Has to count exactly the bytes encode() writes: session "abc" costs 1 tag + 1 length + 3
      // chars, and user 7 costs 1 tag + 1 varint byte, which is 7 before unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqLogout value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqLogout decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() yields -1 once this message's bytes are used up; a repeated tag simply
      // overwrites the earlier value held in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by its wire type and kept, so a later encode()
            // writes it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if either field never appeared, so an incomplete payload fails to decode instead of
      // yielding a partial message.
      return builder.build();
    }

    @Override
    public ReqLogout redact(ReqLogout value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
