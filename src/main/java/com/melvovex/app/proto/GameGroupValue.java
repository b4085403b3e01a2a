/*
 * Records a selection for one group: the group id, the chosen option ids and an optional text
 * value, encoded to and from the protobuf wire format with the Wire library. The nested Builder
 * requires only Id. The private adapter writes Id, each option id and Value as fields 1 to 3,
 * followed by any unknown fields kept from decoding.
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

public final class GameGroupValue extends Message<GameGroupValue, GameGroupValue.Builder> {
  public static final ProtoAdapter<GameGroupValue> ADAPTER = new ProtoAdapter_GameGroupValue();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_VALUE = "";

  /**
   * 组id
   */
  public final Integer Id;

  /**
   * 选项id
   */
  public final List<Integer> ItemId;

  public final String Value;

  public GameGroupValue(Integer Id, List<Integer> ItemId, String Value) {
    this(Id, ItemId, Value, ByteString.EMPTY);
  }

  /**
   * ItemId is copied so the message keeps its own list. Value may be null, in which case field 3
   * is not written.
   */
  public GameGroupValue(Integer Id, List<Integer> ItemId, String Value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Id = Id;
    this.ItemId = Internal.immutableCopyOf("ItemId", ItemId);
    this.Value = Value;
  }

  public GameGroupValue.Builder newBuilder() {
    GameGroupValue.Builder builder = new GameGroupValue.Builder();
    builder.Id = Id;
    builder.ItemId = Internal.copyOf("ItemId", ItemId);
    builder.Value = Value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Prints ItemId only when non-empty and Value only when non-null, and Id and ItemId share the
    // label I. For Id 2, items 4 and 5 and a null Value, the result is GameGroupValue{I=2, I=[4,
    // 5]}.
    final StringBuilder builder = new StringBuilder();
    builder.append(", I=");
    builder.append(Id);
    if (!ItemId.isEmpty()) {
      builder.append(", I=");
      builder.append(ItemId);
    }
    if (Value != null) {
      builder.append(", V=");
      builder.append(Value);
    }
    return builder.replace(0, 2, "GameGroupValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GameGroupValue, Builder> {
    /**
     * 组id
     */
    public Integer Id;

    /**
     * 选项id
     */
    public List<Integer> ItemId;

    public String Value;

    public Builder() {
      ItemId = Internal.newMutableList();
    }

    /**
     * Only Value gets a default, so a decoded value always has Value set (empty when tag 3 is
     * absent), while Id stays null until tag 1 arrives.
     */
    public Builder(boolean fillDefault) {
      ItemId = Internal.newMutableList();
      if (fillDefault) {
        Value = DEFAULT_VALUE;
      }
    }

    /**
     * 组id
     */
    public GameGroupValue.Builder Id(Integer Id) {
      this.Id = Id;
      return this;
    }

    /**
     * 选项id
     */
    public GameGroupValue.Builder ItemId(List<Integer> ItemId) {
      Internal.checkElementsNotNull(ItemId);
      this.ItemId = ItemId;
      return this;
    }

    public GameGroupValue.Builder Value(String Value) {
      this.Value = Value;
      return this;
    }

    @Override
    public GameGroupValue build() {
      // Id is the single required field, and an empty ItemId list is allowed.
      if (Id == null) {
        throw Internal.missingRequiredFields(Id, "I");
      }
      return new GameGroupValue(Id, ItemId, Value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GameGroupValue extends ProtoAdapter<GameGroupValue> {
    ProtoAdapter_GameGroupValue() {
      super(FieldEncoding.LENGTH_DELIMITED, GameGroupValue.class);
    }

    @Override
    public int encodedSize(GameGroupValue value) {
      // For Id 2 and ItemId 4 and 5 with Value null, this sums 2 bytes for Id and 2 bytes for each
      // option id, 6 in all, plus any unknown-field bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Id)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(2, value.ItemId)
          + (value.Value != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameGroupValue value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Id);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 2, value.ItemId);
      if (value.Value != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Value);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameGroupValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Id(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag 2 adds one option id in arrival order, so duplicates are kept.
          case 2: builder.ItemId.add(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Value(ProtoAdapter.STRING.decode(reader)); break;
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
    public GameGroupValue redact(GameGroupValue value) {
      // All known fields are kept as they are. Only unknown fields are dropped before rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
