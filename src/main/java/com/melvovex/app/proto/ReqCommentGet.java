/*
 * Wraps three required values, a session string, a numeric Uid and a comment id string, as an
 * immutable Wire protobuf message encoded on tags 1 to 3. Callers fill a Builder, and its build
 * call refuses to produce a message while any of the three is null. The decoder feeds the same
 * Builder, so input lacking any of the fields also fails. ADAPTER turns messages into bytes and
 * back, and keeps fields with other tags as unknown fields so they are written out again
 * unchanged. newBuilder copies a message back into a Builder for editing.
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

public final class ReqCommentGet extends Message<ReqCommentGet, ReqCommentGet.Builder> {
  public static final ProtoAdapter<ReqCommentGet> ADAPTER = new ProtoAdapter_ReqCommentGet();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_COMMENTSID = "";

  /**
   * 登陆
   */
  public final String SessionId;

  public final Long Uid;

  /**
   * 评论Id
   */
  public final String CommentsId;

  /**
   * Convenience form that starts with no unknown fields.
   */
  public ReqCommentGet(String SessionId, Long Uid, String CommentsId) {
    this(SessionId, Uid, CommentsId, ByteString.EMPTY);
  }

  public ReqCommentGet(String SessionId, Long Uid, String CommentsId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Uid = Uid;
    this.CommentsId = CommentsId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Uid = Uid;
    builder.CommentsId = CommentsId;
    // Unknown fields are carried over so a rebuilt copy still writes the tags this class does not
    // read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Uid);
    builder.append(", C=").append(CommentsId);
    // Each part starts with ", ", so the first two characters are replaced with the class prefix;
    // for SessionId "a", Uid 7 and CommentsId "c" the result is ReqCommentGet{S=a, U=7, C=c}.
    return builder.replace(0, 2, "ReqCommentGet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqCommentGet, Builder> {
    public String SessionId;

    public Long Uid;

    public String CommentsId;

    /**
     * The flag is ignored here, so decoding starts from all nulls and build fails unless every tag
     * from 1 to 3 appeared in the input.
     */
    public Builder(boolean forDecode) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 登陆
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Uid(Long Uid) {
      this.Uid = Uid;
      return this;
    }

    /**
     * 评论Id
     */
    public Builder CommentsId(String CommentsId) {
      this.CommentsId = CommentsId;
      return this;
    }

    @Override
    public ReqCommentGet build() {
      if (SessionId == null
          || Uid == null
          || CommentsId == null) {
        // Internal.missingRequiredFields builds an exception that lists the labels of the null
        // values, and that exception is thrown here.
        throw Internal.missingRequiredFields(SessionId, "S",
            Uid, "U",
            CommentsId, "C");
      }
      return new ReqCommentGet(SessionId, Uid, CommentsId, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqCommentGet extends ProtoAdapter<ReqCommentGet> {
    ProtoAdapter_ReqCommentGet() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqCommentGet.class);
    }

    @Override
    public int encodedSize(ReqCommentGet value) {
      // Fields are sized without null checks because build guarantees they are set; this sum must
      // count exactly the bytes that encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.CommentsId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqCommentGet value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.CommentsId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqCommentGet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.CommentsId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reading the value with the raw adapter for its wire type consumes its bytes, so the
            // loop stays aligned past unknown tags.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqCommentGet redact(ReqCommentGet value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the three known fields are copied, and rebuilding runs
      // the required check again.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
