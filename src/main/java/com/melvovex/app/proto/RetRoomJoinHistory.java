/*
 * Protobuf messages for a list of Node entries plus two required unsigned 64-bit counters, Today
 * and Total; each Node pairs a required UserBase with a required Time. In both classes a Builder
 * gathers the values, build checks the required ones and copies the list, and a Wire ProtoAdapter
 * encodes, decodes and redacts. The outer adapter hands list elements to Node.ADAPTER, and Node
 * hands User to UserBase.ADAPTER. Decoding ends in the same build, so a payload missing tag 2 or
 * tag 3 at the top, or tag 1 or tag 2 in any entry, throws. Unknown tags survive a decode and
 * encode round trip but are removed by redact.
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

public final class RetRoomJoinHistory extends Message<RetRoomJoinHistory, RetRoomJoinHistory.Builder> {
  public static final ProtoAdapter<RetRoomJoinHistory> ADAPTER = new ProtoAdapter_RetRoomJoinHistory();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TODAY = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  public final List<Node> list;

  public final Long Today;

  public final Long Total;

  public RetRoomJoinHistory(List<Node> list, Long Today, Long Total) {
    this(list, Today, Total, ByteString.EMPTY);
  }

  public RetRoomJoinHistory(List<Node> list, Long Today, Long Total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Freezes the list, so later edits to the Builder's or the caller's list do not reach this
    // instance; a null list is rejected.
    this.list = Internal.immutableCopyOf("list", list);
    this.Today = Today;
    this.Total = Total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the Builder a mutable copy, so adding entries through it cannot change this message.
    builder.list = Internal.copyOf("list", list);
    builder.Today = Today;
    builder.Total = Total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Today and Total are both printed under T, with Today first. For example, an empty list with
   * Today 3 and Total 40 gives "RetRoomJoinHistory{T=3, T=40}"; l appears only when the list is
   * non-empty.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!list.isEmpty()) builder.append(", l=").append(list);
    builder.append(", T=").append(Today);
    builder.append(", T=").append(Total);
    return builder.replace(0, 2, "RetRoomJoinHistory{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomJoinHistory, Builder> {
    public List<Node> list;

    public Long Today;

    public Long Total;

    /**
     * The list starts empty whatever the flag, so decode can append entries to it directly.
     */
    public Builder(boolean z) {
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Checks for null elements, then keeps the caller's list by reference; build copies it, so
     * edits made before build are included.
     */
    public Builder list(List<Node> list) {
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    public Builder Today(Long Today) {
      this.Today = Today;
      return this;
    }

    public Builder Total(Long Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetRoomJoinHistory build() {
      // Both counters are required, and the error labels each missing one as T. The list may be
      // empty and needs no check.
      if (Today == null
          || Total == null) {
        throw Internal.missingRequiredFields(Today, "T",
            Total, "T");
      }
      return new RetRoomJoinHistory(list, Today, Total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomJoinHistory extends ProtoAdapter<RetRoomJoinHistory> {
    ProtoAdapter_RetRoomJoinHistory() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomJoinHistory.class);
    }

    @Override
    public int encodedSize(RetRoomJoinHistory value) {
      // Today and Total use UINT64, while Node.Time uses INT64. Both write a Long as a varint, so
      // a negative value takes ten bytes and a value under 128 takes one; Today 3 therefore costs
      // two bytes with its key.
      return Node.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Today)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomJoinHistory value) throws IOException {
      Node.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Today);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomJoinHistory decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence decodes one Node and appends it in wire order; a repeated tag 2
          // or tag 3 keeps the last value.
          case 1: builder.list.add(Node.ADAPTER.decode(reader)); break;
          case 2: builder.Today(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Total(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must get the token from the matching beginMessage; together they bound this message inside
      // any enclosing one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetRoomJoinHistory redact(RetRoomJoinHistory value) {
      Builder builder = value.newBuilder();
      // List entries are redacted through Node.ADAPTER; Today and Total are kept and unknown
      // fields are cleared.
      Internal.redactElements(builder.list, Node.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One history entry, holding a UserBase and a signed 64-bit Time.
   */
  public static final class Node extends Message<Node, Node.Builder> {
    public static final ProtoAdapter<Node> ADAPTER = new ProtoAdapter_Node();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_TIME = 0L;

    public final UserBase User;

    public final Long Time;

    public Node(UserBase User, Long Time) {
      this(User, Time, ByteString.EMPTY);
    }

    public Node(UserBase User, Long Time, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.User = User;
      this.Time = Time;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.User = User;
      builder.Time = Time;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Both parts are always appended, giving for example "Node{U=..., T=1700}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", U=").append(User);
      builder.append(", T=").append(Time);
      return builder.replace(0, 2, "Node{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Node, Builder> {
      public UserBase User;

      public Long Time;

      /**
       * There is nothing to initialise, so the flag is not read.
       */
      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      public Builder User(UserBase User) {
        this.User = User;
        return this;
      }

      public Builder Time(Long Time) {
        this.Time = Time;
        return this;
      }

      /**
       * User and Time are both required, and the error names the missing ones as U and T; an entry
       * decoded without either tag fails here.
       */
      @Override
      public Node build() {
        if (User == null
            || Time == null) {
          throw Internal.missingRequiredFields(User, "U",
              Time, "T");
        }
        return new Node(User, Time, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Node extends ProtoAdapter<Node> {
      ProtoAdapter_Node() {
        super(FieldEncoding.LENGTH_DELIMITED, Node.class);
      }

      @Override
      public int encodedSize(Node value) {
        // User is length-delimited, so it costs a key byte, a length varint and UserBase's own
        // size; Time adds a key byte and its varint.
        return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Time)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Node value) throws IOException {
        UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Time);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Node decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
            // INT64 decoding gives back the signed Long that encode wrote, so negative times
            // round-trip.
            case 2: builder.Time(ProtoAdapter.INT64.decode(reader)); break;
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
      public Node redact(Node value) {
        Builder builder = value.newBuilder();
        // User is redacted through UserBase's adapter; Time is left as it is.
        builder.User = UserBase.ADAPTER.redact(builder.User);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
