/*
 * Defines a Wire protobuf message that carries a repeated DiscoveryBanner field at tag 1. Values
 * come from the nested Builder, whose build() hands the list and unknown-field bytes to the
 * two-argument constructor. The adapter delegates each element to DiscoveryBanner.ADAPTER for
 * sizing, encoding, decoding and redaction. Tags other than 1 are stored as unknown bytes and
 * written back after the banners.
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

public final class RetGetDiscoveryBanner extends Message<RetGetDiscoveryBanner, RetGetDiscoveryBanner.Builder> {
  public static final ProtoAdapter<RetGetDiscoveryBanner> ADAPTER = new ProtoAdapter_RetGetDiscoveryBanner();

  private static final long serialVersionUID = 0L;

  /**
   * Banners in insertion or wire order; empty rather than absent when none were sent.
   */
  public final List<DiscoveryBanner> Bs;

  public RetGetDiscoveryBanner(List<DiscoveryBanner> Bs) {
    this(Bs, ByteString.EMPTY);
  }

  public RetGetDiscoveryBanner(List<DiscoveryBanner> Bs, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Bs = Internal.immutableCopyOf("Bs", Bs);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Bs = Internal.copyOf("Bs", Bs);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!Bs.isEmpty()) builder.append(", B=").append(Bs);
    // The replace swaps the leading ", " for the header, so an empty list yields
    // "RetGetDiscoveryBanner{}" and a non-empty one "RetGetDiscoveryBanner{B=[...]}".
    return builder.replace(0, 2, "RetGetDiscoveryBanner{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetDiscoveryBanner, Builder> {
    public List<DiscoveryBanner> Bs;

    public Builder(boolean z) {
      Bs = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Bs(List<DiscoveryBanner> Bs) {
      Internal.checkElementsNotNull(Bs);
      // Stores the caller's list object itself, not a copy made here.
      this.Bs = Bs;
      return this;
    }

    @Override
    public RetGetDiscoveryBanner build() {
      return new RetGetDiscoveryBanner(Bs, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetDiscoveryBanner extends ProtoAdapter<RetGetDiscoveryBanner> {
    ProtoAdapter_RetGetDiscoveryBanner() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetDiscoveryBanner.class);
    }

    @Override
    public int encodedSize(RetGetDiscoveryBanner value) {
      // Every banner costs a one-byte key, a length varint and its own encoded size, so two
      // 10-byte banners give 2 × (1 + 1 + 10) = 24 plus the unknown bytes; this must stay in step
      // with encode.
      return DiscoveryBanner.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Bs)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetDiscoveryBanner value) throws IOException {
      DiscoveryBanner.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Bs);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetDiscoveryBanner decode(ProtoReader reader) throws IOException {
      // The builder starts with an empty mutable list that case 1 appends to.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence decodes one nested banner and appends it in wire order.
          case 1: builder.Bs.add(DiscoveryBanner.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire encoding and kept, not rejected.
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
    public RetGetDiscoveryBanner redact(RetGetDiscoveryBanner value) {
      Builder builder = value.newBuilder();
      // Each banner is redacted through its own adapter before the unknown fields are dropped.
      Internal.redactElements(builder.Bs, DiscoveryBanner.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
