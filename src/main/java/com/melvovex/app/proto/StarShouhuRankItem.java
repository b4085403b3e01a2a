/*
 * Pairs a nested UserBase message with a 64-bit gift value as an immutable Wire protobuf message
 * in which both fields are required. The Builder refuses to build without both, and decode()
 * relies on that check, so input missing tag 1 or tag 2 fails to decode. The private adapter
 * writes both fields without null checks under tags 1 and 2, and keeps unknown tags for
 * re-encoding.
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

public final class StarShouhuRankItem extends Message<StarShouhuRankItem, StarShouhuRankItem.Builder> {
  public static final ProtoAdapter<StarShouhuRankItem> ADAPTER = new ProtoAdapter_StarShouhuRankItem();

  private static final long serialVersionUID = 0L;

  /**
   * Not read by this Builder, so a decoded message without tag 2 gets no zero fallback.
   */
  public static final Long DEFAULT_GIFTVALUE = 0L;

  public final UserBase User;

  public final Long GiftValue;

  public StarShouhuRankItem(UserBase User, Long GiftValue) {
    this(User, GiftValue, ByteString.EMPTY);
  }

  public StarShouhuRankItem(UserBase User, Long GiftValue, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.GiftValue = GiftValue;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.GiftValue = GiftValue;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Both fields are appended unconditionally, so a null one prints as null instead of being left
    // out.
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", G=").append(GiftValue);
    return builder.replace(0, 2, "StarShouhuRankItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StarShouhuRankItem, Builder> {
    public UserBase User;

    public Long GiftValue;

    public Builder() {
      this(false);
    }

    // Required fields get no defaults, so missing ones still fail in build()
    public Builder(boolean setDefaults) {
    }

    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    public Builder GiftValue(Long GiftValue) {
      this.GiftValue = GiftValue;
      return this;
    }

    @Override
    public StarShouhuRankItem build() {
      // Only build() enforces this; the public constructors accept nulls.
      if (User == null
          || GiftValue == null) {
        throw Internal.missingRequiredFields(User, "U",
            GiftValue, "G");
      }
      return new StarShouhuRankItem(User, GiftValue, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StarShouhuRankItem extends ProtoAdapter<StarShouhuRankItem> {
    ProtoAdapter_StarShouhuRankItem() {
      super(FieldEncoding.LENGTH_DELIMITED, StarShouhuRankItem.class);
    }

    @Override
    public int encodedSize(StarShouhuRankItem value) {
      // Relies on both fields being set, as build() ensures; a GiftValue of 1000 costs 1 tag byte
      // plus a 2-byte varint, 3 bytes in all.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.GiftValue)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StarShouhuRankItem value) throws IOException {
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.GiftValue);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StarShouhuRankItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested UserBase is decoded by its own adapter; build() below throws if either tag
          // never appeared.
          case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.GiftValue(ProtoAdapter.INT64.decode(reader)); break;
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
    public StarShouhuRankItem redact(StarShouhuRankItem value) {
      Builder builder = value.newBuilder();
      // The nested user goes through its own adapter's redact before the unknown fields are
      // cleared, and build() then checks the required fields again.
      builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
