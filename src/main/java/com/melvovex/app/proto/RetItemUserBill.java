/*
 * Defines a protobuf message that holds a repeated list of item bill entries. Each entry is a
 * nested message with a sender, an item id, a url, two description strings and a time, and Wire
 * builders and adapters encode, decode and redact both levels. When decoding, the outer adapter
 * hands each tag-1 record to the nested adapter, which fills an entry builder and builds it. The
 * outer builder collects the entries, and build freezes them into the message. Encoding walks the
 * same path in reverse, and unknown tags read during decode are kept and written back after the
 * known fields.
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

public final class RetItemUserBill extends Message<RetItemUserBill, RetItemUserBill.Builder> {
  /**
   * The single adapter instance is passed to the Message base through super in every constructor,
   * and callers use it to encode or decode this type.
   */
  public static final ProtoAdapter<RetItemUserBill> ADAPTER = new ProtoAdapter_RetItemUserBill();

  private static final long serialVersionUID = 0L;

  public final List<RetItemUserBill.ItemBillNode> List;

  public RetItemUserBill(List<RetItemUserBill.ItemBillNode> List) {
    this(List, ByteString.EMPTY);
  }

  public RetItemUserBill(List<RetItemUserBill.ItemBillNode> List, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an immutable copy, so neither the caller's list nor a builder made
    // later can change this message's entries.
    this.List = Internal.immutableCopyOf("List", List);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so edits through the builder never reach this
    // message's list.
    builder.List = Internal.copyOf("List", List);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!List.isEmpty()) builder.append(", L=").append(List);
    // An empty list appends nothing, and replace(0, 2, ...) then clamps its end index to the empty
    // buffer's length. The result is "RetItemUserBill{}". Otherwise the replace swaps the leading
    // ", " for the class prefix.
    return builder.replace(0, 2, "RetItemUserBill{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetItemUserBill, Builder> {
    public List<RetItemUserBill.ItemBillNode> List;

    /**
     * The flag is ignored, and each builder starts with a fresh mutable list so that decode can
     * add entries to List directly.
     */
    public Builder(boolean z) {
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Null elements are rejected here, but the caller's list object itself is kept. Changes the
     * caller makes to it before build are still picked up, and build takes the immutable copy.
     */
    public Builder List(List<RetItemUserBill.ItemBillNode> List) {
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    @Override
    public RetItemUserBill build() {
      // Any unknown fields gathered during decode or added by hand are passed on, so they survive
      // into the built message.
      return new RetItemUserBill(List, super.buildUnknownFields());
    }
  }

  /**
   * One bill entry. All six fields are required by its builder, although the public constructors
   * accept nulls without checking.
   */
  public static final class ItemBillNode extends Message<ItemBillNode, ItemBillNode.Builder> {
    public static final ProtoAdapter<ItemBillNode> ADAPTER = new ProtoAdapter_ItemBillNode();

    /**
     * The default constants are declared, but neither this builder nor decode applies them. A
     * field missing from the wire stays null and makes build fail.
     */
    public static final Integer DEFAULT_ITEMID = 0;

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_NAMEDEC = "";

    public static final String DEFAULT_AFFECTDEC = "";

    public static final Integer DEFAULT_TIME = 0;

    private static final long serialVersionUID = 0L;

    public final UserBase Sender;

    public final Integer ItemID;

    public final String Url;

    public final String NameDec;

    public final String AffectDec;

    public final Integer Time;

    public ItemBillNode(UserBase Sender, Integer ItemID, String Url, String NameDec,
        String AffectDec, Integer Time) {
      this(Sender, ItemID, Url, NameDec, AffectDec, Time, ByteString.EMPTY);
    }

    public ItemBillNode(UserBase Sender, Integer ItemID, String Url, String NameDec,
        String AffectDec, Integer Time, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Sender = Sender;
      this.ItemID = ItemID;
      this.Url = Url;
      this.NameDec = NameDec;
      this.AffectDec = AffectDec;
      this.Time = Time;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Sender = Sender;
      builder.ItemID = ItemID;
      builder.Url = Url;
      builder.NameDec = NameDec;
      builder.AffectDec = AffectDec;
      builder.Time = Time;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", S=").append(Sender);
      builder.append(", I=").append(ItemID);
      builder.append(", U=").append(Url);
      builder.append(", N=").append(NameDec);
      builder.append(", A=").append(AffectDec);
      builder.append(", T=").append(Time);
      return builder.replace(0, 2, "ItemBillNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ItemBillNode, Builder> {
      public UserBase Sender;

      public Integer ItemID;

      public String Url;

      public String NameDec;

      public String AffectDec;

      public Integer Time;

      /**
       * Unlike RetItemUserBill.Builder, this builder leaves every field null whatever the flag, so
       * decoding fills in no defaults.
       */
      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      public Builder Sender(UserBase Sender) {
        this.Sender = Sender;
        return this;
      }

      public Builder ItemID(Integer ItemID) {
        this.ItemID = ItemID;
        return this;
      }

      public Builder Url(String Url) {
        this.Url = Url;
        return this;
      }

      public Builder NameDec(String NameDec) {
        this.NameDec = NameDec;
        return this;
      }

      public Builder AffectDec(String AffectDec) {
        this.AffectDec = AffectDec;
        return this;
      }

      public Builder Time(Integer Time) {
        this.Time = Time;
        return this;
      }

      @Override
      public ItemBillNode build() {
        // Any null among the six fields makes build throw, and the error lists the short labels of
        // the missing fields. For example, entry bytes without tag 6 leave Time null and fail here
        // with label "T".
        if (Sender == null
            || ItemID == null
            || Url == null
            || NameDec == null
            || AffectDec == null
            || Time == null) {
          throw Internal.missingRequiredFields(Sender, "S", ItemID, "I", Url, "U", NameDec, "N", AffectDec, "A", Time, "T");
        }
        return new ItemBillNode(Sender, ItemID, Url, NameDec, AffectDec, Time, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ItemBillNode extends ProtoAdapter<ItemBillNode> {
      ProtoAdapter_ItemBillNode() {
        super(FieldEncoding.LENGTH_DELIMITED, ItemBillNode.class);
      }

      @Override
      public int encodedSize(ItemBillNode value) {
        // This sum must equal exactly what encode writes: the same six tags with the same
        // adapters, plus the raw unknown bytes. INT32 encodes a negative ItemID in ten bytes,
        // while UINT32 writes Time's bits as an unsigned varint.
        return UserBase.ADAPTER.encodedSizeWithTag(1, value.Sender)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ItemID)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Url)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.NameDec)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.AffectDec)
            + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.Time)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ItemBillNode value) throws IOException {
        // The fields are written without null checks, so this relies on each of them being set, as
        // build ensures.
        UserBase.ADAPTER.encodeWithTag(writer, 1, value.Sender);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ItemID);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Url);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.NameDec);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.AffectDec);
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.Time);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ItemBillNode decode(ProtoReader reader) throws IOException {
        // Fields may arrive in any order. Because each setter only assigns, a repeated tag
        // overwrites the earlier value.
        Builder builder = new Builder(true);
        // The token from beginMessage goes to endMessage once nextTag returns -1, which marks the
        // end of this length-delimited entry.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Sender(UserBase.ADAPTER.decode(reader)); break;
            case 2: builder.ItemID(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.NameDec(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.AffectDec(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
            default: {
              // An unrecognised tag is read with the raw adapter for its wire type and kept, so
              // re-encoding writes it back unchanged.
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
      public ItemBillNode redact(ItemBillNode value) {
        Builder builder = value.newBuilder();
        // Sender goes through its own adapter's redact, while the id, strings and time are kept
        // and unknown fields are dropped. build still succeeds when value came from build, because
        // all six fields are copied over.
        builder.Sender = UserBase.ADAPTER.redact(builder.Sender);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RetItemUserBill extends ProtoAdapter<RetItemUserBill> {
    ProtoAdapter_RetItemUserBill() {
      super(FieldEncoding.LENGTH_DELIMITED, RetItemUserBill.class);
    }

    @Override
    public int encodedSize(RetItemUserBill value) {
      // asRepeated writes one tag-1 length-delimited record per entry, so the size is each entry's
      // size plus its tag and length prefix, summed. An empty list contributes zero.
      return RetItemUserBill.ItemBillNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetItemUserBill value) throws IOException {
      RetItemUserBill.ItemBillNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetItemUserBill decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is one entry, appended in the order read.
          case 1: builder.List.add(RetItemUserBill.ItemBillNode.ADAPTER.decode(reader)); break;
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
    public RetItemUserBill redact(RetItemUserBill value) {
      Builder builder = value.newBuilder();
      // Every entry is redacted in the builder's own copy of the list, which leaves the original
      // message's list untouched.
      Internal.redactElements(builder.List, RetItemUserBill.ItemBillNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
