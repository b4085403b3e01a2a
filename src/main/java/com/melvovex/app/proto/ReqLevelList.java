/*
 * Represents a session identifier and a user identifier as an immutable Wire message, using tag 1
 * for the string and tag 2 for an unsigned 64-bit varint, both required. A Builder collects the
 * values, build checks that neither is null, and newBuilder turns a message back into a Builder.
 * The private adapter handles size, encoding and decoding, and it keeps unrecognized tags so they
 * reappear when the message is written again.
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

public final class ReqLevelList extends Message<ReqLevelList, ReqLevelList.Builder> {
  /**
   * Shared codec passed to the base Message by every constructor, so all encoding and decoding use
   * it.
   */
  public static final ProtoAdapter<ReqLevelList> ADAPTER = new ProtoAdapter_ReqLevelList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  public final Long Userid;

  public ReqLevelList(String SessionId, Long Userid) {
    this(SessionId, Userid, ByteString.EMPTY);
  }

  /**
   * Bytes of tags this class does not model are held here and re-emitted after the known fields.
   */
  public ReqLevelList(String SessionId, Long Userid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown bytes, so building without changes reproduces the
    // content.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Userid = Userid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Userid);
    // replace removes the leading comma and space, so SessionId "k" and Userid 9 print as
    // ReqLevelList{S=k, U=9}.
    return builder.replace(0, 2, "ReqLevelList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqLevelList, Builder> {
    public String SessionId;

    public Long Userid;

    // The flag is not used
    public Builder(boolean flag) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    @Override
    public ReqLevelList build() {
      // Both values are mandatory; a null in either throws the exception from
      // Internal.missingRequiredFields, naming S, U or both.
      if (SessionId == null
          || Userid == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U");
      }
      return new ReqLevelList(SessionId, Userid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqLevelList extends ProtoAdapter<ReqLevelList> {
    ProtoAdapter_ReqLevelList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqLevelList.class);
    }

    @Override
    public int encodedSize(ReqLevelList value) {
      // For SessionId "session" and Userid 1: a tag byte, a length byte and seven text bytes, then
      // a tag byte and a one-byte varint, 11 bytes before the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqLevelList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqLevelList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Stops at -1 from nextTag. A duplicated tag keeps the last value. Userid values of 2^63 and
      // above land as negative Longs.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unmodeled tags are decoded by wire type and saved on the builder for later output.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails if either tag was missing from the input.
      return builder.build();
    }

    @Override
    public ReqLevelList redact(ReqLevelList value) {
      Builder builder = value.newBuilder();
      // Clears only the unknown bytes; both fields survive.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
