/*
 * Describes a stamp application as an immutable Wire protobuf message with eight optional fields:
 * two unsigned 64-bit ids, two strings, two signed 64-bit times and two 32-bit integers. Builder
 * collects values, build() fixes them and newBuilder() copies them back for edits. The private
 * adapter writes each non-null field under tags 1 to 8, decodes into a Builder preloaded with
 * defaults, and carries unrecognized tags along as unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class StarStampApply extends Message<StarStampApply, StarStampApply.Builder> {
  public static final ProtoAdapter<StarStampApply> ADAPTER = new ProtoAdapter_StarStampApply();

  private static final long serialVersionUID = 0L;

  /**
   * Applied only by Builder(true), the form decode() uses, so every field absent from the input
   * comes back non-null.
   */
  public static final Long DEFAULT_STAMPID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_STAMPNAME = "";

  public static final String DEFAULT_STAMPICON = "";

  public static final Integer DEFAULT_APPLYSTATUS = 0;

  public static final Long DEFAULT_APPLYTIME = 0L;

  public static final Long DEFAULT_APPROVETIME = 0L;

  public static final Integer DEFAULT_LEVEL = 0;

  public final Long StampId;

  public final Long UserId;

  public final String StampName;

  public final String StampIcon;

  public final Integer ApplyStatus;

  public final Long ApplyTime;

  public final Long ApproveTime;

  public final Integer Level;

  /**
   * Convenience form that supplies an empty unknown-fields buffer.
   */
  public StarStampApply(Long StampId, Long UserId, String StampName, String StampIcon,
      Integer ApplyStatus, Long ApplyTime, Long ApproveTime, Integer Level) {
    this(StampId, UserId, StampName, StampIcon, ApplyStatus, ApplyTime, ApproveTime, Level, ByteString.EMPTY);
  }

  public StarStampApply(Long StampId, Long UserId, String StampName, String StampIcon,
      Integer ApplyStatus, Long ApplyTime, Long ApproveTime, Integer Level, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.StampId = StampId;
    this.UserId = UserId;
    this.StampName = StampName;
    this.StampIcon = StampIcon;
    this.ApplyStatus = ApplyStatus;
    this.ApplyTime = ApplyTime;
    this.ApproveTime = ApproveTime;
    this.Level = Level;
  }

  /**
   * Field-by-field copy plus unknown fields; because the message is immutable, edits go through
   * this Builder and a new build().
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.StampId = StampId;
    builder.UserId = UserId;
    builder.StampName = StampName;
    builder.StampIcon = StampIcon;
    builder.ApplyStatus = ApplyStatus;
    builder.ApplyTime = ApplyTime;
    builder.ApproveTime = ApproveTime;
    builder.Level = Level;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Only non-null fields appear; with all of them null the result is StarStampApply{}. Several
    // fields share a label letter, so entries are told apart by order.
    StringBuilder builder = new StringBuilder();
    if (StampId != null) builder.append(", S=").append(StampId);
    if (UserId != null) builder.append(", U=").append(UserId);
    if (StampName != null) builder.append(", S=").append(StampName);
    if (StampIcon != null) builder.append(", S=").append(StampIcon);
    if (ApplyStatus != null) builder.append(", A=").append(ApplyStatus);
    if (ApplyTime != null) builder.append(", A=").append(ApplyTime);
    if (ApproveTime != null) builder.append(", A=").append(ApproveTime);
    if (Level != null) builder.append(", L=").append(Level);
    return builder.replace(0, 2, "StarStampApply{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StarStampApply, Builder> {
    public Long StampId;

    public Long UserId;

    public String StampName;

    public String StampIcon;

    public Integer ApplyStatus;

    public Long ApplyTime;

    public Long ApproveTime;

    public Integer Level;

    public Builder() {
      this(false);
    }

    /**
     * true preloads every field so a decoded message has no nulls; false starts all null and lets
     * encode() omit unset fields.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.StampId=DEFAULT_STAMPID;
        this.UserId=DEFAULT_USERID;
        this.StampName=DEFAULT_STAMPNAME;
        this.StampIcon=DEFAULT_STAMPICON;
        this.ApplyStatus=DEFAULT_APPLYSTATUS;
        this.ApplyTime=DEFAULT_APPLYTIME;
        this.ApproveTime=DEFAULT_APPROVETIME;
        this.Level=DEFAULT_LEVEL;
      }
    }

    public Builder StampId(Long StampId) {
      this.StampId = StampId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder StampName(String StampName) {
      this.StampName = StampName;
      return this;
    }

    public Builder StampIcon(String StampIcon) {
      this.StampIcon = StampIcon;
      return this;
    }

    public Builder ApplyStatus(Integer ApplyStatus) {
      this.ApplyStatus = ApplyStatus;
      return this;
    }

    public Builder ApplyTime(Long ApplyTime) {
      this.ApplyTime = ApplyTime;
      return this;
    }

    public Builder ApproveTime(Long ApproveTime) {
      this.ApproveTime = ApproveTime;
      return this;
    }

    public Builder Level(Integer Level) {
      this.Level = Level;
      return this;
    }

    @Override
    public StarStampApply build() {
      // No field is required, so build() never throws for missing values.
      return new StarStampApply(StampId, UserId, StampName, StampIcon, ApplyStatus, ApplyTime, ApproveTime, Level, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StarStampApply extends ProtoAdapter<StarStampApply> {
    ProtoAdapter_StarStampApply() {
      super(FieldEncoding.LENGTH_DELIMITED, StarStampApply.class);
    }

    @Override
    public int encodedSize(StarStampApply value) {
      // Sums the same choices encode() makes; StampId = 300 costs 1 tag byte plus a 2-byte varint,
      // and StampName = "ab" costs tag, length and 2 UTF-8 bytes, 4 in all.
      return (value.StampId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.StampId) : 0)
          + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) : 0)
          + (value.StampName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.StampName) : 0)
          + (value.StampIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.StampIcon) : 0)
          + (value.ApplyStatus != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.ApplyStatus) : 0)
          + (value.ApplyTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.ApplyTime) : 0)
          + (value.ApproveTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.ApproveTime) : 0)
          + (value.Level != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.Level) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StarStampApply value) throws IOException {
      // StampId and UserId use UINT64: a negative Long is written as its unsigned 64-bit pattern
      // in a 10-byte varint and decodes back to the same Long.
      if (value.StampId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.StampId);
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      if (value.StampName != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.StampName);
      if (value.StampIcon != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.StampIcon);
      // Fields are written in tag order 1 to 8 with unknown fields last; decode() accepts them in
      // any order.
      if (value.ApplyStatus != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ApplyStatus);
      if (value.ApplyTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.ApplyTime);
      if (value.ApproveTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.ApproveTime);
      if (value.Level != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.Level);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StarStampApply decode(ProtoReader reader) throws IOException {
      // Because of the preloaded defaults, a message decoded and then re-encoded carries all eight
      // fields explicitly even when the input omitted them.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Runs until nextTag() reports -1 at this message's end; a tag seen twice keeps the last
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.StampId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.StampName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.StampIcon(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.ApplyStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.ApplyTime(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.ApproveTime(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.Level(ProtoAdapter.INT32.decode(reader)); break;
          // Any tag other than 1 to 8 is read by its wire type and stored, so encode() writes it
          // back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage() closes the bounds opened by beginMessage() and must receive the same token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public StarStampApply redact(StarStampApply value) {
      // All eight fields are kept; only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
