/*
 * Holds a repeated list of RoomChannelInfo114 entries as protobuf field 1 and converts it to and
 * from bytes through a Wire adapter. decode appends each field-1 entry to a Builder's list in wire
 * order, and build() hands that list to the message. newBuilder() reverses this for editing.
 * Unrecognised tags are stored as unknown fields and written after the list, so a decode followed
 * by an encode keeps them.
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

public final class RetGameList extends Message<RetGameList, RetGameList.Builder> {
  public static final ProtoAdapter<RetGameList> ADAPTER = new ProtoAdapter_RetGameList();

  private static final long serialVersionUID = 0L;

  /**
   * A field named List beside the type java.util.List compiles because Java resolves the name by
   * context: in a type position it is the imported interface, and in an expression it is this
   * field.
   */
  public final List<RoomChannelInfo114> List;

  public RetGameList(List<RoomChannelInfo114> List) {
    this(List, ByteString.EMPTY);
  }

  public RetGameList(List<RoomChannelInfo114> List, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.List = Internal.immutableCopyOf("List", List);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.List = Internal.copyOf("List", List);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no entries the buffer stays empty, replace clamps its range to zero length, and the
    // output is "RetGameList{}". Otherwise the leading ", " becomes "RetGameList{", giving
    // "RetGameList{L=[...]}".
    if (!List.isEmpty()) builder.append(", L=").append(List);
    return builder.replace(0, 2, "RetGameList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGameList, Builder> {
    public List<RoomChannelInfo114> List;

    public Builder(boolean setDefaults) {
      // The list is created whatever the flag says, so decode can call add on it at once.
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder List(List<RoomChannelInfo114> List) {
      // Null elements are refused here. The given list is then stored as is, so the builder shares
      // it with the caller.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    @Override
    public RetGameList build() {
      return new RetGameList(List, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGameList extends ProtoAdapter<RetGameList> {
    ProtoAdapter_RetGameList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGameList.class);
    }

    @Override
    public int encodedSize(RetGameList value) {
      // Sizes every element under tag 1, then adds the unknown-field bytes, mirroring the order of
      // the writes in encode.
      return RoomChannelInfo114.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGameList value) throws IOException {
      RoomChannelInfo114.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGameList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1, meaning this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence decodes one nested entry and appends it, so N occurrences give a
          // list of N.
          case 1: builder.List.add(RoomChannelInfo114.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown tag is read with the raw adapter for its wire type and kept for
            // re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGameList redact(RetGameList value) {
      Builder builder = value.newBuilder();
      // Every entry is redacted with its own adapter, and unknown fields are cleared because their
      // content is opaque.
      Internal.redactElements(builder.List, RoomChannelInfo114.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
