/*
 * Carries a list of BRNode entries and a required Total count as a Wire protobuf message, with a
 * nested BRNode message that holds a required UserBase, RT and RoomId and an optional
 * BattleRoyale. Messages are immutable: newBuilder() copies the fields into a Builder, and build()
 * checks the required fields before it creates a new instance. The private adapters convert
 * messages to bytes and back. Decode fills a Builder tag by tag and ends with build(), so the
 * required-field checks run on every decoded message. Encode writes the known fields in tag order,
 * then any unknown fields kept from decoding.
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

public final class RetBattleRoyaleFilter extends Message<RetBattleRoyaleFilter, RetBattleRoyaleFilter.Builder> {
  /**
   * The constructor passes this codec to the base Message class, which uses it to encode; callers
   * use it to decode.
   */
  public static final ProtoAdapter<RetBattleRoyaleFilter> ADAPTER = new ProtoAdapter_RetBattleRoyaleFilter();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  /**
   * The constructor stores an immutable copy here, so later edits to the list it was given, such
   * as a Builder's list, don't change this message.
   */
  public final List<BRNode> users;

  public final Integer Total;

  public RetBattleRoyaleFilter(List<BRNode> users, Integer Total) {
    this(users, Total, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class has no field for, so encode can write them
   * back unchanged.
   */
  public RetBattleRoyaleFilter(List<BRNode> users, Integer Total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.users = Internal.immutableCopyOf("users", users);
    this.Total = Total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder its own mutable list, so adding to builder.users leaves this
    // message's immutable list untouched.
    builder.users = Internal.copyOf("users", users);
    builder.Total = Total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each part starts with a ", " separator, and the replace call at the end swaps the first two
    // characters for the class prefix.
    StringBuilder builder = new StringBuilder();
    if (!users.isEmpty()) builder.append(", u=").append(users);
    builder.append(", T=").append(Total);
    // Example: with no users and a Total of 3 the buffer holds ", T=3", which becomes
    // RetBattleRoyaleFilter{T=3}.
    return builder.replace(0, 2, "RetBattleRoyaleFilter{").append('}').toString();
  }

  private static final class ProtoAdapter_RetBattleRoyaleFilter extends ProtoAdapter<RetBattleRoyaleFilter> {
    ProtoAdapter_RetBattleRoyaleFilter() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBattleRoyaleFilter.class);
    }

    @Override
    public int encodedSize(RetBattleRoyaleFilter value) {
      // The terms must cover the same fields as encode, because this total becomes the length
      // prefix when the message is nested in another. A repeated field with no elements adds 0,
      // and a negative Total costs 11 bytes: the tag plus a 10-byte varint.
      return BRNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.users)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBattleRoyaleFilter value) throws IOException {
      // Each BRNode is written as its own tag-1 length-delimited record, in list order.
      BRNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      // Unknown fields go after the known ones, so a decode and encode round trip keeps data this
      // class has no field for.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBattleRoyaleFilter decode(ProtoReader reader) throws IOException {
      // Builder(true) starts with an empty mutable users list, which case 1 appends to.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 1 may occur many times, and each occurrence appends one element in wire order.
          case 1: builder.users.add(BRNode.ADAPTER.decode(reader)); break;
          // If tag 2 occurs more than once, each occurrence overwrites the last, so the final
          // value wins.
          case 2: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored, so encode
            // can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope that beginMessage opened, so the two calls must pair around
      // the loop.
      reader.endMessage(token);
      // build() throws when tag 2 was absent, so a payload without Total fails to decode.
      return builder.build();
    }

    @Override
    public RetBattleRoyaleFilter redact(RetBattleRoyaleFilter value) {
      Builder builder = value.newBuilder();
      // Each BRNode is replaced in place by its redacted form, Total is kept, and the unknown
      // fields are dropped.
      Internal.redactElements(builder.users, BRNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One entry of the outer list, with its own Builder and adapter following the same copy,
   * build-check and tag-by-tag decode pattern as the outer message; user, RT and RoomId are
   * required and BR is optional.
   */
  public static final class BRNode extends Message<BRNode, BRNode.Builder> {
    public static final ProtoAdapter<BRNode> ADAPTER = new ProtoAdapter_BRNode();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RT = 0;

    public static final Long DEFAULT_ROOMID = 0L;

    public final UserBase user;

    public final Integer RT;

    /**
     * 房间id
     */
    public final Long RoomId;

    /**
     * 大逃杀信息
     */
    public final BattleRoyale BR;

    public BRNode(UserBase user, Integer RT, Long RoomId, BattleRoyale BR) {
      this(user, RT, RoomId, BR, ByteString.EMPTY);
    }

    public BRNode(UserBase user, Integer RT, Long RoomId, BattleRoyale BR,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.user = user;
      this.RT = RT;
      this.RoomId = RoomId;
      this.BR = BR;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.user = user;
      builder.RT = RT;
      builder.RoomId = RoomId;
      builder.BR = BR;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // user, RT and RoomId are printed even when null, and BR only when present; RT and RoomId
      // share the label R, so only their order tells them apart.
      builder.append(", u=").append(user);
      builder.append(", R=").append(RT);
      builder.append(", R=").append(RoomId);
      if (BR != null) builder.append(", B=").append(BR);
      return builder.replace(0, 2, "BRNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BRNode, Builder> {
      public UserBase user;

      public Integer RT;

      public Long RoomId;

      public BattleRoyale BR;

      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      public Builder user(UserBase user) {
        this.user = user;
        return this;
      }

      public Builder RT(Integer RT) {
        this.RT = RT;
        return this;
      }

      /**
       * 房间id
       */
      public Builder RoomId(Long RoomId) {
        this.RoomId = RoomId;
        return this;
      }

      /**
       * 大逃杀信息
       */
      public Builder BR(BattleRoyale BR) {
        this.BR = BR;
        return this;
      }

      @Override
      public BRNode build() {
        // BR may be null here; the thrown exception names each missing field by its one-letter
        // label.
        if (user == null
            || RT == null
            || RoomId == null) {
          throw Internal.missingRequiredFields(user, "u",
              RT, "R",
              RoomId, "R");
        }
        return new BRNode(user, RT, RoomId, BR, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BRNode extends ProtoAdapter<BRNode> {
      ProtoAdapter_BRNode() {
        super(FieldEncoding.LENGTH_DELIMITED, BRNode.class);
      }

      @Override
      public int encodedSize(BRNode value) {
        // BR counts only when non-null, matching the null check in encode.
        return UserBase.ADAPTER.encodedSizeWithTag(1, value.user)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.RT)
            + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
            + (value.BR != null ? BattleRoyale.ADAPTER.encodedSizeWithTag(4, value.BR) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BRNode value) throws IOException {
        UserBase.ADAPTER.encodeWithTag(writer, 1, value.user);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.RT);
        // UINT64 treats the Java long as unsigned, so a negative RoomId becomes a large value that
        // costs 10 varint bytes.
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
        if (value.BR != null) {
          BattleRoyale.ADAPTER.encodeWithTag(writer, 4, value.BR);
        }
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BRNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.user(UserBase.ADAPTER.decode(reader)); break;
            case 2: builder.RT(ProtoAdapter.INT32.decode(reader)); break;
            // Values above Long.MAX_VALUE come back as negative Java longs.
            case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
            case 4: builder.BR(BattleRoyale.ADAPTER.decode(reader)); break;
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
      public BRNode redact(BRNode value) {
        Builder builder = value.newBuilder();
        // RT and RoomId are kept, user and a present BR are replaced by their redacted forms, and
        // build() checks the required fields again.
        builder.user = UserBase.ADAPTER.redact(builder.user);
        if (builder.BR != null) builder.BR = BattleRoyale.ADAPTER.redact(builder.BR);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Mutable staging for the outer message; users starts empty, so code can add to it directly or
   * replace it with users(List).
   */
  public static final class Builder extends Message.Builder<RetBattleRoyaleFilter, Builder> {
    public List<BRNode> users;

    public Integer Total;

    public Builder(boolean z) {
      users = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * The list is checked for null elements and then stored by reference; the copy the constructor
     * makes at build time is what detaches it.
     */
    public Builder users(List<BRNode> users) {
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetBattleRoyaleFilter build() {
      // Only Total is required, and an empty users list is allowed.
      if (Total == null) {
        throw Internal.missingRequiredFields(Total, "T");
      }
      return new RetBattleRoyaleFilter(users, Total, super.buildUnknownFields());
    }
  }
}
