/*
 * Holds one immutable protobuf message of nine fields: two nested messages, several flags, a room
 * number with a status enum, a repeated string list and an int, plus any unknown fields seen on
 * the wire. Values are gathered in Builder, whose build() passes them to the full constructor, and
 * newBuilder() goes the other way so a copy can be edited and rebuilt. ProtoAdapter_MomentInfo,
 * exposed as ADAPTER, writes each non-null field under tags 1 to 9 and reads them back, starting
 * from the defaults below. Unrecognized tags and status numbers are kept as unknown fields and
 * written out again after the known ones.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class MomentInfo extends Message<MomentInfo, MomentInfo.Builder> {
  public static final ProtoAdapter<MomentInfo> ADAPTER = new ProtoAdapter_MomentInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are applied only through Builder(true), which decode uses; a Builder() made by hand
   * leaves these fields null, and encode then omits them.
   */
  public static final Boolean DEFAULT_HASLIKE = false;

  public static final Boolean DEFAULT_HASATTEN = false;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final RoomStatusType DEFAULT_STATUS = RoomStatusType.NotInRoom;

  public static final Boolean DEFAULT_ISTOP = false;

  public static final Integer DEFAULT_TOPICTOP = 0;

  public final UserBase Ubase;

  public final MomentBase MomBase;

  public final Boolean HasLike;

  public final Boolean HasAtten;

  public final Long RoomId;

  public final RoomStatusType Status;

  public final Boolean IsTop;

  /**
   * toString and both adapter methods use this list with no null check; on the wire each tag 8
   * occurrence carries one element, and an empty list writes no bytes.
   */
  public final List<String> Hobbies;

  public final Integer TopicTop;

  public MomentInfo(UserBase Ubase, MomentBase MomBase, Boolean HasLike, Boolean HasAtten,
      Long RoomId, RoomStatusType Status, Boolean IsTop, List<String> Hobbies, Integer TopicTop) {
    this(Ubase, MomBase, HasLike, HasAtten, RoomId, Status, IsTop, Hobbies, TopicTop, ByteString.EMPTY);
  }

  public MomentInfo(UserBase Ubase, MomentBase MomBase, Boolean HasLike, Boolean HasAtten,
      Long RoomId, RoomStatusType Status, Boolean IsTop, List<String> Hobbies, Integer TopicTop,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Ubase = Ubase;
    this.MomBase = MomBase;
    this.HasLike = HasLike;
    this.HasAtten = HasAtten;
    this.RoomId = RoomId;
    this.Status = Status;
    this.IsTop = IsTop;
    // The message keeps the list returned by Internal.immutableCopyOf rather than the caller's
    // list, so later edits to a builder's Hobbies do not reach this message.
    this.Hobbies = Internal.immutableCopyOf("Hobbies", Hobbies);
    this.TopicTop = TopicTop;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Ubase = Ubase;
    builder.MomBase = MomBase;
    builder.HasLike = HasLike;
    builder.HasAtten = HasAtten;
    builder.RoomId = RoomId;
    builder.Status = Status;
    builder.IsTop = IsTop;
    builder.Hobbies = Internal.copyOf("Hobbies", Hobbies);
    builder.TopicTop = TopicTop;
    // Carrying unknown fields over lets a decoded message with unrecognized tags be edited and
    // re-encoded without losing them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Ubase != null) builder.append(", U=").append(Ubase);
    if (MomBase != null) builder.append(", M=").append(MomBase);
    if (HasLike != null) builder.append(", H=").append(HasLike);
    if (HasAtten != null) builder.append(", H=").append(HasAtten);
    if (RoomId != null) builder.append(", R=").append(RoomId);
    if (Status != null) builder.append(", S=").append(Status);
    if (IsTop != null) builder.append(", I=").append(IsTop);
    if (!Hobbies.isEmpty()) builder.append(", H=").append(Hobbies);
    if (TopicTop != null) builder.append(", T=").append(TopicTop);
    // Each present field appends a leading ", " and replace swaps the first two characters for the
    // class name, so a message with only RoomId 7 prints "MomentInfo{R=7}". With nothing set the
    // buffer is empty, replace clamps its end to length 0, and the result is "MomentInfo{}".
    return builder.replace(0, 2, "MomentInfo{").append('}').toString();
  }

  public enum RoomStatusType implements WireEnum {
    NotInRoom(0),

    Partying(1),

    Living(2),

    Gaming(3);

    public static final ProtoAdapter<RoomStatusType> ADAPTER = ProtoAdapter.newEnumAdapter(RoomStatusType.class);

    public static final int NotInRoom_VALUE = 0;

    public static final int Partying_VALUE = 1;

    public static final int Living_VALUE = 2;

    public static final int Gaming_VALUE = 3;

    private final int value;

    private RoomStatusType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps a wire number back to its constant; any number outside 0 to 3 yields null instead of
     * throwing.
     */
    public static RoomStatusType fromValue(int value) {
      switch (value) {
        case 0: return NotInRoom;
        case 1: return Partying;
        case 2: return Living;
        case 3: return Gaming;
        default: return null;
      }
    }
  }

  public static final class Builder extends Message.Builder<MomentInfo, Builder> {
    public UserBase Ubase;

    public MomentBase MomBase;

    public Boolean HasLike;

    public Boolean HasAtten;

    public Long RoomId;

    public RoomStatusType Status;

    public Boolean IsTop;

    public List<String> Hobbies;

    public Integer TopicTop;

    public Builder() {
      Hobbies = Internal.newMutableList();
    }

    /**
     * Ubase and MomBase have no default and stay null unless tags 1 or 2 arrive; Hobbies starts as
     * an empty mutable list either way, so decode can add to it directly.
     */
    public Builder(boolean useDefaults) {
      Hobbies = Internal.newMutableList();
      if (useDefaults) {
        HasLike = DEFAULT_HASLIKE;
        HasAtten = DEFAULT_HASATTEN;
        RoomId = DEFAULT_ROOMID;
        Status = DEFAULT_STATUS;
        IsTop = DEFAULT_ISTOP;
        TopicTop = DEFAULT_TOPICTOP;
      }
    }

    public Builder Ubase(UserBase Ubase) {
      this.Ubase = Ubase;
      return this;
    }

    public Builder MomBase(MomentBase MomBase) {
      this.MomBase = MomBase;
      return this;
    }

    public Builder HasLike(Boolean HasLike) {
      this.HasLike = HasLike;
      return this;
    }

    public Builder HasAtten(Boolean HasAtten) {
      this.HasAtten = HasAtten;
      return this;
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder Status(RoomStatusType Status) {
      this.Status = Status;
      return this;
    }

    public Builder IsTop(Boolean IsTop) {
      this.IsTop = IsTop;
      return this;
    }

    public Builder Hobbies(List<String> Hobbies) {
      // Rejects a list containing a null element; the list is stored as given and only copied when
      // build() runs the constructor.
      Internal.checkElementsNotNull(Hobbies);
      this.Hobbies = Hobbies;
      return this;
    }

    public Builder TopicTop(Integer TopicTop) {
      this.TopicTop = TopicTop;
      return this;
    }

    @Override
    public MomentInfo build() {
      return new MomentInfo(Ubase, MomBase, HasLike, HasAtten, RoomId, Status, IsTop, Hobbies, TopicTop, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MomentInfo extends ProtoAdapter<MomentInfo> {
    ProtoAdapter_MomentInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, MomentInfo.class);
    }

    @Override
    public int encodedSize(MomentInfo value) {
      // Must count exactly the fields encode writes, with the same tags and null checks, because
      // the sum becomes the length prefix when this message is nested. For example, a message with
      // only IsTop set costs 2 bytes: one tag byte and one varint byte.
      return (value.Ubase != null ? UserBase.ADAPTER.encodedSizeWithTag(1, value.Ubase) : 0)
          + (value.MomBase != null ? MomentBase.ADAPTER.encodedSizeWithTag(2, value.MomBase) : 0)
          + (value.HasLike != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.HasLike) : 0)
          + (value.HasAtten != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.HasAtten) : 0)
          + (value.RoomId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.RoomId) : 0)
          + (value.Status != null ? RoomStatusType.ADAPTER.encodedSizeWithTag(6, value.Status) : 0)
          + (value.IsTop != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.IsTop) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.Hobbies)
          + (value.TopicTop != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.TopicTop) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MomentInfo value) throws IOException {
      if (value.Ubase != null) UserBase.ADAPTER.encodeWithTag(writer, 1, value.Ubase);
      if (value.MomBase != null) MomentBase.ADAPTER.encodeWithTag(writer, 2, value.MomBase);
      if (value.HasLike != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.HasLike);
      if (value.HasAtten != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.HasAtten);
      if (value.RoomId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.RoomId);
      if (value.Status != null) RoomStatusType.ADAPTER.encodeWithTag(writer, 6, value.Status);
      if (value.IsTop != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.IsTop);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.Hobbies);
      if (value.TopicTop != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.TopicTop);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MomentInfo decode(ProtoReader reader) throws IOException {
      // Starting from Builder(true) means a field absent on the wire ends up with its default; for
      // example, bytes with only tag 1 decode with RoomId 0 and Status NotInRoom.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a scalar or message tag seen twice
      // overwrites the earlier value instead of merging.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Ubase(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.MomBase(MomentBase.ADAPTER.decode(reader)); break;
          case 3: builder.HasLike(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.HasAtten(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: {
            try {
              builder.Status(RoomStatusType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A status number outside 0 to 3, say 7, is kept as unknown field 6 with varint
              // encoding, so Status keeps its NotInRoom default and re-encoding still emits the 7.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.IsTop(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.Hobbies.add(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.TopicTop(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field, so it survives re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MomentInfo redact(MomentInfo value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters; the scalar fields and Hobbies are
      // kept unchanged.
      if (builder.Ubase != null) builder.Ubase = UserBase.ADAPTER.redact(builder.Ubase);
      if (builder.MomBase != null) builder.MomBase = MomentBase.ADAPTER.redact(builder.MomBase);
      // Dropping unknown fields means the redacted copy re-encodes only known tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
