/*
 * Defines a Wire protobuf response that holds a repeated list of BobNode entries (tag 1) and a
 * required int64 total (tag 2). BobNode is a nested message with six required fields, namely two
 * nested messages (UserBase, OtherGameInfo) and four scalars, plus an optional ButtonType. Both
 * types follow the same path: the adapter decodes tags into a Builder, and build() checks the
 * required fields. encode() writes the tags in ascending order and then the kept unknown fields.
 * Redaction runs outer to inner: each list element is redacted by BobNode's adapter, which in turn
 * redacts its user and gameInfo through their own adapters.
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

public final class RetBattleOfOtherFilter125 extends Message<RetBattleOfOtherFilter125, RetBattleOfOtherFilter125.Builder> {
  public static final ProtoAdapter<RetBattleOfOtherFilter125> ADAPTER = new ProtoAdapter_RetBattleOfOtherFilter125();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  /**
   * Set in the constructor from Internal.immutableCopyOf; an empty list encodes as no tag-1
   * entries at all.
   */
  public final List<BobNode> users;

  /**
   * Required; build() refuses a null total.
   */
  public final Long total;

  public RetBattleOfOtherFilter125(List<BobNode> users, Long total) {
    this(users, total, ByteString.EMPTY);
  }

  public RetBattleOfOtherFilter125(List<BobNode> users, Long total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.users = Internal.immutableCopyOf("users", users);
    this.total = total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.users = Internal.copyOf("users", users);
    builder.total = total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty users list is left out of the text, but total is always appended. The leading ", "
    // therefore always exists for replace(0, 2, ...) to overwrite, e.g.
    // "RetBattleOfOtherFilter125{t=5}".
    if (!users.isEmpty()) builder.append(", u=").append(users);
    builder.append(", t=").append(total);
    return builder.replace(0, 2, "RetBattleOfOtherFilter125{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetBattleOfOtherFilter125, Builder> {
    public List<BobNode> users;

    public Long total;

    public Builder(boolean withDefaults) {
      // The flag has no effect here; every builder starts with a fresh mutable list so that
      // decode() can append to it directly.
      users = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder users(List<BobNode> users) {
      // Rejects a list with null elements up front. The list itself is stored as given, so later
      // changes by the caller show up until build().
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    @Override
    public RetBattleOfOtherFilter125 build() {
      // users has no check because the builder always holds a list; only total can be missing.
      if (total == null) {
        throw Internal.missingRequiredFields(total, "t");
      }
      return new RetBattleOfOtherFilter125(users, total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetBattleOfOtherFilter125 extends ProtoAdapter<RetBattleOfOtherFilter125> {
    ProtoAdapter_RetBattleOfOtherFilter125() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBattleOfOtherFilter125.class);
    }

    @Override
    public int encodedSize(RetBattleOfOtherFilter125 value) {
      // The repeated adapter sizes each element as its own tag-1 length-delimited record, matching
      // encode() below.
      return BobNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.users)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBattleOfOtherFilter125 value) throws IOException {
      BobNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBattleOfOtherFilter125 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one element, so the order on the wire is the list order;
          // three tag-1 records yield a three-element list.
          case 1: builder.users.add(BobNode.ADAPTER.decode(reader)); break;
          // A repeated tag 2 keeps the last value read.
          case 2: builder.total(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetBattleOfOtherFilter125 redact(RetBattleOfOtherFilter125 value) {
      Builder builder = value.newBuilder();
      // Replaces each element in the builder's list with its redacted form before build().
      Internal.redactElements(builder.users, BobNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class BobNode extends Message<BobNode, BobNode.Builder> {
    public static final ProtoAdapter<BobNode> ADAPTER = new ProtoAdapter_BobNode();

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_INVITED = false;

    public static final Long DEFAULT_ROOMID = 0L;

    public static final Long DEFAULT_ISGOD = 0L;

    public static final Integer DEFAULT_RELATION = 0;

    public static final Integer DEFAULT_BUTTONTYPE = 0;

    /**
     * Required nested message under tag 1, encoded through UserBase.ADAPTER.
     */
    public final UserBase user;

    /**
     * Required nested message under tag 2, encoded through OtherGameInfo.ADAPTER.
     */
    public final OtherGameInfo gameInfo;

    public final Boolean Invited;

    public final Long RoomId;

    public final Long IsGod;

    public final Integer Relation;

    /**
     * The only optional field of BobNode: null means tag 7 is not written.
     */
    public final Integer ButtonType;

    public BobNode(UserBase user, OtherGameInfo gameInfo, Boolean Invited, Long RoomId, Long IsGod, Integer Relation, Integer ButtonType) {
      this(user, gameInfo, Invited, RoomId, IsGod, Relation, ButtonType, ByteString.EMPTY);
    }

    public BobNode(UserBase user, OtherGameInfo gameInfo, Boolean Invited, Long RoomId, Long IsGod, Integer Relation, Integer ButtonType, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.user = user;
      this.gameInfo = gameInfo;
      this.Invited = Invited;
      this.RoomId = RoomId;
      this.IsGod = IsGod;
      this.Relation = Relation;
      this.ButtonType = ButtonType;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.user = user;
      builder.gameInfo = gameInfo;
      builder.Invited = Invited;
      builder.RoomId = RoomId;
      builder.IsGod = IsGod;
      builder.Relation = Relation;
      builder.ButtonType = ButtonType;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", u=").append(user);
      builder.append(", g=").append(gameInfo);
      builder.append(", I=").append(Invited);
      builder.append(", R=").append(RoomId);
      builder.append(", I=").append(IsGod);
      builder.append(", R=").append(Relation);
      if (ButtonType != null) builder.append(", B=").append(ButtonType);
      return builder.replace(0, 2, "BobNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BobNode, Builder> {
      public UserBase user;

      public OtherGameInfo gameInfo;

      public Boolean Invited;

      public Long RoomId;

      public Long IsGod;

      public Integer Relation;

      public Integer ButtonType;

      /**
       * When {@code withDefaults} is set, the optional field starts at its default value.
       */
      public Builder(boolean withDefaults) {
        if (withDefaults) {
          // Used by decode(), so a decoded BobNode without tag 7 gets ButtonType 0 instead of
          // null, and re-encoding it then writes tag 7.
          ButtonType = 0;
        }
      }

      public Builder() {
        this(false);
      }

      public Builder user(UserBase user) {
        this.user = user;
        return this;
      }

      public Builder gameInfo(OtherGameInfo gameInfo) {
        this.gameInfo = gameInfo;
        return this;
      }

      public Builder Invited(Boolean Invited) {
        this.Invited = Invited;
        return this;
      }

      public Builder RoomId(Long RoomId) {
        this.RoomId = RoomId;
        return this;
      }

      public Builder IsGod(Long IsGod) {
        this.IsGod = IsGod;
        return this;
      }

      public Builder Relation(Integer Relation) {
        this.Relation = Relation;
        return this;
      }

      public Builder ButtonType(Integer ButtonType) {
        this.ButtonType = ButtonType;
        return this;
      }

      @Override
      public BobNode build() {
        // All six fields other than ButtonType must be non-null, or build() throws with their
        // short labels in declaration order.
        if (user == null
            || gameInfo == null
            || Invited == null
            || RoomId == null
            || IsGod == null
            || Relation == null) {
          throw Internal.missingRequiredFields(user, "u",
              gameInfo, "g",
              Invited, "I",
              RoomId, "R",
              IsGod, "I",
              Relation, "R");
        }
        return new BobNode(user, gameInfo, Invited, RoomId, IsGod, Relation, ButtonType, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BobNode extends ProtoAdapter<BobNode> {
      ProtoAdapter_BobNode() {
        super(FieldEncoding.LENGTH_DELIMITED, BobNode.class);
      }

      @Override
      public int encodedSize(BobNode value) {
        // The ButtonType term is guarded by the same null test as in encode(), so the computed
        // size matches the bytes written.
        return UserBase.ADAPTER.encodedSizeWithTag(1, value.user)
            + OtherGameInfo.ADAPTER.encodedSizeWithTag(2, value.gameInfo)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.Invited)
            + ProtoAdapter.INT64.encodedSizeWithTag(4, value.RoomId)
            + ProtoAdapter.INT64.encodedSizeWithTag(5, value.IsGod)
            + ProtoAdapter.INT32.encodedSizeWithTag(6, value.Relation)
            + (value.ButtonType != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.ButtonType) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BobNode value) throws IOException {
        // Nested messages go out length-delimited under tags 1 and 2, ahead of the scalars, with
        // tags in ascending order.
        UserBase.ADAPTER.encodeWithTag(writer, 1, value.user);
        OtherGameInfo.ADAPTER.encodeWithTag(writer, 2, value.gameInfo);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.Invited);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.RoomId);
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.IsGod);
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Relation);
        if (value.ButtonType != null) {
          ProtoAdapter.INT32.encodeWithTag(writer, 7, value.ButtonType);
        }
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BobNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A nested message read here is fully decoded and built by its own adapter, so a
            // failed required-field check inside it stops this decode too.
            case 1: builder.user(UserBase.ADAPTER.decode(reader)); break;
            case 2: builder.gameInfo(OtherGameInfo.ADAPTER.decode(reader)); break;
            case 3: builder.Invited(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.RoomId(ProtoAdapter.INT64.decode(reader)); break;
            case 5: builder.IsGod(ProtoAdapter.INT64.decode(reader)); break;
            case 6: builder.Relation(ProtoAdapter.INT32.decode(reader)); break;
            case 7: builder.ButtonType(ProtoAdapter.INT32.decode(reader)); break;
            // Unknown tags are kept as raw values and written back after tag 7 on encode.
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
      public BobNode redact(BobNode value) {
        Builder builder = value.newBuilder();
        // Redaction recurses into both nested messages; the scalar fields are copied through
        // unchanged.
        builder.user = UserBase.ADAPTER.redact(builder.user);
        builder.gameInfo = OtherGameInfo.ADAPTER.redact(builder.gameInfo);
        // Unknown fields are dropped because their contents cannot be redacted field by field.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
