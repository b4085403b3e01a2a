/*
 * Wire protobuf message with four required fields: SessionId, Uid, CommentsId and Reader, which
 * are two strings and two unsigned 64-bit numbers. Instances come from Builder.build, which
 * refuses any null field, or from ADAPTER.decode. Decode fills a Builder tag by tag and ends in
 * that same build call. Encoding writes tags 1 to 4 in order, followed by any unknown fields kept
 * from decoding.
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

public final class ReqCommentRead extends Message<ReqCommentRead, ReqCommentRead.Builder> {
  public static final ProtoAdapter<ReqCommentRead> ADAPTER = new ProtoAdapter_ReqCommentRead();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_COMMENTSID = "";

  public static final Long DEFAULT_READER = 0L;

  public final String SessionId;

  public final Long Uid;

  public final String CommentsId;

  public final Long Reader;

  public ReqCommentRead(String SessionId, Long Uid, String CommentsId, Long Reader) {
    this(SessionId, Uid, CommentsId, Reader, ByteString.EMPTY);
  }

  /**
   * No validation happens here, so the constructors accept null; only build checks the fields.
   */
  public ReqCommentRead(String SessionId, Long Uid, String CommentsId, Long Reader,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Uid = Uid;
    this.CommentsId = CommentsId;
    this.Reader = Reader;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Uid = Uid;
    builder.CommentsId = CommentsId;
    builder.Reader = Reader;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // All four fields are printed. An instance made directly through a constructor with a null
    // field shows the text null in its place.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Uid);
    builder.append(", C=").append(CommentsId);
    builder.append(", R=").append(Reader);
    return builder.replace(0, 2, "ReqCommentRead{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqCommentRead, Builder> {
    public String SessionId;

    public Long Uid;

    public String CommentsId;

    public Long Reader;

    public Builder() {
    }

    /**
     * hasDefaults has no effect, so decode starts with every field null and relies on build to
     * detect absent tags.
     */
    public Builder(boolean hasDefaults) {
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Uid(Long Uid) {
      this.Uid = Uid;
      return this;
    }

    public Builder CommentsId(String CommentsId) {
      this.CommentsId = CommentsId;
      return this;
    }

    public Builder Reader(Long Reader) {
      this.Reader = Reader;
      return this;
    }

    @Override
    public ReqCommentRead build() {
      // Every field must be set. For example, decoding bytes with only tags 1 to 3 leaves Reader
      // null, and build throws, reporting the label R.
      if (SessionId == null
          || Uid == null
          || CommentsId == null
          || Reader == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Uid, "U",
            CommentsId, "C",
            Reader, "R");
      }
      return new ReqCommentRead(SessionId, Uid, CommentsId, Reader, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqCommentRead extends ProtoAdapter<ReqCommentRead> {
    ProtoAdapter_ReqCommentRead() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqCommentRead.class);
    }

    @Override
    public int encodedSize(ReqCommentRead value) {
      // Must match encode exactly. For example, SessionId "abc" costs 1 tag byte, 1 length byte
      // and 3 content bytes, 5 in all, and Uid=1 costs 2.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.CommentsId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.Reader)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqCommentRead value) throws IOException {
      // Fields are written unconditionally, so an empty SessionId still produces tag 1 with length
      // 0.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.CommentsId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.Reader);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqCommentRead decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop stops at -1, the end of this message, and a later duplicate of a tag overwrites
      // the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.CommentsId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Reader(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read with their own wire encoding and kept, so encode can
            // write them back.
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
    public ReqCommentRead redact(ReqCommentRead value) {
      // Only unknown fields are removed; the two strings and two ids stay in the redacted copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
