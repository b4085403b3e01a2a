/*
 * Carries a config response with two required uint32 limits and four repeated lists: one of
 * SculptureDisplay and three of SculptureLevelAward. A Builder gathers values and build() checks
 * the two limits before it freezes the lists. The nested adapter turns instances into protobuf
 * wire bytes (fields 1–6 plus any preserved unknown fields) and back. decode() fills a Builder tag
 * by tag and finishes through build(), so a payload missing field 1 or 2 fails to decode.
 * newBuilder() and redact() copy an instance back into a Builder so it can be modified or
 * stripped.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetGetSculptureConfig extends Message<RetGetSculptureConfig, RetGetSculptureConfig.Builder> {
  /**
   * The single shared codec for this type; the superclass constructor receives it, and it is
   * reached through ADAPTER in sizing, encoding, decoding and redaction.
   */
  public static final ProtoAdapter<RetGetSculptureConfig> ADAPTER = new ProtoAdapter_RetGetSculptureConfig();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_WORSHIPLIMIT = 0;

  public static final Integer DEFAULT_GIFTLIMIT = 0;

  /**
   * Required: Builder.build() refuses to create an instance while this or GiftLimit is null.
   */
  public final Integer WorshipLimit;

  public final Integer GiftLimit;

  /**
   * Held as an immutable copy made in the constructor; it is empty rather than null when nothing
   * was set or decoded.
   */
  public final List<SculptureDisplay> SculptureDisplay_;

  public final List<SculptureLevelAward> Gifts;

  public final List<SculptureLevelAward> UpgradeAwards;

  public final List<SculptureLevelAward> WorshipAwards;

  public RetGetSculptureConfig(Integer WorshipLimit, Integer GiftLimit, List<SculptureDisplay> SculptureDisplay_, List<SculptureLevelAward> Gifts, List<SculptureLevelAward> UpgradeAwards, List<SculptureLevelAward> WorshipAwards) {
    this(WorshipLimit, GiftLimit, SculptureDisplay_, Gifts, UpgradeAwards, WorshipAwards, ByteString.EMPTY);
  }

  /**
   * Copying each list here means later changes to a Builder's lists, or to lists a caller passed
   * in, do not reach this instance.
   */
  public RetGetSculptureConfig(Integer WorshipLimit, Integer GiftLimit, List<SculptureDisplay> SculptureDisplay_, List<SculptureLevelAward> Gifts, List<SculptureLevelAward> UpgradeAwards, List<SculptureLevelAward> WorshipAwards, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.WorshipLimit = WorshipLimit;
    this.GiftLimit = GiftLimit;
    this.SculptureDisplay_ = Internal.immutableCopyOf("SculptureDisplay_", SculptureDisplay_);
    this.Gifts = Internal.immutableCopyOf("Gifts", Gifts);
    this.UpgradeAwards = Internal.immutableCopyOf("UpgradeAwards", UpgradeAwards);
    this.WorshipAwards = Internal.immutableCopyOf("WorshipAwards", WorshipAwards);
  }

  @Override
  public Builder newBuilder() {
    // Lists go back as mutable copies, so the returned Builder can add or remove elements without
    // touching this immutable instance.
    Builder builder = new Builder();
    builder.WorshipLimit = WorshipLimit;
    builder.GiftLimit = GiftLimit;
    builder.SculptureDisplay_ = Internal.copyOf("SculptureDisplay_", SculptureDisplay_);
    builder.Gifts = Internal.copyOf("Gifts", Gifts);
    builder.UpgradeAwards = Internal.copyOf("UpgradeAwards", UpgradeAwards);
    builder.WorshipAwards = Internal.copyOf("WorshipAwards", WorshipAwards);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Labels are single letters, and "G=" and "W=" each appear twice (limit, then list), so
    // entries are told apart only by order. WorshipLimit is always appended first, so the buffer
    // always starts with ", " for replace() to swap out: limits 3 and 5 with empty lists give
    // "RetGetSculptureConfig{W=3, G=5}".
    StringBuilder builder = new StringBuilder();
    builder.append(", W=");
    builder.append(WorshipLimit);
    builder.append(", G=");
    builder.append(GiftLimit);
    if (!SculptureDisplay_.isEmpty()) {
      builder.append(", S=");
      builder.append(SculptureDisplay_);
    }
    if (!Gifts.isEmpty()) {
      builder.append(", G=");
      builder.append(Gifts);
    }
    if (!UpgradeAwards.isEmpty()) {
      builder.append(", U=");
      builder.append(UpgradeAwards);
    }
    if (!WorshipAwards.isEmpty()) {
      builder.append(", W=");
      builder.append(WorshipAwards);
    }
    return builder.replace(0, 2, "RetGetSculptureConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetSculptureConfig, Builder> {
    public Integer WorshipLimit;

    public Integer GiftLimit;

    public List<SculptureDisplay> SculptureDisplay_;

    public List<SculptureLevelAward> Gifts;

    public List<SculptureLevelAward> UpgradeAwards;

    public List<SculptureLevelAward> WorshipAwards;

    /**
     * The flag is ignored here; both constructors start with four empty mutable lists that
     * decode() appends to.
     */
    public Builder(boolean z) {
      SculptureDisplay_ = Internal.newMutableList();
      Gifts = Internal.newMutableList();
      UpgradeAwards = Internal.newMutableList();
      WorshipAwards = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder WorshipLimit(Integer WorshipLimit) {
      this.WorshipLimit = WorshipLimit;
      return this;
    }

    public Builder GiftLimit(Integer GiftLimit) {
      this.GiftLimit = GiftLimit;
      return this;
    }

    /**
     * The list is kept by reference, not copied, so caller edits made before build() still show up
     * in the built message.
     */
    public Builder SculptureDisplay_(List<SculptureDisplay> SculptureDisplay_) {
      Internal.checkElementsNotNull(SculptureDisplay_);
      this.SculptureDisplay_ = SculptureDisplay_;
      return this;
    }

    public Builder Gifts(List<SculptureLevelAward> Gifts) {
      Internal.checkElementsNotNull(Gifts);
      this.Gifts = Gifts;
      return this;
    }

    public Builder UpgradeAwards(List<SculptureLevelAward> UpgradeAwards) {
      Internal.checkElementsNotNull(UpgradeAwards);
      this.UpgradeAwards = UpgradeAwards;
      return this;
    }

    public Builder WorshipAwards(List<SculptureLevelAward> WorshipAwards) {
      Internal.checkElementsNotNull(WorshipAwards);
      this.WorshipAwards = WorshipAwards;
      return this;
    }

    @Override
    public RetGetSculptureConfig build() {
      // Both limits must be present; the thrown exception names the missing ones by the short
      // labels "W" and "G".
      if (WorshipLimit == null
          || GiftLimit == null) {
        throw Internal.missingRequiredFields(WorshipLimit, "W",
            GiftLimit, "G");
      }
      return new RetGetSculptureConfig(WorshipLimit, GiftLimit, SculptureDisplay_, Gifts, UpgradeAwards, WorshipAwards, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetSculptureConfig extends ProtoAdapter<RetGetSculptureConfig> {
    ProtoAdapter_RetGetSculptureConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetSculptureConfig.class);
    }

    @Override
    public int encodedSize(RetGetSculptureConfig value) {
      // This sum must match exactly what encode() writes, since the writer relies on it for length
      // prefixes. Each list element is counted as its own tagged entry, and the preserved
      // unknown-field bytes are added unchanged.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.WorshipLimit)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.GiftLimit)
          + SculptureDisplay.ADAPTER.asRepeated().encodedSizeWithTag(3, value.SculptureDisplay_)
          + SculptureLevelAward.ADAPTER.asRepeated().encodedSizeWithTag(4, value.Gifts)
          + SculptureLevelAward.ADAPTER.asRepeated().encodedSizeWithTag(5, value.UpgradeAwards)
          + SculptureLevelAward.ADAPTER.asRepeated().encodedSizeWithTag(6, value.WorshipAwards)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetSculptureConfig value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.WorshipLimit);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.GiftLimit);
      SculptureDisplay.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.SculptureDisplay_);
      SculptureLevelAward.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.Gifts);
      SculptureLevelAward.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.UpgradeAwards);
      SculptureLevelAward.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.WorshipAwards);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetSculptureConfig decode(ProtoReader reader) throws IOException {
      // Repeated tags 3–6 append one element per occurrence. A repeated tag 1 or 2 overwrites the
      // earlier value, so the last one wins. Unrecognised tags are decoded raw and kept, so
      // re-encoding carries them through.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.WorshipLimit(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.GiftLimit(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.SculptureDisplay_.add(SculptureDisplay.ADAPTER.decode(reader)); break;
          case 4: builder.Gifts.add(SculptureLevelAward.ADAPTER.decode(reader)); break;
          case 5: builder.UpgradeAwards.add(SculptureLevelAward.ADAPTER.decode(reader)); break;
          case 6: builder.WorshipAwards.add(SculptureLevelAward.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 or 2 never appeared in the payload.
      return builder.build();
    }

    @Override
    public RetGetSculptureConfig redact(RetGetSculptureConfig value) {
      // The limits are kept as they are. Each list element is redacted through its own adapter,
      // and unknown fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.SculptureDisplay_, SculptureDisplay.ADAPTER);
      Internal.redactElements(builder.Gifts, SculptureLevelAward.ADAPTER);
      Internal.redactElements(builder.UpgradeAwards, SculptureLevelAward.ADAPTER);
      Internal.redactElements(builder.WorshipAwards, SculptureLevelAward.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
