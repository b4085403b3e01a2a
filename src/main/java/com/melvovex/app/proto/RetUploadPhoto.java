/*
 * Defines a protobuf message with one optional PhotoInfo under tag 1. A null Photo is allowed
 * throughout, and every adapter method checks for it before delegating to PhotoInfo.ADAPTER.
 * Decoding collects the field and any unknown fields into a Builder and builds without validation.
 * Redaction redacts the photo if present and removes unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetUploadPhoto extends Message<RetUploadPhoto, RetUploadPhoto.Builder> {
  public static final ProtoAdapter<RetUploadPhoto> ADAPTER = new ProtoAdapter_RetUploadPhoto();

  private static final long serialVersionUID = 0L;

  public final PhotoInfo Photo;

  public RetUploadPhoto(PhotoInfo Photo) {
    this(Photo, ByteString.EMPTY);
  }

  public RetUploadPhoto(PhotoInfo Photo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Photo = Photo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Photo = Photo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When Photo is null nothing is appended. replace(0, 2, ...) on the empty buffer then clamps
    // its end to length 0, giving "RetUploadPhoto{}".
    if (Photo != null) builder.append(", P=").append(Photo);
    return builder.replace(0, 2, "RetUploadPhoto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUploadPhoto, Builder> {
    public PhotoInfo Photo;

    /**
     * The flag has no effect. decode calls this overload.
     */
    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    public Builder Photo(PhotoInfo Photo) {
      this.Photo = Photo;
      return this;
    }

    @Override
    public RetUploadPhoto build() {
      // No required-field check is made, so a message without tag 1 builds with Photo null.
      return new RetUploadPhoto(Photo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUploadPhoto extends ProtoAdapter<RetUploadPhoto> {
    ProtoAdapter_RetUploadPhoto() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUploadPhoto.class);
    }

    @Override
    public int encodedSize(RetUploadPhoto value) {
      // An absent photo adds nothing to the size. This matches encode, which also skips the field.
      return (value.Photo != null ? PhotoInfo.ADAPTER.encodedSizeWithTag(1, value.Photo) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUploadPhoto value) throws IOException {
      if (value.Photo != null) PhotoInfo.ADAPTER.encodeWithTag(writer, 1, value.Photo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUploadPhoto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag reports -1. A repeated tag 1 overwrites the earlier PhotoInfo.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Photo(PhotoInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are decoded by their wire encoding and stored for re-encoding.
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
    public RetUploadPhoto redact(RetUploadPhoto value) {
      Builder builder = value.newBuilder();
      // Null is left as is, since there is nothing to redact.
      if (builder.Photo != null) builder.Photo = PhotoInfo.ADAPTER.redact(builder.Photo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
