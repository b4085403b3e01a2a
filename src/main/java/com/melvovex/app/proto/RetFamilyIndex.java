/*
 * Wire protobuf message carrying a family's index view: base and experience sub-messages, member
 * list, rank and counts, plus the current user's role, sign-in, contribution, experience and apply
 * status. Values come in through the Builder or the adapter's decode, are checked for seven
 * required fields in build, and end in the immutable message; newBuilder goes the other way for
 * edits. The adapter's encodedSize and encode must stay in step on tags, wire types and null
 * guards, while decode maps tags 1 to 13 onto builder setters and keeps any other tag as an
 * unknown field.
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

/**
 * 家族Index
 */
public final class RetFamilyIndex extends Message<RetFamilyIndex, RetFamilyIndex.Builder> {
  public static final ProtoAdapter<RetFamilyIndex> ADAPTER = new ProtoAdapter_RetFamilyIndex();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build never substitute these defaults; an unset field stays null in the
   * message.
   */
  public static final Integer DEFAULT_FAMILYUSERTOTAL = 0;

  public static final Integer DEFAULT_FAMILYRANK = 0;

  public static final Integer DEFAULT_USERROLE = 0;

  public static final Integer DEFAULT_USERSIGNEDNUM = 0;

  public static final Integer DEFAULT_USERDEVOTEDNUM = 0;

  public static final Integer DEFAULT_USEREXP = 0;

  public static final Integer DEFAULT_USERISAPPLY = 0;

  /**
   * 会员月经验
   */
  public static final Long DEFAULT_MEMBERMONTHEXP = 0L;

  /**
   * 家族成员数量限制
   */
  public static final Integer DEFAULT_FAMILYUSERLIMIT = 0;

  public static final Long DEFAULT_HOTDEGREERANK = 0L;

  /**
   * 家族基本信息
   */
  public final FamilyBase FamilyBaseInfo;

  /**
   * 家族经验信息
   */
  public final FamilyExp FamilyExpInfo;

  /**
   * 家族总人数
   */
  public final Integer FamilyUserTotal;

  /**
   * 家族排名
   */
  public final Integer FamilyRank;

  /**
   * 家族成员
   */
  public final List<FamilyUserBase> FamilyUsers;

  /**
   * 我在家族中的级别
   */
  public final Integer UserRole;

  /**
   * 累计签到天数
   */
  public final Integer UserSignedNum;

  /**
   * 贡献
   */
  public final Integer UserDevotedNum;

  /**
   * 当前经验值
   */
  public final Integer UserExp;

  /**
   * 用户是否申请过
   */
  public final Integer userIsApply;

  /**
   * 会员月经验
   */
  public final Long MemberMonthExp;

  /**
   * 家族成员数量限制
   */
  public final Integer FamilyUserLimit;

  /**
   * 家族人气排名
   */
  public final Long HotDegreeRank;

  /**
   * Unlike Builder.build, neither constructor checks the seven required fields for null.
   */
  public RetFamilyIndex(FamilyBase FamilyBaseInfo, FamilyExp FamilyExpInfo,
      Integer FamilyUserTotal, Integer FamilyRank, List<FamilyUserBase> FamilyUsers,
      Integer UserRole, Integer UserSignedNum, Integer UserDevotedNum, Integer UserExp,
      Integer userIsApply, Long MemberMonthExp, Integer FamilyUserLimit, Long HotDegreeRank) {
    this(FamilyBaseInfo, FamilyExpInfo, FamilyUserTotal, FamilyRank, FamilyUsers, UserRole, UserSignedNum, UserDevotedNum, UserExp, userIsApply, MemberMonthExp, FamilyUserLimit, HotDegreeRank, ByteString.EMPTY);
  }

