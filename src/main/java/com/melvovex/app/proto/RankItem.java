/*
 * An immutable protobuf message with six optional fields: a nested UserBase, two 64-bit values, an
 * int32, a string and a RoomStatusType enum. Each field is null-checked before sizing, encoding
 * and printing, and build() requires none of them, so any subset, even none, builds. decode starts
 * from the builder's defaults, so absent tags come back as 0, "" or NotInRoom while User stays
 * null. An enum number with no matching constant is kept as an unknown varint at tag 6 and is
 * written back on encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RankItem extends Message<RankItem, RankItem.Builder> {
  public static final ProtoAdapter<RankItem> ADAPTER = new ProtoAdapter_RankItem();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_GIFTVALUE = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_ROOMTYPE = 0;

  public static final String DEFAULT_GAMENAME = "";

  public static final RoomStatusType DEFAULT_STATUS = RoomStatusType.NotInRoom;

  public final UserBase User;

  public final Long GiftValue;

  public final Long RoomId;

  public final Integer RoomType;

  public final String GameName;

  public final RoomStatusType Status;

  public RankItem(UserBase User, Long GiftValue, Long RoomId, Integer RoomType, String GameName, RoomStatusType Status) {
    this(User, GiftValue, RoomId, RoomType, GameName, Status, ByteString.EMPTY);
  }

  public RankItem(UserBase User, Long GiftValue, Long RoomId, Integer RoomType, String GameName, RoomStatusType Status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.GiftValue = GiftValue;
    this.RoomId = RoomId;
    this.RoomType = RoomType;
    this.GameName = GameName;
    this.Status = Status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.GiftValue = GiftValue;
    builder.RoomId = RoomId;
    builder.RoomType = RoomType;
    builder.GameName = GameName;
    builder.Status = Status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Only non-null fields appear; with all six null the builder is empty and replace(0, 2, ...)
    // just inserts the prefix, giving RankItem{}.
    StringBuilder builder = new StringBuilder();
    if (User != null) builder.append(", U=").append(User);
    if (GiftValue != null) builder.append(", G=").append(GiftValue);
    if (RoomId != null) builder.append(", R=").append(RoomId);
    if (RoomType != null) builder.append(", R=").append(RoomType);
    if (GameName != null) builder.append(", G=").append(GameName);
    if (Status != null) builder.append(", S=").append(Status);
    return builder.replace(0, 2, "RankItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RankItem, Builder> {
    public UserBase User;

    public Long GiftValue;

    public Long RoomId;

    public Integer RoomType;

    public String GameName;

    public RoomStatusType Status;

    // When decoding, optional fields start from their proto defaults
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        GiftValue = 0L;
        RoomId = 0L;
        RoomType = 0;
        GameName = "";
        Status = RoomStatusType.NotInRoom;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    public Builder GiftValue(Long GiftValue) {
      this.GiftValue = GiftValue;
      return this;
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder RoomType(Integer RoomType) {
      this.RoomType = RoomType;
      return this;
    }

    public Builder GameName(String GameName) {
      this.GameName = GameName;
      return this;
    }

    public Builder Status(RoomStatusType Status) {
      this.Status = Status;
      return this;
    }

    @Override
    public RankItem build() {
      // No required-field check: every value may be null, unlike the other messages in this
      // package.
      return new RankItem(User, GiftValue, RoomId, RoomType, GameName, Status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RankItem extends ProtoAdapter<RankItem> {
    ProtoAdapter_RankItem() {
      super(FieldEncoding.LENGTH_DELIMITED, RankItem.class);
    }

    @Override
    public int encodedSize(RankItem value) {
      // GiftValue is sized as INT64 and RoomId as UINT64; both are 64-bit varints, so the same
      // Long costs the same bytes, but a RoomId above Long.MAX_VALUE on the wire appears here as a
      // negative Long.
      return (value.User != null ? UserBase.ADAPTER.encodedSizeWithTag(1, value.User) : 0)
          + (value.GiftValue != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.GiftValue) : 0)
          + (value.RoomId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId) : 0)
          + (value.RoomType != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.RoomType) : 0)
          + (value.GameName != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.GameName) : 0)
          + (value.Status != null ? RoomStatusType.ADAPTER.encodedSizeWithTag(6, value.Status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RankItem value) throws IOException {
      // Fields are skipped only when null, so a decoded item re-encodes its defaulted values
      // explicitly, e.g. input lacking tag 2 still yields GiftValue 0 and 2 written bytes (key
      // byte 16, then value byte 0).
      if (value.User != null) UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      if (value.GiftValue != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.GiftValue);
      if (value.RoomId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      if (value.RoomType != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.RoomType);
      if (value.GameName != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.GameName);
      if (value.Status != null) RoomStatusType.ADAPTER.encodeWithTag(writer, 6, value.Status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RankItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.GiftValue(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.RoomType(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.GameName(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              // The enum adapter throws EnumConstantNotFoundException for a number with no
              // constant; the raw number is then stored under tag 6 as an unknown VARINT so it is
              // not lost, and Status keeps its earlier value.
              builder.Status(RoomStatusType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // endMessage takes the token from beginMessage and closes this message's bytes so the reader
      // can continue past it.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RankItem redact(RankItem value) {
      Builder builder = value.newBuilder();
      // User is the only nested message, so it alone goes through its adapter's redact; the other
      // values are copied unchanged.
      if (builder.User != null) builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
