/*
 * Immutable protobuf message for a team record with nine fields, plus the builder that creates it
 * and the adapter that encodes and decodes it. Values go into a Builder, and build() turns them
 * into the final fields only when all nine are set. newBuilder() copies them back out for edits.
 * The adapter writes tags 1 to 9 and then any unknown fields. Its decode fills a Builder from the
 * tags and calls build(), so input lacking any tag fails to decode.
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

public final class TeamBase extends Message<TeamBase, TeamBase.Builder> {
  /**
   * One adapter instance shared by every TeamBase; each constructor passes it to the Message
   * superclass.
   */
  public static final ProtoAdapter<TeamBase> ADAPTER = new ProtoAdapter_TeamBase();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TEAMID = 0L;

  public static final Long DEFAULT_OWNER = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final GameModel DEFAULT_MODEL = GameModel.GM_Qiuqiu_TLife;

  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_MAXNUM = 0;

  public static final Integer DEFAULT_MEMNUM = 0;

  public static final String DEFAULT_BBLEADERID = "";

  public static final String DEFAULT_BBQCODE = "";

  public final Long TeamId;

  /**
   * 队长
   */
  public final Long Owner;

  /**
   * 房间id
   */
  public final Long RoomId;

  /**
   * 游戏模式
   */
  public final GameModel Model;

  /**
   * 名字
   */
  public final String Name;

  /**
   * 战队上限
   */
  public final Integer MaxNum;

  /**
   * 当前人数
   */
  public final Integer MemNum;

  public final String BBLeaderid;

  public final String BBQCode;

  public TeamBase(Long TeamId, Long Owner, Long RoomId, GameModel Model, String Name,
      Integer MaxNum, Integer MemNum, String BBLeaderid, String BBQCode) {
    this(TeamId, Owner, RoomId, Model, Name, MaxNum, MemNum, BBLeaderid, BBQCode, ByteString.EMPTY);
  }

  public TeamBase(Long TeamId, Long Owner, Long RoomId, GameModel Model, String Name,
      Integer MaxNum, Integer MemNum, String BBLeaderid, String BBQCode, ByteString unknownFields) {
    // Values are stored as given with no null checks; only Builder.build() enforces that all nine
    // are present.
    super(ADAPTER, unknownFields);
    this.TeamId = TeamId;
    this.Owner = Owner;
    this.RoomId = RoomId;
    this.Model = Model;
    this.Name = Name;
    this.MaxNum = MaxNum;
    this.MemNum = MemNum;
    this.BBLeaderid = BBLeaderid;
    this.BBQCode = BBQCode;
  }

  /**
   * Copies every field and the unknown fields, so a caller can change one value and rebuild;
   * redact below relies on this copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.TeamId = TeamId;
    builder.Owner = Owner;
    builder.RoomId = RoomId;
    builder.Model = Model;
    builder.Name = Name;
    builder.MaxNum = MaxNum;
    builder.MemNum = MemNum;
    builder.BBLeaderid = BBLeaderid;
    builder.BBQCode = BBQCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each entry starts with ", " and the first two characters are then replaced by "TeamBase{",
    // so TeamId 7 and Owner 3 begin the text as "TeamBase{T=7, O=3". Model, MaxNum and MemNum all
    // print as "M=" and the two strings as "B=", so only their order tells them apart.
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(TeamId);
    builder.append(", O=").append(Owner);
    builder.append(", R=").append(RoomId);
    builder.append(", M=").append(Model);
    builder.append(", N=").append(Name);
    builder.append(", M=").append(MaxNum);
    builder.append(", M=").append(MemNum);
    builder.append(", B=").append(BBLeaderid);
    builder.append(", B=").append(BBQCode);
    return builder.replace(0, 2, "TeamBase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TeamBase, Builder> {
    public Long TeamId;

    public Long Owner;

    public Long RoomId;

    public GameModel Model;

    public String Name;

    public Integer MaxNum;

    public Integer MemNum;

    public String BBLeaderid;

    public String BBQCode;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder TeamId(Long TeamId) {
      this.TeamId = TeamId;
      return this;
    }

    /**
     * 队长
     */
    public Builder Owner(Long Owner) {
      this.Owner = Owner;
      return this;
    }

    /**
     * 房间id
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    /**
     * 游戏模式
     */
    public Builder Model(GameModel Model) {
      this.Model = Model;
      return this;
    }

    /**
     * 名字
     */
    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    /**
     * 战队上限
     */
    public Builder MaxNum(Integer MaxNum) {
      this.MaxNum = MaxNum;
      return this;
    }

    /**
     * 当前人数
     */
    public Builder MemNum(Integer MemNum) {
      this.MemNum = MemNum;
      return this;
    }

    public Builder BBLeaderid(String BBLeaderid) {
      this.BBLeaderid = BBLeaderid;
      return this;
    }

    public Builder BBQCode(String BBQCode) {
      this.BBQCode = BBQCode;
      return this;
    }

    @Override
    public TeamBase build() {
      // A single null field is enough to throw the exception made by
      // Internal.missingRequiredFields, which is given each value with its short label; no partial
      // message is created.
      if (TeamId == null
          || Owner == null
          || RoomId == null
          || Model == null
          || Name == null
          || MaxNum == null
          || MemNum == null
          || BBLeaderid == null
          || BBQCode == null) {
        throw Internal.missingRequiredFields(TeamId, "T",
            Owner, "O",
            RoomId, "R",
            Model, "M",
            Name, "N",
            MaxNum, "M",
            MemNum, "M",
            BBLeaderid, "B",
            BBQCode, "B");
      }
      // Unknown fields gathered by the builder are carried into the message, so they survive a
      // decode and encode round trip.
      return new TeamBase(TeamId, Owner, RoomId, Model, Name, MaxNum, MemNum, BBLeaderid, BBQCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TeamBase extends ProtoAdapter<TeamBase> {
    ProtoAdapter_TeamBase() {
      super(FieldEncoding.LENGTH_DELIMITED, TeamBase.class);
    }

    @Override
    public int encodedSize(TeamBase value) {
      // Adds key plus payload for each field, plus the raw unknown bytes. For example, Name "ab"
      // at tag 5 costs one key byte (5<<3|2 = 42), one length byte and two data bytes, 4 in all.
      // This must match encode field for field.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.TeamId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Owner)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
          + GameModel.ADAPTER.encodedSizeWithTag(4, value.Model)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Name)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.MaxNum)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.MemNum)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.BBLeaderid)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.BBQCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TeamBase value) throws IOException {
      // Fields are written in tag order with the same adapters as encodedSize: UINT64 varints for
      // the three ids, INT32 for the two counts and GameModel.ADAPTER for Model.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.TeamId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Owner);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      GameModel.ADAPTER.encodeWithTag(writer, 4, value.Model);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Name);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.MaxNum);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.MemNum);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.BBLeaderid);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.BBQCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TeamBase decode(ProtoReader reader) throws IOException {
      // Every field of this Builder starts null, so a tag missing from the input is still null at
      // the end and build() throws.
      Builder builder = new Builder(true);
      // The token from beginMessage must be passed to endMessage after the loop. nextTag returns
      // -1 once this message's bytes are used up. A repeated tag overwrites the earlier value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.TeamId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Owner(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: {
            try {
              builder.Model(GameModel.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // A number that is not a GameModel constant is kept as an unknown varint under tag 4
              // rather than failing here. Model then stays null, so build() rejects the message
              // unless a later tag 4 holds a known value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.MaxNum(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.MemNum(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.BBLeaderid(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.BBQCode(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags outside 1 to 9 are read in raw wire form and kept as unknown fields, so encode
            // writes them back unchanged.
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
    public TeamBase redact(TeamBase value) {
      // No field is marked for redaction, so only the unknown fields are dropped; build() still
      // requires all nine fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
