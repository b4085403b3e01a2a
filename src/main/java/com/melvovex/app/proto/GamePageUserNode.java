/*
 * Defines an immutable Wire protobuf message with a required AttentionData, an optional QiuqiuInfo
 * and a repeated list of IDValue entries, together with its builder and adapter. Decoding fills a
 * Builder tag by tag and finishes with build(), which insists only on the AttentionData; the list
 * may end up empty and bobInfo may stay null. Built messages hold immutable copies of the list and
 * builders hold mutable ones, so edits made through a builder never reach an already built
 * message.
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

public final class GamePageUserNode extends Message<GamePageUserNode, GamePageUserNode.Builder> {
  public static final ProtoAdapter<GamePageUserNode> ADAPTER = new ProtoAdapter_GamePageUserNode();

  private static final long serialVersionUID = 0L;

  public final AttentionData user;

  public final QiuqiuInfo bobInfo;

  public final List<IDValue> Items;

  public GamePageUserNode(AttentionData user, QiuqiuInfo bobInfo, List<IDValue> Items) {
    this(user, bobInfo, Items, ByteString.EMPTY);
  }

  public GamePageUserNode(AttentionData user, QiuqiuInfo bobInfo, List<IDValue> Items,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user = user;
    this.bobInfo = bobInfo;
    // Immutable copy, so later changes to the list that was passed in do not show through this
    // field.
    this.Items = Internal.immutableCopyOf("Items", Items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user = user;
    builder.bobInfo = bobInfo;
    // Mutable copy, so the builder can add or remove entries without affecting this message.
    builder.Items = Internal.copyOf("Items", Items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", u=");
    builder.append(user);
    // bobInfo is printed only when set and Items only when non-empty, while user is always
    // printed.
    if (bobInfo != null) {
      builder.append(", b=");
      builder.append(bobInfo);
    }
    if (!Items.isEmpty()) {
      builder.append(", I=");
      builder.append(Items);
    }
    return builder.replace(0, 2, "GamePageUserNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GamePageUserNode, Builder> {
    public AttentionData user;

    public QiuqiuInfo bobInfo;

    public List<IDValue> Items;

    public Builder(boolean z) {
      // Starts with an empty mutable list, so decode can append entries directly with add().
      Items = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder user(AttentionData user) {
      this.user = user;
      return this;
    }

    public Builder bobInfo(QiuqiuInfo bobInfo) {
      this.bobInfo = bobInfo;
      return this;
    }

    /**
     * Rejects null elements up front but keeps the caller's list object itself. build() makes the
     * copy, so changes to that list before build() still show up in the result.
     */
    public Builder Items(List<IDValue> Items) {
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    @Override
    public GamePageUserNode build() {
      // Only user is required; a null bobInfo or an empty Items list is accepted.
      if (user == null) {
        throw Internal.missingRequiredFields(user, "u");
      }
      return new GamePageUserNode(user, bobInfo, Items, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GamePageUserNode extends ProtoAdapter<GamePageUserNode> {
    ProtoAdapter_GamePageUserNode() {
      super(FieldEncoding.LENGTH_DELIMITED, GamePageUserNode.class);
    }

    @Override
    public int encodedSize(GamePageUserNode value) {
      return AttentionData.ADAPTER.encodedSizeWithTag(1, value.user)
          + (value.bobInfo != null ? QiuqiuInfo.ADAPTER.encodedSizeWithTag(2, value.bobInfo) : 0)
          + IDValue.ADAPTER.asRepeated().encodedSizeWithTag(3, value.Items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GamePageUserNode value) throws IOException {
      AttentionData.ADAPTER.encodeWithTag(writer, 1, value.user);
      if (value.bobInfo != null) {
        QiuqiuInfo.ADAPTER.encodeWithTag(writer, 2, value.bobInfo);
      }
      // Writes one tag-3 field per element, in list order; nothing is written for an empty list.
      IDValue.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.Items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GamePageUserNode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user(AttentionData.ADAPTER.decode(reader)); break;
          case 2: builder.bobInfo(QiuqiuInfo.ADAPTER.decode(reader)); break;
          // Each tag-3 field holds one IDValue and is appended, so list order follows wire order;
          // two tag-3 fields give a two-element list.
          case 3: builder.Items.add(IDValue.ADAPTER.decode(reader)); break;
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
    public GamePageUserNode redact(GamePageUserNode value) {
      Builder builder = value.newBuilder();
      builder.user = AttentionData.ADAPTER.redact(builder.user);
      // Redaction of bobInfo is skipped when it is null. Each IDValue is then redacted in place in
      // the builder's own copy of the list, leaving the original message untouched.
      if (builder.bobInfo != null) {
        builder.bobInfo = QiuqiuInfo.ADAPTER.redact(builder.bobInfo);
      }
      Internal.redactElements(builder.Items, IDValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
