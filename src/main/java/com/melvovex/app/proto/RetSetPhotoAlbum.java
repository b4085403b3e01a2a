/*
 * Holds a protocol buffer message that declares no fields, using the Wire runtime. Every field
 * read from the wire is kept as raw unknown-field bytes, so a decoded instance writes back the
 * same field bytes. Instances are made directly or through Builder. The adapter held in ADAPTER
 * does the sizing, encoding, decoding and redaction, and each of these works only on those stored
 * bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetSetPhotoAlbum extends Message<RetSetPhotoAlbum, RetSetPhotoAlbum.Builder> {
  /**
   * Every instance shares this one adapter, because both constructors pass it to the Message base.
   */
  public static final ProtoAdapter<RetSetPhotoAlbum> ADAPTER = new ProtoAdapter_RetSetPhotoAlbum();

  private static final long serialVersionUID = 0L;

  public RetSetPhotoAlbum() {
    this(ByteString.EMPTY);
  }

  public RetSetPhotoAlbum(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty here, so the end index 2 is clamped to length 0 and the prefix is only
    // inserted; the result is always "RetSetPhotoAlbum{}".
    builder.replace(0, 2, "RetSetPhotoAlbum{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<RetSetPhotoAlbum, Builder> {
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetSetPhotoAlbum build() {
      return new RetSetPhotoAlbum(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSetPhotoAlbum extends ProtoAdapter<RetSetPhotoAlbum> {
    ProtoAdapter_RetSetPhotoAlbum() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSetPhotoAlbum.class);
    }

    @Override
    public int encodedSize(RetSetPhotoAlbum value) {
      // The size is the stored byte count because encode writes exactly those bytes and nothing
      // else; three stored bytes give 3.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSetPhotoAlbum value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSetPhotoAlbum decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token returned here must be passed to endMessage so the reader closes exactly this
      // message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // No tag is known, so each field is read in its own wire encoding and stored as unknown,
        // which keeps it for re-encoding.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSetPhotoAlbum redact(RetSetPhotoAlbum value) {
      Builder builder = value.newBuilder();
      // Redaction drops every stored byte, so the result is an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
