/*
 * Packs a session identifier (tag 1, string) and a user identifier (tag 2, unsigned 64-bit varint)
 * into an immutable Wire message, with both fields required. Instances are built through the
 * Builder, whose build throws on a null field, and newBuilder copies a message back for editing.
 * The private adapter sizes, writes and reads the two tags, and it preserves unrecognized tags
 * across a decode and re-encode.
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

public final class ReqLevelRules extends Message<ReqLevelRules, ReqLevelRules.Builder> {
  /**
   * The one codec instance that every object hands to the base Message for serialization.
   */
  public static final ProtoAdapter<ReqLevelRules> ADAPTER = new ProtoAdapter_ReqLevelRules();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  public final Long Userid;

  public ReqLevelRules(String SessionId, Long Userid) {
    this(SessionId, Userid, ByteString.EMPTY);
  }

  /**
   * The unknown bytes are held with the fields and written out after tag 2.
   */
  public ReqLevelRules(String SessionId, Long Userid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
  }

  @Override
  public Builder newBuilder() {
    // A Builder starts with null fields; this fills both and re-adds the unknown bytes.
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
    // With SessionId "abcd" and Userid 2 the result is ReqLevelRules{S=abcd, U=2}, because replace
    // removes the leading comma and space.
    return builder.replace(0, 2, "ReqLevelRules{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqLevelRules, Builder> {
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
    public ReqLevelRules build() {
      // Rejects a null in either field with the exception from Internal.missingRequiredFields,
      // labeled S and U.
      if (SessionId == null
          || Userid == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U");
      }
      return new ReqLevelRules(SessionId, Userid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqLevelRules extends ProtoAdapter<ReqLevelRules> {
    ProtoAdapter_ReqLevelRules() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqLevelRules.class);
    }

    @Override
    public int encodedSize(ReqLevelRules value) {
      // For "abcd" and 2: a tag byte, a length byte and four text bytes, then a tag byte and a
      // one-byte varint, 8 bytes plus the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqLevelRules value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqLevelRules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag yields -1. A later copy of a tag replaces the earlier one. Userid is
      // read into a signed Long, so values of 2^63 or more appear negative.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Other tags are read with their wire type's raw adapter and kept on the builder.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 or tag 2 was not present.
      return builder.build();
    }

    @Override
    public ReqLevelRules redact(ReqLevelRules value) {
      Builder builder = value.newBuilder();
      // Keeps both known fields and drops the unrecognized bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
