/*
 * Holds four optional numbers as an immutable Wire message, with null meaning absent: two unsigned
 * 64-bit fields (tags 1, 2) and two unsigned 32-bit fields (tags 3, 4). A null field is left out
 * of the size, the encoding and toString. Decode starts its builder from zeros, so every decoded
 * instance has all four fields set. Redaction changes nothing but the unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class FamilyMemContribute extends Message<FamilyMemContribute, FamilyMemContribute.Builder> {
  public static final ProtoAdapter<FamilyMemContribute> ADAPTER = new ProtoAdapter_FamilyMemContribute();

  private static final long serialVersionUID = 0L;

  /**
   * These zeros match the values that Builder(true) preloads for decoding.
   */
  public static final Long DEFAULT_FAMILYID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_SIGN = 0;

  public static final Integer DEFAULT_DEVOTE = 0;

  public final Long FamilyId;

  public final Long UserId;

  public final Integer Sign;

  public final Integer Devote;

  public FamilyMemContribute(Long FamilyId, Long UserId, Integer Sign, Integer Devote) {
    this(FamilyId, UserId, Sign, Devote, ByteString.EMPTY);
  }

  public FamilyMemContribute(Long FamilyId, Long UserId, Integer Sign, Integer Devote, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
    this.UserId = UserId;
    this.Sign = Sign;
    this.Devote = Devote;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.FamilyId = FamilyId;
    builder.UserId = UserId;
    builder.Sign = Sign;
    builder.Devote = Devote;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed; if all four are null the result is
    // "FamilyMemContribute{}".
    if (FamilyId != null) builder.append(", F=").append(FamilyId);
    if (UserId != null) builder.append(", U=").append(UserId);
    if (Sign != null) builder.append(", S=").append(Sign);
    if (Devote != null) builder.append(", D=").append(Devote);
    return builder.replace(0, 2, "FamilyMemContribute{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FamilyMemContribute, Builder> {
    public Long FamilyId;

    public Long UserId;

    public Integer Sign;

    public Integer Devote;

    /**
     * The no-argument constructor passes false, so a hand-built message keeps null for each field
     * that isn't set, and that field is left off the wire.
     */
    public Builder(boolean withDefaults) {
      // decoding starts from the proto defaults
      if (withDefaults) {
        FamilyId = 0L;
        UserId = 0L;
        Sign = 0;
        Devote = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder Sign(Integer Sign) {
      this.Sign = Sign;
      return this;
    }

    public Builder Devote(Integer Devote) {
      this.Devote = Devote;
      return this;
    }

    @Override
    public FamilyMemContribute build() {
      return new FamilyMemContribute(FamilyId, UserId, Sign, Devote, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FamilyMemContribute extends ProtoAdapter<FamilyMemContribute> {
    ProtoAdapter_FamilyMemContribute() {
      super(FieldEncoding.LENGTH_DELIMITED, FamilyMemContribute.class);
    }

    @Override
    public int encodedSize(FamilyMemContribute value) {
      // Each present field is one key byte plus a varint. UINT32 reads the Integer as unsigned, so
      // Sign -1 costs 1 + 5 bytes. Decoding empty input yields four zeros, which are non-null and
      // so are written: 4 × 2 = 8 bytes.
      return (value.FamilyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId) : 0)
          + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) : 0)
          + (value.Sign != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Sign) : 0)
          + (value.Devote != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Devote) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FamilyMemContribute value) throws IOException {
      // These null checks match the ones in encodedSize, so the bytes written agree with the
      // computed size.
      if (value.FamilyId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      if (value.Sign != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Sign);
      if (value.Devote != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Devote);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FamilyMemContribute decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag overwrites the preloaded zero; if a tag appears twice, the last value wins.
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Sign(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.Devote(ProtoAdapter.UINT32.decode(reader)); break;
          // An unknown tag is decoded raw and kept so encode writes it back after the known
          // fields.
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
    public FamilyMemContribute redact(FamilyMemContribute value) {
      Builder builder = value.newBuilder();
      // No field here is redacted, so the result differs from the input only in having no unknown
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
