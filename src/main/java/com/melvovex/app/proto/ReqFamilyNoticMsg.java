/*
 * Holds two optional values, an unsigned 64-bit FamilyId on tag 1 and a UTF-8 string MsgContent on
 * tag 2, as an immutable Wire message. Nothing is required: build() never throws, and encode and
 * encodedSize skip each null field. The nested adapter's decode starts from a builder with
 * FamilyId 0 and MsgContent empty, so decoded instances never hold nulls, while a Builder made
 * with no arguments leaves both null until set.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqFamilyNoticMsg extends Message<ReqFamilyNoticMsg, ReqFamilyNoticMsg.Builder> {
  public static final ProtoAdapter<ReqFamilyNoticMsg> ADAPTER = new ProtoAdapter_ReqFamilyNoticMsg();

  private static final long serialVersionUID = 0L;

  /**
   * Same value the decoding builder gives FamilyId.
   */
  public static final Long DEFAULT_FAMILYID = 0L;

  public static final String DEFAULT_MSGCONTENT = "";

  public final Long FamilyId;

  public final String MsgContent;

  public ReqFamilyNoticMsg(Long FamilyId, String MsgContent) {
    this(FamilyId, MsgContent, ByteString.EMPTY);
  }

  /**
   * Either field may be null; every other method here checks for that before using them.
   */
  public ReqFamilyNoticMsg(Long FamilyId, String MsgContent, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
    this.MsgContent = MsgContent;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown fields, so the builder can rebuild an equal message.
    Builder builder = new Builder();
    builder.FamilyId = FamilyId;
    builder.MsgContent = MsgContent;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (FamilyId != null) builder.append(", F=").append(FamilyId);
    if (MsgContent != null) builder.append(", M=").append(MsgContent);
    // With both fields null the buffer is empty, and replace treats the end past the length as the
    // length, giving ReqFamilyNoticMsg{}; FamilyId 9 alone gives ReqFamilyNoticMsg{F=9}.
    return builder.replace(0, 2, "ReqFamilyNoticMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFamilyNoticMsg, Builder> {
    public Long FamilyId;

    public String MsgContent;

    // Builders used for decoding start with the fields at their defaults.
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        // Because of these defaults, re-encoding a decoded message always writes both tags; a
        // FamilyId of 0 still costs 2 bytes.
        FamilyId = 0L;
        MsgContent = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
      return this;
    }

    public Builder MsgContent(String MsgContent) {
      this.MsgContent = MsgContent;
      return this;
    }

    @Override
    public ReqFamilyNoticMsg build() {
      // No required-field check: any mix of null and set fields builds.
      return new ReqFamilyNoticMsg(FamilyId, MsgContent, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFamilyNoticMsg extends ProtoAdapter<ReqFamilyNoticMsg> {
    ProtoAdapter_ReqFamilyNoticMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyNoticMsg.class);
    }

    @Override
    public int encodedSize(ReqFamilyNoticMsg value) {
      // A string costs key, length varint and its UTF-8 bytes, so MsgContent "hi" costs 1 + 1 + 2
      // = 4 bytes; null fields add nothing.
      return (value.FamilyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId) : 0)
          + (value.MsgContent != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.MsgContent) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFamilyNoticMsg value) throws IOException {
      // Null guards keep these writes matched to the null-skipping terms in encodedSize.
      if (value.FamilyId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      if (value.MsgContent != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.MsgContent);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFamilyNoticMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.MsgContent(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 or 2 is stored with its wire encoding and written back by
            // encode after the known fields.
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
    public ReqFamilyNoticMsg redact(ReqFamilyNoticMsg value) {
      // Keeps both known fields, null or not, and drops only the unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
