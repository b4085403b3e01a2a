/*
 * RetSaveSettings is a protobuf message with no declared fields. Its adapter stores every tag it
 * reads as an unknown field, and encoding writes those stored bytes back unchanged, so a decode
 * followed by an encode keeps the payload byte for byte. Builders carry only unknown fields, and
 * redact drops them, which leaves an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetSaveSettings extends Message<RetSaveSettings, RetSaveSettings.Builder> {
  public static final ProtoAdapter<RetSaveSettings> ADAPTER = new ProtoAdapter_RetSaveSettings();

  private static final long serialVersionUID = 0L;

  public RetSaveSettings() {
    this(ByteString.EMPTY);
  }

  public RetSaveSettings(ByteString unknownFields) {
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
    // The buffer is empty here, so replace(0, 2, ...) only inserts the prefix, and the result is
    // "RetSaveSettings{}".
    return builder.replace(0, 2, "RetSaveSettings{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSaveSettings, Builder> {
    public Builder(boolean arg) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetSaveSettings build() {
      return new RetSaveSettings(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSaveSettings extends ProtoAdapter<RetSaveSettings> {
    ProtoAdapter_RetSaveSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSaveSettings.class);
    }

    @Override
    public int encodedSize(RetSaveSettings value) {
      // With no declared fields, the size is just the stored unknown bytes; a message built
      // without input gives 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSaveSettings value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSaveSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Every tag before that takes the
      // unknown-field path, so a 3-byte value under tag 1 is stored raw and later re-encoded as
      // the same 3 bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSaveSettings redact(RetSaveSettings value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
