/*
 * Pairs a guardian's user id with a badge id as an immutable protobuf record, written through the
 * static ADAPTER as unsigned varints under tags 1 and 2. Both fields are optional, so nulls are
 * skipped when sizing, encoding and printing. Decoding starts from a zero-filled Builder, so a
 * missing id reads back as 0. Unrecognised tags are kept as unknown fields and written back after
 * the known ones.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GuardInfo extends Message<GuardInfo, GuardInfo.Builder> {
  public static final ProtoAdapter<GuardInfo> ADAPTER = new ProtoAdapter_GuardInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_STAMPID = 0L;

  /**
   * 守护者Id
   */
  public final Long UserId;

  /**
   * 徽章ID
   */
  public final Long StampId;

  public GuardInfo(Long UserId, Long StampId) {
    // Records built this way carry no unknown fields.
    this(UserId, StampId, ByteString.EMPTY);
  }

  public GuardInfo(Long UserId, Long StampId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.StampId = StampId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.StampId = StampId;
    // Unknown fields kept from decoding are passed on, so a rebuilt record still writes them back
    // out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are left out: UserId 7 with no StampId gives "GuardInfo{U=7}", and with both
    // null the result is "GuardInfo{}".
    if (UserId != null) builder.append(", U=").append(UserId);
    if (StampId != null) builder.append(", S=").append(StampId);
    return builder.replace(0, 2, "GuardInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GuardInfo, Builder> {
    public Long UserId;

    public Long StampId;

    /**
     * With {@code z} set, all fields start at their zero defaults.
     */
    public Builder(boolean z) {
      if (z) {
        UserId = 0L;
        StampId = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 守护者Id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 徽章ID
     */
    public Builder StampId(Long StampId) {
      this.StampId = StampId;
      return this;
    }

    @Override
    public GuardInfo build() {
      // No required-field check, so either id may be null.
      return new GuardInfo(UserId, StampId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GuardInfo extends ProtoAdapter<GuardInfo> {
    ProtoAdapter_GuardInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GuardInfo.class);
    }

    @Override
    public int encodedSize(GuardInfo value) {
      // For example, UserId 1 and StampId 200 take two and three bytes: one tag byte each, plus a
      // one-byte and a two-byte varint, five bytes before unknown fields.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.StampId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.StampId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GuardInfo value) throws IOException {
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.StampId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.StampId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GuardInfo decode(ProtoReader reader) throws IOException {
      // Zero-filled builder, so an id missing from the input decodes as 0.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice keeps its last value.
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.StampId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and kept for
            // re-encoding.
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
    public GuardInfo redact(GuardInfo value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; both ids are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
