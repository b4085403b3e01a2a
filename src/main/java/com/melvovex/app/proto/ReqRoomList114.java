/*
 * Holds a request made of a user number and a session string and turns it into protobuf bytes and
 * back through Wire. Callers fill a Builder, and its build() refuses to make an instance unless
 * both fields are set. The static ADAPTER writes tag 1 as uint64, then tag 2 as a string, then any
 * unknown fields. Its decode loop fills a Builder in the same way, so decoded and hand-built
 * messages pass the same check.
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

public final class ReqRoomList114 extends Message<ReqRoomList114, ReqRoomList114.Builder> {
  public static final ProtoAdapter<ReqRoomList114> ADAPTER = new ProtoAdapter_ReqRoomList114();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Long User;

  public final String SessionId;

  public ReqRoomList114(Long User, String SessionId) {
    this(User, SessionId, ByteString.EMPTY);
  }

  public ReqRoomList114(Long User, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = this.User;
    builder.SessionId = this.SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field gets a ", " prefix, and replace(0, 2, ...) swaps the first prefix for the class
    // name: User 5 and SessionId "ab" give ReqRoomList114{U=5, S=ab}.
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    return builder.replace(0, 2, "ReqRoomList114{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomList114, Builder> {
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
    public ReqRoomList114 build() {
      // Both fields are required. A null in either throws the exception from
      // Internal.missingRequiredFields, which names the null fields by their labels U and S.
      if (User == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S");
      }
      return new ReqRoomList114(User, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomList114 extends ProtoAdapter<ReqRoomList114> {
    ProtoAdapter_ReqRoomList114() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomList114.class);
    }

    @Override
    public int encodedSize(ReqRoomList114 value) {
      // This must count exactly the bytes that encode writes. For User 5 and SessionId "ab", tag 1
      // takes a one-byte key plus a one-byte varint, and tag 2 takes a key, a length byte and two
      // characters: 6 bytes before unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomList114 value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomList114 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Tags other than 1 and 2 are read raw and
      // kept as unknown fields, so encoding again writes them back after the known fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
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
    public ReqRoomList114 redact(ReqRoomList114 value) {
      // Only unknown fields are dropped; User and SessionId stay as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
