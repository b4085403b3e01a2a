/*
 * Vip2RightsRet carries a list of RightItem entries and a required Url string, both coded as
 * protobuf fields through Wire. Items is repeated field 1, and each element is an embedded
 * RightItem message with required Icon and Name strings; Url is field 2. Decoding appends one
 * RightItem per field-1 occurrence into the builder's list. build() then checks Url, and the
 * constructor freezes the list. RightItem repeats the same builder-and-adapter pattern, and redact
 * descends into each element as well as dropping the outer unknown fields.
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

public final class Vip2RightsRet extends Message<Vip2RightsRet, Vip2RightsRet.Builder> {
  public static final ProtoAdapter<Vip2RightsRet> ADAPTER = new ProtoAdapter_Vip2RightsRet();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  /**
   * 权限
   */
  public final List<RightItem> Items;

  /**
   * 权限说明(h5)
   */
  public final String Url;

  public Vip2RightsRet(List<RightItem> Items, String Url) {
    this(Items, Url, ByteString.EMPTY);
  }

  public Vip2RightsRet(List<RightItem> Items, String Url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps an immutable copy, so later changes to the list passed in do not reach
    // this instance.
    this.Items = Internal.immutableCopyOf("Items", Items);
    this.Url = Url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so editing it leaves this message's list intact and lets
    // redact replace elements in place.
    builder.Items = Internal.copyOf("Items", Items);
    builder.Url = Url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is omitted from the text: with no items and Url "x" the builder holds ", U=x",
    // and the result is "Vip2RightsRet{U=x}".
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    builder.append(", U=").append(Url);
    return builder.replace(0, 2, "Vip2RightsRet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Vip2RightsRet, Builder> {
    public List<RightItem> Items;

    public String Url;

    public Builder(boolean z) {
      // Starting with an empty mutable list lets decode append items directly, and lets a message
      // without field 1 build with an empty list.
      Items = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 权限
     */
    public Builder Items(List<RightItem> Items) {
      Internal.checkElementsNotNull(Items);
      // The caller's list itself is stored, not a copy; the copy is made when build() constructs
      // the message.
      this.Items = Items;
      return this;
    }

    /**
     * 权限说明(h5)
     */
    public Builder Url(String Url) {
      this.Url = Url;
      return this;
    }

    @Override
    public Vip2RightsRet build() {
      // Only Url is required; an empty Items list is accepted.
      if (Url == null) {
        throw Internal.missingRequiredFields(Url, "U");
      }
      return new Vip2RightsRet(Items, Url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Vip2RightsRet extends ProtoAdapter<Vip2RightsRet> {
    ProtoAdapter_Vip2RightsRet() {
      super(FieldEncoding.LENGTH_DELIMITED, Vip2RightsRet.class);
    }

    @Override
    public int encodedSize(Vip2RightsRet value) {
      // Each element is written as its own field-1 record (key byte, length prefix, then the
      // RightItem's encoded bytes), so a 10-byte item costs 12.
      return RightItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Items)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Vip2RightsRet value) throws IOException {
      RightItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Items);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Vip2RightsRet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of field 1 adds one element, so items keep their wire order and
          // duplicates are kept.
          case 1: builder.Items.add(RightItem.ADAPTER.decode(reader)); break;
          // A repeated field 2 overwrites the earlier Url, so the last occurrence wins.
          case 2: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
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
    public Vip2RightsRet redact(Vip2RightsRet value) {
      Builder builder = value.newBuilder();
      // Each list element is redacted through RightItem's adapter, which strips its unknown
      // fields, before the outer unknown fields are cleared.
      Internal.redactElements(builder.Items, RightItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * 权限信息
   */
  public static final class RightItem extends Message<RightItem, RightItem.Builder> {
    public static final ProtoAdapter<RightItem> ADAPTER = new ProtoAdapter_RightItem();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ICON = "";

    public static final String DEFAULT_NAME = "";

    /**
     * 权限图标
     */
    public final String Icon;

    /**
     * 权限名称
     */
    public final String Name;

    public RightItem(String Icon, String Name) {
      this(Icon, Name, ByteString.EMPTY);
    }

    public RightItem(String Icon, String Name, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Icon = Icon;
      this.Name = Name;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Icon = Icon;
      builder.Name = Name;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Both labels are always printed, so a null field shows as "null"; Icon "a" and Name "b"
      // give "RightItem{I=a, N=b}".
      builder.append(", I=").append(Icon);
      builder.append(", N=").append(Name);
      return builder.replace(0, 2, "RightItem{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RightItem, Builder> {
      public String Icon;

      public String Name;

      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      /**
       * 权限图标
       */
      public Builder Icon(String Icon) {
        this.Icon = Icon;
        return this;
      }

      /**
       * 权限名称
       */
      public Builder Name(String Name) {
        this.Name = Name;
        return this;
      }

      @Override
      public RightItem build() {
        // Either null string makes the item invalid. Decode reaches this check too, so an embedded
        // item missing field 1 or 2 throws and fails the whole outer Vip2RightsRet decode.
        if (Icon == null
            || Name == null) {
          throw Internal.missingRequiredFields(Icon, "I",
              Name, "N");
        }
        return new RightItem(Icon, Name, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RightItem extends ProtoAdapter<RightItem> {
      ProtoAdapter_RightItem() {
        super(FieldEncoding.LENGTH_DELIMITED, RightItem.class);
      }

      @Override
      public int encodedSize(RightItem value) {
        // Both strings use one-byte keys (10 and 18) plus a length byte: Icon "ab" and Name "c"
        // need 1+1+2 plus 1+1+1, which is 7 bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Icon)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RightItem value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Icon);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RightItem decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // endMessage closes the length-delimited scope opened by beginMessage, so the outer
        // Vip2RightsRet decode resumes right after this item.
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public RightItem redact(RightItem value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
