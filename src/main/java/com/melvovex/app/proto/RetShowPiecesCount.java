/*
 * Holds one required boolean, ShowPieceCount, as an immutable Wire protobuf message and converts
 * it to and from bytes under field tag 1. The nested Builder collects the value, and its build
 * rejects a null. ADAPTER's decode reads tags into a fresh Builder and finishes through that same
 * build, so a payload without tag 1 fails to decode. Tags other than 1 are kept as unknown fields;
 * encode writes them back after the known field, and redact drops them.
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

public final class RetShowPiecesCount extends Message<RetShowPiecesCount, RetShowPiecesCount.Builder> {
  public static final ProtoAdapter<RetShowPiecesCount> ADAPTER = new ProtoAdapter_RetShowPiecesCount();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_SHOWPIECECOUNT = false;

  /**
   * true 显示
   */
  public final Boolean ShowPieceCount;

  public RetShowPiecesCount(Boolean ShowPieceCount) {
    this(ShowPieceCount, ByteString.EMPTY);
  }

  public RetShowPiecesCount(Boolean ShowPieceCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ShowPieceCount = ShowPieceCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ShowPieceCount = ShowPieceCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field is written with a leading ", " and the first two characters are then replaced by
    // the class header, so a value of true yields RetShowPiecesCount{S=true}.
    builder.append(", S=").append(ShowPieceCount);
    return builder.replace(0, 2, "RetShowPiecesCount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetShowPiecesCount, Builder> {
    public Boolean ShowPieceCount;

    public Builder(boolean applyDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder ShowPieceCount(Boolean ShowPieceCount) {
      this.ShowPieceCount = ShowPieceCount;
      return this;
    }

    @Override
    public RetShowPiecesCount build() {
      // A null here means tag 1 never arrived during decode or was never set, so the message is
      // refused rather than built without a value.
      if (ShowPieceCount == null) {
        throw Internal.missingRequiredFields(ShowPieceCount, "S");
      }
      return new RetShowPiecesCount(ShowPieceCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetShowPiecesCount extends ProtoAdapter<RetShowPiecesCount> {
    ProtoAdapter_RetShowPiecesCount() {
      super(FieldEncoding.LENGTH_DELIMITED, RetShowPiecesCount.class);
    }

    @Override
    public int encodedSize(RetShowPiecesCount value) {
      int size = 0;
      // Field 1 as a bool costs one tag byte plus one varint byte, so the known part is 2 bytes;
      // the stored unknown bytes are added as they are.
      size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.ShowPieceCount);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RetShowPiecesCount value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.ShowPieceCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetShowPiecesCount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ShowPieceCount(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag is decoded raw by its wire type and kept, so a later encode writes it
            // back unchanged.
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
    public RetShowPiecesCount redact(RetShowPiecesCount value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are stripped; ShowPieceCount stays, so the rebuilt message still
      // passes build's null check.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
