/*
 * Defines an immutable request for the PK entrance holding a session string and a user id, plus
 * unrecognised fields kept as raw bytes. The nested Builder collects both values and its build
 * throws if either is null, and newBuilder copies an instance back into a Builder. The private
 * adapter writes tag 1 as a string and tag 2 as an unsigned 64-bit varint, decodes them in any
 * order, and passes unknown tags through unchanged.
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

/**
 * 获取PK入口
 */
public final class ReqPkEntrance extends Message<ReqPkEntrance, ReqPkEntrance.Builder> {
  public static final ProtoAdapter<ReqPkEntrance> ADAPTER = new ProtoAdapter_ReqPkEntrance();

  private static final long serialVersionUID = 0L;

  /**
   * Build and decode here never read these defaults; a field missing from the wire stays null and
   * build throws.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  public final Long UserId;

  /**
   * Convenience form with no unknown fields attached.
   */
  public ReqPkEntrance(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  /**
   * No null checks here; only Builder.build requires both fields.
   */
  public ReqPkEntrance(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    // Copying unknown fields keeps unrecognised tags across a rebuild and re-encode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With SessionId "abc" and UserId 7, the leading ", " is replaced below and the result is
    // "ReqPkEntrance{S=abc, U=7}".
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "ReqPkEntrance{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPkEntrance, Builder> {
    public String SessionId;

    public Long UserId;

    public Builder(boolean unused) {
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
    public ReqPkEntrance build() {
      // Either field left null throws through missingRequiredFields, which pairs each value with
      // its label.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqPkEntrance(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPkEntrance extends ProtoAdapter<ReqPkEntrance> {
    ProtoAdapter_ReqPkEntrance() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPkEntrance.class);
    }

    @Override
    public int encodedSize(ReqPkEntrance value) {
      // Must match encode field for field so a length prefix agrees with the bytes written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPkEntrance value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      // UINT64 writes the Long as a 64-bit varint, so a negative UserId takes ten bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPkEntrance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags may come in any order; a repeated tag overwrites the earlier value, and -1 marks the
      // end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must pair with the beginMessage token before build checks that both fields were
      // present.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqPkEntrance redact(ReqPkEntrance value) {
      // Keeps both fields and drops only the unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
