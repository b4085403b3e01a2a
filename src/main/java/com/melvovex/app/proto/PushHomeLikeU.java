/*
 * Holds a two-field protobuf message whose required Atack and Bear values sit at tags 1 and 2 as
 * unsigned 64-bit varints, with a Builder and a Wire ProtoAdapter. decode() gathers tags into a
 * Builder whose build() refuses a message missing either field. encode() writes both tags followed
 * by retained unknown bytes, matching the sum computed in encodedSize.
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

public final class PushHomeLikeU extends Message<PushHomeLikeU, PushHomeLikeU.Builder> {
  public static final ProtoAdapter<PushHomeLikeU> ADAPTER = new ProtoAdapter_PushHomeLikeU();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ATACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public final Long Atack;

  public final Long Bear;

  public PushHomeLikeU(Long Atack, Long Bear) {
    this(Atack, Bear, ByteString.EMPTY);
  }

  /**
   * Stores the values and raw unknown bytes as given, with no null check, which is left to
   * build().
   */
  public PushHomeLikeU(Long Atack, Long Bear, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Atack = Atack;
    this.Bear = Bear;
  }

  /**
   * Copies both fields and the unknown bytes, so a modified copy re-encodes tags it does not
   * recognise.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Atack = Atack;
    builder.Bear = Bear;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Atack and Bear are always appended, even when null. The first ", " is then replaced by the
    // prefix, giving PushHomeLikeU{A=1, B=2} for values 1 and 2.
    StringBuilder builder = new StringBuilder();
    builder.append(", A=").append(Atack);
    builder.append(", B=").append(Bear);
    return builder.replace(0, 2, "PushHomeLikeU{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushHomeLikeU, Builder> {
    public Long Atack;

    public Long Bear;

    public Builder() {
    }

    /**
     * decode() uses this with true, yet no field is preset, so an absent tag 1 or 2 stays null and
     * fails in build().
     */
    public Builder(boolean setDefaults) {
    }

    public Builder Atack(Long Atack) {
      this.Atack = Atack;
      return this;
    }

    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    @Override
    public PushHomeLikeU build() {
      // Both fields are required; either one being null makes build() throw instead of returning a
      // message.
      if (Atack == null
          || Bear == null) {
        throw Internal.missingRequiredFields(Atack, "A", Bear, "B");
      }
      return new PushHomeLikeU(Atack, Bear, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushHomeLikeU extends ProtoAdapter<PushHomeLikeU> {
    ProtoAdapter_PushHomeLikeU() {
      super(FieldEncoding.LENGTH_DELIMITED, PushHomeLikeU.class);
    }

    @Override
    public int encodedSize(PushHomeLikeU value) {
      // Must match encode() byte for byte: with Atack 5 and Bear 300, the result is 2 + 3 = 5
      // bytes plus any unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Atack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Bear)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushHomeLikeU value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Atack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Bear);
      // Unknown bytes are written after both known tags, regardless of where they appeared when
      // decoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushHomeLikeU decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1. The last value wins for a repeated tag 1 or 2, and
      // unrecognised tags are kept raw with their wire encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Atack(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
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
    public PushHomeLikeU redact(PushHomeLikeU value) {
      // Rebuilds a copy without unknown fields; the two values pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
