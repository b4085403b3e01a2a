/*
 * Holds one record made of a nested UserBase, several counters, a 64-bit room value, a boolean and
 * a RoomStatusType, and converts it to and from protocol buffer bytes through the Wire runtime.
 * Values are set on the nested Builder, which requires User, Time, FanCount and UserInRoom before
 * it creates the immutable message, and newBuilder copies an instance back into a Builder for
 * edits. The private adapter writes tags 1 through 8 in order and then any preserved unknown
 * bytes. Decoding fills a Builder whose optional fields start at their defaults.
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

public final class FanData extends Message<FanData, FanData.Builder> {
  /**
   * Shared codec that the constructors pass to Message, so every instance is sized, encoded and
   * redacted through it.
   */
  public static final ProtoAdapter<FanData> ADAPTER = new ProtoAdapter_FanData();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TIME = 0;

  public static final Integer DEFAULT_FANCOUNT = 0;

  public static final Long DEFAULT_USERINROOM = 0L;

  public static final Integer DEFAULT_ATTENTIONNUM = 0;

  public static final Integer DEFAULT_RTYPE = 0;

  public static final Boolean DEFAULT_ISNEARBY = false;

  /**
   * Builder(true) presets the four optional fields by hand to the same values as these constants,
   * so a change to one needs the same change in the other.
   */
  public static final RoomStatusType DEFAULT_STATUS = RoomStatusType.NotInRoom;

  /**
   * 用户信息
   */
  public final UserBase User;

  public final Integer Time;

  public final Integer FanCount;

  public final Long UserInRoom;

  public final Integer AttentionNum;

  public final Integer RType;

  public final Boolean IsNearby;

  public final RoomStatusType Status;

  public FanData(UserBase User, Integer Time, Integer FanCount, Long UserInRoom, Integer AttentionNum, Integer RType, Boolean IsNearby, RoomStatusType Status) {
    this(User, Time, FanCount, UserInRoom, AttentionNum, RType, IsNearby, Status, ByteString.EMPTY);
  }

  /**
   * Stores the references as given, without null checks; only Builder.build enforces the required
   * fields.
   */
  public FanData(UserBase User, Integer Time, Integer FanCount, Long UserInRoom, Integer AttentionNum, Integer RType, Boolean IsNearby, RoomStatusType Status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.Time = Time;
    this.FanCount = FanCount;
    this.UserInRoom = UserInRoom;
    this.AttentionNum = AttentionNum;
    this.RType = RType;
    this.IsNearby = IsNearby;
    this.Status = Status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.Time = Time;
    builder.FanCount = FanCount;
    builder.UserInRoom = UserInRoom;
    builder.AttentionNum = AttentionNum;
    builder.RType = RType;
    builder.IsNearby = IsNearby;
    builder.Status = Status;
    // Carries the unrecognized wire bytes over, so a message rebuilt from this builder re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each part begins with ", " and the first two characters are then replaced by the prefix, so
    // Time 5, FanCount 2, UserInRoom 9 and null optionals give "FanData{U=<user>, T=5, F=2, U=9}".
    // Optional fields print only when non-null.
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", T=").append(Time);
    builder.append(", F=").append(FanCount);
    builder.append(", U=").append(UserInRoom);
    if (AttentionNum != null) builder.append(", A=").append(AttentionNum);
    if (RType != null) builder.append(", R=").append(RType);
    if (IsNearby != null) builder.append(", I=").append(IsNearby);
    if (Status != null) builder.append(", S=").append(Status);
    return builder.replace(0, 2, "FanData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FanData, Builder> {
    public UserBase User;

    public Integer Time;

    public Integer FanCount;

    public Long UserInRoom;

    public Integer AttentionNum;

    public Integer RType;

    public Boolean IsNearby;

    public RoomStatusType Status;

    /**
     * When {@code withDefaults} is set, the optional fields start at their default values (used when decoding).
     */
    public Builder(boolean withDefaults) {
      // Only decode passes true, so a decoded message that lacks tags 5 to 8 reports 0, 0, false
      // and NotInRoom. A message built with the no-argument constructor leaves them null, and
      // encode omits them. Re-encoding a decoded message therefore writes all four fields even
      // when the input had none of them.
      if (withDefaults) {
        AttentionNum = 0;
        RType = 0;
        IsNearby = false;
        Status = RoomStatusType.NotInRoom;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户信息
     */
    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    public Builder Time(Integer Time) {
      this.Time = Time;
      return this;
    }

    public Builder FanCount(Integer FanCount) {
      this.FanCount = FanCount;
      return this;
    }

    public Builder UserInRoom(Long UserInRoom) {
      this.UserInRoom = UserInRoom;
      return this;
    }

    public Builder AttentionNum(Integer AttentionNum) {
      this.AttentionNum = AttentionNum;
      return this;
    }

    public Builder RType(Integer RType) {
      this.RType = RType;
      return this;
    }

    public Builder IsNearby(Boolean IsNearby) {
      this.IsNearby = IsNearby;
      return this;
    }

    public Builder Status(RoomStatusType Status) {
      this.Status = Status;
      return this;
    }

    @Override
    public FanData build() {
      // If any of the four required fields is null, build throws the exception returned by
      // Internal.missingRequiredFields, which lists the missing fields by these short labels.
      // Decoded input without tag 1, 2, 3 or 4 fails the same way.
      if (User == null
          || Time == null
          || FanCount == null
          || UserInRoom == null) {
        throw Internal.missingRequiredFields(User, "U",
            Time, "T",
            FanCount, "F",
            UserInRoom, "U");
      }
      return new FanData(User, Time, FanCount, UserInRoom, AttentionNum, RType, IsNearby, Status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FanData extends ProtoAdapter<FanData> {
    ProtoAdapter_FanData() {
      super(FieldEncoding.LENGTH_DELIMITED, FanData.class);
    }

    @Override
    public int encodedSize(FanData value) {
      // The total must equal the bytes that encode writes, because it becomes the length prefix
      // when this message is nested, and each null optional adds 0. UINT32 treats an int as
      // unsigned, so Time = -1 costs a 1-byte tag plus 5 varint bytes, while INT32 RType = -1
      // costs 1 plus 10.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Time)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.FanCount)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.UserInRoom)
          + (value.AttentionNum != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.AttentionNum) : 0)
          + (value.RType != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.RType) : 0)
          + (value.IsNearby != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.IsNearby) : 0)
          + (value.Status != null ? RoomStatusType.ADAPTER.encodedSizeWithTag(8, value.Status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FanData value) throws IOException {
      // The required fields are written unconditionally in tag order, and each optional field
      // after them only when it is non-null.
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Time);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.FanCount);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.UserInRoom);
      if (value.AttentionNum != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.AttentionNum);
      }
      if (value.RType != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.RType);
      }
      if (value.IsNearby != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.IsNearby);
      }
      if (value.Status != null) {
        RoomStatusType.ADAPTER.encodeWithTag(writer, 8, value.Status);
      }
      // Unknown fields are appended after all known ones, so on re-encoding they move to the end
      // wherever they sat in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FanData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 at their
      // end. A tag seen twice keeps the later value, because each setter overwrites.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.User(UserBase.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.Time(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 3: {
            builder.FanCount(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 4: {
            builder.UserInRoom(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 5: {
            builder.AttentionNum(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 6: {
            builder.RType(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 7: {
            builder.IsNearby(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 8: {
            try {
              builder.Status(RoomStatusType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field instead of being dropped.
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
    public FanData redact(FanData value) {
      // User goes through UserBase's own redaction and the unknown fields are cleared, while the
      // other seven fields keep their values.
      Builder builder = value.newBuilder();
      builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
