/*
 * Holds one immutable protobuf message and converts it to and from the wire format through the
 * Wire library. The message pairs a required nested user record with an optional nested record, a
 * repeated list of nested items and two required int32 values. Each nested field is encoded and
 * decoded by its own class's adapter, so this adapter only frames them under tags 1 to 5. build
 * rejects a missing user, IsGod or IsBook, both when callers build directly and at the end of
 * decode.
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

public final class GameUserNode extends Message<GameUserNode, GameUserNode.Builder> {
  public static final ProtoAdapter<GameUserNode> ADAPTER = new ProtoAdapter_GameUserNode();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ISGOD = 0;

  public static final Integer DEFAULT_ISBOOK = 0;

  /**
   * 人
   */
  public final AttentionData user;

  public final QiuqiuInfo bobInfo;

  public final List<IDValue> Items;

  public final Integer IsGod;

  public final Integer IsBook;

  public GameUserNode(AttentionData user, QiuqiuInfo bobInfo, List<IDValue> Items, Integer IsGod,
      Integer IsBook) {
    this(user, bobInfo, Items, IsGod, IsBook, ByteString.EMPTY);
  }

  public GameUserNode(AttentionData user, QiuqiuInfo bobInfo, List<IDValue> Items, Integer IsGod,
      Integer IsBook, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user = user;
    this.bobInfo = bobInfo;
    // Kept as an immutable copy, so the caller's list or a Builder's list can change later without
    // affecting this message.
    this.Items = Internal.immutableCopyOf("Items", Items);
    this.IsGod = IsGod;
    this.IsBook = IsBook;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user = user;
    builder.bobInfo = bobInfo;
    builder.Items = Internal.copyOf("Items", Items);
    builder.IsGod = IsGod;
    builder.IsBook = IsBook;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", u=").append(user);
    // bobInfo is optional and is left out when null, and an empty Items list is skipped too; the
    // leading ", " is then swapped for the class name.
    if (bobInfo != null) builder.append(", b=").append(bobInfo);
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    builder.append(", I=").append(IsGod);
    builder.append(", I=").append(IsBook);
    return builder.replace(0, 2, "GameUserNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GameUserNode, Builder> {
    public AttentionData user;

    public QiuqiuInfo bobInfo;

    public List<IDValue> Items;

    public Integer IsGod;

    public Integer IsBook;

    public Builder(boolean flag) {
      // Starting with an empty mutable list lets decode append each tag-3 item as it arrives.
      Items = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 人
     */
    public Builder user(AttentionData user) {
      this.user = user;
      return this;
    }

    public Builder bobInfo(QiuqiuInfo bobInfo) {
      this.bobInfo = bobInfo;
      return this;
    }

    public Builder Items(List<IDValue> Items) {
      // Rejects a list holding null elements; the list is kept by reference until build copies it.
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    public Builder IsGod(Integer IsGod) {
      this.IsGod = IsGod;
      return this;
    }

    public Builder IsBook(Integer IsBook) {
      this.IsBook = IsBook;
      return this;
    }

    @Override
    public GameUserNode build() {
      // bobInfo is not checked, because null there just means the optional field is absent.
      if (user == null
          || IsGod == null
          || IsBook == null) {
        throw Internal.missingRequiredFields(user, "u",
            IsGod, "I",
            IsBook, "I");
      }
      return new GameUserNode(user, bobInfo, Items, IsGod, IsBook, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GameUserNode extends ProtoAdapter<GameUserNode> {
    ProtoAdapter_GameUserNode() {
      super(FieldEncoding.LENGTH_DELIMITED, GameUserNode.class);
    }

    @Override
    public int encodedSize(GameUserNode value) {
      // bobInfo is guarded because it may be null, while user needs no guard because build ensures
      // it is present. Each nested term counts its key, a length varint and the nested message's
      // own encoded size, and the total must match what encode writes.
      return AttentionData.ADAPTER.encodedSizeWithTag(1, value.user)
          + (value.bobInfo != null ? QiuqiuInfo.ADAPTER.encodedSizeWithTag(2, value.bobInfo) : 0)
          + IDValue.ADAPTER.asRepeated().encodedSizeWithTag(3, value.Items)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.IsGod)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.IsBook)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameUserNode value) throws IOException {
      AttentionData.ADAPTER.encodeWithTag(writer, 1, value.user);
      // A null bobInfo writes nothing, so a decoder finds no tag 2 and leaves the field null.
      if (value.bobInfo != null) QiuqiuInfo.ADAPTER.encodeWithTag(writer, 2, value.bobInfo);
      // Each item gets its own tag-3 key, followed by its length and its bytes.
      IDValue.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.Items);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.IsGod);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.IsBook);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameUserNode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user(AttentionData.ADAPTER.decode(reader)); break;
          // If tag 2 appears more than once, the last occurrence replaces the earlier ones.
          case 2: builder.bobInfo(QiuqiuInfo.ADAPTER.decode(reader)); break;
          // Repeated tag-3 entries build up in the order they arrive.
          case 3: builder.Items.add(IDValue.ADAPTER.decode(reader)); break;
          case 4: builder.IsGod(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.IsBook(ProtoAdapter.INT32.decode(reader)); break;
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
    public GameUserNode redact(GameUserNode value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested messages through their own adapters, so their redacted
      // fields are cleared too; user needs no null check because build guarantees it.
      builder.user = AttentionData.ADAPTER.redact(builder.user);
      if (builder.bobInfo != null) builder.bobInfo = QiuqiuInfo.ADAPTER.redact(builder.bobInfo);
      // Replaces each item with its redacted form, in place, in the builder's mutable copy.
      Internal.redactElements(builder.Items, IDValue.ADAPTER);
      // Unknown fields are dropped as well, since their content cannot be inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
