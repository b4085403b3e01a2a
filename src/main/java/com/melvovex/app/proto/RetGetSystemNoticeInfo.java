/*
 * Models a reply carrying a list of system notice items as Wire protobuf messages. The outer
 * message holds a repeated field 1 of SystemNoticeInfoItem, and each item holds a required int32
 * NoticeType (field 1) and required strings IconUrl (field 2) and Name (field 3). Both message
 * types are immutable: to change one, call newBuilder, edit the builder and call build again. Each
 * nested ProtoAdapter writes fields in tag order and keeps unrecognised tags as unknown fields, so
 * those bytes survive a decode and re-encode. Decoding the outer message runs the item adapter
 * once per tag-1 entry, and any item lacking one of its three fields aborts the whole decode.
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

public final class RetGetSystemNoticeInfo extends Message<RetGetSystemNoticeInfo, RetGetSystemNoticeInfo.Builder> {
  /**
   * Shared codec for this message; the constructors hand it to Message, which uses it to size,
   * encode and serialize instances.
   */
  public static final ProtoAdapter<RetGetSystemNoticeInfo> ADAPTER = new ProtoAdapter_RetGetSystemNoticeInfo();

  private static final long serialVersionUID = 0L;

  public final List<RetGetSystemNoticeInfo.SystemNoticeInfoItem> Items;

  public RetGetSystemNoticeInfo(List<RetGetSystemNoticeInfo.SystemNoticeInfoItem> Items) {
    this(Items, ByteString.EMPTY);
  }

  public RetGetSystemNoticeInfo(List<RetGetSystemNoticeInfo.SystemNoticeInfoItem> Items,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps an immutable copy, so later edits to the caller's list or a builder's list
    // never reach it.
    this.Items = Internal.immutableCopyOf("Items", Items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy because the message's own list is immutable, while a
    // builder's list is appended to or replaced.
    builder.Items = Internal.copyOf("Items", Items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present part is written with a leading ", " and replace(0, 2, ...) swaps that separator
    // for the class prefix. With items this gives RetGetSystemNoticeInfo{I=[...]}. With none the
    // buffer is empty, replace clamps the end to length 0, and the result is
    // RetGetSystemNoticeInfo{}.
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    return builder.replace(0, 2, "RetGetSystemNoticeInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetSystemNoticeInfo, Builder> {
    public List<RetGetSystemNoticeInfo.SystemNoticeInfoItem> Items;

    public Builder(boolean z) {
      // Both constructors start with an empty mutable list, which decode depends on because it
      // appends to Items directly instead of calling the setter.
      Items = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Items(List<RetGetSystemNoticeInfo.SystemNoticeInfoItem> Items) {
      // A list containing a null element is rejected here. The list itself is kept by reference,
      // so edits the caller makes before build still show up in the built message.
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    @Override
    public RetGetSystemNoticeInfo build() {
      // Copies Items into the new message and packages any unknown fields gathered through
      // addUnknownField or addUnknownFields.
      return new RetGetSystemNoticeInfo(Items, super.buildUnknownFields());
    }
  }

  public static final class SystemNoticeInfoItem extends Message<SystemNoticeInfoItem, SystemNoticeInfoItem.Builder> {
    public static final ProtoAdapter<RetGetSystemNoticeInfo.SystemNoticeInfoItem> ADAPTER = new ProtoAdapter_SystemNoticeInfoItem();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_NOTICETYPE = 0;

    public static final String DEFAULT_ICONURL = "";

    public static final String DEFAULT_NAME = "";

    /**
     * 类型
     */
    public final Integer NoticeType;

    /**
     * 图标地址
     */
    public final String IconUrl;

    /**
     * 名字
     */
    public final String Name;

    public SystemNoticeInfoItem(Integer NoticeType, String IconUrl, String Name) {
      this(NoticeType, IconUrl, Name, ByteString.EMPTY);
    }

    public SystemNoticeInfoItem(Integer NoticeType, String IconUrl, String Name,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Values are stored as given; the rule that all three fields must be present is applied only
      // in Builder.build.
      this.NoticeType = NoticeType;
      this.IconUrl = IconUrl;
      this.Name = Name;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.NoticeType = NoticeType;
      builder.IconUrl = IconUrl;
      builder.Name = Name;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      // Prints all three fields behind single-letter labels after replacing the first ", " with
      // the class prefix. For example, NoticeType 2, IconUrl "a.png" and Name "x" yield
      // SystemNoticeInfoItem{N=2, I=a.png, N=x}.
      return new StringBuilder().append(", N=").append(NoticeType).append(", I=").append(IconUrl).append(", N=").append(Name).replace(0, 2, "SystemNoticeInfoItem{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetGetSystemNoticeInfo.SystemNoticeInfoItem, Builder> {
      public Integer NoticeType;

      public String IconUrl;

      public String Name;

      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      public Builder NoticeType(Integer NoticeType) {
        this.NoticeType = NoticeType;
        return this;
      }

      public Builder IconUrl(String IconUrl) {
        this.IconUrl = IconUrl;
        return this;
      }

      public Builder Name(String Name) {
        this.Name = Name;
        return this;
      }

      @Override
      public RetGetSystemNoticeInfo.SystemNoticeInfoItem build() {
        // Decode ends in this build, so an encoded item missing tag 1, 2 or 3 fails with the
        // exception from missingRequiredFields rather than producing a partial item.
        if (NoticeType == null
            || IconUrl == null
            || Name == null) {
          throw Internal.missingRequiredFields(NoticeType, "N",
              IconUrl, "I",
              Name, "N");
        }
        return new RetGetSystemNoticeInfo.SystemNoticeInfoItem(NoticeType, IconUrl, Name, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SystemNoticeInfoItem extends ProtoAdapter<RetGetSystemNoticeInfo.SystemNoticeInfoItem> {
      ProtoAdapter_SystemNoticeInfoItem() {
        super(FieldEncoding.LENGTH_DELIMITED, RetGetSystemNoticeInfo.SystemNoticeInfoItem.class);
      }

      @Override
      public int encodedSize(RetGetSystemNoticeInfo.SystemNoticeInfoItem value) {
        // Must match the bytes encode writes: each field's key and value size, plus the raw length
        // of any retained unknown fields. The writer relies on this total as the length prefix
        // when the item is nested in the outer message.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.NoticeType)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.IconUrl)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Name)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RetGetSystemNoticeInfo.SystemNoticeInfoItem value) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.NoticeType);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.IconUrl);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Name);
        // Unknown fields are appended after the known ones as raw bytes that already carry their
        // own tags.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RetGetSystemNoticeInfo.SystemNoticeInfoItem decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // nextTag returns -1 once the bytes opened by beginMessage are used up. A tag seen twice
        // overwrites the earlier value through its setter, so the last value wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.NoticeType(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.IconUrl(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // An unrecognised tag is read with the raw adapter for its wire type and kept on the
              // builder, so a re-encode writes it back.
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
      public RetGetSystemNoticeInfo.SystemNoticeInfoItem redact(RetGetSystemNoticeInfo.SystemNoticeInfoItem value) {
        Builder builder = value.newBuilder();
        // Redaction only drops unknown fields; NoticeType, IconUrl and Name stay as they are, so
        // the rebuilt item still passes build.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RetGetSystemNoticeInfo extends ProtoAdapter<RetGetSystemNoticeInfo> {
    ProtoAdapter_RetGetSystemNoticeInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetSystemNoticeInfo.class);
    }

    @Override
    public int encodedSize(RetGetSystemNoticeInfo value) {
      // The repeated adapter sizes each item with its own tag-1 key and length prefix; an empty
      // list adds nothing.
      return RetGetSystemNoticeInfo.SystemNoticeInfoItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetSystemNoticeInfo value) throws IOException {
      RetGetSystemNoticeInfo.SystemNoticeInfoItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetSystemNoticeInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry decodes one item and appends it, so items keep their wire order and
          // duplicates are all kept.
          case 1: builder.Items.add(RetGetSystemNoticeInfo.SystemNoticeInfoItem.ADAPTER.decode(reader)); break;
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
    public RetGetSystemNoticeInfo redact(RetGetSystemNoticeInfo value) {
      Builder builder = value.newBuilder();
      // Each item is swapped for its redacted form, which strips that item's unknown fields,
      // before the outer unknown fields are cleared.
      Internal.redactElements(builder.Items, RetGetSystemNoticeInfo.SystemNoticeInfoItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
