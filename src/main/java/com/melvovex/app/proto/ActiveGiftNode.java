/*
 * Models one gift entry (GiftID, GiftName, Price and a Url string) as an immutable protobuf
 * message with a Builder and a Wire adapter. build() rejects any missing field, and newBuilder()
 * copies a message back for edits. The adapter writes tags 1 to 4. On decode it collects each tag
 * into a Builder and keeps unrecognized tags as unknown fields.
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

public final class ActiveGiftNode extends Message<ActiveGiftNode, ActiveGiftNode.Builder> {
  public static final ProtoAdapter<ActiveGiftNode> ADAPTER = new ProtoAdapter_ActiveGiftNode();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GIFTID = 0;

  public static final String DEFAULT_GIFTNAME = "";

  public static final Integer DEFAULT_PRICE = 0;

  public static final String DEFAULT_URL = "";

  /**
   * Boxed so that null can mean not yet set. A message from build() never holds null here, but the
   * public constructors accept it.
   */
  public final Integer GiftID;

  public final String GiftName;

  public final Integer Price;

  public final String Url;

  public ActiveGiftNode(Integer GiftID, String GiftName, Integer Price, String Url) {
    this(GiftID, GiftName, Price, Url, ByteString.EMPTY);
  }

  public ActiveGiftNode(Integer GiftID, String GiftName, Integer Price, String Url,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GiftID = GiftID;
    this.GiftName = GiftName;
    this.Price = Price;
    this.Url = Url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GiftID = GiftID;
    builder.GiftName = GiftName;
    builder.Price = Price;
    builder.Url = Url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // GiftID and GiftName share the label G, so the output is read by position. The leading
    // separator is replaced by the class prefix at the end, giving ActiveGiftNode{G=3, G=...,
    // P=100, U=...}.
    builder.append(", G=").append(GiftID);
    builder.append(", G=").append(GiftName);
    builder.append(", P=").append(Price);
    builder.append(", U=").append(Url);
    return builder.replace(0, 2, "ActiveGiftNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ActiveGiftNode, Builder> {
    public Integer GiftID;

    public String GiftName;

    public Integer Price;

    public String Url;

    // The flag is not used; the decoder passes true.
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder GiftID(Integer GiftID) {
      this.GiftID = GiftID;
      return this;
    }

    public Builder GiftName(String GiftName) {
      this.GiftName = GiftName;
      return this;
    }

    public Builder Price(Integer Price) {
      this.Price = Price;
      return this;
    }

    public Builder Url(String Url) {
      this.Url = Url;
      return this;
    }

    @Override
    public ActiveGiftNode build() {
      // Each of the four fields is required, and the DEFAULT_ constants are not used as fallbacks.
      // A decoded node lacking tag 3, for example, fails here with its missing label.
      if (GiftID == null
          || GiftName == null
          || Price == null
          || Url == null) {
        throw Internal.missingRequiredFields(GiftID, "G",
            GiftName, "G",
            Price, "P",
            Url, "U");
      }
      return new ActiveGiftNode(GiftID, GiftName, Price, Url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ActiveGiftNode extends ProtoAdapter<ActiveGiftNode> {
    ProtoAdapter_ActiveGiftNode() {
      super(FieldEncoding.LENGTH_DELIMITED, ActiveGiftNode.class);
    }

    @Override
    public int encodedSize(ActiveGiftNode value) {
      // Price is sized and written as an unsigned 32-bit varint while GiftID is signed, so a
      // peer's schema must use the same types per tag. This sum must stay in step with encode,
      // because it is the length prefix when the node is nested.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.GiftID)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.GiftName)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Price)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActiveGiftNode value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.GiftID);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GiftName);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Price);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActiveGiftNode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1. A repeated tag keeps its last value. Any other tag is
      // decoded with the raw adapter for its wire type and kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GiftID(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.GiftName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Price(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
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
    public ActiveGiftNode redact(ActiveGiftNode value) {
      // Nothing is hidden apart from the unknown fields, which are cleared. build() runs again, so
      // the same required-field check applies to the copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
