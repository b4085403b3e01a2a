/*
 * Wire protobuf message carrying a session string, a Uid and a nested CommentsBase message, all
 * three required. Builder.build rejects any missing field, and decode ends in that same build, so
 * input lacking one of the tags fails instead of producing a partial message. ADAPTER writes tags
 * 1 to 3 in order, hands the nested message to CommentsBase.ADAPTER, and keeps unrecognised tags
 * as unknown fields.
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

public final class ReqCommentPut extends Message<ReqCommentPut, ReqCommentPut.Builder> {
  public static final ProtoAdapter<ReqCommentPut> ADAPTER = new ProtoAdapter_ReqCommentPut();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_UID = 0L;

  public final String SessionId;

  public final Long Uid;

  public final CommentsBase Comments;

  public ReqCommentPut(String SessionId, Long Uid, CommentsBase Comments) {
    this(SessionId, Uid, Comments, ByteString.EMPTY);
  }

  /**
   * The constructors store whatever they are given without checking; only Builder.build enforces
   * that all three fields are present.
   */
  public ReqCommentPut(String SessionId, Long Uid, CommentsBase Comments, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Uid = Uid;
    this.Comments = Comments;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Uid = Uid;
    builder.Comments = Comments;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Fields are appended unconditionally because a built instance always has them; the first ", "
    // is then swapped for the class name.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Uid);
    builder.append(", C=").append(Comments);
    return builder.replace(0, 2, "ReqCommentPut{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqCommentPut, Builder> {
    public String SessionId;

    public Long Uid;

    public CommentsBase Comments;

    public Builder() {
    }

    /**
     * hasDefaults is ignored because required fields have no fallback, so decode starts with all
     * three fields null.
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

    public Builder Comments(CommentsBase Comments) {
      this.Comments = Comments;
      return this;
    }

    @Override
    public ReqCommentPut build() {
      // A missing field raises through Internal.missingRequiredFields, which receives each value
      // paired with its short label. For example, a Builder with only SessionId set fails and
      // reports U and C.
      if (SessionId == null
          || Uid == null
          || Comments == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Uid, "U",
            Comments, "C");
      }
      return new ReqCommentPut(SessionId, Uid, Comments, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqCommentPut extends ProtoAdapter<ReqCommentPut> {
    ProtoAdapter_ReqCommentPut() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqCommentPut.class);
    }

    @Override
    public int encodedSize(ReqCommentPut value) {
      // There are no null checks here: size and encode assume a built instance. The nested message
      // counts as a length-delimited field, so its own length prefix is included.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Uid)
          + CommentsBase.ADAPTER.encodedSizeWithTag(3, value.Comments)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqCommentPut value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Uid);
      CommentsBase.ADAPTER.encodeWithTag(writer, 3, value.Comments);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqCommentPut decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          // The nested message is decoded by its own adapter over this field's bytes. A second tag
          // 3 replaces the earlier value rather than merging with it.
          case 3: builder.Comments(CommentsBase.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws here if any of tags 1, 2 or 3 was absent from the input.
      return builder.build();
    }

    @Override
    public ReqCommentPut redact(ReqCommentPut value) {
      Builder builder = value.newBuilder();
      // The nested message goes through its own adapter's redact before unknown fields are
      // cleared, so CommentsBase's redaction applies inside this copy.
      builder.Comments = CommentsBase.ADAPTER.redact(builder.Comments);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
