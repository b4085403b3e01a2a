/*
 * Holds a request to join a family: a required unsigned 64-bit family ID (tag 1) and an optional
 * reason string (tag 2). It converts the request to and from protobuf bytes through the Wire
 * library. Callers fill a Builder and call build(), which rejects a missing ID. The nested adapter
 * stored in ADAPTER sizes, encodes and decodes instances, and decoding goes through the same
 * Builder, so bytes without tag 1 fail in build(). Tags this class does not declare are kept in
 * the message while decoding and are written back after the known fields on encode.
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

public final class ReqApplyJoinFamily extends Message<ReqApplyJoinFamily, ReqApplyJoinFamily.Builder> {
  /**
   * Every constructor hands this adapter to Message, so encoding an instance goes through the
   * nested adapter below.
   */
  public static final ProtoAdapter<ReqApplyJoinFamily> ADAPTER = new ProtoAdapter_ReqApplyJoinFamily();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FAMILYID = 0L;

  public static final String DEFAULT_WHY = "";

  /**
   * 家族ID
   */
  public final Long FamilyId;

  /**
   * 申请缘由
   */
  public final String Why;

  public ReqApplyJoinFamily(Long FamilyId, String Why) {
    this(FamilyId, Why, ByteString.EMPTY);
  }

  public ReqApplyJoinFamily(Long FamilyId, String Why, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
    this.Why = Why;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.FamilyId = FamilyId;
    builder.Why = Why;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The ID is appended even when null, as the text "null". The leading ", " of this first entry
    // is overwritten by the class prefix on the return line.
    builder.append(", F=").append(FamilyId);
    if (Why != null) builder.append(", W=").append(Why);
    return builder.replace(0, 2, "ReqApplyJoinFamily{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqApplyJoinFamily, Builder> {
    /**
     * 家族ID
     */
    public Long FamilyId;

    /**
     * 申请缘由
     */
    public String Why;

    /**
     * Pre-fills the optional fields with their proto defaults when requested (used while decoding).
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        Why = DEFAULT_WHY;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 家族ID
     */
    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
      return this;
    }

    /**
     * 申请缘由
     */
    public Builder Why(String Why) {
      this.Why = Why;
      return this;
    }

    @Override
    public ReqApplyJoinFamily build() {
      // Only the ID is checked; a null reason is allowed and is then left out of the encoding.
      if (FamilyId == null) {
        throw Internal.missingRequiredFields(FamilyId, "F");
      }
      return new ReqApplyJoinFamily(FamilyId, Why, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqApplyJoinFamily extends ProtoAdapter<ReqApplyJoinFamily> {
    ProtoAdapter_ReqApplyJoinFamily() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqApplyJoinFamily.class);
    }

    @Override
    public int encodedSize(ReqApplyJoinFamily value) {
      // The ID is counted unconditionally. For example, an ID of 300 costs 1 tag byte plus a
      // 2-byte varint, 3 bytes in all, and an empty reason adds 2 more bytes (tag and zero
      // length).
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
          + (value.Why != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Why) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqApplyJoinFamily value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      if (value.Why != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Why);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqApplyJoinFamily decode(ProtoReader reader) throws IOException {
      // Only the reason is pre-filled, with the empty string, so a decoded message has a non-null
      // reason. A missing tag 1 leaves the ID null, and build() then throws. A repeated tag
      // overwrites the earlier value.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Why(ProtoAdapter.STRING.decode(reader)); break;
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
    public ReqApplyJoinFamily redact(ReqApplyJoinFamily value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
