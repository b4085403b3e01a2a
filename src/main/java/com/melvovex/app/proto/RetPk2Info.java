/*
 * Holds one immutable record of a pk round and converts it to and from the protobuf wire format
 * through the Wire library. The record carries red and blue user lists, red and blue top-three
 * lists, scores, status and timing values. Instances come from the Builder, whose build throws
 * unless all seven required scalars are set; the four lists may be empty and the three optional
 * fields may be null. ProtoAdapter_RetPk2Info writes tags 1 to 14 in order, then any unknown
 * fields, and decodes by feeding each tag into a Builder. newBuilder, decode and redact all end in
 * build, so its required-field check applies to each of them.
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

public final class RetPk2Info extends Message<RetPk2Info, RetPk2Info.Builder> {
  /**
   * Shared codec handed to the superclass by the constructors; size computation, encoding,
   * decoding and redaction for this type are all defined there.
   */
  public static final ProtoAdapter<RetPk2Info> ADAPTER = new ProtoAdapter_RetPk2Info();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_HASRERCORD = false;

  public static final Integer DEFAULT_PKSTATUS = 0;

  public static final Long DEFAULT_STARTTIME = 0L;

  public static final Long DEFAULT_DURATION = 0L;

  public static final Long DEFAULT_LEFTTIME = 0L;

  public static final Long DEFAULT_REDSCORE = 0L;

  public static final Long DEFAULT_BLUESCORE = 0L;

  /**
   * Builder(true) copies in only this default and the two below, for the optional fields; required
   * fields are never pre-filled.
   */
  public static final Integer DEFAULT_MICROSWITCH = 0;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Long DEFAULT_ENDTIME = 0L;

  /**
   * 是否有记录
   */
  public final Boolean HasRercord;

  /**
   * 红方pk队员
   */
  public final List<Pk2InfoUser> RedUsers;

  /**
   * 蓝方pk队员
   */
  public final List<Pk2InfoUser> BlueUsers;

  /**
   * pk状态
   */
  public final Integer PkStatus;

  /**
   * 开始时间
   */
  public final Long StartTime;

  /**
   * 持续时间
   */
  public final Long Duration;

  /**
   * 剩余时间
   */
  public final Long LeftTime;

  /**
   * 红方Top3
   */
  public final List<UserBase> RedTop3;

  /**
   * 蓝方Top3
   */
  public final List<UserBase> BlueTop3;

  /**
   * 红方分数
   */
  public final Long RedScore;

  /**
   * 蓝方分数
   */
  public final Long BlueScore;

  /**
   * 开关
   */
  public final Integer MicroSwitch;

  /**
   * 房间id
   */
  public final Long RoomId;

  /**
   * 结束时间
   */
  public final Long EndTime;

  /**
   * For messages built in code; it carries no unknown fields.
   */
  public RetPk2Info(Boolean HasRercord, List<Pk2InfoUser> RedUsers, List<Pk2InfoUser> BlueUsers, Integer PkStatus, Long StartTime, Long Duration, Long LeftTime, List<UserBase> RedTop3, List<UserBase> BlueTop3, Long RedScore, Long BlueScore, Integer MicroSwitch, Long RoomId, Long EndTime) {
    this(HasRercord, RedUsers, BlueUsers, PkStatus, StartTime, Duration, LeftTime, RedTop3, BlueTop3, RedScore, BlueScore, MicroSwitch, RoomId, EndTime, ByteString.EMPTY);
  }

  /**
   * Keeps unknownFields so that tags this class does not know survive a decode and re-encode. Each
   * list is copied into a read-only list, so later edits to a builder's lists do not change a
   * built message.
   */
  public RetPk2Info(Boolean HasRercord, List<Pk2InfoUser> RedUsers, List<Pk2InfoUser> BlueUsers, Integer PkStatus, Long StartTime, Long Duration, Long LeftTime, List<UserBase> RedTop3, List<UserBase> BlueTop3, Long RedScore, Long BlueScore, Integer MicroSwitch, Long RoomId, Long EndTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.HasRercord = HasRercord;
    this.RedUsers = Internal.immutableCopyOf("RedUsers", RedUsers);
    this.BlueUsers = Internal.immutableCopyOf("BlueUsers", BlueUsers);
    this.PkStatus = PkStatus;
    this.StartTime = StartTime;
    this.Duration = Duration;
    this.LeftTime = LeftTime;
    this.RedTop3 = Internal.immutableCopyOf("RedTop3", RedTop3);
    this.BlueTop3 = Internal.immutableCopyOf("BlueTop3", BlueTop3);
    this.RedScore = RedScore;
    this.BlueScore = BlueScore;
    this.MicroSwitch = MicroSwitch;
    this.RoomId = RoomId;
    this.EndTime = EndTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.HasRercord = HasRercord;
    // The lists are copied into fresh mutable lists, so edits made through the returned builder
    // cannot reach this message.
    builder.RedUsers = Internal.copyOf("RedUsers", RedUsers);
    builder.BlueUsers = Internal.copyOf("BlueUsers", BlueUsers);
    builder.PkStatus = PkStatus;
    builder.StartTime = StartTime;
    builder.Duration = Duration;
    builder.LeftTime = LeftTime;
    builder.RedTop3 = Internal.copyOf("RedTop3", RedTop3);
    builder.BlueTop3 = Internal.copyOf("BlueTop3", BlueTop3);
    builder.RedScore = RedScore;
    builder.BlueScore = BlueScore;
    builder.MicroSwitch = MicroSwitch;
    builder.RoomId = RoomId;
    builder.EndTime = EndTime;
    // Unknown fields are carried over, so a message edited through the builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each entry is written with a leading comma and space, and the first two characters are later
    // swapped for the class-name prefix. HasRercord is always appended, so there are always two
    // characters to replace.
    builder.append(", H=").append(HasRercord);
    // Empty lists are left out. The label R or B is reused for user lists, top-three lists and
    // scores, so only position tells them apart.
    if (!RedUsers.isEmpty()) builder.append(", R=").append(RedUsers);
    if (!BlueUsers.isEmpty()) builder.append(", B=").append(BlueUsers);
    builder.append(", P=").append(PkStatus);
    builder.append(", S=").append(StartTime);
    builder.append(", D=").append(Duration);
    builder.append(", L=").append(LeftTime);
    if (!RedTop3.isEmpty()) builder.append(", R=").append(RedTop3);
    if (!BlueTop3.isEmpty()) builder.append(", B=").append(BlueTop3);
    builder.append(", R=").append(RedScore);
    builder.append(", B=").append(BlueScore);
    // Optional fields print only when set. Decoded messages always have them set, because decoding
    // fills their defaults.
    if (MicroSwitch != null) builder.append(", M=").append(MicroSwitch);
    if (RoomId != null) builder.append(", R=").append(RoomId);
    if (EndTime != null) builder.append(", E=").append(EndTime);
    // Example: HasRercord=true, PkStatus=1, empty lists, times and scores 0 and optional fields
    // null give RetPk2Info{H=true, P=1, S=0, D=0, L=0, R=0, B=0}.
    return builder.replace(0, 2, "RetPk2Info{").append('}').toString();
  }

  /**
   * Mutable staging area for a message. Setters return this for chaining, and build validates the
   * values before copying them into an immutable message.
   */
  public static final class Builder extends Message.Builder<RetPk2Info, Builder> {
    public Boolean HasRercord;

    public List<Pk2InfoUser> RedUsers;

    public List<Pk2InfoUser> BlueUsers;

    public Integer PkStatus;

    public Long StartTime;

    public Long Duration;

    public Long LeftTime;

    public List<UserBase> RedTop3;

    public List<UserBase> BlueTop3;

    public Long RedScore;

    public Long BlueScore;

    public Integer MicroSwitch;

    public Long RoomId;

    public Long EndTime;

    /**
     * Lists start as empty mutable lists, so decode can append elements to them without calling a
     * setter.
     */
    public Builder() {
      RedUsers = Internal.newMutableList();
      BlueUsers = Internal.newMutableList();
      RedTop3 = Internal.newMutableList();
      BlueTop3 = Internal.newMutableList();
    }

    /**
     * With true, only the three optional fields get zero defaults. Decode uses this, so a decoded
     * message has MicroSwitch, RoomId and EndTime non-null even when the input omitted them, and
     * re-encoding it then writes tags 12 to 14.
     */
    public Builder(boolean populateDefaults) {
      this();
      if (populateDefaults) {
        MicroSwitch = DEFAULT_MICROSWITCH;
        RoomId = DEFAULT_ROOMID;
        EndTime = DEFAULT_ENDTIME;
      }
    }

    /**
     * 是否有记录
     */
    public Builder HasRercord(Boolean HasRercord) {
      this.HasRercord = HasRercord;
      return this;
    }

    /**
     * 红方pk队员
     */
    public Builder RedUsers(List<Pk2InfoUser> RedUsers) {
      // Rejects any null element. The list is stored by reference, so later changes the caller
      // makes to it show up in the next build.
      Internal.checkElementsNotNull(RedUsers);
      this.RedUsers = RedUsers;
      return this;
    }

    /**
     * 蓝方pk队员
     */
    public Builder BlueUsers(List<Pk2InfoUser> BlueUsers) {
      Internal.checkElementsNotNull(BlueUsers);
      this.BlueUsers = BlueUsers;
      return this;
    }

    /**
     * pk状态
     */
    public Builder PkStatus(Integer PkStatus) {
      this.PkStatus = PkStatus;
      return this;
    }

    /**
     * 开始时间
     */
    public Builder StartTime(Long StartTime) {
      this.StartTime = StartTime;
      return this;
    }

    /**
     * 持续时间
     */
    public Builder Duration(Long Duration) {
      this.Duration = Duration;
      return this;
    }

    /**
     * 剩余时间
     */
    public Builder LeftTime(Long LeftTime) {
      this.LeftTime = LeftTime;
      return this;
    }

    /**
     * 红方Top3
     */
    public Builder RedTop3(List<UserBase> RedTop3) {
      Internal.checkElementsNotNull(RedTop3);
      this.RedTop3 = RedTop3;
      return this;
    }

    /**
     * 蓝方Top3
     */
    public Builder BlueTop3(List<UserBase> BlueTop3) {
      Internal.checkElementsNotNull(BlueTop3);
      this.BlueTop3 = BlueTop3;
      return this;
    }

    /**
     * 红方分数
     */
    public Builder RedScore(Long RedScore) {
      this.RedScore = RedScore;
      return this;
    }

    /**
     * 蓝方分数
     */
    public Builder BlueScore(Long BlueScore) {
      this.BlueScore = BlueScore;
      return this;
    }

    /**
     * 开关
     */
    public Builder MicroSwitch(Integer MicroSwitch) {
      this.MicroSwitch = MicroSwitch;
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
     * 结束时间
     */
    public Builder EndTime(Long EndTime) {
      this.EndTime = EndTime;
      return this;
    }

    @Override
    public RetPk2Info build() {
      // Only the seven scalars without defaults are checked; the lists and the three optional
      // fields may be empty or null.
      if (HasRercord == null
          || PkStatus == null
          || StartTime == null
          || Duration == null
          || LeftTime == null
          || RedScore == null
          || BlueScore == null) {
        // Missing fields are named by the same short labels as toString, so R and B here mean
        // RedScore and BlueScore.
        throw Internal.missingRequiredFields(HasRercord, "H", PkStatus, "P", StartTime, "S", Duration, "D", LeftTime, "L", RedScore, "R", BlueScore, "B");
      }
      return new RetPk2Info(HasRercord, RedUsers, BlueUsers, PkStatus, StartTime, Duration, LeftTime, RedTop3, BlueTop3, RedScore, BlueScore, MicroSwitch, RoomId, EndTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPk2Info extends ProtoAdapter<RetPk2Info> {
    ProtoAdapter_RetPk2Info() {
      // LENGTH_DELIMITED because the message is framed by its byte length when nested inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, RetPk2Info.class);
    }

    @Override
    public int encodedSize(RetPk2Info value) {
      // The total must equal exactly what encode writes: same tags, same adapters and the same
      // null checks for tags 12 to 14. Empty repeated lists add zero bytes. If the two disagree,
      // the length prefix of any enclosing message is wrong.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.HasRercord)
          + Pk2InfoUser.ADAPTER.asRepeated().encodedSizeWithTag(2, value.RedUsers)
          + Pk2InfoUser.ADAPTER.asRepeated().encodedSizeWithTag(3, value.BlueUsers)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.PkStatus)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.StartTime)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.Duration)
          + ProtoAdapter.INT64.encodedSizeWithTag(7, value.LeftTime)
          + UserBase.ADAPTER.asRepeated().encodedSizeWithTag(8, value.RedTop3)
          + UserBase.ADAPTER.asRepeated().encodedSizeWithTag(9, value.BlueTop3)
          + ProtoAdapter.INT64.encodedSizeWithTag(10, value.RedScore)
          + ProtoAdapter.INT64.encodedSizeWithTag(11, value.BlueScore)
          + (value.MicroSwitch != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.MicroSwitch) : 0)
          + (value.RoomId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(13, value.RoomId) : 0)
          + (value.EndTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(14, value.EndTime) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPk2Info value) throws IOException {
      // Required fields are non-null here because build checked them; unknown fields go after all
      // known tags.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.HasRercord);
      Pk2InfoUser.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.RedUsers);
      Pk2InfoUser.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.BlueUsers);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.PkStatus);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.StartTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.Duration);
      ProtoAdapter.INT64.encodeWithTag(writer, 7, value.LeftTime);
      UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.RedTop3);
      UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.BlueTop3);
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.RedScore);
      ProtoAdapter.INT64.encodeWithTag(writer, 11, value.BlueScore);
      if (value.MicroSwitch != null) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.MicroSwitch);
      // RoomId alone uses the uint64 adapter. The value is still a Java long, so ids above
      // Long.MAX_VALUE show up as negative numbers.
      if (value.RoomId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.RoomId);
      if (value.EndTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.EndTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPk2Info decode(ProtoReader reader) throws IOException {
      // Builder(true) pre-fills the optional fields, so an optional tag absent from the input
      // leaves its zero default rather than null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A scalar tag seen twice is
      // overwritten, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.HasRercord(ProtoAdapter.BOOL.decode(reader)); break;
          // Each occurrence of a repeated tag decodes one element and appends it, keeping the
          // input order.
          case 2: builder.RedUsers.add(Pk2InfoUser.ADAPTER.decode(reader)); break;
          case 3: builder.BlueUsers.add(Pk2InfoUser.ADAPTER.decode(reader)); break;
          case 4: builder.PkStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.StartTime(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.Duration(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.LeftTime(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.RedTop3.add(UserBase.ADAPTER.decode(reader)); break;
          case 9: builder.BlueTop3.add(UserBase.ADAPTER.decode(reader)); break;
          case 10: builder.RedScore(ProtoAdapter.INT64.decode(reader)); break;
          case 11: builder.BlueScore(ProtoAdapter.INT64.decode(reader)); break;
          case 12: builder.MicroSwitch(ProtoAdapter.INT32.decode(reader)); break;
          case 13: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 14: builder.EndTime(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded raw with its wire encoding and kept, so encode writes
            // it back after the known fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any required tag was absent from the input.
      return builder.build();
    }

    @Override
    public RetPk2Info redact(RetPk2Info value) {
      // Starts from a copy, redacts each nested element through its own adapter and drops unknown
      // fields. Scalars are kept as they are, and build checks the required fields again.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.RedUsers, Pk2InfoUser.ADAPTER);
      Internal.redactElements(builder.BlueUsers, Pk2InfoUser.ADAPTER);
      Internal.redactElements(builder.RedTop3, UserBase.ADAPTER);
      Internal.redactElements(builder.BlueTop3, UserBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
