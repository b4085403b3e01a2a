/*
 * Carries one required int, relive, under tag 1 and converts it to and from protobuf bytes with
 * the Wire library. Builder.build() rejects a missing value, and decode() reads tags into a
 * Builder before building. encodedSize and encode must agree on the bytes written, and redact()
 * only drops unknown fields.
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

public final class RetAAReliveFetch extends Message<RetAAReliveFetch, RetAAReliveFetch.Builder> {
  public static final ProtoAdapter<RetAAReliveFetch> ADAPTER = new ProtoAdapter_RetAAReliveFetch();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RELIVE = 0;

  public final Integer relive;

  public RetAAReliveFetch(Integer relive) {
    this(relive, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the raw bytes of any tag other than 1, and encode appends them after
   * relive.
   */
  public RetAAReliveFetch(Integer relive, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.relive = relive;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.relive = relive;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The replace swaps the leading ", " for the class name, so relive 2 gives
    // "RetAAReliveFetch{r=2}".
    builder.append(", r=").append(relive);
    return builder.replace(0, 2, "RetAAReliveFetch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetAAReliveFetch, Builder> {
    public Integer relive;

    /**
     * Sets nothing for either argument, so relive starts null even in the builder that decode()
     * uses.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder relive(Integer relive) {
      this.relive = relive;
      return this;
    }

    @Override
    public RetAAReliveFetch build() {
      // relive is required, and a null throws the exception from Internal.missingRequiredFields.
      if (relive == null) {
        throw Internal.missingRequiredFields(relive, "r");
      }
      return new RetAAReliveFetch(relive, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetAAReliveFetch extends ProtoAdapter<RetAAReliveFetch> {
    ProtoAdapter_RetAAReliveFetch() {
      super(FieldEncoding.LENGTH_DELIMITED, RetAAReliveFetch.class);
    }

    @Override
    public int encodedSize(RetAAReliveFetch value) {
      // One tag byte plus the varint, so relive 2 takes 2 bytes and 300 takes 3 because it needs
      // two varint bytes; unknown fields add their raw length.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.relive)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetAAReliveFetch value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.relive);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetAAReliveFetch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins.
          case 1: builder.relive(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Throws when tag 1 never appeared, since the builder supplies no default.
      return builder.build();
    }

    @Override
    public RetAAReliveFetch redact(RetAAReliveFetch value) {
      // relive is copied unchanged, so the only change redaction makes is clearing the unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
