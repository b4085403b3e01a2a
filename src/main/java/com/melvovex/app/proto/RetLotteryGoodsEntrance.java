/*
 * Wraps one required boolean, Show, in field tag 1 and serializes it in the protobuf wire format.
 * A Builder gathers the value, and build refuses to create a message without it. Decoding input
 * that lacks tag 1 therefore fails rather than returning a null flag. Unknown fields met while
 * decoding are stored alongside and written back after Show, and redact keeps Show but discards
 * them.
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

public final class RetLotteryGoodsEntrance extends Message<RetLotteryGoodsEntrance, RetLotteryGoodsEntrance.Builder> {
  public static final ProtoAdapter<RetLotteryGoodsEntrance> ADAPTER = new ProtoAdapter_RetLotteryGoodsEntrance();

  private static final long serialVersionUID = 0L;

  /**
   * Default for Show. build does not fall back to it, so an unset flag is still reported as
   * missing.
   */
  public static final Boolean DEFAULT_SHOW = false;

  public final Boolean Show;

  public RetLotteryGoodsEntrance(Boolean Show) {
    this(Show, ByteString.EMPTY);
  }

  public RetLotteryGoodsEntrance(Boolean Show, ByteString unknownFields) {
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
    // Printed unconditionally because Show is required. A message made through the constructor
    // with null would print "S=null".
    builder.append(", S=").append(Show);
    return builder.replace(0, 2, "RetLotteryGoodsEntrance{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLotteryGoodsEntrance, Builder> {
    public Boolean Show;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Show(Boolean Show) {
      this.Show = Show;
      return this;
    }

    @Override
    public RetLotteryGoodsEntrance build() {
      // Also reached from decode, which ends in build, so a payload with no tag 1 is rejected
      // here.
      if (Show == null) {
        throw Internal.missingRequiredFields(Show, "S");
      }
      return new RetLotteryGoodsEntrance(Show, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLotteryGoodsEntrance extends ProtoAdapter<RetLotteryGoodsEntrance> {
    ProtoAdapter_RetLotteryGoodsEntrance() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLotteryGoodsEntrance.class);
    }

    @Override
    public int encodedSize(RetLotteryGoodsEntrance value) {
      // Example: either value costs one key byte plus one varint byte, so a message with no
      // unknown fields encodes to 2 bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.Show) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer,
        RetLotteryGoodsEntrance value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.Show);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLotteryGoodsEntrance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each read overwrites the last, so the final
          // occurrence wins.
          case 1: builder.Show(ProtoAdapter.BOOL.decode(reader)); break;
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
    public RetLotteryGoodsEntrance redact(RetLotteryGoodsEntrance value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
