/*
 * Holds a request that carries only a session id and a user id, and converts it to and from
 * protobuf bytes, with field 1 as a string and field 2 as an unsigned 64-bit varint. The Builder
 * collects both values, and its build() throws when either is null. The adapter's decode always
 * finishes through that build(). Tags other than 1 and 2 are kept as unknown fields, so a decoded
 * message re-encodes with them, while redact() returns a copy without them.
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

public final class ReqActivePkInvitestatus extends Message<ReqActivePkInvitestatus, ReqActivePkInvitestatus.Builder> {
  public static final ProtoAdapter<ReqActivePkInvitestatus> ADAPTER = new ProtoAdapter_ReqActivePkInvitestatus();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for the two fields; build() does not fall back to them.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  /**
   * userid
   */
  public final Long UserId;

  public ReqActivePkInvitestatus(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given; the null check exists only in Builder.build().
   */
  public ReqActivePkInvitestatus(String SessionId, Long UserId, ByteString unknownFields) {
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
    // Strips the leading ", " of the first entry, giving, for example,
    // ReqActivePkInvitestatus{S=abc, U=42}.
    return builder.replace(0, 2, "ReqActivePkInvitestatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqActivePkInvitestatus, Builder> {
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

    /**
     * userid
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqActivePkInvitestatus build() {
      if (SessionId == null
          || UserId == null) {
        // Lists whichever of S and U is null; decoding bytes that lack tag 1 or tag 2 also ends
        // here.
        throw Internal.missingRequiredFields(SessionId, "S", UserId, "U");
      }
      return new ReqActivePkInvitestatus(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqActivePkInvitestatus extends ProtoAdapter<ReqActivePkInvitestatus> {
    ProtoAdapter_ReqActivePkInvitestatus() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqActivePkInvitestatus.class);
    }

    @Override
    public int encodedSize(ReqActivePkInvitestatus value) {
      // For example, SessionId "abc" and UserId 42 give (1+1+3) + (1+1) = 7 bytes, plus any
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqActivePkInvitestatus value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqActivePkInvitestatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag() reports -1; a tag seen twice keeps the later value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          // Peeking the encoding tells the raw adapter how many bytes belong to the unknown field.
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
    public ReqActivePkInvitestatus redact(ReqActivePkInvitestatus value) {
      // Starts from a full copy, so both fields survive and only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
