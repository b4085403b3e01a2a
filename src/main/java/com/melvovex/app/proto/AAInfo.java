/*
 * Holds one immutable protobuf message with five required fields and converts it to and from bytes
 * through the Wire library. Values are set on the mutable Builder, and build() checks them before
 * creating the message; newBuilder() copies a message back into a Builder for edits. The nested
 * adapter writes the fields under tags 1 to 5, with the owner nested as a UserBase message. On
 * decode it feeds each tag into a Builder and keeps unrecognized tags as unknown fields, so they
 * are written out again unchanged.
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

/**
 * 房间内活动
 */
public final class AAInfo extends Message<AAInfo, AAInfo.Builder> {
  public static final ProtoAdapter<AAInfo> ADAPTER = new ProtoAdapter_AAInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_AAID = 0L;

  public static final Integer DEFAULT_TIME = 0;

  public static final Integer DEFAULT_AWARDS = 0;

  public static final Long DEFAULT_ROOMID = 0L;

  /**
   * 活动id
   */
  public final Long aaid;

  /**
   * 活动时间
   */
  public final Integer time;

  /**
   * 活动需填入奖品
   */
  public final Integer awards;

  /**
   * 活动房间
   */
  public final Long roomID;

  /**
   * 房主信息
   */
  public final UserBase owner;

  public AAInfo(Long aaid, Integer time, Integer awards, Long roomID, UserBase owner) {
    this(aaid, time, awards, roomID, owner, ByteString.EMPTY);
  }

  /**
   * Stores the given values without checking them; only build() rejects nulls. The raw
   * unknown-field bytes given here are appended after tag 5 whenever the message is encoded.
   */
  public AAInfo(Long aaid, Integer time, Integer awards, Long roomID, UserBase owner,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.aaid = aaid;
    this.time = time;
    this.awards = awards;
    this.roomID = roomID;
    this.owner = owner;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.aaid = aaid;
    builder.time = time;
    builder.awards = awards;
    builder.roomID = roomID;
    builder.owner = owner;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Labels are single letters, and aaid and awards both use a, so only their order tells them
    // apart. Each field starts with a separator, and the replace on the last line swaps the
    // leading two characters for the class prefix: aaid 7 and time 30 give AAInfo{a=7, t=30, ...}.
    builder.append(", a=").append(aaid);
    builder.append(", t=").append(time);
    builder.append(", a=").append(awards);
    builder.append(", r=").append(roomID);
    builder.append(", o=").append(owner);
    return builder.replace(0, 2, "AAInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AAInfo, Builder> {
    public Long aaid;

    public Integer time;

    public Integer awards;

    public Long roomID;

    public UserBase owner;

    // The flag is not used; the decoder passes true.
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 活动id
     */
    public Builder aaid(Long aaid) {
      this.aaid = aaid;
      return this;
    }

    /**
     * 活动时间
     */
    public Builder time(Integer time) {
      this.time = time;
      return this;
    }

    /**
     * 活动需填入奖品
     */
    public Builder awards(Integer awards) {
      this.awards = awards;
      return this;
    }

    /**
     * 活动房间
     */
    public Builder roomID(Long roomID) {
      this.roomID = roomID;
      return this;
    }

    /**
     * 房主信息
     */
    public Builder owner(UserBase owner) {
      this.owner = owner;
      return this;
    }

    @Override
    public AAInfo build() {
      // Every field is required, and the DEFAULT_ constants are not filled in. A field still null,
      // such as the owner of a decoded message that lacked tag 5, throws an exception listing the
      // missing labels.
      if (aaid == null
          || time == null
          || awards == null
          || roomID == null
          || owner == null) {
        throw Internal.missingRequiredFields(aaid, "a",
            time, "t",
            awards, "a",
            roomID, "r",
            owner, "o");
      }
      return new AAInfo(aaid, time, awards, roomID, owner, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AAInfo extends ProtoAdapter<AAInfo> {
    ProtoAdapter_AAInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, AAInfo.class);
    }

    @Override
    public int encodedSize(AAInfo value) {
      // Must list the same tags and adapters as encode, because this sum becomes the length prefix
      // when the message is nested. roomID is written as unsigned 64-bit while aaid is signed, so
      // a peer's schema must match per tag.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.aaid)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.time)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.awards)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.roomID)
          + UserBase.ADAPTER.encodedSizeWithTag(5, value.owner)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AAInfo value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.aaid);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.time);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.awards);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.roomID);
      UserBase.ADAPTER.encodeWithTag(writer, 5, value.owner);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AAInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites the earlier
      // value, since each setter only assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.aaid(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.time(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.awards(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.roomID(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.owner(UserBase.ADAPTER.decode(reader)); break;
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
    public AAInfo redact(AAInfo value) {
      Builder builder = value.newBuilder();
      // Only the nested owner goes through its own redaction; the four scalar fields are kept and
      // the unknown fields are dropped. Because build() runs again, a message made directly with a
      // null field throws here.
      builder.owner = UserBase.ADAPTER.redact(builder.owner);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
