/*
 * Carries a reply made of a UserBase, four required int counters, a list of AAInfo entries, an
 * optional in-progress AAInfo and an optional int, and converts it to and from protobuf bytes with
 * the Wire library. Instances come from Builder.build(), which rejects a missing required field,
 * or from decode(), which fills a Builder tag by tag and then calls build(). ADAPTER is the one
 * shared codec, and encodedSize and encode must cover the same tags so that the length prefix
 * matches the bytes written.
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

public final class RetAAInfo extends Message<RetAAInfo, RetAAInfo.Builder> {
  public static final ProtoAdapter<RetAAInfo> ADAPTER = new ProtoAdapter_RetAAInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_DIAMOND = 0;

  public static final Integer DEFAULT_RANK = 0;

  public static final Integer DEFAULT_RELIVE = 0;

  public static final Integer DEFAULT_CANFETCHCARD = 0;

  public static final Integer DEFAULT_REDCOIN = 0;

  public final UserBase user;

  public final Integer diamond;

  public final Integer rank;

  public final Integer relive;

  public final List<AAInfo> node;

  public final Integer canFetchCard;

  public final AAInfo ingNode;

  public final Integer redCoin;

  public RetAAInfo(UserBase user, Integer diamond, Integer rank, Integer relive, List<AAInfo> node, Integer canFetchCard, AAInfo ingNode, Integer redCoin) {
    this(user, diamond, rank, relive, node, canFetchCard, ingNode, redCoin, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not read, and encode writes them
   * back unchanged after the known fields.
   */
  public RetAAInfo(UserBase user, Integer diamond, Integer rank, Integer relive, List<AAInfo> node, Integer canFetchCard, AAInfo ingNode, Integer redCoin, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user = user;
    this.diamond = diamond;
    this.rank = rank;
    this.relive = relive;
    // Stores an immutable copy, so later changes to a Builder's list or to the caller's list do
    // not reach this message.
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
    // Gives the builder a mutable copy, because redact and callers change builder.node in place
    // while this message's own list stays immutable.
    builder.node = Internal.copyOf("node", node);
    builder.canFetchCard = canFetchCard;
    builder.ingNode = ingNode;
    builder.redCoin = redCoin;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with a two-character separator, and the final replace swaps the first one
    // for the class prefix, so ", u=U, d=5" becomes "RetAAInfo{u=U, d=5".
    builder.append(", u=").append(user);
    builder.append(", d=").append(diamond);
    builder.append(", r=").append(rank);
    builder.append(", r=").append(relive);
    // An empty list and null optional fields are left out of the text, while required fields are
    // printed even if a direct constructor call passed null.
    if (!node.isEmpty()) builder.append(", n=").append(node);
    builder.append(", c=").append(canFetchCard);
    if (ingNode != null) builder.append(", i=").append(ingNode);
    if (redCoin != null) builder.append(", r=").append(redCoin);
    return builder.replace(0, 2, "RetAAInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetAAInfo, Builder> {
    public UserBase user;

    public Integer diamond;

    public Integer rank;

    public Integer relive;

    public List<AAInfo> node;

    public Integer canFetchCard;

    public AAInfo ingNode;

    public Integer redCoin;

    /**
     * When withDefaults is set, optional fields start at their default values.
     */
    public Builder(boolean withDefaults) {
      // Starts with an empty mutable list so that decode can append repeated entries to node
      // directly without a null check.
      node = Internal.newMutableList();
      if (withDefaults) {
        // Only redCoin gets a default here: decode builds with true, so a decoded reply without
        // tag 8 reads 0, while one built from new Builder() keeps null.
        redCoin = 0;
      }
    }

    public Builder() {
      this(false);
    }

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

    /**
     * Rejects a list with null elements but keeps the caller's list itself, so later edits to that
     * list change what build() copies.
     */
    public Builder node(List<AAInfo> node) {
      Internal.checkElementsNotNull(node);
      this.node = node;
      return this;
    }

    public Builder canFetchCard(Integer canFetchCard) {
      this.canFetchCard = canFetchCard;
      return this;
    }

    public Builder ingNode(AAInfo ingNode) {
      this.ingNode = ingNode;
      return this;
    }

    public Builder redCoin(Integer redCoin) {
      this.redCoin = redCoin;
      return this;
    }

    @Override
    public RetAAInfo build() {
      // A null in any of these five fields aborts with the exception from
      // Internal.missingRequiredFields, while node, ingNode and redCoin may stay unset.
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
      return new RetAAInfo(user, diamond, rank, relive, node, canFetchCard, ingNode, redCoin, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetAAInfo extends ProtoAdapter<RetAAInfo> {
    ProtoAdapter_RetAAInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetAAInfo.class);
    }

    @Override
    public int encodedSize(RetAAInfo value) {
      // Must add up exactly the tags that encode writes: required fields are counted without a
      // check and null optional ones add 0. For example, redCoin 3 adds 2 bytes, one for the tag
      // and one for the varint.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.user)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.diamond)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.rank)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.relive)
          + AAInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.node)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.canFetchCard)
          + (value.ingNode != null ? AAInfo.ADAPTER.encodedSizeWithTag(7, value.ingNode) : 0)
          + (value.redCoin != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.redCoin) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetAAInfo value) throws IOException {
      // Fields are written in tag order 1 to 8 with unknown fields last, and the required ones
      // need no null check because build() has already rejected nulls.
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.user);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.diamond);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rank);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.relive);
      AAInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.node);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.canFetchCard);
      if (value.ingNode != null) AAInfo.ADAPTER.encodeWithTag(writer, 7, value.ingNode);
      if (value.redCoin != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.redCoin);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetAAInfo decode(ProtoReader reader) throws IOException {
      // The defaults builder makes an absent redCoin end as 0; a repeated singular tag overwrites
      // the earlier value, while each tag 5 entry appends one AAInfo.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.diamond(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.rank(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.relive(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.node.add(AAInfo.ADAPTER.decode(reader)); break;
          case 6: builder.canFetchCard(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.ingNode(AAInfo.ADAPTER.decode(reader)); break;
          case 8: builder.redCoin(ProtoAdapter.INT32.decode(reader)); break;
          // Any tag outside 1 to 8 is read raw by its wire type and kept on the builder, so
          // encoding the result writes it back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Throws if the bytes lacked any of tags 1, 2, 3, 4 or 6.
      return builder.build();
    }

    @Override
    public RetAAInfo redact(RetAAInfo value) {
      // Works on a builder copy so the input stays unchanged: nested messages are redacted by
      // their own adapters, integers are copied as they are and unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.user = UserBase.ADAPTER.redact(builder.user);
      // Replaces each element in place, which needs the mutable list that newBuilder supplied.
      Internal.redactElements(builder.node, AAInfo.ADAPTER);
      if (builder.ingNode != null) builder.ingNode = AAInfo.ADAPTER.redact(builder.ingNode);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
