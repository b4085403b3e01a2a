/*
 * Models a response message with no declared fields, so its Builder only collects unrecognized
 * wire fields and the nested adapter turns bytes into an instance and back. Decoding sends every
 * tag to the unknown-field store, and encoding writes those stored bytes back unchanged. Redaction
 * discards them, so a redacted copy always encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetHasYouthUpdate extends Message<RetHasYouthUpdate, RetHasYouthUpdate.Builder> {
  /**
   * A single shared adapter is handed to the superclass by every constructor, and all encoding,
   * decoding and size calculation go through it.
   */
  public static final ProtoAdapter<RetHasYouthUpdate> ADAPTER = new ProtoAdapter_RetHasYouthUpdate();

  private static final long serialVersionUID = 0L;

  public RetHasYouthUpdate() {
    this(ByteString.EMPTY);
  }

  public RetHasYouthUpdate(ByteString unknownFields) {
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
    // The builder is empty, so replace(0, 2, ...) clamps to its zero length and the result is
    // always RetHasYouthUpdate{}.
    return builder.replace(0, 2, "RetHasYouthUpdate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHasYouthUpdate, Builder> {
    /**
     * The flag is ignored here because there are no fields to preset for decoding.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetHasYouthUpdate build() {
      return new RetHasYouthUpdate(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHasYouthUpdate extends ProtoAdapter<RetHasYouthUpdate> {
    ProtoAdapter_RetHasYouthUpdate() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHasYouthUpdate.class);
    }

    @Override
    public int encodedSize(RetHasYouthUpdate value) {
      // With no declared fields, the payload size is just the retained unknown bytes, for example
      // 0 for a freshly built instance.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHasYouthUpdate value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHasYouthUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds set by beginMessage are reached, and every tag lands in
      // the default branch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public RetHasYouthUpdate redact(RetHasYouthUpdate value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
