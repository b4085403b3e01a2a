/*
 * Defines a request message that carries a required string session id and a required uint64 user
 * id, with its builder and Wire protobuf adapter. Instances are made through the Builder, whose
 * build() refuses a null value in either field. They can also be made by ADAPTER.decode, which
 * gathers fields into a Builder and ends with that same check. Encoding writes the session id as
 * field 1, the user id as field 2, then any unknown fields kept from decoding.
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

public final class ReqGameList extends Message<ReqGameList, ReqGameList.Builder> {
  public static final ProtoAdapter<ReqGameList> ADAPTER = new ProtoAdapter_ReqGameList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  public final Long UserId;

  public ReqGameList(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqGameList(String SessionId, Long UserId, ByteString unknownFields) {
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
    // Both fields are always appended, so SessionId abc and UserId 4 print ReqGameList{S=abc,
    // U=4}.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "ReqGameList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGameList, Builder> {
    public String SessionId;

    public Long UserId;

    public Builder(boolean forDecoding) {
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
    public ReqGameList build() {
      if (SessionId == null
          || UserId == null) {
        // The exception lists only the fields that are null, so a builder with just a session id
        // reports U.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqGameList(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGameList extends ProtoAdapter<ReqGameList> {
    ProtoAdapter_ReqGameList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGameList.class);
    }

    @Override
    public int encodedSize(ReqGameList value) {
      // The string term is the tag byte, a length varint and the UTF-8 bytes: SessionId abc costs
      // 1 + 1 + 3 = 5, and UserId 4 adds 2, giving 7 before unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGameList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGameList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later occurrence of the same tag overwrites the earlier value, because the builder
          // setter simply replaces the field.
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
    public ReqGameList redact(ReqGameList value) {
      // Redaction keeps both ids and drops only unknown fields; build() still enforces that both
      // are present.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
