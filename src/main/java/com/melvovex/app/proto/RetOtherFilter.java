/*
 * Defines a response message holding a list of users, each wrapped in a nested Node, plus a
 * required total count, along with the Wire adapters that turn both into protobuf bytes and back.
 * Callers fill a Builder and call build, which refuses to produce a message while Total is unset.
 * Decoding feeds parsed fields into the same builders, so a payload lacking Total or any Node
 * field fails to decode. Each Node pairs a UserBase with an INT32 value RT and an unsigned 64-bit
 * RoomId, and all three are required. Unknown tags at either level are kept and re-emitted after
 * the known fields.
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

public final class RetOtherFilter extends Message<RetOtherFilter, RetOtherFilter.Builder> {
  public static final ProtoAdapter<RetOtherFilter> ADAPTER = new ProtoAdapter_RetOtherFilter();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  public final List<Node> users;

  public final Integer Total;

  public RetOtherFilter(List<Node> users, Integer Total) {
    this(users, Total, ByteString.EMPTY);
  }

  public RetOtherFilter(List<Node> users, Integer Total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Users are copied into an immutable list, so the list cannot change after construction. Total
    // is stored as given.
    this.users = Internal.immutableCopyOf("users", users);
    this.Total = Total;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.users = Internal.copyOf("users", users);
    builder.Total = Total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!users.isEmpty()) builder.append(", u=").append(users);
    // Total is always printed, while users appear only when the list is non-empty. Because each
    // part starts with ", ", the replace below swaps the first separator for the prefix, so an
    // empty user list with Total 5 gives RetOtherFilter{T=5}.
    builder.append(", T=").append(Total);
    return builder.replace(0, 2, "RetOtherFilter{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetOtherFilter, Builder> {
    public List<Node> users;

    public Integer Total;

    public Builder(boolean z) {
      users = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户列表
     */
    public Builder users(List<Node> users) {
      // Null elements are rejected here. The list is kept by reference until build copies it.
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    /**
     * 总计
     */
    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetOtherFilter build() {
      // Total is the only required field and users may stay empty. Decode relies on this check to
      // reject a payload without tag 2.
      if (Total == null) {
        throw Internal.missingRequiredFields(Total, "T");
      }
      return new RetOtherFilter(users, Total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetOtherFilter extends ProtoAdapter<RetOtherFilter> {
    ProtoAdapter_RetOtherFilter() {
      super(FieldEncoding.LENGTH_DELIMITED, RetOtherFilter.class);
    }

    @Override
    public int encodedSize(RetOtherFilter value) {
      // This sums the same parts that encode writes: one tag-1 record per Node, the tag-2 INT32,
      // and the unknown-field bytes. A negative Total takes ten bytes as an INT32 varint.
      return Node.ADAPTER.asRepeated().encodedSizeWithTag(1, value.users)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetOtherFilter value) throws IOException {
      Node.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetOtherFilter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record decodes one Node and appends it, which keeps the users in wire
          // order.
          case 1: builder.users.add(Node.ADAPTER.decode(reader)); break;
          // A repeated tag 2 overwrites the earlier value, so the last Total read wins.
          case 2: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetOtherFilter redact(RetOtherFilter value) {
      Builder builder = value.newBuilder();
      // Each Node is redacted in turn. Total is kept, so build still succeeds even though Total is
      // required.
      Internal.redactElements(builder.users, Node.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One entry of the users list: a required user, an RT value and a RoomId, with its own builder
   * and adapter nested below.
   */
  public static final class Node extends Message<Node, Node.Builder> {
    public static final ProtoAdapter<Node> ADAPTER = new ProtoAdapter_Node();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RT = 0;

    public static final Long DEFAULT_ROOMID = 0L;

    public final UserBase user;

    public final Integer RT;

    public final Long RoomId;

    public Node(UserBase user, Integer RT, Long RoomId) {
      this(user, RT, RoomId, ByteString.EMPTY);
    }

    public Node(UserBase user, Integer RT, Long RoomId, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.user = user;
      this.RT = RT;
      this.RoomId = RoomId;
    }

    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.user = user;
      builder.RT = RT;
      builder.RoomId = RoomId;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", u=").append(user);
      builder.append(", R=").append(RT);
      // RT and RoomId share the label R, so in the printed form they can be told apart only by
      // position.
      builder.append(", R=").append(RoomId);
      return builder.replace(0, 2, "Node{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Node, Builder> {
      public UserBase user;

      public Integer RT;

      public Long RoomId;

      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      /**
       * 用户对象
       */
      public Builder user(UserBase user) {
        this.user = user;
        return this;
      }

      public Builder RT(Integer RT) {
        this.RT = RT;
        return this;
      }

      public Builder RoomId(Long RoomId) {
        this.RoomId = RoomId;
        return this;
      }

      @Override
      public Node build() {
        // A Node missing any of its three fields cannot be built. The exception reports RT and
        // RoomId under the same label R.
        if (user == null
            || RT == null
            || RoomId == null) {
          throw Internal.missingRequiredFields(user, "u",
              RT, "R",
              RoomId, "R");
        }
        return new Node(user, RT, RoomId, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Node extends ProtoAdapter<Node> {
      ProtoAdapter_Node() {
        super(FieldEncoding.LENGTH_DELIMITED, Node.class);
      }

      @Override
      public int encodedSize(Node value) {
        // RoomId is sized and written as UINT64, so a wire value above Long.MAX_VALUE comes back
        // as a negative Java long, and a negative long is written as a large unsigned number.
        return UserBase.ADAPTER.encodedSizeWithTag(1, value.user)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.RT)
            + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Node value) throws IOException {
        UserBase.ADAPTER.encodeWithTag(writer, 1, value.user);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.RT);
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Node decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // The nested UserBase is decoded by its own adapter from the length-delimited record
            // under tag 1.
            case 1: builder.user(UserBase.ADAPTER.decode(reader)); break;
            case 2: builder.RT(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // build throws here when any of the three tags was absent from the payload.
        return builder.build();
      }

      @Override
      public Node redact(Node value) {
        Builder builder = value.newBuilder();
        // Only the nested user is redacted; RT and RoomId are kept as they are.
        builder.user = UserBase.ADAPTER.redact(builder.user);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
