/*
 * Holds one user's settings for one group, made of two ids, two Integer settings and a time value,
 * as an immutable protobuf record with a static ADAPTER. Every field is optional: build never
 * checks for nulls, size and encode skip null fields, and toString leaves them out. Decode starts
 * from a Builder whose fields are pre-set to zero, so a field absent from the bytes comes back as
 * 0, not null. A record holding null fields therefore reads back with zeros after an encode-decode
 * round trip.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 群聊天设置
 */
public final class GroupSettingInfo extends Message<GroupSettingInfo, GroupSettingInfo.Builder> {
  public static final ProtoAdapter<GroupSettingInfo> ADAPTER = new ProtoAdapter_GroupSettingInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_GROUPID = 0L;

  public static final Integer DEFAULT_BOPEN = 0;

  public static final Integer DEFAULT_BTOP = 0;

  public static final Long DEFAULT_BTOPTIME = 0L;

  /**
   * UserId
   */
  public final Long UserId;

  /**
   * 群id
   */
  public final Long GroupId;

  /**
   * 是否开启消息通知
   */
  public final Integer Bopen;

  /**
   * 是否群置顶消息
   */
  public final Integer Btop;

  /**
   * 时间
   */
  public final Long BtopTime;

  public GroupSettingInfo(Long UserId, Long GroupId, Integer Bopen, Integer Btop, Long BtopTime) {
    // Records built this way carry no unknown fields.
    this(UserId, GroupId, Bopen, Btop, BtopTime, ByteString.EMPTY);
  }

  public GroupSettingInfo(Long UserId, Long GroupId, Integer Bopen, Integer Btop, Long BtopTime,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.GroupId = GroupId;
    this.Bopen = Bopen;
    this.Btop = Btop;
    this.BtopTime = BtopTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.GroupId = GroupId;
    builder.Bopen = Bopen;
    builder.Btop = Btop;
    builder.BtopTime = BtopTime;
    // Unknown fields kept from decoding are passed on, so a rebuilt record still writes them back
    // out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field is appended only when non-null. With every field null the buffer is empty,
    // replace clamps its end to the length, and the result is "GroupSettingInfo{}". Bopen, Btop
    // and BtopTime all print with the same label B.
    if (UserId != null) builder.append(", U=").append(UserId);
    if (GroupId != null) builder.append(", G=").append(GroupId);
    if (Bopen != null) builder.append(", B=").append(Bopen);
    if (Btop != null) builder.append(", B=").append(Btop);
    if (BtopTime != null) builder.append(", B=").append(BtopTime);
    return builder.replace(0, 2, "GroupSettingInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GroupSettingInfo, Builder> {
    public Long UserId;

    public Long GroupId;

    public Integer Bopen;

    public Integer Btop;

    public Long BtopTime;

    /**
     * With {@code z} set, all fields start at their zero defaults.
     */
    public Builder(boolean z) {
      if (z) {
        UserId = 0L;
        GroupId = 0L;
        Bopen = 0;
        Btop = 0;
        BtopTime = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * UserId
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 群id
     */
    public Builder GroupId(Long GroupId) {
      this.GroupId = GroupId;
      return this;
    }

    /**
     * 是否开启消息通知
     */
    public Builder Bopen(Integer Bopen) {
      this.Bopen = Bopen;
      return this;
    }

    /**
     * 是否群置顶消息
     */
    public Builder Btop(Integer Btop) {
      this.Btop = Btop;
      return this;
    }

    /**
     * 时间
     */
    public Builder BtopTime(Long BtopTime) {
      this.BtopTime = BtopTime;
      return this;
    }

    @Override
    public GroupSettingInfo build() {
      // No required-field check, so any mix of nulls is accepted.
      return new GroupSettingInfo(UserId, GroupId, Bopen, Btop, BtopTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupSettingInfo extends ProtoAdapter<GroupSettingInfo> {
    ProtoAdapter_GroupSettingInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupSettingInfo.class);
    }

    @Override
    public int encodedSize(GroupSettingInfo value) {
      // A null field adds 0 bytes, matching encode, which writes nothing for it.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.GroupId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.GroupId) : 0)
          + (value.Bopen != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Bopen) : 0)
          + (value.Btop != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Btop) : 0)
          + (value.BtopTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.BtopTime) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupSettingInfo value) throws IOException {
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.GroupId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.GroupId);
      // INT32 values are written as varints, so a negative setting costs ten bytes rather than
      // one.
      if (value.Bopen != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Bopen);
      if (value.Btop != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Btop);
      if (value.BtopTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.BtopTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupSettingInfo decode(ProtoReader reader) throws IOException {
      // Zero-filled builder, so fields missing from the input decode as 0.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A tag seen twice keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.GroupId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Bopen(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Btop(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.BtopTime(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and kept, so
            // it survives a round trip.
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
    public GroupSettingInfo redact(GroupSettingInfo value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; all five settings are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
