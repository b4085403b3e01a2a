/*
 * Holds a message with one required boolean, tag 1, that says whether the small-room entry is
 * shown, and converts it to and from protobuf bytes with Wire. Values are made through Builder,
 * which refuses a missing flag. ADAPTER reads, writes, sizes and redacts the message. Because
 * decode also goes through Builder, input that lacks tag 1 fails there too. Unrecognised tags are
 * kept as unknown fields and written back after the flag.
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

/**
 * 小房间进入
 */
public final class RetSingleMicroRoomEntr extends Message<RetSingleMicroRoomEntr, RetSingleMicroRoomEntr.Builder> {
  /**
   * Single shared codec, passed to the superclass so the message can encode itself through it.
   */
  public static final ProtoAdapter<RetSingleMicroRoomEntr> ADAPTER = new ProtoAdapter_RetSingleMicroRoomEntr();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_SHOW = false;

  /**
   * 是否显示，true 显示，false 不显示
   */
  public final Boolean Show;

  public RetSingleMicroRoomEntr(Boolean Show) {
    this(Show, ByteString.EMPTY);
  }

  public RetSingleMicroRoomEntr(Boolean Show, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Show = Show;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Show = Show;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is later overwritten by the class prefix, so with Show true the result is
    // RetSingleMicroRoomEntr{S=true}.
    builder.append(", S=").append(Show);
    return builder.replace(0, 2, "RetSingleMicroRoomEntr{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSingleMicroRoomEntr, Builder> {
    public Boolean Show;

    /**
     * withDefaults has no effect here because the flag has no default, so every builder, including
     * the one decode uses, starts with Show null.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 是否显示，true 显示，false 不显示
     */
    public Builder Show(Boolean Show) {
      this.Show = Show;
      return this;
    }

    @Override
    public RetSingleMicroRoomEntr build() {
      // Required-field check: building from an empty builder throws instead of producing a message
      // with a null flag.
      if (Show == null) {
        throw Internal.missingRequiredFields(Show, "S");
      }
      return new RetSingleMicroRoomEntr(Show, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSingleMicroRoomEntr extends ProtoAdapter<RetSingleMicroRoomEntr> {
    ProtoAdapter_RetSingleMicroRoomEntr() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSingleMicroRoomEntr.class);
    }

    @Override
    public int encodedSize(RetSingleMicroRoomEntr value) {
      // Must agree byte for byte with encode. The flag is counted without a null check because
      // build guarantees it is set.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.Show)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSingleMicroRoomEntr value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.Show);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSingleMicroRoomEntr decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must go back to endMessage so the reader returns to the
      // enclosing message's limit.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Show(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so
            // re-encoding keeps data this class does not model.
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
    public RetSingleMicroRoomEntr redact(RetSingleMicroRoomEntr value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the flag is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
