/*
 * Defines a Wire protobuf message for one grouped interaction: a HuDongType enum, a repeated
 * UserBase list, required int32 Total and Time, and an optional int32 SubT. Builder.build refuses
 * to create a node when t, Total or Time is null, which lets encodedSize and encode write those
 * three fields with no null checks. Decode fills a Builder(true) tag by tag, keeping unrecognized
 * enum numbers and unknown tags as unknown fields. It then calls build, so bytes lacking any
 * required field fail to decode.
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

public final class HuDongNode extends Message<HuDongNode, HuDongNode.Builder> {
  public static final ProtoAdapter<HuDongNode> ADAPTER = new ProtoAdapter_HuDongNode();

  private static final long serialVersionUID = 0L;

  public static final HuDongType DEFAULT_T = HuDongType.HuDongGift;

  public static final Integer DEFAULT_TOTAL = 0;

  public static final Integer DEFAULT_TIME = 0;

  public static final Integer DEFAULT_SUBT = 0;

  /**
   * 互动类型 礼物 点赞 粉丝 赞 评论 喜欢评论 评论评论
   */
  public final HuDongType t;

  /**
   * 触发互动的用户
   */
  public final List<UserBase> user;

  /**
   * 个数
   */
  public final Integer Total;

  public final Integer Time;

  public final Integer SubT;

  public HuDongNode(HuDongType t, List<UserBase> user, Integer Total, Integer Time, Integer SubT) {
    this(t, user, Total, Time, SubT, ByteString.EMPTY);
  }

  public HuDongNode(HuDongType t, List<UserBase> user, Integer Total, Integer Time, Integer SubT,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.t = t;
    // The user list is stored as an unmodifiable copy; newBuilder hands out a separate mutable
    // copy.
    this.user = Internal.immutableCopyOf("user", user);
    this.Total = Total;
    this.Time = Time;
    this.SubT = SubT;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.t = t;
    builder.user = Internal.copyOf("user", user);
    builder.Total = Total;
    builder.Time = Time;
    builder.SubT = SubT;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // t, Total and Time are printed without null checks because build requires them; user is
    // skipped when empty and SubT when null.
    builder.append(", t=").append(t);
    if (!user.isEmpty()) builder.append(", u=").append(user);
    builder.append(", T=").append(Total);
    builder.append(", T=").append(Time);
    if (SubT != null) builder.append(", S=").append(SubT);
    return builder.replace(0, 2, "HuDongNode{").append('}').toString();
  }

  private static final class ProtoAdapter_HuDongNode extends ProtoAdapter<HuDongNode> {
    ProtoAdapter_HuDongNode() {
      super(FieldEncoding.LENGTH_DELIMITED, HuDongNode.class);
    }

    @Override
    public int encodedSize(HuDongNode value) {
      // Fields 1, 3 and 4 are sized unconditionally. For example, t = HuDongComment (5), Total = 3
      // and Time = 0 cost 2 bytes each, a one-byte key plus a one-byte varint, so 6 bytes before
      // users and SubT.
      return HuDongType.ADAPTER.encodedSizeWithTag(1, value.t)
          + UserBase.ADAPTER.asRepeated().encodedSizeWithTag(2, value.user)
          + INT32.encodedSizeWithTag(3, value.Total)
          + INT32.encodedSizeWithTag(4, value.Time)
          + (value.SubT != null ? INT32.encodedSizeWithTag(5, value.SubT) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HuDongNode value) throws IOException {
      HuDongType.ADAPTER.encodeWithTag(writer, 1, value.t);
      UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.user);
      INT32.encodeWithTag(writer, 3, value.Total);
      INT32.encodeWithTag(writer, 4, value.Time);
      if (value.SubT != null) INT32.encodeWithTag(writer, 5, value.SubT);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HuDongNode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.t(HuDongType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no HuDongType constant is kept as a raw varint under tag 1, so
              // re-encoding preserves it. But t stays null, so unless another tag-1 field carries
              // a known value, build throws for the missing t.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.user.add(UserBase.ADAPTER.decode(reader)); break;
          case 3: builder.Total(INT32.decode(reader)); break;
          case 4: builder.Time(INT32.decode(reader)); break;
          case 5: builder.SubT(INT32.decode(reader)); break;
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
    public HuDongNode redact(HuDongNode value) {
      Builder builder = value.newBuilder();
      // Only the nested users are redacted; the enum and the three int32 values are kept. Unknown
      // fields are dropped, including any preserved unknown enum number.
      Internal.redactElements(builder.user, UserBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<HuDongNode, Builder> {
    public HuDongType t;

    public List<UserBase> user;

    public Integer Total;

    public Integer Time;

    public Integer SubT;

    public Builder() {
      user = Internal.newMutableList();
    }

    /**
     * Only SubT gets a decode default of 0. t, Total and Time have none, so they must appear in
     * the bytes or be set before build. Both constructors start with an empty mutable user list.
     */
    public Builder(boolean setDefaults) {
      user = Internal.newMutableList();
      if (setDefaults) {
        this.SubT = 0;
      }
    }

    /**
     * 互动类型 礼物 点赞 粉丝 赞 评论 喜欢评论 评论评论
     */
    public Builder t(HuDongType t) {
      this.t = t;
      return this;
    }

    /**
     * 触发互动的用户
     */
    public Builder user(List<UserBase> user) {
      Internal.checkElementsNotNull(user);
      this.user = user;
      return this;
    }

    /**
     * 个数
     */
    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    public Builder Time(Integer Time) {
      this.Time = Time;
      return this;
    }

    public Builder SubT(Integer SubT) {
      this.SubT = SubT;
      return this;
    }

    @Override
    public HuDongNode build() {
      // Throws through missingRequiredFields, whose message names every required field that is
      // null.
      if (t == null
          || Total == null
          || Time == null) {
        throw Internal.missingRequiredFields(t, "t",
            Total, "T",
            Time, "T");
      }
      return new HuDongNode(t, user, Total, Time, SubT, super.buildUnknownFields());
    }
  }
}
