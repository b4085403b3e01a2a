/*
 * Carries a required room id and an optional TaobaoStore, and converts them to and from protobuf
 * bytes. A null Store is skipped the same way throughout: encodedSize adds 0, encode writes no tag
 * 2, toString omits it and redact leaves it null. Decoding goes through Builder.build(), which
 * checks only RoomId. Input with just tag 1 therefore yields a message whose Store is null.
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

public final class PushRoomTaobaoChange extends Message<PushRoomTaobaoChange, PushRoomTaobaoChange.Builder> {
  public static final ProtoAdapter<PushRoomTaobaoChange> ADAPTER = new ProtoAdapter_PushRoomTaobaoChange();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  /**
   * 房间id
   */
  public final Long RoomId;

  /**
   * 房间内淘宝商铺, 可为空
   */
  public final TaobaoStore Store;

  public PushRoomTaobaoChange(Long RoomId, TaobaoStore Store) {
    this(RoomId, Store, ByteString.EMPTY);
  }

  public PushRoomTaobaoChange(Long RoomId, TaobaoStore Store, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomId = RoomId;
    this.Store = Store;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RoomId = RoomId;
    builder.Store = Store;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(RoomId);
    // RoomId is always printed first, so replace(0, 2, ...) always finds the leading ", ". With
    // RoomId 9 and no store, the result is PushRoomTaobaoChange{R=9}.
    if (Store != null) builder.append(", S=").append(Store);
    return builder.replace(0, 2, "PushRoomTaobaoChange{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushRoomTaobaoChange, Builder> {
    public Long RoomId;

    public TaobaoStore Store;

    // The flag is not used; the adapter's decode path passes true.
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 房间id
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    /**
     * 房间内淘宝商铺, 可为空
     */
    public Builder Store(TaobaoStore Store) {
      this.Store = Store;
      return this;
    }

    @Override
    public PushRoomTaobaoChange build() {
      // Only RoomId is required; a null Store is valid and encodes as an absent field.
      if (RoomId == null) {
        throw Internal.missingRequiredFields(RoomId, "R");
      }
      return new PushRoomTaobaoChange(RoomId, Store, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushRoomTaobaoChange extends ProtoAdapter<PushRoomTaobaoChange> {
    ProtoAdapter_PushRoomTaobaoChange() {
      super(FieldEncoding.LENGTH_DELIMITED, PushRoomTaobaoChange.class);
    }

    @Override
    public int encodedSize(PushRoomTaobaoChange value) {
      // This null check must agree with the one in encode, or the computed size would differ from
      // the bytes written.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + (value.Store != null ? TaobaoStore.ADAPTER.encodedSizeWithTag(2, value.Store) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushRoomTaobaoChange value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      if (value.Store != null) TaobaoStore.ADAPTER.encodeWithTag(writer, 2, value.Store);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushRoomTaobaoChange decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          // A later tag 2 replaces an earlier store rather than merging with it.
          case 2: builder.Store(TaobaoStore.ADAPTER.decode(reader)); break;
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
    public PushRoomTaobaoChange redact(PushRoomTaobaoChange value) {
      Builder builder = value.newBuilder();
      // A null store is left as is; otherwise it is redacted through TaobaoStore's own adapter
      // before unknown fields are dropped.
      if (builder.Store != null) builder.Store = TaobaoStore.ADAPTER.redact(builder.Store);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
