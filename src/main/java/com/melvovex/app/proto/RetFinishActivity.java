/*
 * Holds a required coin amount (field 1, uint32) and any unrecognised fields. Builder.build
 * refuses a missing Coin, and ADAPTER's decode finishes through that same build, so data lacking
 * tag 1 cannot be decoded. encode writes the coin and then the retained unknown bytes, matching
 * encodedSize.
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

public final class RetFinishActivity extends Message<RetFinishActivity, RetFinishActivity.Builder> {
  public static final ProtoAdapter<RetFinishActivity> ADAPTER = new RetFinishActivityAdapter();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_COIN = 0;

  public final Integer Coin;

  public RetFinishActivity(Integer Coin) {
    this(Coin, ByteString.EMPTY);
  }

  public RetFinishActivity(Integer Coin, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Coin = Coin;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Coin = Coin;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Coin is always printed, so a value of 7 renders as RetFinishActivity{C=7} once the leading
    // comma pair is swapped for the prefix.
    builder.append(", C=").append(Coin);
    builder.replace(0, 2, "RetFinishActivity{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<RetFinishActivity, Builder> {
    public Integer Coin;

    /**
     * Coin gets no default here, so a decode that never sees tag 1 leaves it null and build fails.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Coin(Integer Coin) {
      this.Coin = Coin;
      return this;
    }

    @Override
    public RetFinishActivity build() {
      if (Coin == null) {
        throw Internal.missingRequiredFields(Coin, "C");
      }
      return new RetFinishActivity(Coin, super.buildUnknownFields());
    }
  }

  private static final class RetFinishActivityAdapter extends ProtoAdapter<RetFinishActivity> {
    RetFinishActivityAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFinishActivity.class);
    }

    @Override
    public int encodedSize(RetFinishActivity value) {
      // Coin is written as an unsigned varint. A value of 300 takes one key byte plus two value
      // bytes, 3 in all; a negative Integer is treated as its unsigned 32-bit value and takes five
      // value bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.Coin)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFinishActivity value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.Coin);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFinishActivity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later occurrence of tag 1 overwrites an earlier one, so the last coin read wins.
          case 1: builder.Coin(ProtoAdapter.UINT32.decode(reader)); break;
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
    public RetFinishActivity redact(RetFinishActivity value) {
      Builder builder = value.newBuilder();
      // Coin survives redaction; only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
