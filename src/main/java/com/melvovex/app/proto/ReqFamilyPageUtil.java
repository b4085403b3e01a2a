/*
 * Defines an immutable request message with a family id, a starting offset and a maximum count,
 * all required 64-bit values, plus its builder and Wire protobuf adapter. Builders are filled
 * through chained setters, and build rejects the message while any of the three is null. The
 * adapter writes the fields as tags 1, 2 and 3 using unsigned 64-bit varints, decodes them back
 * into a Builder, and keeps unrecognised tags as unknown fields so they survive a re-encode.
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

public final class ReqFamilyPageUtil extends Message<ReqFamilyPageUtil, ReqFamilyPageUtil.Builder> {
  public static final ProtoAdapter<ReqFamilyPageUtil> ADAPTER = new ProtoAdapter_ReqFamilyPageUtil();

  private static final long serialVersionUID = 0L;

  /**
   * Zero defaults for the three fields exist only as constants; build and decode never substitute
   * them for a missing value.
   */
  public static final Long DEFAULT_FAMILYID = 0L;

  public static final Long DEFAULT_STARTAT = 0L;

  public static final Long DEFAULT_MAXCOUNT = 0L;

  public final Long FamilyId;

  public final Long StartAt;

  public final Long MaxCount;

  public ReqFamilyPageUtil(Long FamilyId, Long StartAt, Long MaxCount) {
    this(FamilyId, StartAt, MaxCount, ByteString.EMPTY);
  }

  public ReqFamilyPageUtil(Long FamilyId, Long StartAt, Long MaxCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
    this.StartAt = StartAt;
    this.MaxCount = MaxCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.FamilyId = FamilyId;
    builder.StartAt = StartAt;
    builder.MaxCount = MaxCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", F=").append(FamilyId);
    builder.append(", S=").append(StartAt);
    builder.append(", M=").append(MaxCount);
    // Trimming the leading separator yields, for values 7, 0 and 50, ReqFamilyPageUtil{F=7, S=0,
    // M=50}.
    return builder.replace(0, 2, "ReqFamilyPageUtil{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFamilyPageUtil, Builder> {
    public Long FamilyId;

    public Long StartAt;

    public Long MaxCount;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
      return this;
    }

    public Builder StartAt(Long StartAt) {
      this.StartAt = StartAt;
      return this;
    }

    public Builder MaxCount(Long MaxCount) {
      this.MaxCount = MaxCount;
      return this;
    }

    @Override
    public ReqFamilyPageUtil build() {
      if (FamilyId == null
          || StartAt == null
          || MaxCount == null) {
        // Every one of the three must be set, so a decoded message lacking any of tags 1 to 3
        // fails here as well.
        throw Internal.missingRequiredFields(FamilyId, "F",
            StartAt, "S",
            MaxCount, "M");
      }
      return new ReqFamilyPageUtil(FamilyId, StartAt, MaxCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFamilyPageUtil extends ProtoAdapter<ReqFamilyPageUtil> {
    ProtoAdapter_ReqFamilyPageUtil() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyPageUtil.class);
    }

    @Override
    public int encodedSize(ReqFamilyPageUtil value) {
      // UINT64 treats the long as unsigned: 50 costs one byte and 300 two, while any negative long
      // takes the full ten bytes, so FamilyId 0, StartAt 0 and MaxCount 300 size to 2 + 2 + 3 = 7
      // bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.StartAt)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.MaxCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFamilyPageUtil value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.StartAt);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.MaxCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFamilyPageUtil decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.StartAt(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.MaxCount(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored, so
            // encode later appends them unchanged after the known fields.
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
    public ReqFamilyPageUtil redact(ReqFamilyPageUtil value) {
      // Only the unknown fields are cleared; the three known values pass through and build checks
      // them again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
