/*
 * Represents a request of a 64-bit unsigned number and a name string, serialised by a nested Wire
 * adapter under tags 1 and 2. It uses the same tags, types and required-field rules as
 * ReqSearchMember, so bytes written by either decode as the other. Values go in through the
 * Builder, and build() throws for a null field on both construction and decoding. Unrecognised
 * tags are kept as raw bytes and written after the known fields.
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

public final class ReqSearchMemberPlus extends Message<ReqSearchMemberPlus, ReqSearchMemberPlus.Builder> {
  /**
   * One adapter for all instances; it is passed to the superclass so every message can encode
   * itself.
   */
  public static final ProtoAdapter<ReqSearchMemberPlus> ADAPTER = new ProtoAdapter_ReqSearchMemberPlus();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FAMILYID = 0L;

  /**
   * build() does not fall back to this empty string; an unset UserName makes it throw.
   */
  public static final String DEFAULT_USERNAME = "";

  public final Long FamilyId;

  public final String UserName;

  public ReqSearchMemberPlus(Long FamilyId, String UserName) {
    this(FamilyId, UserName, ByteString.EMPTY);
  }

  /**
   * Carries bytes from unknown tags so that re-encoding reproduces them; the two-argument form
   * passes an empty set.
   */
  public ReqSearchMemberPlus(Long FamilyId, String UserName, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
    this.UserName = UserName;
  }

  @Override
  public Builder newBuilder() {
    // The builder receives both values and the unknown bytes, so build() on it yields an equal
    // copy unless something is changed.
    Builder builder = new Builder();
    builder.FamilyId = FamilyId;
    builder.UserName = UserName;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", F=").append(FamilyId);
    builder.append(", U=").append(UserName);
    // Drops the ", " before the first entry: FamilyId 8 with UserName amy prints
    // ReqSearchMemberPlus{F=8, U=amy}.
    return builder.replace(0, 2, "ReqSearchMemberPlus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSearchMemberPlus, Builder> {
    public Long FamilyId;

    public String UserName;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
      return this;
    }

    public Builder UserName(String UserName) {
      this.UserName = UserName;
      return this;
    }

    @Override
    public ReqSearchMemberPlus build() {
      // Both fields are required, and the exception names every label whose value is null.
      if (FamilyId == null
          || UserName == null) {
        throw Internal.missingRequiredFields(FamilyId, "F",
            UserName, "U");
      }
      return new ReqSearchMemberPlus(FamilyId, UserName, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSearchMemberPlus extends ProtoAdapter<ReqSearchMemberPlus> {
    ProtoAdapter_ReqSearchMemberPlus() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSearchMemberPlus.class);
    }

    @Override
    public int encodedSize(ReqSearchMemberPlus value) {
      // Must agree with encode on tags and adapters, with the unknown bytes added last; a mismatch
      // would give a wrong length prefix when this message is nested.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.UserName)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSearchMemberPlus value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.UserName);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSearchMemberPlus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop stops when nextTag gives -1 at the end of this message, and endMessage then
      // closes it using the token from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.UserName(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read by its wire type and stored for later re-encoding.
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
    public ReqSearchMemberPlus redact(ReqSearchMemberPlus value) {
      // Returns a copy with both declared fields and no unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
