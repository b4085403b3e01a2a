/*
 * Defines the Wire protobuf message that holds one required int32, IsLike, at tag 1. Instances are
 * immutable; newBuilder copies the field and the unknown bytes into a Builder, and build rejects a
 * null IsLike. The nested adapter writes tag 1 and then the retained unknown bytes, and its decode
 * keeps unrecognised tags so that a round trip does not drop them.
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
 * 用户是否为喜欢的人
 */
public final class RetIsLikeU extends Message<RetIsLikeU, RetIsLikeU.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetIsLikeU> ADAPTER = new ProtoAdapter_RetIsLikeU();

  public static final Integer DEFAULT_ISLIKE = 0;

  public final Integer IsLike;

  public RetIsLikeU(Integer IsLike) {
    this(IsLike, ByteString.EMPTY);
  }

  public RetIsLikeU(Integer IsLike, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.IsLike = IsLike;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.IsLike = IsLike;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With IsLike 0 this gives ", I=0", and the replace below turns it into RetIsLikeU{I=0}.
    builder.append(", I=").append(IsLike);
    return builder.replace(0, 2, "RetIsLikeU{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetIsLikeU, Builder> {
    public Integer IsLike;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    public Builder IsLike(Integer IsLike) {
      this.IsLike = IsLike;
      return this;
    }

    @Override
    public RetIsLikeU build() {
      // This is the only field and it is required; decode calls build too, so input without tag 1
      // is rejected instead of being read as DEFAULT_ISLIKE.
      if (IsLike == null) {
        throw Internal.missingRequiredFields(IsLike, "I");
      }
      return new RetIsLikeU(IsLike, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetIsLikeU extends ProtoAdapter<RetIsLikeU> {
    ProtoAdapter_RetIsLikeU() {
      super(FieldEncoding.LENGTH_DELIMITED, RetIsLikeU.class);
    }

    @Override
    public int encodedSize(RetIsLikeU value) {
      // Tag 1 as a varint needs a one-byte key, so an IsLike of 0 or 1 costs 2 bytes, while values
      // of 128 and above need more varint bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.IsLike)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetIsLikeU value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.IsLike);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetIsLikeU decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 overwrites an earlier one.
          case 1: builder.IsLike(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetIsLikeU redact(RetIsLikeU value) {
      Builder builder = value.newBuilder();
      // IsLike is not cleared; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
