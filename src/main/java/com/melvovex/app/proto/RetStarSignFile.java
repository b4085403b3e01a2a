/*
 * Carries a list of byte strings as a Wire protobuf message, with field tag 1 as a repeated bytes
 * field and any unrecognised tags kept as raw unknown fields. Messages are immutable: changes go
 * through newBuilder(), which hands out a mutable copy, and build(), which freezes it again. The
 * nested adapter turns messages into wire bytes and back, and its encodedSize must agree byte for
 * byte with what encode writes.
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

public final class RetStarSignFile extends Message<RetStarSignFile, RetStarSignFile.Builder> {
  public static final ProtoAdapter<RetStarSignFile> ADAPTER = new ProtoAdapter_RetStarSignFile();

  private static final long serialVersionUID = 0L;

  public final List<ByteString> SignFile;

  public RetStarSignFile(List<ByteString> SignFile) {
    this(SignFile, ByteString.EMPTY);
  }

  public RetStarSignFile(List<ByteString> SignFile, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as an immutable copy, so later changes to the caller's list do not reach this
    // message.
    this.SignFile = Internal.immutableCopyOf("SignFile", SignFile);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so adding to the builder's list leaves this message's list untouched.
    builder.SignFile = Internal.copyOf("SignFile", SignFile);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!SignFile.isEmpty()) builder.append(", S=").append(SignFile);
    // Each part starts with ", " and those two characters are then swapped for the prefix, so one
    // entry gives RetStarSignFile{S=[...]}. An empty list leaves an empty buffer, which simply
    // becomes RetStarSignFile{}.
    return builder.replace(0, 2, "RetStarSignFile{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetStarSignFile, Builder> {
    public List<ByteString> SignFile;

    public Builder(boolean z) {
      SignFile = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Set 'SignFile' field
     */
    public Builder SignFile(List<ByteString> SignFile) {
      Internal.checkElementsNotNull(SignFile);
      // Keeps the caller's list itself, not a copy; build() makes the immutable copy.
      this.SignFile = SignFile;
      return this;
    }

    @Override
    public RetStarSignFile build() {
      return new RetStarSignFile(SignFile, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetStarSignFile extends ProtoAdapter<RetStarSignFile> {
    ProtoAdapter_RetStarSignFile() {
      super(FieldEncoding.LENGTH_DELIMITED, RetStarSignFile.class);
    }

    @Override
    public int encodedSize(RetStarSignFile value) {
      return ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.SignFile)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetStarSignFile value) throws IOException {
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.SignFile);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetStarSignFile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one entry, so repeated entries keep their wire order.
          case 1: builder.SignFile.add(ProtoAdapter.BYTES.decode(reader)); break;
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
    public RetStarSignFile redact(RetStarSignFile value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the byte entries are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
