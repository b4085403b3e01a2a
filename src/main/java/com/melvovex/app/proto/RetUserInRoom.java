/*
 * Defines an immutable Wire protobuf message about a user's room placement. It holds an unsigned
 * 64-bit room id and two integers that build requires, plus an optional room type, game name and
 * RoomStatusType status. The Builder gathers values and rejects a missing required field in build.
 * The private adapter sizes, writes and reads fields in tag order 1 to 6. Decoding seeds the
 * optional fields with defaults, keeps unrecognized tags and unrecognized status numbers as
 * unknown fields, and finishes in build.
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

public final class RetUserInRoom extends Message<RetUserInRoom, RetUserInRoom.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetUserInRoom> ADAPTER = new ProtoAdapter_RetUserInRoom();

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_PWDSET = 0;

  public static final Integer DEFAULT_SKINID = 0;

  public static final Integer DEFAULT_ROOMTYPE = 0;

  public static final String DEFAULT_GAMENAME = "";

  /**
   * The decoding Builder seeds this same default into Status when tag 6 is absent.
   */
  public static final RoomStatusType DEFAULT_STATUS = RoomStatusType.NotInRoom;

  public final Long RoomId;

  public final Integer PwdSet;

  /**
   * 房间皮肤
   */
  public final Integer SkinID;

  /**
   * 房间类型
   */
  public final Integer RoomType;

  /**
   * 游戏名称
   */
  public final String GameName;

  /**
   * 用户状态
   */
  public final RoomStatusType Status;

  public RetUserInRoom(Long RoomId, Integer PwdSet, Integer SkinID, Integer RoomType,
      String GameName, RoomStatusType Status) {
    this(RoomId, PwdSet, SkinID, RoomType, GameName, Status, ByteString.EMPTY);
  }

  /**
   * Required fields are not checked here; only Builder.build rejects a null RoomId, PwdSet or
   * SkinID.
   */
  public RetUserInRoom(Long RoomId, Integer PwdSet, Integer SkinID, Integer RoomType,
      String GameName, RoomStatusType Status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomId = RoomId;
    this.PwdSet = PwdSet;
    this.SkinID = SkinID;
    this.RoomType = RoomType;
    this.GameName = GameName;
    this.Status = Status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RoomId = RoomId;
    builder.PwdSet = PwdSet;
    builder.SkinID = SkinID;
    builder.RoomType = RoomType;
    builder.GameName = GameName;
    builder.Status = Status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // RoomId, PwdSet and SkinID are always printed and the rest only when non-null. The keys R and
    // S each appear twice, so order tells the entries apart. For RoomId 12, PwdSet 0, SkinID 3 and
    // nothing else, the result is RetUserInRoom{R=12, P=0, S=3}.
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(RoomId);
    builder.append(", P=").append(PwdSet);
    builder.append(", S=").append(SkinID);
    if (RoomType != null) builder.append(", R=").append(RoomType);
    if (GameName != null) builder.append(", G=").append(GameName);
    if (Status != null) builder.append(", S=").append(Status);
    return builder.replace(0, 2, "RetUserInRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserInRoom, Builder> {
    public Long RoomId;

    public Integer PwdSet;

    /**
     * 房间皮肤
     */
    public Integer SkinID;

    /**
     * 房间类型
     */
    public Integer RoomType;

    /**
     * 游戏名称
     */
    public String GameName;

    /**
     * 用户状态
     */
    public RoomStatusType Status;

    /**
     * withDefaults: start the optional fields at their proto defaults (used when decoding).
     */
    public Builder(boolean withDefaults) {
      // Seeding means a decoded message holds 0, "" and NotInRoom instead of null when tags 4 to 6
      // are absent, so encoding it again writes those tags.
      if (withDefaults) {
        RoomType = 0;
        GameName = "";
        Status = RoomStatusType.NotInRoom;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder PwdSet(Integer PwdSet) {
      this.PwdSet = PwdSet;
      return this;
    }

    /**
     * 房间皮肤
     */
    public Builder SkinID(Integer SkinID) {
      this.SkinID = SkinID;
      return this;
    }

    /**
     * 房间类型
     */
    public Builder RoomType(Integer RoomType) {
      this.RoomType = RoomType;
      return this;
    }

    /**
     * 游戏名称
     */
    public Builder GameName(String GameName) {
      this.GameName = GameName;
      return this;
    }

    /**
     * 用户状态
     */
    public Builder Status(RoomStatusType Status) {
      this.Status = Status;
      return this;
    }

    @Override
    public RetUserInRoom build() {
      // All three required fields must be set. RoomType, GameName and Status may stay null when
      // the builder is filled by hand.
      if (RoomId == null
          || PwdSet == null
          || SkinID == null) {
        throw Internal.missingRequiredFields(RoomId, "R",
            PwdSet, "P",
            SkinID, "S");
      }
      return new RetUserInRoom(RoomId, PwdSet, SkinID, RoomType, GameName, Status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserInRoom extends ProtoAdapter<RetUserInRoom> {
    ProtoAdapter_RetUserInRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserInRoom.class);
    }

    @Override
    public int encodedSize(RetUserInRoom value) {
      // RoomId is sized as an unsigned 64-bit varint, so a negative Long counts as its unsigned
      // bit pattern and takes ten bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.PwdSet)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.SkinID)
          + (value.RoomType != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.RoomType) : 0)
          + (value.GameName != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.GameName) : 0)
          + (value.Status != null ? RoomStatusType.ADAPTER.encodedSizeWithTag(6, value.Status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserInRoom value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.PwdSet);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.SkinID);
      if (value.RoomType != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.RoomType);
      }
      if (value.GameName != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.GameName);
      }
      if (value.Status != null) {
        RoomStatusType.ADAPTER.encodeWithTag(writer, 6, value.Status);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserInRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.PwdSet(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.SkinID(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.RoomType(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.GameName(ProtoAdapter.STRING.decode(reader)); break;
          // A status number with no matching RoomStatusType constant does not fail the decode. The
          // raw number is kept as an unknown varint under tag 6, and Status keeps its seeded
          // NotInRoom.
          case 6: {
            try {
              builder.Status(RoomStatusType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build runs after endMessage, so a message lacking tag 1, 2 or 3 is fully consumed before
      // it is rejected.
      return builder.build();
    }

    @Override
    public RetUserInRoom redact(RetUserInRoom value) {
      // Only unknown fields are removed, which also discards any unrecognized status number saved
      // during decode; the six known fields stay as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
