/*
 * Defines a Wire protobuf message with two repeated nested-message fields, BlindNode entries at
 * tag 1 and BlindDanmuInfo entries at tag 2, and also the nested BlindNode message with nine
 * scalar fields. Each message is immutable. Changes go through newBuilder(), which copies the
 * field values into a mutable Builder, and build(), which makes a new message. The static ADAPTER
 * instances handle the wire form: decode fills a Builder tag by tag and then calls build(), while
 * encode and encodedSize walk the fields in tag order and must agree on byte counts. Unrecognised
 * tags are kept as unknown fields, so a decode followed by an encode keeps them.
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

public final class RetGetBlinds extends Message<RetGetBlinds, RetGetBlinds.Builder> {
  /**
   * Shared, stateless codec for this message; each nested element is coded by BlindNode.ADAPTER or
   * BlindDanmuInfo.ADAPTER.
   */
  public static final ProtoAdapter<RetGetBlinds> ADAPTER = new ProtoAdapter_RetGetBlinds();

  private static final long serialVersionUID = 0L;

  /**
   * Never null after construction; an empty list means no entries, and encode then writes nothing
   * for tag 1.
   */
  public final List<BlindNode> list;

  public final List<BlindDanmuInfo> danmus;

  public RetGetBlinds(List<BlindNode> list, List<BlindDanmuInfo> danmus) {
    this(list, danmus, ByteString.EMPTY);
  }

  /**
   * Wire's immutableCopyOf throws a NullPointerException naming the field for a null list, so
   * callers pass empty lists rather than null.
   */
  public RetGetBlinds(List<BlindNode> list, List<BlindDanmuInfo> danmus, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as unmodifiable copies, so later edits to the list passed in, such as a Builder's own
    // list, do not show in this message.
    this.list = Internal.immutableCopyOf("list", list);
    this.danmus = Internal.immutableCopyOf("danmus", danmus);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copies, so edits made through the returned Builder leave this message's lists
    // unchanged.
    builder.list = Internal.copyOf("list", list);
    builder.danmus = Internal.copyOf("danmus", danmus);
    // Carries the unknown fields over, so a message rebuilt from this Builder still writes them
    // back out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out. A message with one node first gives ", l=[...]", which the replace
    // below turns into "RetGetBlinds{l=[...]}".
    if (!list.isEmpty()) builder.append(", l=").append(list);
    if (!danmus.isEmpty()) builder.append(", d=").append(danmus);
    // replace(0, 2, ...) swaps the leading ", " of the first entry for the class prefix. When both
    // lists are empty the StringBuilder is empty, replace clamps its end to length 0, and the
    // result is "RetGetBlinds{}".
    return builder.replace(0, 2, "RetGetBlinds{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetBlinds, Builder> {
    public List<BlindNode> list;

    public List<BlindDanmuInfo> danmus;

    /**
     * Whatever the flag, both lists start as empty mutable lists, which decode relies on when it
     * appends each element directly.
     */
    public Builder(boolean withDefaults) {
      list = Internal.newMutableList();
      danmus = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder list(List<BlindNode> list) {
      // Rejects a null list or one holding a null element. It then keeps the caller's list itself
      // rather than a copy, so changes made to that list before build() are picked up; build()
      // takes the copy.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    public Builder danmus(List<BlindDanmuInfo> danmus) {
      Internal.checkElementsNotNull(danmus);
      this.danmus = danmus;
      return this;
    }

    @Override
    public RetGetBlinds build() {
      // The constructor copies both lists, so this Builder can be changed or reused after build()
      // without affecting the built message.
      return new RetGetBlinds(list, danmus, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetBlinds extends ProtoAdapter<RetGetBlinds> {
    ProtoAdapter_RetGetBlinds() {
      // LENGTH_DELIMITED because, when nested in another message, the body is written as a length
      // prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, RetGetBlinds.class);
    }

    @Override
    public int encodedSize(RetGetBlinds value) {
      // Must equal the bytes encode writes. Each node costs a one-byte key (field 1, wire type 2,
      // gives key value 10), plus a length varint, plus the node's own encodedSize.
      return BlindNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + BlindDanmuInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.danmus)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetBlinds value) throws IOException {
      BlindNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      BlindDanmuInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.danmus);
      // Unknown fields go last, as the raw bytes captured during decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetBlinds decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // beginMessage and endMessage bracket the length-delimited body, and the token returned here
      // must be handed back to endMessage.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 decodes one node and appends it, so entries keep their wire
          // order. A node missing a required field makes BlindNode's build() throw, which aborts
          // this whole decode.
          case 1: builder.list.add(BlindNode.ADAPTER.decode(reader)); break;
          case 2: builder.danmus.add(BlindDanmuInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire encoding and stored,
            // so they survive re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage checks that reading stopped exactly at this message's length limit before
      // build() runs.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGetBlinds redact(RetGetBlinds value) {
      Builder builder = value.newBuilder();
      // Redacts each element inside the builder's copied lists and then drops unknown fields; the
      // message passed in is not changed.
      Internal.redactElements(builder.list, BlindNode.ADAPTER);
      Internal.redactElements(builder.danmus, BlindDanmuInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested message whose fields 1 to 5 are required by build(), while fields 6 to 9 are optional
   * and may be null.
   */
  public static final class BlindNode extends Message<BlindNode, BlindNode.Builder> {
    public static final ProtoAdapter<BlindNode> ADAPTER = new ProtoAdapter_BlindNode();

    /**
     * These defaults match the values Builder(true) assigns to the optional fields.
     */
    public static final Long DEFAULT_BLINDID = 0L;

    public static final String DEFAULT_BLINDNAME = "";

    public static final Integer DEFAULT_GOLD = 0;

    public static final Integer DEFAULT_COIN = 0;

    public static final String DEFAULT_URL = "";

    public static final Integer DEFAULT_BLINDTYPE = 0;

    public static final String DEFAULT_ICONURL = "";

    public static final Integer DEFAULT_GIFTNUM = 0;

    public static final Integer DEFAULT_REDCOIN = 0;

    private static final long serialVersionUID = 0L;

    public final Long BlindID;

    public final String BlindName;

    public final Integer Gold;

    public final Integer Coin;

    public final String Url;

    public final Integer BlindType;

    public final String IconUrl;

    public final Integer GiftNum;

    public final Integer RedCoin;

    public BlindNode(Long BlindID, String BlindName, Integer Gold, Integer Coin, String Url,
        Integer BlindType, String IconUrl, Integer GiftNum, Integer RedCoin) {
      this(BlindID, BlindName, Gold, Coin, Url, BlindType, IconUrl, GiftNum, RedCoin, ByteString.EMPTY);
    }

    public BlindNode(Long BlindID, String BlindName, Integer Gold, Integer Coin, String Url,
        Integer BlindType, String IconUrl, Integer GiftNum, Integer RedCoin, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.BlindID = BlindID;
      this.BlindName = BlindName;
      this.Gold = Gold;
      this.Coin = Coin;
      this.Url = Url;
      this.BlindType = BlindType;
      this.IconUrl = IconUrl;
      this.GiftNum = GiftNum;
      this.RedCoin = RedCoin;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.BlindID = BlindID;
      builder.BlindName = BlindName;
      builder.Gold = Gold;
      builder.Coin = Coin;
      builder.Url = Url;
      builder.BlindType = BlindType;
      builder.IconUrl = IconUrl;
      builder.GiftNum = GiftNum;
      builder.RedCoin = RedCoin;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The five required fields are always printed; the optional ones are printed only when
      // non-null.
      builder.append(", B=").append(BlindID);
      builder.append(", B=").append(BlindName);
      builder.append(", G=").append(Gold);
      builder.append(", C=").append(Coin);
      builder.append(", U=").append(Url);
      if (BlindType != null) builder.append(", B=").append(BlindType);
      if (IconUrl != null) builder.append(", I=").append(IconUrl);
      if (GiftNum != null) builder.append(", G=").append(GiftNum);
      if (RedCoin != null) builder.append(", R=").append(RedCoin);
      return builder.replace(0, 2, "BlindNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BlindNode, Builder> {
      public Long BlindID;

      public String BlindName;

      public Integer Gold;

      public Integer Coin;

      public String Url;

      public Integer BlindType;

      public String IconUrl;

      public Integer GiftNum;

      public Integer RedCoin;

      /**
       * When {@code withDefaults} is set, the optional fields start at their default values.
       */
      public Builder(boolean withDefaults) {
        // Decode passes true, so a decoded node has 0 or "" for any optional field missing from
        // the input instead of null. With false those fields stay null, and encode then omits
        // them.
        if (withDefaults) {
          BlindType = 0;
          IconUrl = "";
          GiftNum = 0;
          RedCoin = 0;
        }
      }

      public Builder() {
        this(false);
      }

      public Builder BlindID(Long BlindID) {
        this.BlindID = BlindID;
        return this;
      }

      public Builder BlindName(String BlindName) {
        this.BlindName = BlindName;
        return this;
      }

      public Builder Gold(Integer Gold) {
        this.Gold = Gold;
        return this;
      }

      public Builder Coin(Integer Coin) {
        this.Coin = Coin;
        return this;
      }

      public Builder Url(String Url) {
        this.Url = Url;
        return this;
      }

      public Builder BlindType(Integer BlindType) {
        this.BlindType = BlindType;
        return this;
      }

      public Builder IconUrl(String IconUrl) {
        this.IconUrl = IconUrl;
        return this;
      }

      public Builder GiftNum(Integer GiftNum) {
        this.GiftNum = GiftNum;
        return this;
      }

      public Builder RedCoin(Integer RedCoin) {
        this.RedCoin = RedCoin;
        return this;
      }

      @Override
      public BlindNode build() {
        // A node lacking any of tags 1 to 5 fails here. Wire's missingRequiredFields builds the
        // exception listing the labels of the null fields, and throw raises it.
        if (BlindID == null
            || BlindName == null
            || Gold == null
            || Coin == null
            || Url == null) {
          throw Internal.missingRequiredFields(BlindID, "B",
              BlindName, "B",
              Gold, "G",
              Coin, "C",
              Url, "U");
        }
        return new BlindNode(BlindID, BlindName, Gold, Coin, Url, BlindType, IconUrl, GiftNum, RedCoin, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BlindNode extends ProtoAdapter<BlindNode> {
      ProtoAdapter_BlindNode() {
        super(FieldEncoding.LENGTH_DELIMITED, BlindNode.class);
      }

      @Override
      public int encodedSize(BlindNode value) {
        // Required fields are sized unconditionally and optional ones only when non-null,
        // mirroring encode. INT32 writes a negative value as a 10-byte varint, so BlindType -1
        // costs a 1-byte key plus 10, which is 11 bytes, while 5 costs 2. UINT32 treats the same
        // bits as unsigned and needs at most 5 bytes.
        return ProtoAdapter.INT64.encodedSizeWithTag(1, value.BlindID)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.BlindName)
            + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Gold)
            + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Coin)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Url)
            + (value.BlindType != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.BlindType) : 0)
            + (value.IconUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.IconUrl) : 0)
            + (value.GiftNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.GiftNum) : 0)
            + (value.RedCoin != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.RedCoin) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BlindNode value) throws IOException {
        // Fields are written in tag order 1 to 9. The required ones are written without a null
        // check because build() has already ensured they are set.
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.BlindID);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.BlindName);
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Gold);
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Coin);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Url);
        if (value.BlindType != null) {
          ProtoAdapter.INT32.encodeWithTag(writer, 6, value.BlindType);
        }
        if (value.IconUrl != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.IconUrl);
        }
        if (value.GiftNum != null) {
          ProtoAdapter.INT32.encodeWithTag(writer, 8, value.GiftNum);
        }
        if (value.RedCoin != null) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.RedCoin);
        }
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BlindNode decode(ProtoReader reader) throws IOException {
        // Starts with the optional fields at their defaults, so fields absent from the input end
        // up as 0 or "" rather than null.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // When a tag occurs more than once, the later value replaces the earlier one.
            case 1: builder.BlindID(ProtoAdapter.INT64.decode(reader)); break;
            case 2: builder.BlindName(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.Gold(ProtoAdapter.UINT32.decode(reader)); break;
            case 4: builder.Coin(ProtoAdapter.UINT32.decode(reader)); break;
            case 5: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.BlindType(ProtoAdapter.INT32.decode(reader)); break;
            case 7: builder.IconUrl(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.GiftNum(ProtoAdapter.INT32.decode(reader)); break;
            case 9: builder.RedCoin(ProtoAdapter.UINT32.decode(reader)); break;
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
      public BlindNode redact(BlindNode value) {
        // Only the unknown fields are dropped. All nine fields keep their values, and build()
        // still enforces the required ones.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
