/*
 * Immutable request message for a paged record query: a session id, a user id, a start index and a
 * count, with a Builder and a protobuf adapter. All four fields must be non-null for
 * Builder.build() to succeed, whether the Builder is filled by hand or by decoding. ADAPTER writes
 * tags 1 to 4 in order and then any unknown fields kept from an earlier decode. The user id uses
 * an unsigned varint, while the start index and count use signed INT64 varints.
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

public final class ReqTreasureRecord extends Message<ReqTreasureRecord, ReqTreasureRecord.Builder> {
  public static final ProtoAdapter<ReqTreasureRecord> ADAPTER = new ProtoAdapter_ReqTreasureRecord();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_STARTINDEX = 0L;

  public static final Long DEFAULT_COUNT = 0L;

  /**
   * 会话id
   */
  public final String SessionId;

  /**
   * 用户id
   */
  public final Long UserId;

  /**
   * 开始索引
   */
  public final Long StartIndex;

  /**
   * 总数
   */
  public final Long Count;

  public ReqTreasureRecord(String SessionId, Long UserId, Long StartIndex, Long Count) {
    this(SessionId, UserId, StartIndex, Count, ByteString.EMPTY);
  }

  /**
   * Does no null check, unlike Builder.build(), so any of the four fields may be null when built
   * this way.
   */
  public ReqTreasureRecord(String SessionId, Long UserId, Long StartIndex, Long Count,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.StartIndex = StartIndex;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    // Copies all four fields and the unknown fields, so a caller can change just one value, such
    // as StartIndex, and rebuild.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.StartIndex = StartIndex;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", S=").append(StartIndex);
    builder.append(", C=").append(Count);
    // The leading ", " from the first append is replaced by the class name, giving for example
    // "ReqTreasureRecord{S=abc, U=5, S=0, C=20}".
    return builder.replace(0, 2, "ReqTreasureRecord{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqTreasureRecord, Builder> {
    /**
     * 会话id
     */
    public String SessionId;

    /**
     * 用户id
     */
    public Long UserId;

    /**
     * 开始索引
     */
    public Long StartIndex;

    /**
     * 总数
     */
    public Long Count;

    public Builder(boolean flag) {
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
     * 用户id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 开始索引
     */
    public Builder StartIndex(Long StartIndex) {
      this.StartIndex = StartIndex;
      return this;
    }

    /**
     * 总数
     */
    public Builder Count(Long Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqTreasureRecord build() {
      // Any null among the four fields stops the build, and the failure lists the labels of the
      // null ones.
      if (SessionId == null
          || UserId == null
          || StartIndex == null
          || Count == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            StartIndex, "S",
            Count, "C");
      }
      return new ReqTreasureRecord(SessionId, UserId, StartIndex, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqTreasureRecord extends ProtoAdapter<ReqTreasureRecord> {
    ProtoAdapter_ReqTreasureRecord() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqTreasureRecord.class);
    }

    @Override
    public int encodedSize(ReqTreasureRecord value) {
      // Must agree with encode(). For "abc", 5, 0 and 20 this is 5 + 2 + 2 + 2 = 11 bytes plus
      // unknown fields. A negative StartIndex or Count such as -1 takes a ten-byte varint under
      // INT64.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.StartIndex)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqTreasureRecord value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      // StartIndex and Count go through INT64, so decode() must read tags 3 and 4 with the same
      // adapter to get the same values back.
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.StartIndex);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqTreasureRecord decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag() returns -1. If a tag appears twice, the later value wins
      // because each setter just assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.StartIndex(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // An unknown tag's payload is read according to its wire type and stored, so
            // re-encoding keeps it after tag 4.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails when the input omitted any of tags 1 to 4.
      return builder.build();
    }

    @Override
    public ReqTreasureRecord redact(ReqTreasureRecord value) {
      // The result keeps all four known fields and loses only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
