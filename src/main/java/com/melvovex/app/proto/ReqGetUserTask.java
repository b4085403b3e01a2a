/*
 * Represents an immutable protobuf request carrying an unsigned 64-bit user id and an unsigned
 * 32-bit activity id, both required. Values are assembled in the Builder and checked in build.
 * They are serialised by the nested Wire adapter, which writes tag 1, then tag 2, then any
 * preserved unknown bytes, and reads them back in any order.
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
 * 查看任务状态
 */
public final class ReqGetUserTask extends Message<ReqGetUserTask, ReqGetUserTask.Builder> {
  public static final ProtoAdapter<ReqGetUserTask> ADAPTER = new ProtoAdapter_ReqGetUserTask();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_ACTIVITYID = 0;

  /**
   * 用户ID
   */
  public final Long UserId;

  public final Integer ActivityId;

  public ReqGetUserTask(Long UserId, Integer ActivityId) {
    this(UserId, ActivityId, ByteString.EMPTY);
  }

  public ReqGetUserTask(Long UserId, Integer ActivityId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.ActivityId = ActivityId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.ActivityId = ActivityId;
    // Carrying unknown fields into the builder keeps them when a modified copy is built and
    // re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    builder.append(", A=").append(ActivityId);
    // For UserId 7 and ActivityId 3 this gives ReqGetUserTask{U=7, A=3}.
    return builder.replace(0, 2, "ReqGetUserTask{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetUserTask, Builder> {
    public Long UserId;

    public Integer ActivityId;

    /**
     * Decode passes true, but neither field has a default, so both start null either way.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户ID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder ActivityId(Integer ActivityId) {
      this.ActivityId = ActivityId;
      return this;
    }

    @Override
    public ReqGetUserTask build() {
      // Both ids are required; if either is null the build throws, naming each missing one by its
      // label.
      if (UserId == null
          || ActivityId == null) {
        throw Internal.missingRequiredFields(UserId, "U",
            ActivityId, "A");
      }
      return new ReqGetUserTask(UserId, ActivityId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetUserTask extends ProtoAdapter<ReqGetUserTask> {
    ProtoAdapter_ReqGetUserTask() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserTask.class);
    }

    @Override
    public int encodedSize(ReqGetUserTask value) {
      // ActivityId uses UINT32, so its varint never exceeds five bytes; with UserId 7 and
      // ActivityId 3 the total is 4 bytes (a key and a value byte each) plus unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.ActivityId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetUserTask value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.ActivityId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetUserTask decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // -1 from nextTag ends the loop at the message boundary; a repeated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.ActivityId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown tag's value is decoded with the raw adapter for its wire type and stored
            // so encode can emit it again.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input missing tag 1 or tag 2 fails here through build's null check.
      return builder.build();
    }

    @Override
    public ReqGetUserTask redact(ReqGetUserTask value) {
      Builder builder = value.newBuilder();
      // Redacting drops only unknown fields; both ids are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
