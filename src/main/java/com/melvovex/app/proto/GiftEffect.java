/*
 * Holds one immutable protobuf message of a required string, a repeated list of SvgaRes messages
 * and three optional ints, built through a Builder and encoded or decoded by a Wire ProtoAdapter.
 * The list is held immutably in the message and mutably in each Builder, so decode can append one
 * element per tag-2 field. build() insists only on Svga; optional ints may be null and are then
 * skipped when encoding. Unknown tags are kept and written back after the known fields.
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

public final class GiftEffect extends Message<GiftEffect, GiftEffect.Builder> {
  public static final ProtoAdapter<GiftEffect> ADAPTER = new ProtoAdapter_GiftEffect();

  public static final String DEFAULT_SVGA = "";

  public static final Integer DEFAULT_START = 0;

  public static final Integer DEFAULT_LENGTH = 0;

  public static final Integer DEFAULT_TIMES = 0;

  private static final long serialVersionUID = 0L;

  public final List<SvgaRes> Res;

  public final String Svga;

  public final Integer Start;

  public final Integer Length;

  public final Integer Times;

  public GiftEffect(String Svga, List<SvgaRes> Res, Integer Start, Integer Length, Integer Times) {
    this(Svga, Res, Start, Length, Times, ByteString.EMPTY);
  }

  public GiftEffect(String Svga, List<SvgaRes> Res, Integer Start, Integer Length, Integer Times,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Svga = Svga;
    // The message stores an immutable copy, so neither the caller's list nor a Builder's list can
    // change it afterwards.
    this.Res = Internal.immutableCopyOf("Res", Res);
    this.Start = Start;
    this.Length = Length;
    this.Times = Times;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Svga = Svga;
    // A mutable copy, so edits through the Builder leave this message's list untouched.
    builder.Res = Internal.copyOf("Res", Res);
    builder.Start = Start;
    builder.Length = Length;
    builder.Times = Times;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(Svga);
    // Svga is always appended first, so the leading ", " replaced below is present. An empty Res
    // list prints nothing.
    if (!Res.isEmpty()) builder.append(", R=").append(Res);
    if (Start != null) builder.append(", S=").append(Start);
    if (Length != null) builder.append(", L=").append(Length);
    if (Times != null) builder.append(", T=").append(Times);
    return builder.replace(0, 2, "GiftEffect{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GiftEffect, Builder> {
    public String Svga;

    public List<SvgaRes> Res;

    public Integer Start;

    public Integer Length;

    public Integer Times;

    // When decoding, optional fields start from their proto defaults
    public Builder(boolean withDefaults) {
      // Created in both modes, so decode can add to Res directly and build() receives a list even
      // when no tag 2 came in.
      Res = Internal.newMutableList();
      if (withDefaults) {
        Start = 0;
        Length = 0;
        Times = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Svga(String Svga) {
      this.Svga = Svga;
      return this;
    }

    public Builder Res(List<SvgaRes> Res) {
      // Null elements are rejected here. The list itself is kept as passed until build() copies
      // it.
      Internal.checkElementsNotNull(Res);
      this.Res = Res;
      return this;
    }

    public Builder Start(Integer Start) {
      this.Start = Start;
      return this;
    }

    public Builder Length(Integer Length) {
      this.Length = Length;
      return this;
    }

    public Builder Times(Integer Times) {
      this.Times = Times;
      return this;
    }

    @Override
    public GiftEffect build() {
      // Only Svga is required; Res and the optional ints are not checked.
      if (Svga == null) {
        throw Internal.missingRequiredFields(Svga, "S");
      }
      return new GiftEffect(Svga, Res, Start, Length, Times, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GiftEffect extends ProtoAdapter<GiftEffect> {
    ProtoAdapter_GiftEffect() {
      super(FieldEncoding.LENGTH_DELIMITED, GiftEffect.class);
    }

    @Override
    public int encodedSize(GiftEffect value) {
      // Must match encode field for field. Null optional ints add zero bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Svga)
          + SvgaRes.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Res)
          + (value.Start == null ? 0 : ProtoAdapter.INT32.encodedSizeWithTag(3, value.Start))
          + (value.Length == null ? 0 : ProtoAdapter.INT32.encodedSizeWithTag(4, value.Length))
          + (value.Times == null ? 0 : ProtoAdapter.INT32.encodedSizeWithTag(5, value.Times))
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GiftEffect value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Svga);
      // Each Res element is written as its own tag-2 field, so three elements give three tagged
      // entries, each length-prefixed with that element's size.
      SvgaRes.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Res);
      if (value.Start != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Start);
      if (value.Length != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Length);
      if (value.Times != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Times);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GiftEffect decode(ProtoReader reader) throws IOException {
      // Passing true sets Start, Length and Times to 0, so when tags 3 to 5 are absent from the
      // bytes they read back as 0, not null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Svga(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 field adds one element in the order read, so three entries rebuild a
          // three-element list in the same order. Unlike the scalars, repeats accumulate.
          case 2: builder.Res.add(SvgaRes.ADAPTER.decode(reader)); break;
          case 3: builder.Start(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Length(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Times(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags other than 1 to 5 are kept by their wire encoding rather than dropped.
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
    public GiftEffect redact(GiftEffect value) {
      Builder builder = value.newBuilder();
      // Each Res element is redacted in place in the Builder's copy through the SvgaRes adapter
      // before building.
      Internal.redactElements(builder.Res, SvgaRes.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
