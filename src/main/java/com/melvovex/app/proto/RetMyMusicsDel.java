/*
 * Wire protobuf message with a single required int32, DelCount, under tag 1. build throws when
 * DelCount is null, so both building by hand and decoding input without tag 1 fail. The adapter
 * writes DelCount followed by unknown-field bytes kept from decoding, and redaction drops those
 * unknown fields while keeping DelCount.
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

public final class RetMyMusicsDel extends Message<RetMyMusicsDel, RetMyMusicsDel.Builder> {
  public static final ProtoAdapter<RetMyMusicsDel> ADAPTER = new ProtoAdapter_RetMyMusicsDel();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_DELCOUNT = 0;

  public final Integer DelCount;

  public RetMyMusicsDel(Integer DelCount) {
    this(DelCount, ByteString.EMPTY);
  }

  public RetMyMusicsDel(Integer DelCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // No null check here; only Builder.build enforces that DelCount is set.
    this.DelCount = DelCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.DelCount = DelCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // DelCount is always printed; for example, 3 gives RetMyMusicsDel{D=3}.
    builder.append(", D=").append(DelCount);
    return builder.replace(0, 2, "RetMyMusicsDel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMyMusicsDel, Builder> {
    public Integer DelCount;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder DelCount(Integer DelCount) {
      this.DelCount = DelCount;
      return this;
    }

    @Override
    public RetMyMusicsDel build() {
      if (DelCount == null) {
        // missingRequiredFields builds an exception naming the missing field, and it is thrown
        // here rather than returning a partial message.
        throw Internal.missingRequiredFields(DelCount, "D");
      }
      return new RetMyMusicsDel(DelCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMyMusicsDel extends ProtoAdapter<RetMyMusicsDel> {
    ProtoAdapter_RetMyMusicsDel() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMyMusicsDel.class);
    }

    @Override
    public int encodedSize(RetMyMusicsDel value) {
      // INT32 writes negative values sign-extended to ten bytes, so the size depends on the
      // value's sign and magnitude.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.DelCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMyMusicsDel value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.DelCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMyMusicsDel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 overwrites an earlier one.
          case 1: builder.DelCount(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Keeps the unknown field so encode can write it back after DelCount.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetMyMusicsDel redact(RetMyMusicsDel value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
