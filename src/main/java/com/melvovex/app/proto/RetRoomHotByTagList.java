/*
 * Models a list reply with a required count Total (tag 1), a repeated RoomListNode list (tag 2)
 * and a required Unix value (tag 3), and moves it between objects and protobuf bytes with Wire.
 * Builders gather the values, and build() insists on both Total and Unix. The adapter's decode
 * fills a Builder tag by tag and then calls that same build(). Tags the adapter does not know are
 * stored as unknown fields and appended again on encode.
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

@SuppressWarnings("unused")
public final class RetRoomHotByTagList extends Message<RetRoomHotByTagList, RetRoomHotByTagList.Builder> {
  public static final ProtoAdapter<RetRoomHotByTagList> ADAPTER = new ProtoAdapter_RetRoomHotByTagList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  public static final Integer DEFAULT_UNIX = 0;

  public final Integer Total;

  public final List<RoomListNode> List;

  public final Integer Unix;

  public RetRoomHotByTagList(Integer Total, List<RoomListNode> List, Integer Unix) {
    this(Total, List, Unix, ByteString.EMPTY);
  }

  public RetRoomHotByTagList(Integer Total, List<RoomListNode> List, Integer Unix,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Total = Total;
    // Keeps an unmodifiable copy of the list, so the message does not change if the source list is
    // edited later.
    this.List = Internal.immutableCopyOf("List", List);
    this.Unix = Unix;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Total = Total;
    builder.List = Internal.copyOf("List", List);
    builder.Unix = Unix;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(Total);
    if (!List.isEmpty()) builder.append(", L=").append(List);
    builder.append(", U=").append(Unix);
    // The leading ", " of the first field is replaced by the class header; Total 3, no nodes and
    // Unix 0 give RetRoomHotByTagList{T=3, U=0}.
    return builder.replace(0, 2, "RetRoomHotByTagList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomHotByTagList, Builder> {
    public Integer Total;

    public List<RoomListNode> List;

    public Integer Unix;

    public Builder(boolean z) {
      // Starts with an empty mutable list, so decode can append nodes straight to it without
      // calling List().
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    public Builder List(List<RoomListNode> List) {
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    public Builder Unix(Integer Unix) {
      this.Unix = Unix;
      return this;
    }

    @Override
    public RetRoomHotByTagList build() {
      if (Total == null
          || Unix == null) {
        // Reports whichever of Total and Unix is null; both must be set, and their declared
        // defaults are not substituted.
        throw Internal.missingRequiredFields(Total, "T",
            Unix, "U");
      }
      return new RetRoomHotByTagList(Total, List, Unix, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomHotByTagList extends ProtoAdapter<RetRoomHotByTagList> {
    ProtoAdapter_RetRoomHotByTagList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomHotByTagList.class);
    }

    @Override
    public int encodedSize(RetRoomHotByTagList value) {
      // Must match what encode writes, since Wire uses this size for the length prefix when the
      // message is nested. For example, Total 300 costs 3 bytes (1 tag byte and 2 varint bytes),
      // and a negative INT32 costs 11, because protobuf sign-extends it to a 10-byte varint.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Total)
          + RoomListNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.List)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Unix)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomHotByTagList value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Total);
      RoomListNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.List);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Unix);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomHotByTagList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
          // Each occurrence of tag 2 adds one node, so nodes keep their wire order; a repeated tag
          // 1 or 3 keeps only the last value read.
          case 2: builder.List.add(RoomListNode.ADAPTER.decode(reader)); break;
          case 3: builder.Unix(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetRoomHotByTagList redact(RetRoomHotByTagList value) {
      Builder builder = value.newBuilder();
      // Redacts each node through its own adapter and drops unknown fields; Total and Unix are
      // kept, so build() still passes.
      Internal.redactElements(builder.List, RoomListNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
