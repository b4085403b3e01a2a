/*
 * Defines an immutable protobuf message with a string and three numbers, all of them required,
 * readable and writable through the Wire runtime. A Builder collects the values and build()
 * refuses any null, while the nested adapter maps them to tags 1 to 4. Decoding fills a Builder
 * and ends in the same build() call, and unrecognised tags ride along as raw bytes that encode
 * writes back after the known fields.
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
 * 获取Pk记录
 */
public final class ReqPkRecord extends Message<ReqPkRecord, ReqPkRecord.Builder> {
  public static final ProtoAdapter<ReqPkRecord> ADAPTER = new ProtoAdapter_ReqPkRecord();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * build() never falls back to these zero values, so a count left null still fails.
   */
  public static final Long DEFAULT_OFFSET = 0L;

  public static final Long DEFAULT_COUNT = 0L;

  /**
   * 会话id
   */
  public final String SessionId;

  /**
   * 用户UID
   */
  public final Long UserId;

  public final Long Offset;

  /**
   * 分页参数
   */
  public final Long Count;

  public ReqPkRecord(String SessionId, Long UserId, Long Offset, Long Count) {
    this(SessionId, UserId, Offset, Count, ByteString.EMPTY);
  }

  /**
   * No null check is made here, unlike in build(). unknownFields holds undecoded tag bytes that
   * encode appends unchanged.
   */
  public ReqPkRecord(String SessionId, Long UserId, Long Offset, Long Count,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.Offset = Offset;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.Offset = Offset;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    // Dropping the leading comma and space gives, for example, ReqPkRecord{S=x, U=7, O=0, C=20}.
    return builder.replace(0, 2, "ReqPkRecord{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPkRecord, Builder> {
    public String SessionId;

    public Long UserId;

    public Long Offset;

    public Long Count;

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

    public Builder Offset(Long Offset) {
      this.Offset = Offset;
      return this;
    }

    /**
     * 分页参数
     */
    public Builder Count(Long Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqPkRecord build() {
      // Offset and Count are required just like the other two fields, even at zero, because only
      // null is rejected.
      if (SessionId == null
          || UserId == null
          || Offset == null
          || Count == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            Offset, "O",
            Count, "C");
      }
      return new ReqPkRecord(SessionId, UserId, Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPkRecord extends ProtoAdapter<ReqPkRecord> {
    ProtoAdapter_ReqPkRecord() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPkRecord.class);
    }

    @Override
    public int encodedSize(ReqPkRecord value) {
      // Offset and Count use INT64 and UserId uses UINT64. Both write a negative long as a
      // ten-byte varint, so an Offset of -1 costs eleven bytes with its key, and Count 20 costs
      // two.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.Offset)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPkRecord value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.Offset);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Count);
      // Unknown bytes go last, verbatim, after the four known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPkRecord decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The token from beginMessage must return to endMessage once nextTag reports -1 at the end
      // of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Offset(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reading by the peeked wire type consumes exactly the unknown field's bytes, so the
            // next nextTag call starts on a field boundary.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqPkRecord redact(ReqPkRecord value) {
      // Keeps all four known values and discards only unknown tags. build() re-checks the fields,
      // so the input must have no null field.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
