/*
 * Wire protobuf message for a reply holding a repeated field 1 of SystemNoticeSettingItem entries,
 * together with its builder and codec. Instances are immutable: newBuilder hands out a mutable
 * copy of the list, and build makes a fresh immutable copy. The adapter encodes every item under
 * tag 1, followed by any retained unknown bytes. Decode appends one item per tag-1 entry and keeps
 * unrecognised tags as unknown fields.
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

public final class RetGetSystemNoticeSetting extends Message<RetGetSystemNoticeSetting, RetGetSystemNoticeSetting.Builder> {
  public static final ProtoAdapter<RetGetSystemNoticeSetting> ADAPTER = new ProtoAdapter_RetGetSystemNoticeSetting();

  private static final long serialVersionUID = 0L;

  public final List<SystemNoticeSettingItem> Items;

  public RetGetSystemNoticeSetting(List<SystemNoticeSettingItem> Items) {
    this(Items, ByteString.EMPTY);
  }

  public RetGetSystemNoticeSetting(List<SystemNoticeSettingItem> Items,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The immutable copy decouples this message from the list it was built from, including a
    // builder's list that may be edited later.
    this.Items = Internal.immutableCopyOf("Items", Items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Items = Internal.copyOf("Items", Items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When Items is empty the buffer stays empty and the output is RetGetSystemNoticeSetting{}.
    // Otherwise the leading ", " is overwritten, giving RetGetSystemNoticeSetting{I=[...]}.
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    return builder.replace(0, 2, "RetGetSystemNoticeSetting{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetSystemNoticeSetting, Builder> {
    public List<SystemNoticeSettingItem> Items;

    public Builder(boolean z) {
      // Decode appends to this list directly, so the list must exist before the first tag is read.
      Items = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Items(List<SystemNoticeSettingItem> Items) {
      Internal.checkElementsNotNull(Items);
      // The list is stored by reference after the null-element check; copying happens only in
      // build.
      this.Items = Items;
      return this;
    }

    @Override
    public RetGetSystemNoticeSetting build() {
      return new RetGetSystemNoticeSetting(Items, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetSystemNoticeSetting extends ProtoAdapter<RetGetSystemNoticeSetting> {
    ProtoAdapter_RetGetSystemNoticeSetting() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetSystemNoticeSetting.class);
    }

    @Override
    public int encodedSize(RetGetSystemNoticeSetting value) {
      return SystemNoticeSettingItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetSystemNoticeSetting value) throws IOException {
      SystemNoticeSettingItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetSystemNoticeSetting decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Decoding each entry is delegated to SystemNoticeSettingItem.ADAPTER, and appending
          // keeps the entries in wire order.
          case 1: builder.Items.add(SystemNoticeSettingItem.ADAPTER.decode(reader)); break;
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
    public RetGetSystemNoticeSetting redact(RetGetSystemNoticeSetting value) {
      Builder builder = value.newBuilder();
      // Each item is redacted through its own adapter before this message's unknown fields are
      // cleared.
      Internal.redactElements(builder.Items, SystemNoticeSettingItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
