/*
 * Defines a protobuf paging request that carries a session, a user id, a comment id and two 32-bit
 * counts named Limit and Count, encoded with the Wire library. All five fields are required.
 * Builder.build() throws while any of them is null, so every built instance has all five set.
 * ADAPTER writes tags 1 to 5 and then any unknown fields. Decode fills a builder per tag and
 * finishes through build(). newBuilder and redact copy a message back into a Builder.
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

public final class ReqCommentsWriteListPage extends Message<ReqCommentsWriteListPage, ReqCommentsWriteListPage.Builder> {
  /**
   * Initialised before any instance can be constructed, since both constructors pass it to super.
   */
  public static final ProtoAdapter<ReqCommentsWriteListPage> ADAPTER = new ProtoAdapter_ReqCommentsWriteListPage();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_COMMENTSID = "";

  public static final Integer DEFAULT_LIMIT = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public final String SessionId;

  public final Long Uid;

  public final String CommentsId;

  public final Integer Limit;

  public final Integer Count;

  public ReqCommentsWriteListPage(String SessionId, Long Uid, String CommentsId, Integer Limit,
      Integer Count) {
    // Supplies an empty unknown-field set, so the message encodes only its five declared fields.
    this(SessionId, Uid, CommentsId, Limit, Count, ByteString.EMPTY);
  }

  public ReqCommentsWriteListPage(String SessionId, Long Uid, String CommentsId, Integer Limit,
      Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Uid = Uid;
    this.CommentsId = CommentsId;
    this.Limit = Limit;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    // Copies all five values plus the unknown fields, so building it unchanged gives an equal
    // message.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Uid = Uid;
    builder.CommentsId = CommentsId;
    builder.Limit = Limit;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each part gets a leading ", " that replace(0, 2, ...) turns into the opening brace; for
    // example Limit 20 and Count 0 appear as ", L=20, C=0" before the closing brace.
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Uid);
    builder.append(", C=").append(CommentsId);
    builder.append(", L=").append(Limit);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqCommentsWriteListPage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqCommentsWriteListPage, Builder> {
    public String SessionId;

    public Long Uid;

    public String CommentsId;

    public Integer Limit;

    public Integer Count;

    // No optional fields, so the decoding flag has nothing to preset.
    public Builder(boolean forDecoding) {
    }

    public Builder() {
      this(false);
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

    public Builder Limit(Integer Limit) {
      this.Limit = Limit;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqCommentsWriteListPage build() {
      // Any one null field blocks construction, and the exception lists the labels of every
      // missing field.
      if (SessionId == null
          || Uid == null
          || CommentsId == null
          || Limit == null
          || Count == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Uid, "U",
            CommentsId, "C",
            Limit, "L",
            Count, "C");
      }
      return new ReqCommentsWriteListPage(SessionId, Uid, CommentsId, Limit, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqCommentsWriteListPage extends ProtoAdapter<ReqCommentsWriteListPage> {
    ProtoAdapter_ReqCommentsWriteListPage() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqCommentsWriteListPage.class);
    }

    @Override
    public int encodedSize(ReqCommentsWriteListPage value) {
      // Must mirror encode exactly; Limit 20 under tag 4 costs 2 bytes, one key byte and one value
      // byte, while a negative Limit costs 11, because an INT32 varint sign-extends to 10 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.CommentsId)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Limit)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqCommentsWriteListPage value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.CommentsId);
      // Limit and Count are written even when zero, since the fields are required and never
      // skipped.
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Limit);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Count);
      // Unknown fields are appended after tag 5 in the stored raw form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqCommentsWriteListPage decode(ProtoReader reader) throws IOException {
      // The decoding flag has no effect here, so fields absent from the input stay null until
      // build() rejects them.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, ending the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.CommentsId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Limit(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any unmatched tag is read with the adapter for its wire type and kept as an unknown
            // field, not lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A payload missing Limit or Count, or any other field, makes build() throw here rather than
      // return defaults.
      return builder.build();
    }

    @Override
    public ReqCommentsWriteListPage redact(ReqCommentsWriteListPage value) {
      // No field is treated as sensitive, so redaction only drops the unknown fields and keeps all
      // five values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
