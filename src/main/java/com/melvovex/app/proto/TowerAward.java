/*
 * Pairs a required TowerItem (tag 1) and a required unsigned 64-bit count (tag 2) with an optional
 * boolean status (tag 3) as a protobuf message. Builder.build rejects a missing Item or Count, so
 * decoding input that lacks either tag throws instead of returning a partial award. The decoding
 * builder presets Status to false, so a decoded award always has a non-null Status and re-encodes
 * tag 3 even when the input omitted it. Unknown tags collected during decode are kept and written
 * after the known fields.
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

public final class TowerAward extends Message<TowerAward, TowerAward.Builder> {
  public static final ProtoAdapter<TowerAward> ADAPTER = new ProtoAdapter_TowerAward();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_COUNT = 0L;

  public static final Boolean DEFAULT_STATUS = false;

  public final TowerItem Item;

  /**
   * Held as a signed Java Long but encoded as UINT64, so a negative value appears on the wire as a
   * large unsigned number.
   */
  public final Long Count;

  public final Boolean Status;

  public TowerAward(TowerItem Item, Long Count, Boolean Status) {
    this(Item, Count, Status, ByteString.EMPTY);
  }

  public TowerAward(TowerItem Item, Long Count, Boolean Status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Item = Item;
    this.Count = Count;
    this.Status = Status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Item = Item;
    builder.Count = Count;
    builder.Status = Status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", I=").append(Item);
    builder.append(", C=").append(Count);
    // Item and Count print even when null, Status only when set; e.g. Count 7 and Status true turn
    // ", I=..., C=7, S=true" into "TowerAward{I=..., C=7, S=true}".
    if (Status != null) builder.append(", S=").append(Status);
    return builder.replace(0, 2, "TowerAward{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TowerAward, Builder> {
    public TowerItem Item;

    public Long Count;

    public Boolean Status;

    // A decoding builder starts the optional field at its default.
    public Builder(boolean forDecoding) {
      if (forDecoding) {
        Status = false;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Item(TowerItem Item) {
      this.Item = Item;
      return this;
    }

    public Builder Count(Long Count) {
      this.Count = Count;
      return this;
    }

    public Builder Status(Boolean Status) {
      this.Status = Status;
      return this;
    }

    @Override
    public TowerAward build() {
      if (Item == null
          || Count == null) {
        throw Internal.missingRequiredFields(Item, "I",
            Count, "C");
      }
      return new TowerAward(Item, Count, Status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TowerAward extends ProtoAdapter<TowerAward> {
    ProtoAdapter_TowerAward() {
      super(FieldEncoding.LENGTH_DELIMITED, TowerAward.class);
    }

    @Override
    public int encodedSize(TowerAward value) {
      // E.g. Count 300 takes a 1-byte key and a 2-byte varint, 3 bytes; a negative Count takes a
      // 10-byte varint. A non-null Status adds 2 bytes: 1 key byte and 1 value byte.
      return TowerItem.ADAPTER.encodedSizeWithTag(1, value.Item)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Count)
          + (value.Status != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.Status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TowerAward value) throws IOException {
      TowerItem.ADAPTER.encodeWithTag(writer, 1, value.Item);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Count);
      // The same null check as in encodedSize; the two must agree so a size computed ahead matches
      // the bytes that follow.
      if (value.Status != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.Status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TowerAward decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Fields may arrive in any order, and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Item(TowerItem.ADAPTER.decode(reader)); break;
          case 2: builder.Count(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Status(ProtoAdapter.BOOL.decode(reader)); break;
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
    public TowerAward redact(TowerAward value) {
      Builder builder = value.newBuilder();
      // Item goes to TowerItem.ADAPTER.redact with no null check, relying on it being set as build
      // requires; Count and Status are left unchanged.
      builder.Item = TowerItem.ADAPTER.redact(builder.Item);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
