/*
 * Defines a Wire protobuf message that carries a repeated list of RoomChannelInfo entries under
 * tag 1, with an immutable message class, a mutable Builder and a ProtoAdapter. The message holds
 * an immutable copy of the list and the Builder holds a mutable one; newBuilder and build copy
 * between them. Decoding appends one element for each tag-1 occurrence and keeps unrecognised tags
 * as unknown fields.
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

public final class RetUserRecChannel extends Message<RetUserRecChannel, RetUserRecChannel.Builder> {
  public static final ProtoAdapter<RetUserRecChannel> ADAPTER = new ProtoAdapter_RetUserRecChannel();

  private static final long serialVersionUID = 0L;

  /**
   * 房间列表
   */
  public final List<RoomChannelInfo> List;

  public RetUserRecChannel(List<RoomChannelInfo> List) {
    this(List, ByteString.EMPTY);
  }

  public RetUserRecChannel(List<RoomChannelInfo> List, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf copies the caller's list, so later changes to that list do not reach the
    // message.
    this.List = Internal.immutableCopyOf("List", List);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the Builder a mutable copy, so add calls and redaction work without touching this
    // message's list.
    builder.List = Internal.copyOf("List", List);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, giving RetUserRecChannel{}.
    if (!List.isEmpty()) builder.append(", L=").append(List);
    return builder.replace(0, 2, "RetUserRecChannel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserRecChannel, Builder> {
    /**
     * Starts as an empty mutable list, so calling build without setting List gives an empty list
     * rather than null.
     */
    public List<RoomChannelInfo> List = Internal.newMutableList();

    public Builder() {
      this(false);
    }

    public Builder(boolean useDefaults) {
    }

    /**
     * 房间列表
     */
    public Builder List(List<RoomChannelInfo> List) {
      // Rejects a list that contains null elements. The list is stored by reference until build
      // copies it.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    @Override
    public RetUserRecChannel build() {
      return new RetUserRecChannel(List, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserRecChannel extends ProtoAdapter<RetUserRecChannel> {
    ProtoAdapter_RetUserRecChannel() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserRecChannel.class);
    }

    @Override
    public int encodedSize(RetUserRecChannel value) {
      // Each element is written as its own tag-1 record, so an empty list adds 0 bytes. Two
      // elements add two 1-byte tags, two length prefixes and both encoded sizes.
      return RoomChannelInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserRecChannel value) throws IOException {
      RoomChannelInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserRecChannel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one decoded element in wire order; repeated entries are
          // neither merged nor deduplicated.
          case 1: builder.List.add(RoomChannelInfo.ADAPTER.decode(reader)); break;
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
    public RetUserRecChannel redact(RetUserRecChannel value) {
      Builder builder = value.newBuilder();
      // Redacts each element in place in the Builder's copy through RoomChannelInfo's adapter.
      Internal.redactElements(builder.List, RoomChannelInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
