/*
 * Represents a request holding a 64-bit unsigned number and a name string, with a nested Wire
 * adapter that writes them as protobuf tags 1 and 2 and reads them back. The Builder collects
 * values and build() throws if either is null. Decoding also finishes in build(), so incomplete
 * input raises an exception. Unrecognised tags survive a decode and encode round trip as raw
 * unknown-field bytes.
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

public final class ReqSearchMember extends Message<ReqSearchMember, ReqSearchMember.Builder> {
  /**
   * Shared adapter instance, given to each constructor's super call and used by callers to
   * serialise the message.
   */
  public static final ProtoAdapter<ReqSearchMember> ADAPTER = new ProtoAdapter_ReqSearchMember();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by build(); a null field still throws.
   */
  public static final Long DEFAULT_FAMILYID = 0L;

  public static final String DEFAULT_USERNAME = "";

  public final Long FamilyId;

  public final String UserName;

  public ReqSearchMember(Long FamilyId, String UserName) {
    this(FamilyId, UserName, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes are stored so that encode can write them back unchanged after tags 1
   * and 2.
   */
  public ReqSearchMember(Long FamilyId, String UserName, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
    this.UserName = UserName;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown bytes, letting a caller change one value and build a new
    // message.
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
    // replace(0, 2, …) removes the leading ", ", giving ReqSearchMember{F=3, U=bob} for FamilyId 3
    // and UserName bob.
    return builder.replace(0, 2, "ReqSearchMember{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSearchMember, Builder> {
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
    public ReqSearchMember build() {
      // Neither field may be null; the exception is built from value/label pairs and names each
      // null one.
      if (FamilyId == null
          || UserName == null) {
        throw Internal.missingRequiredFields(FamilyId, "F",
            UserName, "U");
      }
      return new ReqSearchMember(FamilyId, UserName, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSearchMember extends ProtoAdapter<ReqSearchMember> {
    ProtoAdapter_ReqSearchMember() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSearchMember.class);
    }

    @Override
    public int encodedSize(ReqSearchMember value) {
      // Has to match encode field for field. For FamilyId 3 and UserName bob: 1 key + 1 varint =
      // 2, plus 1 key + 1 length + 3 = 5, giving 7.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.UserName)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSearchMember value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.UserName);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSearchMember decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1; for a duplicate tag the later value replaces the
      // earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.UserName(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are decoded by their wire type and kept.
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
    public ReqSearchMember redact(ReqSearchMember value) {
      // All declared fields survive; only the unknown-field bytes are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
