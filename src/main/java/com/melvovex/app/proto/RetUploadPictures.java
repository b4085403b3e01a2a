/*
 * Defines a protobuf message carrying a repeated PhotoInfo field under tag 1. The constructor
 * stores an immutable copy of the list, and newBuilder hands out a mutable copy for editing. When
 * decoding, the builder starts with an empty mutable list and appends one element per tag-1 entry
 * in wire order. Unknown tags are retained. Redaction redacts each element and drops unknown
 * fields.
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

public final class RetUploadPictures extends Message<RetUploadPictures, RetUploadPictures.Builder> {
  public static final ProtoAdapter<RetUploadPictures> ADAPTER = new ProtoAdapter_RetUploadPictures();

  private static final long serialVersionUID = 0L;

  public final List<PhotoInfo> Pictures;

  public RetUploadPictures(List<PhotoInfo> Pictures) {
    this(Pictures, ByteString.EMPTY);
  }

  public RetUploadPictures(List<PhotoInfo> Pictures, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Instances hold an immutable list, so changing the list passed in later does not affect this
    // message.
    this.Pictures = Internal.immutableCopyOf("Pictures", Pictures);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Pictures = Internal.copyOf("Pictures", Pictures);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints as "RetUploadPictures{}". Two pictures print as
    // "RetUploadPictures{P=[a, b]}".
    if (!Pictures.isEmpty()) builder.append(", P=").append(Pictures);
    return builder.replace(0, 2, "RetUploadPictures{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUploadPictures, Builder> {
    public List<PhotoInfo> Pictures;

    public Builder(boolean unused) {
      // The list is created here so that decode can call add on it directly.
      Pictures = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Pictures(List<PhotoInfo> Pictures) {
      // Null elements are rejected when the list is set. The list itself is stored, not a copy,
      // until build copies it.
      Internal.checkElementsNotNull(Pictures);
      this.Pictures = Pictures;
      return this;
    }

    @Override
    public RetUploadPictures build() {
      return new RetUploadPictures(Pictures, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUploadPictures extends ProtoAdapter<RetUploadPictures> {
    ProtoAdapter_RetUploadPictures() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUploadPictures.class);
    }

    @Override
    public int encodedSize(RetUploadPictures value) {
      // The repeated adapter sizes each element with its own tag 1. An empty list contributes
      // zero.
      return PhotoInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Pictures)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUploadPictures value) throws IOException {
      PhotoInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Pictures);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUploadPictures decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry adds one element, so three entries on the wire give a list of three
          // in the same order.
          case 1: builder.Pictures.add(PhotoInfo.ADAPTER.decode(reader)); break;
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
    public RetUploadPictures redact(RetUploadPictures value) {
      Builder builder = value.newBuilder();
      // Redaction works on the builder's list from newBuilder, then build makes a fresh immutable
      // copy.
      Internal.redactElements(builder.Pictures, PhotoInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
