/*
 * Immutable protobuf message holding an integer Total, a repeated list of RoomIndexNode entries
 * and an integer Unix, with a Builder to assemble it and a Wire ProtoAdapter for the wire format.
 * Builder.build requires Total and Unix. decode fills a Builder and ends in the same build, so a
 * payload without tag 1 or tag 3 fails to decode. Tags the adapter does not know are kept as
 * unknown fields and written back after the known ones; redact drops them.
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

public final class RetRoomIndexList extends Message<RetRoomIndexList, RetRoomIndexList.Builder> {
  public static final ProtoAdapter<RetRoomIndexList> ADAPTER = new ProtoAdapter_RetRoomIndexList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  public static final Integer DEFAULT_UNIX = 0;

  public final Integer Total;

  public final List<RoomIndexNode> List;

  public final Integer Unix;

  public RetRoomIndexList(Integer Total, List<RoomIndexNode> List, Integer Unix) {
    this(Total, List, Unix, ByteString.EMPTY);
  }

  public RetRoomIndexList(Integer Total, List<RoomIndexNode> List, Integer Unix,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Total = Total;
    // Freezes the list, so later changes to the Builder's list or the caller's list do not reach
    // this message; the copy also rejects a null list.
    this.List = Internal.immutableCopyOf("List", List);
    this.Unix = Unix;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Total = Total;
    // Hands the Builder a mutable copy, so adding to builder.List cannot change this immutable
    // instance.
    builder.List = Internal.copyOf("List", List);
    builder.Unix = Unix;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Each part is written with a leading ", " and the first two characters are then replaced by the
   * class prefix. For example, Total 5, an empty List and Unix 7 give "RetRoomIndexList{T=5,
   * U=7}"; L is left out when the list is empty.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(Total);
    if (!List.isEmpty()) builder.append(", L=").append(List);
    builder.append(", U=").append(Unix);
    return builder.replace(0, 2, "RetRoomIndexList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomIndexList, Builder> {
    public Integer Total;

    public List<RoomIndexNode> List;

    public Integer Unix;

    /**
     * Every Builder starts with an empty mutable list whatever the flag, so decode can append
     * entries to it directly.
     */
    public Builder(boolean z) {
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    public Builder List(List<RoomIndexNode> List) {
      Internal.checkElementsNotNull(List);
      // Checks for null elements, then keeps the caller's list by reference; build copies it, so
      // any change made to that list before build still shows up.
      this.List = List;
      return this;
    }

    public Builder Unix(Integer Unix) {
      this.Unix = Unix;
      return this;
    }

    @Override
    public RetRoomIndexList build() {
      // Total and Unix must be set, and the zero DEFAULT constants are not put in their place; the
      // thrown error names each missing one by its label, T or U.
      if (Total == null
          || Unix == null) {
        throw Internal.missingRequiredFields(Total, "T",
            Unix, "U");
      }
      return new RetRoomIndexList(Total, List, Unix, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomIndexList extends ProtoAdapter<RetRoomIndexList> {
    ProtoAdapter_RetRoomIndexList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomIndexList.class);
    }

    @Override
    public int encodedSize(RetRoomIndexList value) {
      // Adds each field's tagged size to the retained unknown bytes. For example, Total 300 costs
      // one key byte and two varint bytes, three in all, and an empty List adds nothing.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Total)
          + RoomIndexNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.List)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Unix)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomIndexList value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Total);
      RoomIndexNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.List);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Unix);
      // Unknown fields go out after the known ones, so re-encoding a decoded message keeps tags
      // this adapter does not understand.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Tag 2 entries are appended in the order they arrive; if tag 1 or tag 3 appears more than
     * once, the setter keeps the last value.
     */
    @Override
    public RetRoomIndexList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.List.add(RoomIndexNode.ADAPTER.decode(reader)); break;
          case 3: builder.Unix(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage with the same token; the two calls must come in
      // pairs around the tag loop.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetRoomIndexList redact(RetRoomIndexList value) {
      Builder builder = value.newBuilder();
      // Only the nested list entries are redacted; Total and Unix pass through unchanged and
      // unknown fields are cleared.
      Internal.redactElements(builder.List, RoomIndexNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
