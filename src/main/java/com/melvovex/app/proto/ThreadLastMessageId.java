/*
 * Immutable protobuf message pairing a thread id with a last message id, with its builder and
 * codec. build() accepts the pair only when both values are set. The adapter writes both as signed
 * 64-bit varints under tags 1 and 2, followed by unknown fields. decode fills a Builder from the
 * tags and ends with build(), so input lacking either tag fails to decode.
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

public final class ThreadLastMessageId extends Message<ThreadLastMessageId, ThreadLastMessageId.Builder> {
  public static final ProtoAdapter<ThreadLastMessageId> ADAPTER = new ProtoAdapter_ThreadLastMessageId();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_THREADID = 0L;

  public static final Long DEFAULT_LASTMESSAGEID = 0L;

  public final Long threadId;

  public final Long lastMessageId;

  /**
   * For values created in code, so no unknown fields are attached.
   */
  public ThreadLastMessageId(Long threadId, Long lastMessageId) {
    this(threadId, lastMessageId, ByteString.EMPTY);
  }

  public ThreadLastMessageId(Long threadId, Long lastMessageId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.threadId = threadId;
    this.lastMessageId = lastMessageId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.threadId = threadId;
    builder.lastMessageId = lastMessageId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Prints as "ThreadLastMessageId{t=..., l=...}", because the first entry's leading ", " is
    // replaced by the class prefix.
    StringBuilder builder = new StringBuilder();
    builder.append(", t=").append(threadId);
    builder.append(", l=").append(lastMessageId);
    return builder.replace(0, 2, "ThreadLastMessageId{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ThreadLastMessageId, Builder> {
    public Long threadId;

    public Long lastMessageId;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder threadId(Long threadId) {
      this.threadId = threadId;
      return this;
    }

    public Builder lastMessageId(Long lastMessageId) {
      this.lastMessageId = lastMessageId;
      return this;
    }

    @Override
    public ThreadLastMessageId build() {
      // Both ids are required; a null in either makes build() throw, naming the missing field by
      // its label.
      if (threadId == null
          || lastMessageId == null) {
        throw Internal.missingRequiredFields(threadId, "t",
            lastMessageId, "l");
      }
      return new ThreadLastMessageId(threadId, lastMessageId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ThreadLastMessageId extends ProtoAdapter<ThreadLastMessageId> {
    ProtoAdapter_ThreadLastMessageId() {
      super(FieldEncoding.LENGTH_DELIMITED, ThreadLastMessageId.class);
    }

    @Override
    public int encodedSize(ThreadLastMessageId value) {
      // INT64 varints grow with magnitude. A threadId of 1 costs one key byte plus one value byte,
      // 2 in all. Any negative id takes ten value bytes, 11 with the key. This sum must stay in
      // step with encode.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.threadId)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.lastMessageId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ThreadLastMessageId value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.threadId);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.lastMessageId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ThreadLastMessageId decode(ProtoReader reader) throws IOException {
      // Both fields start null in this Builder, so a message without tag 1 or tag 2 fails in
      // build().
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message; a repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.threadId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.lastMessageId(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognized tags are kept in raw form as unknown fields and re-emitted by encode.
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
    public ThreadLastMessageId redact(ThreadLastMessageId value) {
      // Only unknown fields are stripped; both ids are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
