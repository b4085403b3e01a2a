/*
 * Models a reply carrying a list of goods, each a nested protobuf message whose five fields (id,
 * name, gold, money, url) must all be set. decode collects tag-1 records into the builder's list
 * and decodes each one through GoodInfo's adapter. Each of those decodes ends in a build call that
 * validates the entry. encode and encodedSize walk the same fields in tag order and add the
 * retained unknown bytes, so the two must change together. newBuilder and redact copy a message
 * into a builder, and redact drops unknown fields at both levels.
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

public final class RetGetMelvovexPayGoodList extends Message<RetGetMelvovexPayGoodList, RetGetMelvovexPayGoodList.Builder> {
  public static final ProtoAdapter<RetGetMelvovexPayGoodList> ADAPTER = new ProtoAdapter_RetGetMelvovexPayGoodList();

  private static final long serialVersionUID = 0L;

  public final List<GoodInfo> list;

  public RetGetMelvovexPayGoodList(List<GoodInfo> list) {
    this(list, ByteString.EMPTY);
  }

  public RetGetMelvovexPayGoodList(List<GoodInfo> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is an unmodifiable copy; passing null throws instead of storing an empty
    // list.
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder its own editable list, which redact relies on when it replaces
    // entries in place.
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", ", and the replace below swaps those two characters for the class
    // prefix. With an empty list nothing is appended, replace clamps to the empty buffer, and the
    // result is "RetGetMelvovexPayGoodList{}".
    if (!list.isEmpty()) builder.append(", l=").append(list);
    return builder.replace(0, 2, "RetGetMelvovexPayGoodList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetMelvovexPayGoodList, Builder> {
    public List<GoodInfo> list;

    public Builder(boolean z) {
      // Begins empty so decode can append entries without a null check.
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder list(List<GoodInfo> list) {
      // Rejects a list that contains a null entry; the accepted list is held by reference until
      // build copies it.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public RetGetMelvovexPayGoodList build() {
      // The list is not checked, so an untouched Builder produces a valid reply with zero goods.
      return new RetGetMelvovexPayGoodList(list, super.buildUnknownFields());
    }
  }

  public static final class GoodInfo extends Message<GoodInfo, GoodInfo.Builder> {
    public static final ProtoAdapter<GoodInfo> ADAPTER = new ProtoAdapter_GoodInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final Integer DEFAULT_GOLD = 0;

    public static final Double DEFAULT_MONEY = 0D;

    public static final String DEFAULT_URL = "";

    public final String id;

    public final String name;

    public final Integer gold;

    public final Double money;

    public final String url;

    public GoodInfo(String id, String name, Integer gold, Double money, String url) {
      this(id, name, gold, money, url, ByteString.EMPTY);
    }

    /**
     * No validation happens here; null fields are caught only when building through the Builder.
     */
    public GoodInfo(String id, String name, Integer gold, Double money, String url, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.name = name;
      this.gold = gold;
      this.money = money;
      this.url = url;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.name = name;
      builder.gold = gold;
      builder.money = money;
      builder.url = url;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // All five fields always print, nulls included, so replace always finds a leading ", ".
      builder.append(", i=").append(id);
      builder.append(", n=").append(name);
      builder.append(", g=").append(gold);
      builder.append(", m=").append(money);
      builder.append(", u=").append(url);
      return builder.replace(0, 2, "GoodInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GoodInfo, Builder> {
      public String id;

      public String name;

      public Integer gold;

      public Double money;

      public String url;

      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder gold(Integer gold) {
        this.gold = gold;
        return this;
      }

      public Builder money(Double money) {
        this.money = money;
        return this;
      }

      public Builder url(String url) {
        this.url = url;
        return this;
      }

      @Override
      public GoodInfo build() {
        // Each field is required; missingRequiredFields throws and lists the labels of whichever
        // are null, so one decoded good without a url fails the entire reply decode.
        if (id == null
            || name == null
            || gold == null
            || money == null
            || url == null) {
          throw Internal.missingRequiredFields(id, "i", name, "n", gold, "g", money, "m", url, "u");
        }
        return new GoodInfo(id, name, gold, money, url, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GoodInfo extends ProtoAdapter<GoodInfo> {
      ProtoAdapter_GoodInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, GoodInfo.class);
      }

      @Override
      public int encodedSize(GoodInfo value) {
        // Sizes follow protobuf rules. money always takes 9 bytes (tag plus eight). A gold of 42
        // takes 2 bytes, and a negative gold takes 11 because INT32 sign-extends it to a ten-byte
        // varint.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.gold)
            + ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.money)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.url)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GoodInfo value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.gold);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.money);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url);
        // Unknown bytes go last, mirroring encodedSize, so a decoded-then-encoded good keeps
        // fields this class does not know.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public GoodInfo decode(ProtoReader reader) throws IOException {
        // This Builder ignores the flag, so every field starts null and build catches any absent
        // tag.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            // A tag seen twice keeps the last value read, since the setters overwrite.
            case 3: builder.gold(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.money(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 5: builder.url(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Unrecognised tags are consumed by their wire encoding and stored, so decoding
              // continues at the next tag.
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
      public GoodInfo redact(GoodInfo value) {
        Builder builder = value.newBuilder();
        // Only unknown fields are removed; the five field values are kept.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RetGetMelvovexPayGoodList extends ProtoAdapter<RetGetMelvovexPayGoodList> {
    ProtoAdapter_RetGetMelvovexPayGoodList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetMelvovexPayGoodList.class);
    }

    @Override
    public int encodedSize(RetGetMelvovexPayGoodList value) {
      // Each entry becomes its own tag-1 length-delimited record; the total is zero for an empty
      // list with no unknown bytes.
      return GoodInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetMelvovexPayGoodList value) throws IOException {
      GoodInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetMelvovexPayGoodList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // One GoodInfo is decoded per tag-1 record and appended in arrival order; duplicates are
          // kept.
          case 1: builder.list.add(GoodInfo.ADAPTER.decode(reader)); break;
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
    public RetGetMelvovexPayGoodList redact(RetGetMelvovexPayGoodList value) {
      Builder builder = value.newBuilder();
      // Each entry in the builder's list is replaced by its redacted copy before the outer unknown
      // fields are cleared.
      Internal.redactElements(builder.list, GoodInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
