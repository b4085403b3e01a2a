/*
 * Carries a reply with a required Total (tag 1), a repeated list of RoomListNode entries (tag 2)
 * and a required Unix value (tag 3), encoded and decoded as protobuf through Wire. Values go
 * through the Builder, whose build() throws if Total or Unix is absent. Decode reuses that
 * Builder, so a payload missing either tag fails to decode. Unknown tags survive a decode and are
 * re-emitted after the known fields.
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
public final class RetRoomHotList extends Message<RetRoomHotList, RetRoomHotList.Builder> {
  public static final ProtoAdapter<RetRoomHotList> ADAPTER = new ProtoAdapter_RetRoomHotList();

  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults for Total and Unix; the builder applies neither and requires both to be set.
   */
  public static final Integer DEFAULT_TOTAL = 0;

  public static final Integer DEFAULT_UNIX = 0;

  public final Integer Total;

  public final List<RoomListNode> List;

  /**
   * 时间戳
   */
  public final Integer Unix;

  public RetRoomHotList(Integer Total, List<RoomListNode> List, Integer Unix) {
    this(Total, List, Unix, ByteString.EMPTY);
  }

  public RetRoomHotList(Integer Total, List<RoomListNode> List, Integer Unix,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Total = Total;
    this.List = Internal.immutableCopyOf("List", List);
    this.Unix = Unix;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Total = Total;
    // A mutable copy, so editing the builder's list cannot alter this immutable message.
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
    // Fields start with ", ", and the first two characters are replaced by the header: Total 2
    // with one node n and Unix 7 prints RetRoomHotList{T=2, L=[n], U=7}.
    return builder.replace(0, 2, "RetRoomHotList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomHotList, Builder> {
    public Integer Total;

    public List<RoomListNode> List;

    public Integer Unix;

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

    public Builder List(List<RoomListNode> List) {
      // Null elements are refused up front; the given list is stored as is and is copied only when
      // build() creates the message.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    /**
     * 时间戳
     */
    public Builder Unix(Integer Unix) {
      this.Unix = Unix;
      return this;
    }

    @Override
    public RetRoomHotList build() {
      if (Total == null
          || Unix == null) {
        // Throws when Total or Unix is null, naming the missing ones by their short labels.
        throw Internal.missingRequiredFields(Total, "T",
            Unix, "U");
      }
      return new RetRoomHotList(Total, List, Unix, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomHotList extends ProtoAdapter<RetRoomHotList> {
    ProtoAdapter_RetRoomHotList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomHotList.class);
    }

    @Override
    public int encodedSize(RetRoomHotList value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Total)
          + RoomListNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.List)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Unix)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomHotList value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Total);
      // Each node is written as its own tag-2 record; an empty list writes nothing.
      RoomListNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.List);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Unix);
      // Unknown fields captured during decode are written last, after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomHotList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop before
      // endMessage closes it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetRoomHotList redact(RetRoomHotList value) {
      Builder builder = value.newBuilder();
      // Redaction applies to each node and clears unknown fields; the required scalars stay as
      // they are, so build() succeeds.
      Internal.redactElements(builder.List, RoomListNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
