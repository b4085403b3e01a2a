/*
 * Groups five optional nested messages describing a family into one protobuf message. The five
 * parts are base info, experience, member list, member info and room online state. Each part is
 * written by its own type's ADAPTER as a length-delimited submessage under field numbers 1 to 5.
 * decode() hands each tag to the matching adapter. redact() redacts each present submessage
 * through its own adapter before dropping this message's unknown fields. Like the other messages,
 * it is immutable and is changed through newBuilder() and build().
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
 * 家族详情
 */
public final class FamilyInfo extends Message<FamilyInfo, FamilyInfo.Builder> {
  /**
   * Shared codec for this type. It calls into the nested types' adapters for each field, so those
   * adapters are used whenever this one encodes, decodes or redacts.
   */
  public static final ProtoAdapter<FamilyInfo> ADAPTER = new ProtoAdapter_FamilyInfo();

  private static final long serialVersionUID = 0L;

  /**
   * 家族基础信息
   */
  public final FamilyBase BaseInfo;

  /**
   * 家族经验
   */
  public final FamilyExp ExpInfo;

  /**
   * 家族成员列表
   */
  public final FamilyMemList MemList;

  /**
   * 家族成员基础信息
   */
  public final FamilyMemInfo MemInfo;

  /**
   * 家族房间在线信息
   */
  public final FamilyRoomOnline MemOnline;

  /**
   * Any argument may be null, which leaves that part out of the encoded message.
   */
  public FamilyInfo(FamilyBase BaseInfo, FamilyExp ExpInfo, FamilyMemList MemList, FamilyMemInfo MemInfo,
                    FamilyRoomOnline MemOnline) {
    this(BaseInfo, ExpInfo, MemList, MemInfo, MemOnline, ByteString.EMPTY);
  }

