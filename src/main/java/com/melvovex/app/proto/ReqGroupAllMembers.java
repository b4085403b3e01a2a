/*
 * Defines a Wire protobuf message with a single required unsigned 64-bit group id at tag 1, built
 * through its Builder and converted to and from bytes by the nested adapter. Both build() and
 * decode reject a missing id. Unrecognized tags survive a decode-and-encode round trip as unknown
 * fields.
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
 * 拉取群所有成员
 */
public final class ReqGroupAllMembers extends Message<ReqGroupAllMembers, ReqGroupAllMembers.Builder> {
  /**
   * Passed to Message by the constructor, so every instance is serialized through this adapter.
   */
  public static final ProtoAdapter<ReqGroupAllMembers> ADAPTER = new ProtoAdapter_ReqGroupAllMembers();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_GROUPID = 0L;

  public final Long GroupId;

  public ReqGroupAllMembers(Long GroupId) {
    this(GroupId, ByteString.EMPTY);
  }

  /**
   * The id is stored without a null check; the Builder is what enforces its presence.
   */
  public ReqGroupAllMembers(Long GroupId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GroupId = GroupId;
  }

  @Override
  public Builder newBuilder() {
    // Returns a builder pre-filled with the id and unknown fields, so a changed copy can be built
    // without altering this instance.
    Builder builder = new Builder();
    builder.GroupId = GroupId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", G=").append(GroupId);
    // The leading ", " is swapped for the class prefix, so GroupId 42 prints as
    // "ReqGroupAllMembers{G=42}".
    return builder.replace(0, 2, "ReqGroupAllMembers{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGroupAllMembers, Builder> {
    public Long GroupId;

    /**
     * The boolean is ignored; it only gives decode and the no-argument constructor a shared entry
     * point.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder GroupId(Long GroupId) {
      this.GroupId = GroupId;
      return this;
    }

    @Override
    public ReqGroupAllMembers build() {
      // A null id makes build throw with the field reported as missing, and because decode ends in
      // build(), input without tag 1 fails the same way.
      if (GroupId == null) {
        throw Internal.missingRequiredFields(GroupId, "G");
      }
      return new ReqGroupAllMembers(GroupId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGroupAllMembers extends ProtoAdapter<ReqGroupAllMembers> {
    ProtoAdapter_ReqGroupAllMembers() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGroupAllMembers.class);
    }

    @Override
    public int encodedSize(ReqGroupAllMembers value) {
      // For example, id 300 takes a one-byte tag plus a two-byte varint, 3 bytes in total, before
      // any unknown-field bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.GroupId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGroupAllMembers value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.GroupId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGroupAllMembers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of the message; a repeated tag 1 keeps the last
      // value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GroupId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Keeps any other tag as an unknown field, using the encoding reported for it.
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
    public ReqGroupAllMembers redact(ReqGroupAllMembers value) {
      // Clears the unknown fields and keeps the id.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
