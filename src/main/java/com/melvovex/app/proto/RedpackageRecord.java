/*
 * Carries a record of twelve required fields. Tags 1 to 3 are uint64 ids, tags 4 and 5 are the
 * Name and Icon strings, tag 6 is SentTime as int64, and tags 7 to 12 are int32 values.
 * Builder.build refuses to create an instance while any field is null, and decode and redact both
 * end in build, so bytes missing any of the twelve tags fail to decode. ADAPTER writes every field
 * in tag order with no presence test, then appends the preserved unknown-field bytes.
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

public final class RedpackageRecord extends Message<RedpackageRecord, RedpackageRecord.Builder> {
  public static final ProtoAdapter<RedpackageRecord> ADAPTER = new ProtoAdapter_RedpackageRecord();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_REDPACKID = 0L;

  public static final Long DEFAULT_OWNERUSERID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ICON = "";

  public static final Long DEFAULT_SENTTIME = 0L;

  public static final Integer DEFAULT_STATUS = 0;

  public static final Integer DEFAULT_PACKAGETYPE = 0;

  /**
   * 红包的数量
   */
  public static final Integer DEFAULT_PACKAGENUM = 0;

  /**
   * 已领取的数量
   */
  public static final Integer DEFAULT_GETNUM = 0;

  /**
   * 包红包对应的用户的数量
   */
  public static final Integer DEFAULT_PACKAGEUSERNUM = 0;

  /**
   * 已领取红包对应的用户的数量
   */
  public static final Integer DEFAULT_GETUSERNUM = 0;

  /**
   * 红包id
   */
  public final Long RedpackId;

  /**
   * 红包拥有者的用户id
   */
  public final Long OwnerUserId;

  /**
   * 红包所属的房间id
   */
  public final Long RoomId;

  /**
   * 红包拥有者的用户名字
   */
  public final String Name;

  /**
   * 红包拥有者的头像
   */
  public final String Icon;

  /**
   * 红包发放时间
   */
  public final Long SentTime;

  /**
   * 红包状态
   */
  public final Integer Status;

  /**
   * 红包类型
   */
  public final Integer PackageType;

  /**
   * 红包的数量
   */
  public final Integer PackageNum;

  /**
   * 已领取的数量
   */
  public final Integer GetNum;

  /**
   * 包红包对应的用户的数量
   */
  public final Integer PackageUserNum;

  /**
   * 已领取红包对应的用户的数量
   */
  public final Integer GetUserNum;

  /**
   * Attaches no unknown fields and, unlike Builder.build, performs no null check on the twelve
   * values.
   */
  public RedpackageRecord(Long RedpackId, Long OwnerUserId, Long RoomId, String Name, String Icon,
      Long SentTime, Integer Status, Integer PackageType, Integer PackageNum, Integer GetNum,
      Integer PackageUserNum, Integer GetUserNum) {
    this(RedpackId, OwnerUserId, RoomId, Name, Icon, SentTime, Status, PackageType, PackageNum, GetNum, PackageUserNum, GetUserNum, ByteString.EMPTY);
  }

  /**
   * Stores the values as given and hands unknownFields to Message, which keeps them for encode and
   * for newBuilder.
   */
  public RedpackageRecord(Long RedpackId, Long OwnerUserId, Long RoomId, String Name, String Icon,
      Long SentTime, Integer Status, Integer PackageType, Integer PackageNum, Integer GetNum,
      Integer PackageUserNum, Integer GetUserNum, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RedpackId = RedpackId;
    this.OwnerUserId = OwnerUserId;
    this.RoomId = RoomId;
    this.Name = Name;
    this.Icon = Icon;
    this.SentTime = SentTime;
    this.Status = Status;
    this.PackageType = PackageType;
    this.PackageNum = PackageNum;
    this.GetNum = GetNum;
    this.PackageUserNum = PackageUserNum;
    this.GetUserNum = GetUserNum;
  }

  /**
   * Copies every field and the unknown bytes, so a caller can change one value and rebuild. The
   * rebuilt copy passes build's checks only if the source had no null fields.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RedpackId = RedpackId;
    builder.OwnerUserId = OwnerUserId;
    builder.RoomId = RoomId;
    builder.Name = Name;
    builder.Icon = Icon;
    builder.SentTime = SentTime;
    builder.Status = Status;
    builder.PackageType = PackageType;
    builder.PackageNum = PackageNum;
    builder.GetNum = GetNum;
    builder.PackageUserNum = PackageUserNum;
    builder.GetUserNum = GetUserNum;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Nulls are printed rather than skipped, and several labels repeat (R, S, P, G), so values
    // must be read by position. For example, the first R is RedpackId and the second is RoomId.
    return new StringBuilder()
            .append(", R=").append(RedpackId)
            .append(", O=").append(OwnerUserId)
            .append(", R=").append(RoomId)
            .append(", N=").append(Name)
            .append(", I=").append(Icon)
            .append(", S=").append(SentTime)
            .append(", S=").append(Status)
            .append(", P=").append(PackageType)
            .append(", P=").append(PackageNum)
            .append(", G=").append(GetNum)
            .append(", P=").append(PackageUserNum)
            .append(", G=").append(GetUserNum)
            .replace(0, 2, "RedpackageRecord{")
            .append('}')
            .toString();
  }

  public static final class Builder extends Message.Builder<RedpackageRecord, Builder> {
    public Long RedpackId;

    public Long OwnerUserId;

    public Long RoomId;

    public String Name;

    public String Icon;

    public Long SentTime;

    public Integer Status;

    public Integer PackageType;

    public Integer PackageNum;

    public Integer GetNum;

    public Integer PackageUserNum;

    public Integer GetUserNum;

    public Builder() {
    }

    /**
     * The flag has no effect, so decode starts with all twelve fields null, and each one stays
     * null unless its tag is read.
     */
    public Builder(boolean init) {
    }

    /**
     * 红包id
     */
    public Builder RedpackId(Long RedpackId) {
      this.RedpackId = RedpackId;
      return this;
    }

    /**
     * 红包拥有者的用户id
     */
    public Builder OwnerUserId(Long OwnerUserId) {
      this.OwnerUserId = OwnerUserId;
      return this;
    }

    /**
     * 红包所属的房间id
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    /**
     * 红包拥有者的用户名字
     */
    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    /**
     * 红包拥有者的头像
     */
    public Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    /**
     * 红包发放时间
     */
    public Builder SentTime(Long SentTime) {
      this.SentTime = SentTime;
      return this;
    }

    /**
     * 红包状态
     */
    public Builder Status(Integer Status) {
      this.Status = Status;
      return this;
    }

    /**
     * 红包类型
     */
    public Builder PackageType(Integer PackageType) {
      this.PackageType = PackageType;
      return this;
    }

    /**
     * 红包的数量
     */
    public Builder PackageNum(Integer PackageNum) {
      this.PackageNum = PackageNum;
      return this;
    }

    /**
     * 已领取的数量
     */
    public Builder GetNum(Integer GetNum) {
      this.GetNum = GetNum;
      return this;
    }

    /**
     * 包红包对应的用户的数量
     */
    public Builder PackageUserNum(Integer PackageUserNum) {
      this.PackageUserNum = PackageUserNum;
      return this;
    }

    /**
     * 已领取红包对应的用户的数量
     */
    public Builder GetUserNum(Integer GetUserNum) {
      this.GetUserNum = GetUserNum;
      return this;
    }

    @Override
    public RedpackageRecord build() {
      // All twelve fields are required. A single null, such as a record read without tag 12, makes
      // the whole build fail.
      if (RedpackId == null
          || OwnerUserId == null
          || RoomId == null
          || Name == null
          || Icon == null
          || SentTime == null
          || Status == null
          || PackageType == null
          || PackageNum == null
          || GetNum == null
          || PackageUserNum == null
          || GetUserNum == null) {
        // missingRequiredFields takes alternating value and label pairs and reports the labels
        // paired with null values. Because labels repeat, a report naming P can mean PackageType,
        // PackageNum or PackageUserNum.
        throw Internal.missingRequiredFields(RedpackId, "R",
            OwnerUserId, "O",
            RoomId, "R",
            Name, "N",
            Icon, "I",
            SentTime, "S",
            Status, "S",
            PackageType, "P",
            PackageNum, "P",
            GetNum, "G",
            PackageUserNum, "P",
            GetUserNum, "G");
      }
      return new RedpackageRecord(RedpackId, OwnerUserId, RoomId, Name, Icon, SentTime, Status, PackageType, PackageNum, GetNum, PackageUserNum, GetUserNum, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RedpackageRecord extends ProtoAdapter<RedpackageRecord> {
    ProtoAdapter_RedpackageRecord() {
      super(FieldEncoding.LENGTH_DELIMITED, RedpackageRecord.class);
    }

    @Override
    public int encodedSize(RedpackageRecord value) {
      // Sums each field's key and payload. Tags 1 to 12 all fit a one-byte key, so RedpackId 300
      // costs 1 + 2 = 3 bytes. A negative int32 such as Status -1 is sign-extended to a ten-byte
      // varint, making 11 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RedpackId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.OwnerUserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Icon)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.SentTime)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.Status)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.PackageType)
          + ProtoAdapter.INT32.encodedSizeWithTag(9, value.PackageNum)
          + ProtoAdapter.INT32.encodedSizeWithTag(10, value.GetNum)
          + ProtoAdapter.INT32.encodedSizeWithTag(11, value.PackageUserNum)
          + ProtoAdapter.INT32.encodedSizeWithTag(12, value.GetUserNum)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RedpackageRecord value) throws IOException {
      // Zero values and empty strings are emitted like any other value, since no field is tested
      // for a default before writing.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RedpackId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.OwnerUserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Icon);
      // Each tag's adapter must match the one decode uses for that tag; SentTime is int64, while
      // the three ids at tags 1 to 3 are uint64.
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.SentTime);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.Status);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.PackageType);
      ProtoAdapter.INT32.encodeWithTag(writer, 9, value.PackageNum);
      ProtoAdapter.INT32.encodeWithTag(writer, 10, value.GetNum);
      ProtoAdapter.INT32.encodeWithTag(writer, 11, value.PackageUserNum);
      ProtoAdapter.INT32.encodeWithTag(writer, 12, value.GetUserNum);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RedpackageRecord decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tags may arrive in any order, and a repeated tag overwrites the earlier value, because
          // each case only calls the setter.
          case 1: builder.RedpackId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.OwnerUserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.SentTime(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.PackageType(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.PackageNum(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.GetNum(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.PackageUserNum(ProtoAdapter.INT32.decode(reader)); break;
          case 12: builder.GetUserNum(ProtoAdapter.INT32.decode(reader)); break;
          // Tags outside 1 to 12 are kept with their wire encoding, so re-encoding writes them
          // back after field 12.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // The reader has already consumed the whole message when build throws over an absent tag.
      return builder.build();
    }

    @Override
    public RedpackageRecord redact(RedpackageRecord value) {
      Builder builder = value.newBuilder();
      // Keeps all twelve known values and discards only unknown fields. build re-checks them, so
      // an instance made directly with a null field throws here.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
