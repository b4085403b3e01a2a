/*
 * Wire protobuf message with one required SculptureInfo (tag 1), a repeated WorshipInfo list (tag
 * 2) and four optional scalars: a boolean at tag 3 and three uint32 counts at tags 4 to 6. Values
 * enter through the constructors or through the Builder, whose build rejects a missing
 * SculptureInfo_. The nested adapter sizes, encodes, decodes and redacts messages. A null scalar
 * means the field is absent, so it is neither written nor shown by toString. Decoding goes through
 * Builder(true), so scalars missing from the input come back as false or 0 rather than null.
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

public final class RetGetSculpture extends Message<RetGetSculpture, RetGetSculpture.Builder> {
  public static final ProtoAdapter<RetGetSculpture> ADAPTER = new ProtoAdapter_RetGetSculpture();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants hold the same values that Builder(true) assigns during decode.
   */
  public static final Boolean DEFAULT_ISFANS = false;

  public static final Integer DEFAULT_VISITORLEVEL = 0;

  public static final Integer DEFAULT_TOTALWORSHIPCOUNT = 0;

  public static final Integer DEFAULT_UNLOCKLEVEL = 0;

  public final SculptureInfo SculptureInfo_;

  public final List<WorshipInfo> Worships;

  /**
   * This is null when unset. A value of false is still written, because encode only tests for
   * null.
   */
  public final Boolean IsFans;

  /**
   * This holds a uint32 in a signed Integer, so wire values above Integer.MAX_VALUE appear
   * negative here. The same holds for the next two counts.
   */
  public final Integer VisitorLevel;

  public final Integer TotalWorshipCount;

  public final Integer UnLockLevel;

  public RetGetSculpture(SculptureInfo SculptureInfo_, List<WorshipInfo> Worships, Boolean IsFans,
      Integer VisitorLevel, Integer TotalWorshipCount, Integer UnLockLevel) {
    this(SculptureInfo_, Worships, IsFans, VisitorLevel, TotalWorshipCount, UnLockLevel, ByteString.EMPTY);
  }

  public RetGetSculpture(SculptureInfo SculptureInfo_, List<WorshipInfo> Worships, Boolean IsFans,
      Integer VisitorLevel, Integer TotalWorshipCount, Integer UnLockLevel, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SculptureInfo_ = SculptureInfo_;
    this.Worships = Internal.immutableCopyOf("Worships", Worships);
    this.IsFans = IsFans;
    this.VisitorLevel = VisitorLevel;
    this.TotalWorshipCount = TotalWorshipCount;
    this.UnLockLevel = UnLockLevel;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SculptureInfo_ = SculptureInfo_;
    builder.Worships = Internal.copyOf("Worships", Worships);
    builder.IsFans = IsFans;
    builder.VisitorLevel = VisitorLevel;
    builder.TotalWorshipCount = TotalWorshipCount;
    builder.UnLockLevel = UnLockLevel;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // S is appended unconditionally, so there is always a leading ", " for the replace below to
    // overwrite. For example, with only S set and every other field null or empty, the result is
    // "RetGetSculpture{S=...}".
    builder.append(", S=").append(SculptureInfo_);
    if (!Worships.isEmpty()) builder.append(", W=").append(Worships);
    if (IsFans != null) builder.append(", I=").append(IsFans);
    if (VisitorLevel != null) builder.append(", V=").append(VisitorLevel);
    if (TotalWorshipCount != null) builder.append(", T=").append(TotalWorshipCount);
    if (UnLockLevel != null) builder.append(", U=").append(UnLockLevel);
    return builder.replace(0, 2, "RetGetSculpture{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetSculpture, Builder> {
    public SculptureInfo SculptureInfo_;

    public List<WorshipInfo> Worships;

    public Boolean IsFans;

    public Integer VisitorLevel;

    public Integer TotalWorshipCount;

    public Integer UnLockLevel;

    /**
     * When withDefaults is true the four scalars start at false and 0 instead of null. The list is
     * always created so decode can add to it directly.
     */
    public Builder(boolean withDefaults) {
      Worships = Internal.newMutableList();
      if (withDefaults) {
        IsFans = false;
        VisitorLevel = 0;
        TotalWorshipCount = 0;
        UnLockLevel = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder SculptureInfo_(SculptureInfo SculptureInfo_) {
      this.SculptureInfo_ = SculptureInfo_;
      return this;
    }

    public Builder Worships(List<WorshipInfo> Worships) {
      // Null elements are rejected. The caller's list itself is kept rather than a copy, so later
      // edits to it before build carry into the message.
      Internal.checkElementsNotNull(Worships);
      this.Worships = Worships;
      return this;
    }

    public Builder IsFans(Boolean IsFans) {
      this.IsFans = IsFans;
      return this;
    }

    public Builder VisitorLevel(Integer VisitorLevel) {
      this.VisitorLevel = VisitorLevel;
      return this;
    }

    public Builder TotalWorshipCount(Integer TotalWorshipCount) {
      this.TotalWorshipCount = TotalWorshipCount;
      return this;
    }

    public Builder UnLockLevel(Integer UnLockLevel) {
      this.UnLockLevel = UnLockLevel;
      return this;
    }

    @Override
    public RetGetSculpture build() {
      // This is the only required field. Building without it throws, which also makes decode fail
      // for any input that never carried tag 1.
      if (SculptureInfo_ == null) {
        throw Internal.missingRequiredFields(SculptureInfo_, "S");
      }
      return new RetGetSculpture(SculptureInfo_, Worships, IsFans, VisitorLevel, TotalWorshipCount, UnLockLevel, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetSculpture extends ProtoAdapter<RetGetSculpture> {
    ProtoAdapter_RetGetSculpture() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetSculpture.class);
    }

    @Override
    public int encodedSize(RetGetSculpture value) {
      // Each optional term is 0 when its field is null. This mirrors the null checks in encode, so
      // the size matches the bytes actually written.
      return SculptureInfo.ADAPTER.encodedSizeWithTag(1, value.SculptureInfo_)
          + WorshipInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Worships)
          + (value.IsFans != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.IsFans) : 0)
          + (value.VisitorLevel != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.VisitorLevel) : 0)
          + (value.TotalWorshipCount != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.TotalWorshipCount) : 0)
          + (value.UnLockLevel != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.UnLockLevel) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetSculpture value) throws IOException {
      SculptureInfo.ADAPTER.encodeWithTag(writer, 1, value.SculptureInfo_);
      WorshipInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Worships);
      if (value.IsFans != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.IsFans);
      if (value.VisitorLevel != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.VisitorLevel);
      if (value.TotalWorshipCount != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.TotalWorshipCount);
      if (value.UnLockLevel != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.UnLockLevel);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetSculpture decode(ProtoReader reader) throws IOException {
      // Decoding starts from the defaults. A message holding only tag 1 therefore decodes with
      // IsFans false and all three counts 0, and encoding that result writes tags 3 to 6
      // explicitly.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 or a scalar tag repeats, the setter replaces the earlier value, so the last
          // occurrence wins. Tag 2 instead appends one WorshipInfo per occurrence.
          case 1: builder.SculptureInfo_(SculptureInfo.ADAPTER.decode(reader)); break;
          case 2: builder.Worships.add(WorshipInfo.ADAPTER.decode(reader)); break;
          case 3: builder.IsFans(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.VisitorLevel(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.TotalWorshipCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.UnLockLevel(ProtoAdapter.UINT32.decode(reader)); break;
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
    public RetGetSculpture redact(RetGetSculpture value) {
      Builder builder = value.newBuilder();
      // The nested message and each WorshipInfo are redacted by their own adapters. The scalars
      // are left as they are, and the unknown fields are cleared.
      builder.SculptureInfo_ = SculptureInfo.ADAPTER.redact(builder.SculptureInfo_);
      Internal.redactElements(builder.Worships, WorshipInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
