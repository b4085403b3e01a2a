/*
 * Holds a session identifier and a user identifier as an immutable Wire protobuf message: field 1
 * is a string, field 2 an unsigned 64-bit varint, and both are required. Instances come from the
 * Builder, whose build rejects a null field, and newBuilder copies a message back into one. The
 * private adapter writes the fields in tag order, decodes through a Builder, and keeps
 * unrecognized tags so they are written out again.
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

public final class ReqLastedAAinfo extends Message<ReqLastedAAinfo, ReqLastedAAinfo.Builder> {
  public static final ProtoAdapter<ReqLastedAAinfo> ADAPTER = new ProtoAdapter_ReqLastedAAinfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  public final Long UserId;

  public ReqLastedAAinfo(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  /**
   * Raw bytes of tags this class does not model; encode appends them unchanged after the known
   * fields.
   */
  public ReqLastedAAinfo(String SessionId, Long UserId, ByteString unknownFields) {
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
    // Every part begins with a comma and a space, and the replace swaps the first two characters
    // for the prefix, so SessionId "ab" and UserId 7 print as ReqLastedAAinfo{S=ab, U=7}.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "ReqLastedAAinfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqLastedAAinfo, Builder> {
    public String SessionId;

    public Long UserId;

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

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqLastedAAinfo build() {
      // Both fields are required: a null in either throws what Internal.missingRequiredFields
      // returns, which names the missing ones by the labels S and U.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqLastedAAinfo(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqLastedAAinfo extends ProtoAdapter<ReqLastedAAinfo> {
    ProtoAdapter_ReqLastedAAinfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqLastedAAinfo.class);
    }

    @Override
    public int encodedSize(ReqLastedAAinfo value) {
      // For SessionId "abc" and UserId 5 this is one tag byte, one length byte and three bytes of
      // text, then one tag byte and one varint byte: 7 bytes before the kept unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqLastedAAinfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqLastedAAinfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag gives -1 when the message ends. A repeated tag keeps only its last value, since
      // the setter overwrites. UINT64 lands in a signed Long, so values from 2^63 up read back
      // negative.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored on
            // the builder, not dropped.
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
    public ReqLastedAAinfo redact(ReqLastedAAinfo value) {
      Builder builder = value.newBuilder();
      // Known fields stay; only the unrecognized bytes are discarded.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
