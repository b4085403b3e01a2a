/*
 * Immutable Wire protobuf message holding one order record in ten fields, nine required and Role
 * optional. Instances are built through the nested Builder, whose build() rejects a missing
 * required field. The private adapter writes tags 1 to 10 in order and then any preserved unknown
 * bytes. It decodes through Builder(true), so a missing Role comes back as 0. newBuilder() and
 * redact() both pass an instance through a Builder, which is how a changed copy is made.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GodOrderNode extends Message<GodOrderNode, GodOrderNode.Builder> {
  /**
   * Shared codec handed to Message by the full constructor; encoding and size queries on an
   * instance are routed back to the adapter below.
   */
  public static final ProtoAdapter<GodOrderNode> ADAPTER = new ProtoAdapter_GodOrderNode();

  private static final long serialVersionUID = 0L;

  /**
   * build() never applies the DEFAULT_ constants, so an unset field stays null; the only field
   * pre-filled is Role, and only in the decoder.
   */
  public static final Long DEFAULT_ORDERID = 0L;

  public static final OrderState DEFAULT_STATE = OrderState.StateNone;

  public static final Integer DEFAULT_ROLE = 0;

  public static final Long DEFAULT_ORDERDATE = 0L;

  public static final Integer DEFAULT_ORDERDURATION = 0;

  public static final Integer DEFAULT_GAMEID = 0;

  public static final Integer DEFAULT_COST = 0;

  public static final Integer DEFAULT_STARS = 0;

  public static final Integer DEFAULT_BUYCOUNT = 0;

  public final Long OrderId;

  public final OrderState State;

  public final UserBase PlayerUserBase;

  public final Integer Role;

  public final Long OrderDate;

  public final Integer OrderDuration;

  public final Integer GameId;

  public final Integer Cost;

  public final Integer Stars;

  public final Integer BuyCount;

  /**
   * Convenience form with no unknown bytes, for values made in code rather than decoded.
   */
  public GodOrderNode(Long OrderId, OrderState State, UserBase PlayerUserBase, Integer Role,
      Long OrderDate, Integer OrderDuration, Integer GameId, Integer Cost, Integer Stars,
      Integer BuyCount) {
    this(OrderId, State, PlayerUserBase, Role, OrderDate, OrderDuration, GameId, Cost, Stars, BuyCount, ByteString.EMPTY);
  }

  public GodOrderNode(Long OrderId, OrderState State, UserBase PlayerUserBase, Integer Role,
      Long OrderDate, Integer OrderDuration, Integer GameId, Integer Cost, Integer Stars,
      Integer BuyCount, ByteString unknownFields) {
    // unknownFields holds the bytes of tags this class does not model, so re-encoding can write
    // them back.
    super(ADAPTER, unknownFields);
    this.OrderId = OrderId;
    this.State = State;
    this.PlayerUserBase = PlayerUserBase;
    this.Role = Role;
    this.OrderDate = OrderDate;
    this.OrderDuration = OrderDuration;
    this.GameId = GameId;
    this.Cost = Cost;
    this.Stars = Stars;
    this.BuyCount = BuyCount;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes into a fresh Builder, so editing it and calling
    // build() gives a changed copy and leaves this instance untouched.
    Builder builder = new Builder();
    builder.OrderId = OrderId;
    builder.State = State;
    builder.PlayerUserBase = PlayerUserBase;
    builder.Role = Role;
    builder.OrderDate = OrderDate;
    builder.OrderDuration = OrderDuration;
    builder.GameId = GameId;
    builder.Cost = Cost;
    builder.Stars = Stars;
    builder.BuyCount = BuyCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", O=").append(OrderId);
    builder.append(", S=").append(State);
    builder.append(", P=").append(PlayerUserBase);
    // Role is the only field skipped when null; any other null field is printed as the text null.
    if (Role != null) builder.append(", R=").append(Role);
    builder.append(", O=").append(OrderDate);
    builder.append(", O=").append(OrderDuration);
    builder.append(", G=").append(GameId);
    builder.append(", C=").append(Cost);
    builder.append(", S=").append(Stars);
    builder.append(", B=").append(BuyCount);
    // Each entry is appended with a leading comma and space, and replacing the first two
    // characters puts the class name in place of the first separator; for example ", O=5, S=..."
    // becomes "GodOrderNode{O=5, S=...}".
    return builder.replace(0, 2, "GodOrderNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GodOrderNode, Builder> {
    public Long OrderId;

    public OrderState State;

    public UserBase PlayerUserBase;

    public Integer Role;

    public Long OrderDate;

    public Integer OrderDuration;

    public Integer GameId;

    public Integer Cost;

    public Integer Stars;

    public Integer BuyCount;

    // Only the decoder pre-fills the optional Role with its default.
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        Role = 0;
      }
    }

    /**
     * Builders made in code start with every field null, so Role stays null unless it is set and
     * is then left out on encode.
     */
    public Builder() {
      this(false);
    }

    /**
     * Each setter stores the value as given, null included, and returns this for chaining; nothing
     * is checked until build().
     */
    public Builder OrderId(Long OrderId) {
      this.OrderId = OrderId;
      return this;
    }

    public Builder State(OrderState State) {
      this.State = State;
      return this;
    }

    public Builder PlayerUserBase(UserBase PlayerUserBase) {
      this.PlayerUserBase = PlayerUserBase;
      return this;
    }

    public Builder Role(Integer Role) {
      this.Role = Role;
      return this;
    }

    public Builder OrderDate(Long OrderDate) {
      this.OrderDate = OrderDate;
      return this;
    }

    public Builder OrderDuration(Integer OrderDuration) {
      this.OrderDuration = OrderDuration;
      return this;
    }

    public Builder GameId(Integer GameId) {
      this.GameId = GameId;
      return this;
    }

    public Builder Cost(Integer Cost) {
      this.Cost = Cost;
      return this;
    }

    public Builder Stars(Integer Stars) {
      this.Stars = Stars;
      return this;
    }

    public Builder BuyCount(Integer BuyCount) {
      this.BuyCount = BuyCount;
      return this;
    }

    @Override
    public GodOrderNode build() {
      // Role is not part of this check, so it may stay null; a null in any of the other nine
      // fields stops the build.
      if (OrderId == null
          || State == null
          || PlayerUserBase == null
          || OrderDate == null
          || OrderDuration == null
          || GameId == null
          || Cost == null
          || Stars == null
          || BuyCount == null) {
        throw Internal.missingRequiredFields(OrderId, "O", 
                                      State, "S",
                                      PlayerUserBase, "P",
                                      OrderDate, "O",
                                      OrderDuration, "O",
                                      GameId, "G",
                                      Cost, "C",
                                      Stars, "S",
                                      BuyCount, "B");
      }
      // buildUnknownFields gathers the bytes added through addUnknownField during decoding or
      // through newBuilder.
      return new GodOrderNode(OrderId, State, PlayerUserBase, Role, OrderDate, OrderDuration, GameId, Cost, Stars, BuyCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GodOrderNode extends ProtoAdapter<GodOrderNode> {
    ProtoAdapter_GodOrderNode() {
      super(FieldEncoding.LENGTH_DELIMITED, GodOrderNode.class);
    }

    @Override
    public int encodedSize(GodOrderNode value) {
      // Must match encode byte for byte, because the length prefix of an embedded message comes
      // from this size. For example, OrderId 300 under tag 1 takes one key byte and two varint
      // bytes, 3 in total.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.OrderId)
          + OrderState.ADAPTER.encodedSizeWithTag(2, value.State)
          + UserBase.ADAPTER.encodedSizeWithTag(3, value.PlayerUserBase)
          + (value.Role != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Role) : 0)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.OrderDate)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.OrderDuration)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.GameId)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.Cost)
          + ProtoAdapter.INT32.encodedSizeWithTag(9, value.Stars)
          + ProtoAdapter.INT32.encodedSizeWithTag(10, value.BuyCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GodOrderNode value) throws IOException {
      // OrderId and OrderDate are written as UINT64 and the other numbers as INT32, where a
      // negative int takes ten varint bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.OrderId);
      OrderState.ADAPTER.encodeWithTag(writer, 2, value.State);
      UserBase.ADAPTER.encodeWithTag(writer, 3, value.PlayerUserBase);
      if (value.Role != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Role);
      }
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.OrderDate);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.OrderDuration);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.GameId);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.Cost);
      ProtoAdapter.INT32.encodeWithTag(writer, 9, value.Stars);
      ProtoAdapter.INT32.encodeWithTag(writer, 10, value.BuyCount);
      // Unknown bytes always follow the known fields, so their original position among the fields
      // is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GodOrderNode decode(ProtoReader reader) throws IOException {
      // A message without tag 4 therefore decodes with Role 0, and re-encoding it writes an
      // explicit tag 4 with value 0.
      Builder builder = new Builder(true);
      // nextTag returns -1 once this message's bytes are used up; the token from beginMessage must
      // be handed to endMessage afterwards.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.OrderId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: {
            try {
              builder.State(OrderState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An OrderState number the enum does not know is kept as an unknown varint under tag
              // 2. State then stays null unless another tag 2 brings a known value, and build()
              // rejects the message.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.PlayerUserBase(UserBase.ADAPTER.decode(reader)); break;
          case 4: builder.Role(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.OrderDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.OrderDuration(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.GameId(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.Cost(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.Stars(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.BuyCount(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unmodelled tags are read with the raw adapter for their wire type and kept, so they
            // survive re-encoding.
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
    public GodOrderNode redact(GodOrderNode value) {
      // Only the nested UserBase and the unknown bytes change here; every scalar field is returned
      // as it was.
      Builder builder = value.newBuilder();
      builder.PlayerUserBase = UserBase.ADAPTER.redact(builder.PlayerUserBase);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
