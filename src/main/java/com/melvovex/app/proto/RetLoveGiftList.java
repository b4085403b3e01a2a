/*
 * Carries a repeated list of GiftNode entries under field tag 1. Each GiftNode bundles five
 * required values in tags 1 to 5: an int32 id, a name, an int32 price, a url and an int32 count.
 * Both message types are immutable, change through newBuilder and build, and each has a static
 * ADAPTER that sizes, encodes, decodes and redacts it. Decoding the outer message hands every tag
 * 1 record to GiftNode.ADAPTER and appends the result, so entries keep their wire order. A
 * GiftNode missing any of its values makes the whole decode fail in GiftNode.Builder.build.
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

public final class RetLoveGiftList extends Message<RetLoveGiftList, RetLoveGiftList.Builder> {
  public static final ProtoAdapter<RetLoveGiftList> ADAPTER = new ProtoAdapter_RetLoveGiftList();

  private static final long serialVersionUID = 0L;

  public final List<GiftNode> list;

  public RetLoveGiftList(List<GiftNode> list) {
    this(list, ByteString.EMPTY);
  }

  public RetLoveGiftList(List<GiftNode> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder needs a list it can append to, because decode calls add on builder.list. It
    // therefore gets one from Internal.copyOf rather than this message's own list.
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a message with no gifts prints as "RetLoveGiftList{}".
    if (!list.isEmpty()) builder.append(", l=").append(list);
    return builder.replace(0, 2, "RetLoveGiftList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLoveGiftList, Builder> {
    public List<GiftNode> list;

    public Builder(boolean z) {
      // Starts with an empty list so decode can add entries directly. A message built with no
      // entries therefore holds an empty list rather than null.
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder list(List<GiftNode> list) {
      // Rejects a list holding a null element. The list itself is then kept by reference until
      // build, so changes the caller makes to it before build are included.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public RetLoveGiftList build() {
      return new RetLoveGiftList(list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLoveGiftList extends ProtoAdapter<RetLoveGiftList> {
    ProtoAdapter_RetLoveGiftList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLoveGiftList.class);
    }

    @Override
    public int encodedSize(RetLoveGiftList value) {
      // Each entry is written as its own tag 1 record. Example: two entries of 10 and 12 bytes
      // cost (1+1+10)+(1+1+12) = 26 bytes.
      return GiftNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer,
        RetLoveGiftList value) throws IOException {
      GiftNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLoveGiftList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 record is one entry, appended in the order read. An empty list on the wire
          // simply has no tag 1 records.
          case 1: builder.list.add(GiftNode.ADAPTER.decode(reader)); break;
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
    public RetLoveGiftList redact(RetLoveGiftList value) {
      Builder builder = value.newBuilder();
      // Each entry is replaced by its redacted form, which for GiftNode only drops its unknown
      // fields.
      Internal.redactElements(builder.list, GiftNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One gift entry, carried as a nested message inside each tag 1 record of the outer list.
   */
  public static final class GiftNode extends Message<GiftNode, GiftNode.Builder> {
    public static final ProtoAdapter<GiftNode> ADAPTER = new ProtoAdapter_GiftNode();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_GIFTID = 0;

    public static final String DEFAULT_GIFTNAME = "";

    public static final Integer DEFAULT_PRICE = 0;

    public static final String DEFAULT_URL = "";

    public static final Integer DEFAULT_NUM = 0;

    public final Integer GiftID;

    public final String GiftName;

    public final Integer price;

    public final String url;

    public final Integer num;

    public GiftNode(Integer GiftID, String GiftName, Integer price, String url, Integer num) {
      this(GiftID, GiftName, price, url, num, ByteString.EMPTY);
    }

    public GiftNode(Integer GiftID, String GiftName, Integer price, String url, Integer num,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.GiftID = GiftID;
      this.GiftName = GiftName;
      this.price = price;
      this.url = url;
      this.num = num;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.GiftID = GiftID;
      builder.GiftName = GiftName;
      builder.price = price;
      builder.url = url;
      builder.num = num;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The id and the name are both printed with the label "G", so only their order tells them
      // apart.
      builder.append(", G=").append(GiftID);
      builder.append(", G=").append(GiftName);
      builder.append(", p=").append(price);
      builder.append(", u=").append(url);
      builder.append(", n=").append(num);
      return builder.replace(0, 2, "GiftNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GiftNode, Builder> {
      public Integer GiftID;

      public String GiftName;

      public Integer price;

      public String url;

      public Integer num;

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

      public Builder price(Integer price) {
        this.price = price;
        return this;
      }

      public Builder url(String url) {
        this.url = url;
        return this;
      }

      public Builder num(Integer num) {
        this.num = num;
        return this;
      }

      @Override
      public GiftNode build() {
        // All five values must be set, and decode reaches this check too, so an entry lacking any
        // tag fails the decode of the whole list. missingRequiredFields is given each value with
        // its label so it can name the missing ones.
        if (GiftID == null
            || GiftName == null
            || price == null
            || url == null
            || num == null) {
          throw Internal.missingRequiredFields(GiftID, "G",
              GiftName, "G",
              price, "p",
              url, "u",
              num, "n");
        }
        return new GiftNode(GiftID, GiftName, price, url, num, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GiftNode extends ProtoAdapter<GiftNode> {
      ProtoAdapter_GiftNode() {
        super(FieldEncoding.LENGTH_DELIMITED, GiftNode.class);
      }

      @Override
      public int encodedSize(GiftNode value) {
        // Example: GiftID 5, GiftName "ab", price 100, url "" and num 1 cost 2, 4, 2, 2 and 2
        // bytes, 12 in all. The empty url still takes a key byte and a zero length byte.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.GiftID)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.GiftName)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.price)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.url)
            + ProtoAdapter.INT32.encodedSizeWithTag(5, value.num)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GiftNode value) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.GiftID);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GiftName);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.price);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url);
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.num);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public GiftNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag overwrites the earlier value. Unknown tags fall to the default branch
            // and are kept.
            case 1: builder.GiftID(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.GiftName(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.price(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.url(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.num(ProtoAdapter.INT32.decode(reader)); break;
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
      public GiftNode redact(GiftNode value) {
        Builder builder = value.newBuilder();
        // The five values stay because they are all required, and build would reject a builder
        // without them. Only the unknown fields are removed.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
