/*
 * Defines a Wire protobuf message whose only known field is a repeated string at tag 1. The nested
 * Builder collects values and build() passes them with any unknown-field bytes to the two-argument
 * constructor. The adapter sizes, encodes, decodes and redacts the message. Decoding appends each
 * tag-1 string and keeps every other tag as unknown bytes, which encode writes back after the
 * strings so a round trip preserves them.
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

public final class RetGetDanmuAward extends Message<RetGetDanmuAward, RetGetDanmuAward.Builder> {
  public static final ProtoAdapter<RetGetDanmuAward> ADAPTER = new ProtoAdapter_RetGetDanmuAward();

  private static final long serialVersionUID = 0L;

  /**
   * Strings in the order they were added or decoded; empty when tag 1 never appeared.
   */
  public final List<String> Danmu;

  public RetGetDanmuAward(List<String> Danmu) {
    this(Danmu, ByteString.EMPTY);
  }

  public RetGetDanmuAward(List<String> Danmu, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Danmu = Internal.immutableCopyOf("Danmu", Danmu);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Danmu = Internal.copyOf("Danmu", Danmu);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!Danmu.isEmpty()) builder.append(", D=").append(Danmu);
    // Replacing the first two characters drops the leading ", " from the append, so ["hi","yo"]
    // gives "RetGetDanmuAward{D=[hi, yo]}"; with an empty list the replace just inserts the
    // header, giving "RetGetDanmuAward{}".
    return builder.replace(0, 2, "RetGetDanmuAward{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetDanmuAward, Builder> {
    public List<String> Danmu;

    public Builder(boolean z) {
      Danmu = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Danmu(List<String> Danmu) {
      Internal.checkElementsNotNull(Danmu);
      // Keeps the caller's list object itself, so changes the caller makes before build() show up
      // in the built message.
      this.Danmu = Danmu;
      return this;
    }

    @Override
    public RetGetDanmuAward build() {
      return new RetGetDanmuAward(Danmu, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetDanmuAward extends ProtoAdapter<RetGetDanmuAward> {
    ProtoAdapter_RetGetDanmuAward() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetDanmuAward.class);
    }

    @Override
    public int encodedSize(RetGetDanmuAward value) {
      // Must agree with encode: each string costs a one-byte key for tag 1, a length varint and
      // its bytes, so ["hi"] with no unknown fields sizes to 1 + 1 + 2 = 4.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.Danmu)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetDanmuAward value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.Danmu);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetDanmuAward decode(ProtoReader reader) throws IOException {
      // Starts with an empty mutable list so that case 1 can append to it.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and endMessage must get the token from the
      // matching beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence adds one string, so repeated entries keep their wire order.
          case 1: builder.Danmu.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read in its own wire encoding and kept as an unknown field instead
            // of failing the decode.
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
    public RetGetDanmuAward redact(RetGetDanmuAward value) {
      Builder builder = value.newBuilder();
      // The strings are kept as they are; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
