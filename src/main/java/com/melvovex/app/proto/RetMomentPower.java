/*
 * Holds an immutable reply with a ReplyBase at tag 1, a boolean MomentPower at tag 2 and an int64
 * BannedDuration at tag 3, encoded with Wire. Callers build it through a constructor or the
 * Builder, and newBuilder copies a message back for editing. ADAPTER sizes, writes, reads and
 * redacts it, handing Base to ReplyBase.ADAPTER and using the library's BOOL and INT64 adapters
 * for the scalars. Decoding presets the scalars to false and 0L, so they are never null after a
 * decode, and unrecognised tags are kept as unknown fields for re-encoding.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetMomentPower extends Message<RetMomentPower, RetMomentPower.Builder> {
  public static final ProtoAdapter<RetMomentPower> ADAPTER = new ProtoAdapter_RetMomentPower();

  private static final long serialVersionUID = 0L;

  /**
   * Matches the value Builder(true) gives MomentPower before decoding.
   */
  public static final Boolean DEFAULT_MOMENTPOWER = false;

  /**
   * Matches the value Builder(true) gives BannedDuration before decoding.
   */
  public static final Long DEFAULT_BANNEDDURATION = 0L;

  public final ReplyBase Base;

  public final Boolean MomentPower;

  public final Long BannedDuration;

  /**
   * Uses empty unknown fields; any null argument is left out of the encoding.
   */
  public RetMomentPower(ReplyBase Base, Boolean MomentPower, Long BannedDuration) {
    this(Base, MomentPower, BannedDuration, ByteString.EMPTY);
  }

  public RetMomentPower(ReplyBase Base, Boolean MomentPower, Long BannedDuration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    this.MomentPower = MomentPower;
    this.BannedDuration = BannedDuration;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.MomentPower = MomentPower;
    builder.BannedDuration = BannedDuration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    if (MomentPower != null) builder.append(", M=").append(MomentPower);
    if (BannedDuration != null) builder.append(", B=").append(BannedDuration);
    // Base and BannedDuration are both labelled B=, so only their position tells them apart: Base
    // null, MomentPower true and BannedDuration 60 give RetMomentPower{M=true, B=60}.
    return builder.replace(0, 2, "RetMomentPower{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMomentPower, Builder> {
    public ReplyBase Base;

    public Boolean MomentPower;

    public Long BannedDuration;

    // When decoding, scalar fields start at their proto defaults
    public Builder(boolean withDefaults) {
      // With these presets, decoding empty bytes gives MomentPower false, BannedDuration 0 and
      // Base null; the no-argument builder leaves all three null.
      if (withDefaults) {
        MomentPower = false;
        BannedDuration = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    public Builder MomentPower(Boolean MomentPower) {
      this.MomentPower = MomentPower;
      return this;
    }

    public Builder BannedDuration(Long BannedDuration) {
      this.BannedDuration = BannedDuration;
      return this;
    }

    @Override
    public RetMomentPower build() {
      return new RetMomentPower(Base, MomentPower, BannedDuration, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMomentPower extends ProtoAdapter<RetMomentPower> {
    ProtoAdapter_RetMomentPower() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMomentPower.class);
    }

    @Override
    public int encodedSize(RetMomentPower value) {
      // Has to equal the bytes encode writes: each null field adds 0, BannedDuration is sized as a
      // tag-3 int64, and the unknown bytes are added at their full length.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + (value.MomentPower != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.MomentPower) : 0)
          + (value.BannedDuration != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.BannedDuration) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMomentPower value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      // Only null fields are skipped; a false MomentPower or a zero BannedDuration is still handed
      // to the adapter.
      if (value.MomentPower != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.MomentPower);
      if (value.BannedDuration != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.BannedDuration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMomentPower decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag keeps its last value, and scalars that
      // never appear keep the false and 0L presets.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          case 2: builder.MomentPower(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.BannedDuration(ProtoAdapter.INT64.decode(reader)); break;
          // Any other tag is decoded by its wire type and stored as an unknown field, so encode
          // writes it out again.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Finishes the nested read and has to receive the token that beginMessage returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetMomentPower redact(RetMomentPower value) {
      Builder builder = value.newBuilder();
      // Only the nested Base is redacted; MomentPower and BannedDuration are kept unchanged, and
      // the unknown fields are cleared.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
