/*
 * Holds an immutable protobuf message with a user, four required int32 counters, a repeated list
 * of HAInfo entries, and an optional HAInfo and int32, and converts it to and from wire bytes.
 * Instances come from the nested Builder, either by hand or through the adapter's decode, and
 * build() refuses to produce one while user, diamond, rank, relive or canFetchCard is null. The
 * private adapter writes fields in tag order 1 to 8, followed by any unknown fields kept from
 * decoding, so fields outside these eight survive a decode-and-encode round trip. newBuilder
 * copies every field back into a Builder, which redact then uses to strip nested data and unknown
 * fields.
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

public final class RetHAInfo extends Message<RetHAInfo, RetHAInfo.Builder> {
  /**
   * One shared adapter instance; every constructor passes it to Message, which relies on it to
   * encode this type.
   */
  public static final ProtoAdapter<RetHAInfo> ADAPTER = new ProtoAdapter_RetHAInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_DIAMOND = 0;

  public static final Integer DEFAULT_RANK = 0;

  public static final Integer DEFAULT_RELIVE = 0;

  public static final Integer DEFAULT_CANFETCHCARD = 0;

  /**
   * This is the only default that code in this file applies: Builder(true) puts it into redCoin,
   * so a decoded message with no tag 8 carries 0 instead of null.
   */
  public static final Integer DEFAULT_REDCOIN = 0;

  /**
   * 用户信息
   */
  public final UserBase user;

  public final Integer diamond;

  public final Integer rank;

  public final Integer relive;

  /**
   * When built through the Builder this list is empty, not absent, if no tag-5 entries were set or
   * decoded, because the Builder starts with an empty list.
   */
  public final List<HAInfo> node;

  public final Integer canFetchCard;

  /**
   * Optional; when null, tag 7 is neither sized nor written.
   */
  public final HAInfo ingNode;

  /**
   * Optional; null skips tag 8 on encode, but decoding gives 0 here when tag 8 is absent because
   * decode starts from Builder(true).
   */
  public final Integer redCoin;

  public RetHAInfo(UserBase user, Integer diamond, Integer rank, Integer relive,
      List<HAInfo> node, Integer canFetchCard, HAInfo ingNode, Integer redCoin) {
    // Starts with no unknown fields, so encoding writes only the declared tags.
    this(user, diamond, rank, relive, node, canFetchCard, ingNode, redCoin, ByteString.EMPTY);
  }

  public RetHAInfo(UserBase user, Integer diamond, Integer rank, Integer relive,
      List<HAInfo> node, Integer canFetchCard, HAInfo ingNode, Integer redCoin,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user = user;
    this.diamond = diamond;
    this.rank = rank;
    this.relive = relive;
    // Stores an immutable copy, so later changes to the caller's or the builder's list cannot
    // alter this message.
    this.node = Internal.immutableCopyOf("node", node);
    this.canFetchCard = canFetchCard;
    this.ingNode = ingNode;
    this.redCoin = redCoin;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user = user;
    builder.diamond = diamond;
    builder.rank = rank;
    builder.relive = relive;
    // A mutable copy lets the builder, including redact, replace entries without touching this
    // message's immutable list.
    builder.node = Internal.copyOf("node", node);
    builder.canFetchCard = canFetchCard;
    builder.ingNode = ingNode;
    builder.redCoin = redCoin;
    // Carries unknown fields over so a message rebuilt from this builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", u=").append(user);
    builder.append(", d=").append(diamond);
    builder.append(", r=").append(rank);
    builder.append(", r=").append(relive);
    if (!node.isEmpty()) builder.append(", n=").append(node);
    builder.append(", c=").append(canFetchCard);
    if (ingNode != null) builder.append(", i=").append(ingNode);
    if (redCoin != null) builder.append(", r=").append(redCoin);
    // Every append begins with ", "; replacing the first two characters with the prefix gives e.g.
    // "RetHAInfo{u=..., d=5, r=1, r=0, c=1}". user is always appended, so the buffer always has at
    // least two characters to replace.
    return builder.replace(0, 2, "RetHAInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHAInfo, Builder> {
    public UserBase user;

    public Integer diamond;

    public Integer rank;

    public Integer relive;

    public List<HAInfo> node;

    public Integer canFetchCard;

    public HAInfo ingNode;

    public Integer redCoin;

    /**
     * When withDefaults is set, the optional redCoin starts at its default value.
     */
    public Builder(boolean withDefaults) {
      // Starts the list empty and mutable because decode appends tag-5 entries straight to
      // builder.node.
      node = Internal.newMutableList();
      if (withDefaults) {
        this.redCoin = DEFAULT_REDCOIN;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户信息
     */
    public Builder user(UserBase user) {
      this.user = user;
      return this;
    }

    public Builder diamond(Integer diamond) {
      this.diamond = diamond;
      return this;
    }

    public Builder rank(Integer rank) {
      this.rank = rank;
      return this;
    }

    public Builder relive(Integer relive) {
      this.relive = relive;
      return this;
    }

    public Builder node(List<HAInfo> node) {
      // Rejects a list that contains null elements; the list itself is stored as given and is
      // copied only by the constructor in build().
      Internal.checkElementsNotNull(node);
      this.node = node;
      return this;
    }

    public Builder canFetchCard(Integer canFetchCard) {
      this.canFetchCard = canFetchCard;
      return this;
    }

    public Builder ingNode(HAInfo ingNode) {
      this.ingNode = ingNode;
      return this;
    }

    public Builder redCoin(Integer redCoin) {
      this.redCoin = redCoin;
      return this;
    }

    @Override
    public RetHAInfo build() {
      // Tags 1, 2, 3, 4 and 6 are required; node, ingNode and redCoin may stay unset.
      if (user == null
          || diamond == null
          || rank == null
          || relive == null
          || canFetchCard == null) {
        throw Internal.missingRequiredFields(user, "u",
            diamond, "d",
            rank, "r",
            relive, "r",
            canFetchCard, "c");
      }
      // buildUnknownFields turns the fields gathered by addUnknownField and addUnknownFields into
      // bytes for the new message.
      return new RetHAInfo(user, diamond, rank, relive, node, canFetchCard, ingNode, redCoin, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHAInfo extends ProtoAdapter<RetHAInfo> {
    ProtoAdapter_RetHAInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHAInfo.class);
    }

    @Override
    public int encodedSize(RetHAInfo value) {
      // Must count exactly what encode writes, with the same tags and the same null checks. For
      // example, with ingNode and redCoin null the last two conditional terms add 0, and an empty
      // node list adds nothing.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.user)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.diamond)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.rank)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.relive)
          + HAInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.node)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.canFetchCard)
          + (value.ingNode != null ? HAInfo.ADAPTER.encodedSizeWithTag(7, value.ingNode) : 0)
          + (value.redCoin != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.redCoin) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHAInfo value) throws IOException {
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.user);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.diamond);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rank);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.relive);
      HAInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.node);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.canFetchCard);
      // Optional fields are written only when non-null, while the required ones are written
      // unconditionally.
      if (value.ingNode != null) HAInfo.ADAPTER.encodeWithTag(writer, 7, value.ingNode);
      if (value.redCoin != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.redCoin);
      // Unknown fields are written last, after every declared tag.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHAInfo decode(ProtoReader reader) throws IOException {
      // Builder(true) presets redCoin to 0, so a missing tag 8 decodes as 0 rather than null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated scalar tag overwrites the
      // earlier value, while each tag 5 appends one entry in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.diamond(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.rank(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.relive(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.node.add(HAInfo.ADAPTER.decode(reader)); break;
          case 6: builder.canFetchCard(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.ingNode(HAInfo.ADAPTER.decode(reader)); break;
          case 8: builder.redCoin(ProtoAdapter.INT32.decode(reader)); break;
          // Any tag other than 1 to 8 is read with the raw adapter for its wire encoding and kept
          // as an unknown field instead of being dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If a required tag was missing, this throws instead of returning a partial object.
      return builder.build();
    }

    @Override
    public RetHAInfo redact(RetHAInfo value) {
      Builder builder = value.newBuilder();
      builder.user = UserBase.ADAPTER.redact(builder.user);
      // Redacts each entry in place inside the builder's mutable copy of the list.
      Internal.redactElements(builder.node, HAInfo.ADAPTER);
      if (builder.ingNode != null) builder.ingNode = HAInfo.ADAPTER.redact(builder.ingNode);
      // Unknown fields are dropped entirely from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
