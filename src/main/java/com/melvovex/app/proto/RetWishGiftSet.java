/*
 * Wraps a single required RetWishGiftBubble under tag 1. Decode reads tag 1 through the bubble's
 * own adapter and keeps any other tag as an unknown field. The builder's build throws when no tag
 * 1 was seen, so empty input fails to decode. Encode writes the bubble and then the unknown bytes,
 * and encodedSize adds the same two parts, so the two methods must stay in step. Redact recurses
 * into the bubble's adapter and drops the unknown fields.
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

public final class RetWishGiftSet extends Message<RetWishGiftSet, RetWishGiftSet.Builder> {
  public static final ProtoAdapter<RetWishGiftSet> ADAPTER = new ProtoAdapter_RetWishGiftSet();

  private static final long serialVersionUID = 0L;

  /**
   * 单个礼物信息
   */
  public final RetWishGiftBubble Gift;

  public RetWishGiftSet(RetWishGiftBubble Gift) {
    this(Gift, ByteString.EMPTY);
  }

  public RetWishGiftSet(RetWishGiftBubble Gift, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Gift = Gift;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Gift = Gift;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", G=");
    // For a message from build, Gift is non-null, so this prints the bubble's own toString after
    // the prefix replace, e.g. "RetWishGiftSet{G=...}".
    builder.append(Gift);
    return builder.replace(0, 2, "RetWishGiftSet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetWishGiftSet, Builder> {
    public RetWishGiftBubble Gift;

    /**
     * The flag changes nothing here: decode passes true and new Builder() passes false, and both
     * start with Gift null.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Gift(RetWishGiftBubble Gift) {
      this.Gift = Gift;
      return this;
    }

    @Override
    public RetWishGiftSet build() {
      // Unknown fields alone are not enough; build refuses until a bubble has been set.
      if (Gift == null) {
        throw Internal.missingRequiredFields(Gift, "G");
      }
      return new RetWishGiftSet(Gift, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetWishGiftSet extends ProtoAdapter<RetWishGiftSet> {
    ProtoAdapter_RetWishGiftSet() {
      super(FieldEncoding.LENGTH_DELIMITED, RetWishGiftSet.class);
    }

    @Override
    public int encodedSize(RetWishGiftSet value) {
      return RetWishGiftBubble.ADAPTER.encodedSizeWithTag(1, value.Gift)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetWishGiftSet value) throws IOException {
      RetWishGiftBubble.ADAPTER.encodeWithTag(writer, 1, value.Gift);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetWishGiftSet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier bubble rather than merging with it.
          case 1: builder.Gift(RetWishGiftBubble.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetWishGiftSet redact(RetWishGiftSet value) {
      Builder builder = value.newBuilder();
      // The bubble's adapter decides what is stripped inside it; this level only removes unknown
      // fields.
      builder.Gift = RetWishGiftBubble.ADAPTER.redact(builder.Gift);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
