/*
 * Defines an immutable Wire protobuf message of an INT64 (tag 1), two required INT32 counts (tags
 * 2 and 3) and an optional INT32 (tag 4). Builder collects the values and build() rejects a
 * missing tag 1, 2 or 3, while winRedCoin may remain null. The private adapter writes the fields
 * in tag order, skipping a null winRedCoin. Decoding starts from a Builder that presets winRedCoin
 * to 0, so a decoded message always has it set. Unrecognised tags are kept and re-emitted after
 * the known fields.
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

public final class PushDatiFinish extends Message<PushDatiFinish, PushDatiFinish.Builder> {
  /**
   * Single codec used by all instances through the Message superclass.
   */
  public static final ProtoAdapter<PushDatiFinish> ADAPTER = new ProtoAdapter_PushDatiFinish();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_AAID = 0L;

  public static final Integer DEFAULT_WINTOTAL = 0;

  public static final Integer DEFAULT_WINCOIL = 0;

  public static final Integer DEFAULT_WINREDCOIN = 0;

  public final Long AAID;

  /**
   * 总正确题数
   */
  public final Integer winTotal;

  public final Integer winCoil;

  public final Integer winRedCoin;

  public PushDatiFinish(Long AAID, Integer winTotal, Integer winCoil, Integer winRedCoin) {
    this(AAID, winTotal, winCoil, winRedCoin, ByteString.EMPTY);
  }

  /**
   * Assigns directly, so required fields can be null on this path; build() is where presence is
   * checked.
   */
  public PushDatiFinish(Long AAID, Integer winTotal, Integer winCoil, Integer winRedCoin, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.AAID = AAID;
    this.winTotal = winTotal;
    this.winCoil = winCoil;
    this.winRedCoin = winRedCoin;
  }

  @Override
  public Builder newBuilder() {
    // Uses the no-defaults builder, so a null winRedCoin stays null in the copy.
    Builder builder = new Builder();
    builder.AAID = AAID;
    builder.winTotal = winTotal;
    builder.winCoil = winCoil;
    builder.winRedCoin = winRedCoin;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", A=").append(AAID);
    builder.append(", w=").append(winTotal);
    builder.append(", w=").append(winCoil);
    // Only winRedCoin is optional and is skipped when null; AAID=1, winTotal=8, winCoil=20,
    // winRedCoin=null gives "PushDatiFinish{A=1, w=8, w=20}", and the three w entries are told
    // apart only by their order.
    if (winRedCoin != null) builder.append(", w=").append(winRedCoin);
    // The A entry is always first, so replacing the first two characters always removes a ", ".
    return builder.replace(0, 2, "PushDatiFinish{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushDatiFinish, Builder> {
    public Long AAID;

    public Integer winTotal;

    public Integer winCoil;

    public Integer winRedCoin;

    /**
     * When {@code withDefaults} is true, optional fields start at their proto defaults.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        // winRedCoin is the only optional field, so it alone is preset; decode relies on this to
        // turn a missing tag 4 into 0.
        winRedCoin = DEFAULT_WINREDCOIN;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder AAID(Long AAID) {
      this.AAID = AAID;
      return this;
    }

    /**
     * 总正确题数
     */
    public Builder winTotal(Integer winTotal) {
      this.winTotal = winTotal;
      return this;
    }

    public Builder winCoil(Integer winCoil) {
      this.winCoil = winCoil;
      return this;
    }

    public Builder winRedCoin(Integer winRedCoin) {
      this.winRedCoin = winRedCoin;
      return this;
    }

    @Override
    public PushDatiFinish build() {
      // The three required fields are checked; winRedCoin is allowed to be null and is then
      // omitted from the encoding.
      if (AAID == null
          || winTotal == null
          || winCoil == null) {
        throw Internal.missingRequiredFields(AAID, "A",
            winTotal, "w",
            winCoil, "w");
      }
      return new PushDatiFinish(AAID, winTotal, winCoil, winRedCoin, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushDatiFinish extends ProtoAdapter<PushDatiFinish> {
    ProtoAdapter_PushDatiFinish() {
      super(FieldEncoding.LENGTH_DELIMITED, PushDatiFinish.class);
    }

    @Override
    public int encodedSize(PushDatiFinish value) {
      // Must match encode exactly; AAID=1, winTotal=8, winCoil=20, winRedCoin=null gives 2 + 2 + 2
      // + 0 = 6 bytes, and winRedCoin=0 adds 2 more for 8; negative values take 10 varint bytes
      // each.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.AAID)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.winTotal)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.winCoil)
          + (value.winRedCoin != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.winRedCoin) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushDatiFinish value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.AAID);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.winTotal);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.winCoil);
      // Uses the same null guard as the size calculation, keeping the two consistent.
      if (value.winRedCoin != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.winRedCoin);
      // Unknown fields go last, after tag 4.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushDatiFinish decode(ProtoReader reader) throws IOException {
      // Presets winRedCoin to 0, so a message without tag 4 that is decoded and then re-encoded
      // gains a tag-4 entry holding 0 (2 more bytes).
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.AAID(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.winTotal(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.winCoil(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.winRedCoin(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any tag other than 1 to 4 is read by its wire type and stored, so it survives
            // re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when tag 1, 2 or 3 was missing from the input.
      return builder.build();
    }

    @Override
    public PushDatiFinish redact(PushDatiFinish value) {
      // No field is marked as redacted, so only the unknown fields are dropped and all four values
      // are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
