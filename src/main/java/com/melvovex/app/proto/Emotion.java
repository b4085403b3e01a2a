/*
 * Immutable Wire protobuf message pairing an int32 (tag 1) with a 64-bit value sent as unsigned
 * (tag 2), both optional. The nested adapter sizes, writes and reads the two fields, leaving out
 * nulls on output. Decoding starts from a Builder preset with zeros, so absent tags come back as
 * 0, and unrecognised tags are kept and written back after the known ones.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class Emotion extends Message<Emotion, Emotion.Builder> {
  public static final ProtoAdapter<Emotion> ADAPTER = new ProtoAdapter_Emotion();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_EMOTYPE = 0;

  public static final Long DEFAULT_EMOID = 0L;

  public final Integer EmoType;

  /**
   * Held in a signed Long but written as UINT64. A value of -1 therefore goes out as the unsigned
   * maximum and decodes back to -1, with the same bytes as that large unsigned number.
   */
  public final Long EmoId;

  public Emotion(Integer EmoType, Long EmoId) {
    this(EmoType, EmoId, ByteString.EMPTY);
  }

  public Emotion(Integer EmoType, Long EmoId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.EmoType = EmoType;
    this.EmoId = EmoId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.EmoType = EmoType;
    builder.EmoId = EmoId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields use the label E, so only order tells them apart: EmoType 2 with EmoId 9 prints
    // Emotion{E=2, E=9}.
    if (EmoType != null) builder.append(", E=").append(EmoType);
    if (EmoId != null) builder.append(", E=").append(EmoId);
    return builder.replace(0, 2, "Emotion{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Emotion, Builder> {
    public Integer EmoType;

    public Long EmoId;

    public Builder() {
    }

    /**
     * Only decode passes true, so a decoded Emotion never holds null, while one from Builder()
     * may.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        EmoType = 0;
        EmoId = 0L;
      }
    }

    public Builder EmoType(Integer EmoType) {
      this.EmoType = EmoType;
      return this;
    }

    public Builder EmoId(Long EmoId) {
      this.EmoId = EmoId;
      return this;
    }

    @Override
    public Emotion build() {
      // Neither field is required, so build() accepts nulls.
      return new Emotion(EmoType, EmoId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Emotion extends ProtoAdapter<Emotion> {
    ProtoAdapter_Emotion() {
      super(FieldEncoding.LENGTH_DELIMITED, Emotion.class);
    }

    @Override
    public int encodedSize(Emotion value) {
      // Size and encode both skip null fields. EmoType 300 costs three bytes: one for the tag and
      // two for the varint.
      return (value.EmoType != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.EmoType) : 0)
          + (value.EmoId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.EmoId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Emotion value) throws IOException {
      if (value.EmoType != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.EmoType);
      if (value.EmoId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.EmoId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Emotion decode(ProtoReader reader) throws IOException {
      // Zeros are preset so a missing tag reads as 0 rather than null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and a repeated tag overwrites the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.EmoType(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.EmoId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is decoded raw for its wire type and stored, so encode writes it
            // back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Emotion redact(Emotion value) {
      // Drops only the unknown fields; EmoType and EmoId are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
