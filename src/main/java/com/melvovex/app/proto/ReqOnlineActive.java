/*
 * Defines a Wire protobuf message with a required string SessionId under tag 1 and a required
 * unsigned 64-bit UserId under tag 2. This tag order is the reverse of the User/SessionId pairing
 * used by ReqNotice. The static ADAPTER encodes SessionId, UserId, then preserved unknown bytes.
 * It decodes by filling a Builder whose build() throws if either field is missing. newBuilder
 * copies an instance back into a Builder, and redact relies on it.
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

public final class ReqOnlineActive extends Message<ReqOnlineActive, ReqOnlineActive.Builder> {
  /**
   * Codec passed to the superclass so inherited encode and decode calls reach
   * ProtoAdapter_ReqOnlineActive.
   */
  public static final ProtoAdapter<ReqOnlineActive> ADAPTER = new ProtoAdapter_ReqOnlineActive();

  private static final long serialVersionUID = 0L;

  /**
   * build does not fall back to these defaults; an unset SessionId or UserId makes build throw.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  public final Long UserId;

  public ReqOnlineActive(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqOnlineActive(String SessionId, Long UserId, ByteString unknownFields) {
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
    // The first ", " separator becomes the type name: SessionId="ab", UserId=7 yields
    // ReqOnlineActive{S=ab, U=7}.
    return builder.replace(0, 2, "ReqOnlineActive{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqOnlineActive, Builder> {
    public String SessionId;

    public Long UserId;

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

    @Override
    public ReqOnlineActive build() {
      // Both fields must be non-null; the exception names each missing one by its short label.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqOnlineActive(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqOnlineActive extends ProtoAdapter<ReqOnlineActive> {
    ProtoAdapter_ReqOnlineActive() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqOnlineActive.class);
    }

    @Override
    public int encodedSize(ReqOnlineActive value) {
      // Has to equal the bytes encode writes, because it serves as the length prefix when this
      // message is nested; UINT64 spends 10 bytes on a negative UserId.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqOnlineActive value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqOnlineActive decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage is returned to endMessage once nextTag reports -1, closing
      // this message's bounds on the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 1 is the string here and tag 2 the number, so changing these cases without
          // changing encode would swap the fields on the wire.
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          // Unrecognized tags are preserved as raw values and written back by encode after UserId.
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
    public ReqOnlineActive redact(ReqOnlineActive value) {
      // Only the unknown fields are cleared; SessionId and UserId stay in the redacted copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
