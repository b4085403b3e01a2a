/*
 * Defines an immutable request carrying a session string and a user number, which the Wire runtime
 * encodes as protobuf field 1 (string) and field 2 (uint64). The Builder collects the values and
 * build() refuses a null in either one. The nested adapter decodes bytes into a Builder and then
 * calls that same build(). Tags it does not recognise are kept as unknown fields and written back
 * after the known ones.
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

public final class ReqGetUserCardID extends Message<ReqGetUserCardID, ReqGetUserCardID.Builder> {
  /**
   * Shared codec handed to the Message base, so every instance encodes and decodes through it.
   */
  public static final ProtoAdapter<ReqGetUserCardID> ADAPTER = new ProtoAdapter_ReqGetUserCardID();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * --SessionId AccessSessionID
   */
  public final String SessionId;

  public final Long Userid;

  public ReqGetUserCardID(String SessionId, Long Userid) {
    this(SessionId, Userid, ByteString.EMPTY);
  }

  public ReqGetUserCardID(String SessionId, Long Userid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown bytes, so an untouched builder rebuilds an equal message.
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
    // Every part starts with ", " and the first two characters are then replaced by the prefix;
    // SessionId "abc" and Userid 7 give ReqGetUserCardID{S=abc, U=7}.
    return builder.replace(0, 2, "ReqGetUserCardID{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetUserCardID, Builder> {
    public String SessionId;

    public Long Userid;

    /**
     * The flag is never read; decode passes true and the no-argument form passes false, with the
     * same result.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * --SessionId AccessSessionID
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    @Override
    public ReqGetUserCardID build() {
      // Both fields are required: a null in either throws, labelled S and U, so decoded bytes
      // lacking tag 1 or tag 2 are rejected too.
      if (SessionId == null
          || Userid == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U");
      }
      return new ReqGetUserCardID(SessionId, Userid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetUserCardID extends ProtoAdapter<ReqGetUserCardID> {
    ProtoAdapter_ReqGetUserCardID() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserCardID.class);
    }

    @Override
    public int encodedSize(ReqGetUserCardID value) {
      // Has to match encode byte for byte: each tagged field's size plus the stored unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetUserCardID value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetUserCardID decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A tag of -1 marks the end of this message; a repeated tag overwrites the earlier value
      // through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // An unknown tag is read raw according to its wire type and kept, so encode writes it
            // out again.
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
    public ReqGetUserCardID redact(ReqGetUserCardID value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; both known values stay as they were.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
