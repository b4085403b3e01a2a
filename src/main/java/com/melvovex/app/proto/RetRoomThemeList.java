/*
 * Holds a repeated list of RoomThemeInfo entries under protobuf tag 1 and converts it to and from
 * bytes through the Wire library. The adapter's decode fills a Builder one element at a time and
 * ends with build, which freezes the list into the message. encode and encodedSize walk the same
 * field, so their byte counts agree. Tags other than 1 are kept as unknown fields and written back
 * out after the list.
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

public final class RetRoomThemeList extends Message<RetRoomThemeList, RetRoomThemeList.Builder> {
  public static final ProtoAdapter<RetRoomThemeList> ADAPTER = new ProtoAdapter_RetRoomThemeList();

  private static final long serialVersionUID = 0L;

  public final List<RoomThemeInfo> list;

  public RetRoomThemeList(List<RoomThemeInfo> list) {
    this(list, ByteString.EMPTY);
  }

  public RetRoomThemeList(List<RoomThemeInfo> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps an immutable copy, so later changes to the builder's list do not reach it.
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so edits made through it leave this message
    // unchanged.
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!list.isEmpty()) builder.append(", l=").append(list);
    // Each field part starts with ", ", and replacing the first two characters swaps that prefix
    // for the class name. With an empty list the buffer is empty, the replace only inserts, and
    // the result is "RetRoomThemeList{}".
    return builder.replace(0, 2, "RetRoomThemeList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomThemeList, Builder> {
    public List<RoomThemeInfo> list;

    public Builder(boolean z) {
      // Decode adds to this list directly, so it must start non-null and mutable; the flag is
      // ignored.
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder list(List<RoomThemeInfo> list) {
      Internal.checkElementsNotNull(list);
      // The caller's list is stored as is, not copied, until build copies it.
      this.list = list;
      return this;
    }

    @Override
    public RetRoomThemeList build() {
      return new RetRoomThemeList(list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomThemeList extends ProtoAdapter<RetRoomThemeList> {
    ProtoAdapter_RetRoomThemeList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomThemeList.class);
    }

    @Override
    public int encodedSize(RetRoomThemeList value) {
      return RoomThemeInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomThemeList value) throws IOException {
      RoomThemeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomThemeList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one element, so entries keep their wire order.
          case 1: builder.list.add(RoomThemeInfo.ADAPTER.decode(reader)); break;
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
    public RetRoomThemeList redact(RetRoomThemeList value) {
      Builder builder = value.newBuilder();
      // Each theme entry is redacted through its own adapter; unknown fields are then dropped at
      // this level.
      Internal.redactElements(builder.list, RoomThemeInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