  public FamilyInfo(FamilyBase BaseInfo, FamilyExp ExpInfo, FamilyMemList MemList, FamilyMemInfo MemInfo,
                    FamilyRoomOnline MemOnline, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.BaseInfo = BaseInfo;
    this.ExpInfo = ExpInfo;
    this.MemList = MemList;
    this.MemInfo = MemInfo;
    this.MemOnline = MemOnline;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.BaseInfo = BaseInfo;
    builder.ExpInfo = ExpInfo;
    builder.MemList = MemList;
    builder.MemInfo = MemInfo;
    builder.MemOnline = MemOnline;
    // The nested messages are shared by reference with the builder; they are immutable, so sharing
    // them needs no copying.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (BaseInfo != null) builder.append(", B=").append(BaseInfo);
    if (ExpInfo != null) builder.append(", E=").append(ExpInfo);
    if (MemList != null) builder.append(", M=").append(MemList);
    if (MemInfo != null) builder.append(", M=").append(MemInfo);
    if (MemOnline != null) builder.append(", M=").append(MemOnline);
    // Nested parts print through their own toString(). Three fields share the label "M=", so
    // MemList, MemInfo and MemOnline are distinguished only by their order.
    return builder.replace(0, 2, "FamilyInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FamilyInfo, Builder> {
    public FamilyBase BaseInfo;

    public FamilyExp ExpInfo;

    public FamilyMemList MemList;

    public FamilyMemInfo MemInfo;

    public FamilyRoomOnline MemOnline;

    /**
     * Message fields have no defaults, so the flag changes nothing here.
     */
    public Builder(boolean withDefaults) {
    }

    /**
     * The no-argument form leaves every field null, the same as Builder(true) does for this type.
     */
    public Builder() {
      this(false);
    }

    /**
     * 家族基础信息
     */
    public Builder BaseInfo(FamilyBase BaseInfo) {
      this.BaseInfo = BaseInfo;
      return this;
    }

    /**
     * 家族经验
     */
    public Builder ExpInfo(FamilyExp ExpInfo) {
      this.ExpInfo = ExpInfo;
      return this;
    }

    /**
     * 家族成员列表
     */
    public Builder MemList(FamilyMemList MemList) {
      this.MemList = MemList;
      return this;
    }

    /**
     * 家族成员基础信息
     */
    public Builder MemInfo(FamilyMemInfo MemInfo) {
      this.MemInfo = MemInfo;
      return this;
    }

    /**
     * 家族房间在线信息
     */
    public Builder MemOnline(FamilyRoomOnline MemOnline) {
      this.MemOnline = MemOnline;
      return this;
    }

    @Override
    public FamilyInfo build() {
      // Null fields pass straight into the message, and they are then omitted when it is encoded.
      return new FamilyInfo(BaseInfo, ExpInfo, MemList, MemInfo, MemOnline, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FamilyInfo extends ProtoAdapter<FamilyInfo> {
    ProtoAdapter_FamilyInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, FamilyInfo.class);
    }

    @Override
    public int encodedSize(FamilyInfo value) {
      // Each nested term includes the tag byte, a length prefix and the submessage body, so it
      // relies on the nested adapter's size being exact. For example, an ExpInfo holding only Id 5
      // has a 2-byte body, so field 2 costs 1 + 1 + 2 = 4 bytes.
      return (value.BaseInfo != null ? FamilyBase.ADAPTER.encodedSizeWithTag(1, value.BaseInfo) : 0)
          + (value.ExpInfo != null ? FamilyExp.ADAPTER.encodedSizeWithTag(2, value.ExpInfo) : 0)
          + (value.MemList != null ? FamilyMemList.ADAPTER.encodedSizeWithTag(3, value.MemList) : 0)
          + (value.MemInfo != null ? FamilyMemInfo.ADAPTER.encodedSizeWithTag(4, value.MemInfo) : 0)
          + (value.MemOnline != null ? FamilyRoomOnline.ADAPTER.encodedSizeWithTag(5, value.MemOnline) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FamilyInfo value) throws IOException {
      // Submessages are written in field-number order, and each one is skipped only when it is
      // null.
      if (value.BaseInfo != null) {
        FamilyBase.ADAPTER.encodeWithTag(writer, 1, value.BaseInfo);
      }
      if (value.ExpInfo != null) {
        FamilyExp.ADAPTER.encodeWithTag(writer, 2, value.ExpInfo);
      }
      if (value.MemList != null) {
        FamilyMemList.ADAPTER.encodeWithTag(writer, 3, value.MemList);
      }
      if (value.MemInfo != null) {
        FamilyMemInfo.ADAPTER.encodeWithTag(writer, 4, value.MemInfo);
      }
      if (value.MemOnline != null) {
        FamilyRoomOnline.ADAPTER.encodeWithTag(writer, 5, value.MemOnline);
      }
      // This message's own unknown fields follow all five submessages.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FamilyInfo decode(ProtoReader reader) throws IOException {
      // With no scalar fields the defaults flag has no effect here, so any submessage absent from
      // the input stays null after decoding.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Each nested adapter reads only its submessage's length-delimited bytes. A repeated tag
      // replaces the earlier submessage instead of merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.BaseInfo(FamilyBase.ADAPTER.decode(reader)); break;
          case 2: builder.ExpInfo(FamilyExp.ADAPTER.decode(reader)); break;
          case 3: builder.MemList(FamilyMemList.ADAPTER.decode(reader)); break;
          case 4: builder.MemInfo(FamilyMemInfo.ADAPTER.decode(reader)); break;
          case 5: builder.MemOnline(FamilyRoomOnline.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are kept with their wire type so that re-encoding reproduces them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token ties this close to the beginMessage call above, which ends the outer message's
      // bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FamilyInfo redact(FamilyInfo value) {
      Builder builder = value.newBuilder();
      // Each present submessage is redacted by its own adapter. For FamilyExp this removes that
      // submessage's unknown fields while keeping its values. Null parts are left as null.
      if (builder.BaseInfo != null) builder.BaseInfo = FamilyBase.ADAPTER.redact(builder.BaseInfo);
      if (builder.ExpInfo != null) builder.ExpInfo = FamilyExp.ADAPTER.redact(builder.ExpInfo);
      if (builder.MemList != null) builder.MemList = FamilyMemList.ADAPTER.redact(builder.MemList);
      if (builder.MemInfo != null) builder.MemInfo = FamilyMemInfo.ADAPTER.redact(builder.MemInfo);
      if (builder.MemOnline != null) builder.MemOnline = FamilyRoomOnline.ADAPTER.redact(builder.MemOnline);
      // After the nested parts are redacted, this message's own unknown fields are dropped too.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