  public RetFamilyIndex(FamilyBase FamilyBaseInfo, FamilyExp FamilyExpInfo,
      Integer FamilyUserTotal, Integer FamilyRank, List<FamilyUserBase> FamilyUsers,
      Integer UserRole, Integer UserSignedNum, Integer UserDevotedNum, Integer UserExp,
      Integer userIsApply, Long MemberMonthExp, Integer FamilyUserLimit, Long HotDegreeRank,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyBaseInfo = FamilyBaseInfo;
    this.FamilyExpInfo = FamilyExpInfo;
    this.FamilyUserTotal = FamilyUserTotal;
    this.FamilyRank = FamilyRank;
    // The member list is stored as an immutable copy, so later changes to the caller's list,
    // including a builder's, do not reach the message.
    this.FamilyUsers = Internal.immutableCopyOf("FamilyUsers", FamilyUsers);
    this.UserRole = UserRole;
    this.UserSignedNum = UserSignedNum;
    this.UserDevotedNum = UserDevotedNum;
    this.UserExp = UserExp;
    this.userIsApply = userIsApply;
    this.MemberMonthExp = MemberMonthExp;
    this.FamilyUserLimit = FamilyUserLimit;
    this.HotDegreeRank = HotDegreeRank;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.FamilyBaseInfo = FamilyBaseInfo;
    builder.FamilyExpInfo = FamilyExpInfo;
    builder.FamilyUserTotal = FamilyUserTotal;
    builder.FamilyRank = FamilyRank;
    // A mutable copy is handed to the builder, so adding to builder.FamilyUsers leaves this
    // message's list unchanged.
    builder.FamilyUsers = Internal.copyOf("FamilyUsers", FamilyUsers);
    builder.UserRole = UserRole;
    builder.UserSignedNum = UserSignedNum;
    builder.UserDevotedNum = UserDevotedNum;
    builder.UserExp = UserExp;
    builder.userIsApply = userIsApply;
    builder.MemberMonthExp = MemberMonthExp;
    builder.FamilyUserLimit = FamilyUserLimit;
    builder.HotDegreeRank = HotDegreeRank;
    // Unknown fields are carried over so a rebuilt message still re-encodes tags this class does
    // not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each segment starts with a separator plus a one-letter label, so fields are told apart only
    // by order; the seven required values are appended whether null or not, while null optional
    // ones and an empty member list are skipped.
    if (FamilyBaseInfo != null) builder.append(", F=").append(FamilyBaseInfo);
    if (FamilyExpInfo != null) builder.append(", F=").append(FamilyExpInfo);
    builder.append(", F=").append(FamilyUserTotal);
    builder.append(", F=").append(FamilyRank);
    if (!FamilyUsers.isEmpty()) builder.append(", F=").append(FamilyUsers);
    builder.append(", U=").append(UserRole);
    builder.append(", U=").append(UserSignedNum);
    builder.append(", U=").append(UserDevotedNum);
    builder.append(", U=").append(UserExp);
    builder.append(", u=").append(userIsApply);
    if (MemberMonthExp != null) builder.append(", M=").append(MemberMonthExp);
    if (FamilyUserLimit != null) builder.append(", F=").append(FamilyUserLimit);
    if (HotDegreeRank != null) builder.append(", H=").append(HotDegreeRank);
    // Replacing the first two characters swaps the leading separator for the class prefix; with
    // both sub-messages null, FamilyUserTotal 5 and FamilyRank 2, the output begins
    // "RetFamilyIndex{F=5, F=2".
    return builder.replace(0, 2, "RetFamilyIndex{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyIndex, Builder> {
    public FamilyBase FamilyBaseInfo;

    public FamilyExp FamilyExpInfo;

    public Integer FamilyUserTotal;

    public Integer FamilyRank;

    /**
     * Starts as an empty mutable list; decode appends to it directly, while the setter replaces it
     * with the caller's list itself, which is copied only when build creates the message.
     */
    public List<FamilyUserBase> FamilyUsers;

    public Integer UserRole;

    public Integer UserSignedNum;

    public Integer UserDevotedNum;

    public Integer UserExp;

    public Integer userIsApply;

    public Long MemberMonthExp;

    public Integer FamilyUserLimit;

    public Long HotDegreeRank;

    /**
     * withDefaults presets the optional fields to zero, as used when decoding.
     */
    public Builder(boolean withDefaults) {
      FamilyUsers = Internal.newMutableList();
      // Presetting fields 11 to 13 to zero means a decoded message lacking those tags holds 0
      // rather than null, and re-encoding it then writes all three with value 0, since encode
      // skips only nulls.
      if (withDefaults) {
        MemberMonthExp = 0L;
        FamilyUserLimit = 0;
        HotDegreeRank = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 家族基本信息
     */
    public Builder FamilyBaseInfo(FamilyBase FamilyBaseInfo) {
      this.FamilyBaseInfo = FamilyBaseInfo;
      return this;
    }

    /**
     * 家族经验信息
     */
    public Builder FamilyExpInfo(FamilyExp FamilyExpInfo) {
      this.FamilyExpInfo = FamilyExpInfo;
      return this;
    }

    /**
     * 家族总人数
     */
    public Builder FamilyUserTotal(Integer FamilyUserTotal) {
      this.FamilyUserTotal = FamilyUserTotal;
      return this;
    }

    /**
     * 家族排名
     */
    public Builder FamilyRank(Integer FamilyRank) {
      this.FamilyRank = FamilyRank;
      return this;
    }

    /**
     * 家族成员
     */
    public Builder FamilyUsers(List<FamilyUserBase> FamilyUsers) {
      // Rejects a list holding a null element up front; the list is kept by reference, so later
      // edits by the caller show up in build.
      Internal.checkElementsNotNull(FamilyUsers);
      this.FamilyUsers = FamilyUsers;
      return this;
    }

    /**
     * 我在家族中的级别
     */
    public Builder UserRole(Integer UserRole) {
      this.UserRole = UserRole;
      return this;
    }

    /**
     * 累计签到天数
     */
    public Builder UserSignedNum(Integer UserSignedNum) {
      this.UserSignedNum = UserSignedNum;
      return this;
    }

    /**
     * 贡献
     */
    public Builder UserDevotedNum(Integer UserDevotedNum) {
      this.UserDevotedNum = UserDevotedNum;
      return this;
    }

    /**
     * 当前经验值
     */
    public Builder UserExp(Integer UserExp) {
      this.UserExp = UserExp;
      return this;
    }

    /**
     * 用户是否申请过
     */
    public Builder userIsApply(Integer userIsApply) {
      this.userIsApply = userIsApply;
      return this;
    }

    /**
     * 会员月经验
     */
    public Builder MemberMonthExp(Long MemberMonthExp) {
      this.MemberMonthExp = MemberMonthExp;
      return this;
    }

    /**
     * 家族成员数量限制
     */
    public Builder FamilyUserLimit(Integer FamilyUserLimit) {
      this.FamilyUserLimit = FamilyUserLimit;
      return this;
    }

    /**
     * 家族人气排名
     */
    public Builder HotDegreeRank(Long HotDegreeRank) {
      this.HotDegreeRank = HotDegreeRank;
      return this;
    }

    @Override
    public RetFamilyIndex build() {
      // These seven are the required fields; fields 1, 2, 5 and 11 to 13 may be absent. A decode
      // that never saw tag 6, for example, ends here with UserRole null and throws.
      if (FamilyUserTotal == null
          || FamilyRank == null
          || UserRole == null
          || UserSignedNum == null
          || UserDevotedNum == null
          || UserExp == null
          || userIsApply == null) {
        // Each value is passed next to its one-letter label, in field order, for the exception
        // built from them.
        throw Internal.missingRequiredFields(FamilyUserTotal, "F", FamilyRank, "F", UserRole, "U", UserSignedNum, "U", UserDevotedNum, "U", UserExp, "U", userIsApply, "u");
      }
      // Unknown fields collected by addUnknownField or copied in by newBuilder become part of the
      // message here.
      return new RetFamilyIndex(FamilyBaseInfo, FamilyExpInfo, FamilyUserTotal, FamilyRank, FamilyUsers, UserRole, UserSignedNum, UserDevotedNum, UserExp, userIsApply, MemberMonthExp, FamilyUserLimit, HotDegreeRank, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyIndex extends ProtoAdapter<RetFamilyIndex> {
    ProtoAdapter_RetFamilyIndex() {
      // LENGTH_DELIMITED because a message is carried as a length-prefixed byte string when nested
      // as a field of another message.
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyIndex.class);
    }

    @Override
    public int encodedSize(RetFamilyIndex value) {
      // Must equal the bytes encode writes, with the same tags, wire types and null guards. For
      // example FamilyRank uses INT32, so -1 costs 1 tag byte plus 10 varint bytes, while a UINT32
      // value of 300 costs 1 plus 2; the repeated adapter sums one tagged entry per member.
      return (value.FamilyBaseInfo != null ? FamilyBase.ADAPTER.encodedSizeWithTag(1, value.FamilyBaseInfo) : 0)
          + (value.FamilyExpInfo != null ? FamilyExp.ADAPTER.encodedSizeWithTag(2, value.FamilyExpInfo) : 0)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.FamilyUserTotal)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.FamilyRank)
          + FamilyUserBase.ADAPTER.asRepeated().encodedSizeWithTag(5, value.FamilyUsers)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.UserRole)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.UserSignedNum)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.UserDevotedNum)
          + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.UserExp)
          + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.userIsApply)
          + (value.MemberMonthExp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(11, value.MemberMonthExp) : 0)
          + (value.FamilyUserLimit != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.FamilyUserLimit) : 0)
          + (value.HotDegreeRank != null ? ProtoAdapter.INT64.encodedSizeWithTag(13, value.HotDegreeRank) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyIndex value) throws IOException {
      // Fields are written in tag order 1 to 13; the sub-messages and fields 11 to 13 are skipped
      // when null, while the required ones are written as they stand.
      if (value.FamilyBaseInfo != null) FamilyBase.ADAPTER.encodeWithTag(writer, 1, value.FamilyBaseInfo);
      if (value.FamilyExpInfo != null) FamilyExp.ADAPTER.encodeWithTag(writer, 2, value.FamilyExpInfo);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.FamilyUserTotal);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.FamilyRank);
      FamilyUserBase.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.FamilyUsers);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.UserRole);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.UserSignedNum);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.UserDevotedNum);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.UserExp);
      ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.userIsApply);
      if (value.MemberMonthExp != null) ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.MemberMonthExp);
      if (value.FamilyUserLimit != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.FamilyUserLimit);
      if (value.HotDegreeRank != null) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.HotDegreeRank);
      // Unknown fields go last, appended as the raw bytes captured at decode time.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyIndex decode(ProtoReader reader) throws IOException {
      // Builder(true) supplies an empty member list to append to and zero presets for fields 11 to
      // 13.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar and sub-message setters overwrite, so if a tag repeats, the last value read
          // wins.
          case 1: builder.FamilyBaseInfo(FamilyBase.ADAPTER.decode(reader)); break;
          case 2: builder.FamilyExpInfo(FamilyExp.ADAPTER.decode(reader)); break;
          case 3: builder.FamilyUserTotal(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.FamilyRank(ProtoAdapter.INT32.decode(reader)); break;
          // Tag 5 is repeated: each occurrence is one member, appended in wire order.
          case 5: builder.FamilyUsers.add(FamilyUserBase.ADAPTER.decode(reader)); break;
          case 6: builder.UserRole(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.UserSignedNum(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.UserDevotedNum(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.UserExp(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.userIsApply(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.MemberMonthExp(ProtoAdapter.UINT64.decode(reader)); break;
          case 12: builder.FamilyUserLimit(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.HotDegreeRank(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by their wire type and kept with their tag, so
            // encode writes them back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build runs the required-field check, so input missing any of tags 3, 4 or 6 to 10 throws
      // here rather than returning a partial message.
      return builder.build();
    }

    @Override
    public RetFamilyIndex redact(RetFamilyIndex value) {
      Builder builder = value.newBuilder();
      // Nested messages and each member are redacted through their own adapters; scalar fields are
      // left as they are, and unknown fields are dropped.
      if (builder.FamilyBaseInfo != null) builder.FamilyBaseInfo = FamilyBase.ADAPTER.redact(builder.FamilyBaseInfo);
      if (builder.FamilyExpInfo != null) builder.FamilyExpInfo = FamilyExp.ADAPTER.redact(builder.FamilyExpInfo);
      // This works on the builder's copy from newBuilder, so the original message's list is not
      // touched.
      Internal.redactElements(builder.FamilyUsers, FamilyUserBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
