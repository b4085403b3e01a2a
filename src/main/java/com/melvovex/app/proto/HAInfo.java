/*
 * Holds one immutable protobuf message of eight fields, with a Builder and a Wire ProtoAdapter
 * that converts it to and from bytes. Builder.build rejects any missing field except action, while
 * the public constructors check nothing. The adapter's decode fills a Builder tag by tag and ends
 * in build, so parsed input meets the same rule. Both encode and encodedSize walk tags 1 to 8 in
 * order and must agree field for field.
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

public final class HAInfo extends Message<HAInfo, HAInfo.Builder> {
  public static final ProtoAdapter<HAInfo> ADAPTER = new ProtoAdapter_HAInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_HAID = 0L;

  public static final Integer DEFAULT_TIME = 0;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_TIMELEN = 0;

  /**
   * 活动唯一id
   */
  public final Long haid;

  /**
   * 活动类型
   */
  public final HACfgType type;

  /**
   * 玩法配置时间
   */
  public final Integer time;

  /**
   * 玩法奖励
   */
  public final HAAwards awards;

  /**
   * 玩法动作
   */
  public final HAOpen action;

  public final Long roomID;

  public final UserBase owner;

  public final Integer timelen;

  public HAInfo(Long haid, HACfgType type, Integer time, HAAwards awards, HAOpen action, Long roomID, UserBase owner, Integer timelen) {
    this(haid, type, time, awards, action, roomID, owner, timelen, ByteString.EMPTY);
  }

  /**
   * Does no null checks; required fields are enforced only by Builder.build.
   */
  public HAInfo(Long haid, HACfgType type, Integer time, HAAwards awards, HAOpen action, Long roomID, UserBase owner, Integer timelen, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.haid = haid;
    this.type = type;
    this.time = time;
    this.awards = awards;
    this.action = action;
    this.roomID = roomID;
    this.owner = owner;
    this.timelen = timelen;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so edits to it never touch
   * this instance; nested messages are shared by reference.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.haid = haid;
    builder.type = type;
    builder.time = time;
    builder.awards = awards;
    builder.action = action;
    builder.roomID = roomID;
    builder.owner = owner;
    builder.timelen = timelen;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Every field is appended after a ", " and the final replace turns the first one into the
   * prefix, e.g. ", h=5, t=..." becomes "HAInfo{h=5, t=...}". The single-letter labels repeat, so
   * fields are told apart by position, and action shows only when non-null.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", h=");
    builder.append(haid);
    builder.append(", t=");
    builder.append(type);
    builder.append(", t=");
    builder.append(time);
    builder.append(", a=");
    builder.append(awards);
    if (action != null) {
      builder.append(", a=");
      builder.append(action);
    }
    builder.append(", r=");
    builder.append(roomID);
    builder.append(", o=");
    builder.append(owner);
    builder.append(", t=");
    builder.append(timelen);
    return builder.replace(0, 2, "HAInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HAInfo, Builder> {
    public Long haid;

    public HACfgType type;

    public Integer time;

    public HAAwards awards;

    public HAOpen action;

    public Long roomID;

    public UserBase owner;

    public Integer timelen;

    /**
     * The flag has no effect in this Builder, so every field starts null even when decode passes
     * true.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 活动唯一id
     */
    public Builder haid(Long haid) {
      this.haid = haid;
      return this;
    }

    /**
     * 活动类型
     */
    public Builder type(HACfgType type) {
      this.type = type;
      return this;
    }

    /**
     * 玩法配置时间
     */
    public Builder time(Integer time) {
      this.time = time;
      return this;
    }

    /**
     * 玩法奖励
     */
    public Builder awards(HAAwards awards) {
      this.awards = awards;
      return this;
    }

    /**
     * 玩法动作
     */
    public Builder action(HAOpen action) {
      this.action = action;
      return this;
    }

    public Builder roomID(Long roomID) {
      this.roomID = roomID;
      return this;
    }

    public Builder owner(UserBase owner) {
      this.owner = owner;
      return this;
    }

    public Builder timelen(Integer timelen) {
      this.timelen = timelen;
      return this;
    }

    /**
     * All fields except action are required. When any is null, Wire's missingRequiredFields builds
     * the exception, naming the null ones by the labels given here. Unknown fields collected
     * during decode carry into the message.
     */
    @Override
    public HAInfo build() {
      if (haid == null
          || type == null
          || time == null
          || awards == null
          || roomID == null
          || owner == null
          || timelen == null) {
        throw Internal.missingRequiredFields(haid, "h",
            type, "t",
            time, "t",
            awards, "a",
            roomID, "r",
            owner, "o",
            timelen, "t");
      }
      return new HAInfo(haid, type, time, awards, action, roomID, owner, timelen, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HAInfo extends ProtoAdapter<HAInfo> {
    ProtoAdapter_HAInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, HAInfo.class);
    }

    /**
     * Must equal the byte count that encode produces, because an enclosing message writes it as
     * this message's length prefix; action adds 0 when null, matching the skip in encode.
     */
    @Override
    public int encodedSize(HAInfo value) {
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.haid)
          + HACfgType.ADAPTER.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.time)
          + HAAwards.ADAPTER.encodedSizeWithTag(4, value.awards)
          + (value.action != null ? HAOpen.ADAPTER.encodedSizeWithTag(5, value.action) : 0)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.roomID)
          + UserBase.ADAPTER.encodedSizeWithTag(7, value.owner)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.timelen)
          + value.unknownFields().size();
    }

    /**
     * Writes tags in ascending order and appends unknown fields last, so fields this code does not
     * recognise survive a decode and re-encode. A negative time or timelen written as INT32 takes
     * ten bytes under protobuf varint rules.
     */
    @Override
    public void encode(ProtoWriter writer, HAInfo value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.haid);
      HACfgType.ADAPTER.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.time);
      HAAwards.ADAPTER.encodeWithTag(writer, 4, value.awards);
      if (value.action != null) {
        HAOpen.ADAPTER.encodeWithTag(writer, 5, value.action);
      }
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.roomID);
      UserBase.ADAPTER.encodeWithTag(writer, 7, value.owner);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.timelen);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Loops until nextTag returns -1 at the end of this message's bytes. A repeated tag overwrites
     * the earlier value, since each case only calls the setter. Other tags are read raw by their
     * wire type and kept as unknown fields, and the final build throws if any required tag never
     * appeared.
     */
    @Override
    public HAInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.haid(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.type(HACfgType.ADAPTER.decode(reader)); break;
          case 3: builder.time(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.awards(HAAwards.ADAPTER.decode(reader)); break;
          case 5: builder.action(HAOpen.ADAPTER.decode(reader)); break;
          case 6: builder.roomID(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.owner(UserBase.ADAPTER.decode(reader)); break;
          case 8: builder.timelen(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token must be the one that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Swaps nested messages for their redacted forms and drops unknown fields. The fields haid,
     * time, roomID and timelen pass through unchanged, and build still demands every required
     * field.
     */
    @Override
    public HAInfo redact(HAInfo value) {
      Builder builder = value.newBuilder();
      builder.type = HACfgType.ADAPTER.redact(builder.type);
      builder.awards = HAAwards.ADAPTER.redact(builder.awards);
      if (builder.action != null) builder.action = HAOpen.ADAPTER.redact(builder.action);
      builder.owner = UserBase.ADAPTER.redact(builder.owner);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
