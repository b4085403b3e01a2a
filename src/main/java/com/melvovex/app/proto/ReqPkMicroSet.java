/*
 * Defines an immutable protobuf message on the Wire runtime with one string field and three
 * numeric fields, all of them required. Callers fill a Builder and call build(), which rejects any
 * null field. The nested adapter writes the fields as tags 1 to 4 and reads them back into a fresh
 * Builder, so decoding goes through the same required-field check. Tags the adapter does not know
 * are kept as raw bytes and written back out on encode, so a decode-then-encode pass keeps them.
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
 * Pk麦克风设置
 */
public final class ReqPkMicroSet extends Message<ReqPkMicroSet, ReqPkMicroSet.Builder> {
  public static final ProtoAdapter<ReqPkMicroSet> ADAPTER = new ProtoAdapter_ReqPkMicroSet();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_MICROSWITCH = 0;

  /**
   * 会话id
   */
  public final String SessionId;

  /**
   * 用户UID
   */
  public final Long UserId;

  /**
   * 房间ID
   */
  public final Long RoomId;

  /**
   * 麦克风开关
   */
  public final Integer MicroSwitch;

  public ReqPkMicroSet(String SessionId, Long UserId, Long RoomId, Integer MicroSwitch) {
    this(SessionId, UserId, RoomId, MicroSwitch, ByteString.EMPTY);
  }

  public ReqPkMicroSet(String SessionId, Long UserId, Long RoomId, Integer MicroSwitch,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.RoomId = RoomId;
    this.MicroSwitch = MicroSwitch;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so editing the copy and calling build() keeps tags
    // this class does not know.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.RoomId = RoomId;
    builder.MicroSwitch = MicroSwitch;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", R=").append(RoomId);
    builder.append(", M=").append(MicroSwitch);
    // Each append starts with a comma and a space, and replace(0, 2, ...) swaps the first two
    // characters for the class name. For example, SessionId "a" with the numbers 1, 2 and 0 gives
    // ReqPkMicroSet{S=a, U=1, R=2, M=0}.
    return builder.replace(0, 2, "ReqPkMicroSet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPkMicroSet, Builder> {
    public String SessionId;

    public Long UserId;

    public Long RoomId;

    public Integer MicroSwitch;

    public Builder(boolean forDecoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 会话id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户UID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 房间ID
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    /**
     * 麦克风开关
     */
    public Builder MicroSwitch(Integer MicroSwitch) {
      this.MicroSwitch = MicroSwitch;
      return this;
    }

    @Override
    public ReqPkMicroSet build() {
      // All four fields must be set, and the thrown exception names the null ones by the same
      // short labels toString uses.
      if (SessionId == null
          || UserId == null
          || RoomId == null
          || MicroSwitch == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            RoomId, "R",
            MicroSwitch, "M");
      }
      return new ReqPkMicroSet(SessionId, UserId, RoomId, MicroSwitch, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPkMicroSet extends ProtoAdapter<ReqPkMicroSet> {
    ProtoAdapter_ReqPkMicroSet() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPkMicroSet.class);
    }

    @Override
    public int encodedSize(ReqPkMicroSet value) {
      // Must add up to exactly what encode writes, with the same tag and adapter for each field,
      // so a change to one needs the same change to the other. For instance, SessionId "abc" costs
      // one key byte, one length byte and three data bytes, five in all, and UserId 5 costs two.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.MicroSwitch)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPkMicroSet value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.MicroSwitch);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPkMicroSet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // beginMessage returns a token that must be passed to endMessage after the loop. nextTag
      // returns -1 once the message's bytes are used up, and a repeated tag overwrites the earlier
      // value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.MicroSwitch(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A message missing any of tags 1 to 4 makes build() throw here, so decode fails rather than
      // returning a partial message.
      return builder.build();
    }

    @Override
    public ReqPkMicroSet redact(ReqPkMicroSet value) {
      // No field is marked for redaction, so the copy keeps every known value and drops only the
      // unknown tag bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
