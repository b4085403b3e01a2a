/*
 * Defines a Wire protobuf message pairing a required GameItem under tag 1 with a repeated list of
 * KeyValue entries under tag 2 and an optional boolean under tag 3, plus its builder and binary
 * adapter. The constructor passes the list through Internal.immutableCopyOf, and newBuilder hands
 * the builder its own list through Internal.copyOf. Decode appends one KeyValue per tag-2 record
 * and defaults HasSave to false. It fails in build when no GameItem was read.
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

public final class UserGameInfo extends Message<UserGameInfo, UserGameInfo.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UserGameInfo> ADAPTER = new ProtoAdapter_UserGameInfo();

  public static final Boolean DEFAULT_HASSAVE = false;

  public final GameItem GameInfo;

  public final List<KeyValue> Values;

  public final Boolean HasSave;

  public UserGameInfo(GameItem GameInfo, List<KeyValue> Values, Boolean HasSave) {
    this(GameInfo, Values, HasSave, ByteString.EMPTY);
  }

  public UserGameInfo(GameItem GameInfo, List<KeyValue> Values, Boolean HasSave,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GameInfo = GameInfo;
    this.Values = Internal.immutableCopyOf("Values", Values);
    this.HasSave = HasSave;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GameInfo = GameInfo;
    builder.Values = Internal.copyOf("Values", Values);
    builder.HasSave = HasSave;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", G=").append(GameInfo);
    // GameInfo is printed without a check because build requires it; an empty list is left out.
    if (!Values.isEmpty()) builder.append(", V=").append(Values);
    if (HasSave != null) builder.append(", H=").append(HasSave);
    return builder.replace(0, 2, "UserGameInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserGameInfo, Builder> {
    public GameItem GameInfo;

    public List<KeyValue> Values;

    public Boolean HasSave;

    /**
     * With {@code withDefaults} set, HasSave starts at its proto default of false.
     */
    public Builder(boolean withDefaults) {
      // Both constructors create the list because decode adds to it directly; withDefaults only
      // sets HasSave.
      Values = Internal.newMutableList();
      if (withDefaults) {
        HasSave = false;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder GameInfo(GameItem GameInfo) {
      this.GameInfo = GameInfo;
      return this;
    }

    public Builder Values(List<KeyValue> Values) {
      // Null elements are rejected here. The list object itself is stored as passed, so later
      // changes by the caller reach this builder.
      Internal.checkElementsNotNull(Values);
      this.Values = Values;
      return this;
    }

    public Builder HasSave(Boolean HasSave) {
      this.HasSave = HasSave;
      return this;
    }

    @Override
    public UserGameInfo build() {
      // Input without tag 1 fails here, as does a builder whose GameInfo was never set.
      if (GameInfo == null) {
        throw Internal.missingRequiredFields(GameInfo, "G");
      }
      return new UserGameInfo(GameInfo, Values, HasSave, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserGameInfo extends ProtoAdapter<UserGameInfo> {
    ProtoAdapter_UserGameInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserGameInfo.class);
    }

    @Override
    public int encodedSize(UserGameInfo value) {
      // GameInfo is sized without a null check because build guarantees it. The repeated adapter
      // adds one tagged, length-prefixed entry per list element, and an empty list adds nothing.
      return GameItem.ADAPTER.encodedSizeWithTag(1, value.GameInfo)
          + KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Values)
          + (value.HasSave != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.HasSave) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserGameInfo value) throws IOException {
      GameItem.ADAPTER.encodeWithTag(writer, 1, value.GameInfo);
      KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Values);
      if (value.HasSave != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.HasSave);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserGameInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GameInfo(GameItem.ADAPTER.decode(reader)); break;
          // Each tag-2 record adds one element, so entries keep their input order.
          case 2: builder.Values.add(KeyValue.ADAPTER.decode(reader)); break;
          // When tag 3 is absent, HasSave stays false from the builder defaults, so re-encoding
          // writes tag 3 anyway.
          case 3: builder.HasSave(ProtoAdapter.BOOL.decode(reader)); break;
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
    public UserGameInfo redact(UserGameInfo value) {
      Builder builder = value.newBuilder();
      // The nested message and each list element go through their own adapters' redact, the
      // elements replaced in the list, before unknown fields are dropped.
      builder.GameInfo = GameItem.ADAPTER.redact(builder.GameInfo);
      Internal.redactElements(builder.Values, KeyValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
