/*
 * Holds four required values (a session string, an unsigned 64-bit user id and two 32-bit
 * integers) and converts them to and from protobuf fields 1 to 4. Builder.build refuses to produce
 * a message while any of the four is null. Because decode ends with build, input lacking any of
 * the four fields fails to decode. Unknown fields survive decode and are re-emitted by encode, but
 * redact drops them.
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

public final class ActivePk2RecordReq extends Message<ActivePk2RecordReq, ActivePk2RecordReq.Builder> {
  public static final ProtoAdapter<ActivePk2RecordReq> ADAPTER = new ProtoAdapter_ActivePk2RecordReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public final String SessionId;

  public final Long UserId;

  public final Integer Offset;

  public final Integer Count;

  public ActivePk2RecordReq(String SessionId, Long UserId, Integer Offset, Integer Count) {
    this(SessionId, UserId, Offset, Count, ByteString.EMPTY);
  }

  public ActivePk2RecordReq(String SessionId, Long UserId, Integer Offset, Integer Count,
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
    // All four fields are printed unconditionally, since a message made by build cannot hold a
    // null in any of them.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ActivePk2RecordReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ActivePk2RecordReq, Builder> {
    public String SessionId;

    public Long UserId;

    public Integer Offset;

    public Integer Count;

    /**
     * The flag argument has no effect; this builder starts with every field null.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder Offset(Integer Offset) {
      this.Offset = Offset;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ActivePk2RecordReq build() {
      // Zero values count as present; only null is treated as missing.
      if (SessionId == null
          || UserId == null
          || Offset == null
          || Count == null) {
        // The thrown error names only the fields that are still null, using the label paired with
        // each value.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            Offset, "O",
            Count, "C");
      }
      return new ActivePk2RecordReq(SessionId, UserId, Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ActivePk2RecordReq extends ProtoAdapter<ActivePk2RecordReq> {
    ProtoAdapter_ActivePk2RecordReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ActivePk2RecordReq.class);
    }

    @Override
    public int encodedSize(ActivePk2RecordReq value) {
      // UserId goes through UINT64, which writes the same varint as INT64 but reads back into a
      // Java Long, so ids above Long.MAX_VALUE appear as negative numbers. The session string
      // costs its UTF-8 length plus a length prefix and a key byte.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Offset)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActivePk2RecordReq value) throws IOException {
      // Fields are written in order 1 to 4, followed by unknown fields; decode accepts the tags in
      // any order.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Offset);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActivePk2RecordReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // Each scalar setter overwrites the previous value, so if a tag repeats, the last value
          // read is kept.
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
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
    public ActivePk2RecordReq redact(ActivePk2RecordReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the session string and the numbers stay as decoded.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
