/*
 * Defines an immutable six-field request message and its Wire protobuf codec: session id, Uid,
 * comments id, a CommentsDo operation, and two signed int32 values, Limit and Count. Values go
 * into a Builder whose build() refuses null fields, and newBuilder() copies an instance back for
 * edits, unknown fields included. The adapter writes tags 1 to 6 in order, followed by the
 * preserved unknown bytes. decode() accepts tags in any order, stores unrecognized tags and
 * operation numbers with no constant as unknown fields, and then applies build().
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

public final class ReqCommentDoListPage extends Message<ReqCommentDoListPage, ReqCommentDoListPage.Builder> {
  /**
   * Shared codec handed to Message by each constructor; as the first static it exists before any
   * instance is made.
   */
  public static final ProtoAdapter<ReqCommentDoListPage> ADAPTER = new ProtoAdapter_ReqCommentDoListPage();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_COMMENTSID = "";

  /**
   * CD_Read is only a published default; build() never fills it in, so Operate must be set
   * explicitly.
   */
  public static final CommentsDo DEFAULT_OPERATE = CommentsDo.CD_Read;

  /**
   * Zero defaults for Limit and Count, likewise never applied by build(), so both must be set
   * explicitly.
   */
  public static final Integer DEFAULT_LIMIT = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public final String SessionId;

  /**
   * Carried as uint64 in a Long, so wire values above Long.MAX_VALUE read back as negative.
   */
  public final Long Uid;

  public final String CommentsId;

  public final CommentsDo Operate;

  /**
   * Encoded as signed int32, so negative values round-trip, at the cost of a ten-byte varint each.
   */
  public final Integer Limit;

  public final Integer Count;

  public ReqCommentDoListPage(String SessionId, Long Uid, String CommentsId, CommentsDo Operate,
      Integer Limit, Integer Count) {
    this(SessionId, Uid, CommentsId, Operate, Limit, Count, ByteString.EMPTY);
  }

  public ReqCommentDoListPage(String SessionId, Long Uid, String CommentsId, CommentsDo Operate,
      Integer Limit, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Uid = Uid;
    this.CommentsId = CommentsId;
    this.Operate = Operate;
    this.Limit = Limit;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Uid = Uid;
    builder.CommentsId = CommentsId;
    builder.Operate = Operate;
    builder.Limit = Limit;
    builder.Count = Count;
    // Carries unknown fields into the builder so they are re-encoded after edits.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Uid);
    builder.append(", C=").append(CommentsId);
    builder.append(", O=").append(Operate);
    builder.append(", L=").append(Limit);
    // C labels both CommentsId and Count, so the two are distinguished only by position: C=abc
    // comes third and C=5 comes last.
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqCommentDoListPage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqCommentDoListPage, Builder> {
    public String SessionId;

    public Long Uid;

    public String CommentsId;

    public CommentsDo Operate;

    public Integer Limit;

    public Integer Count;

    /**
     * The decoding flag is not read here; decode() passes true and the no-argument constructor
     * passes false.
     */
    public Builder(boolean decoding) {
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

    public Builder Operate(CommentsDo Operate) {
      this.Operate = Operate;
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
    public ReqCommentDoListPage build() {
      if (SessionId == null || Uid == null || CommentsId == null || Operate == null || Limit == null || Count == null) {
        // Each label follows its value; a missing Count is reported as C, the same label as a
        // missing CommentsId.
        throw Internal.missingRequiredFields(SessionId, "S", Uid, "U", CommentsId, "C", Operate, "O", Limit, "L", Count, "C");
      }
      return new ReqCommentDoListPage(SessionId, Uid, CommentsId, Operate, Limit, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqCommentDoListPage extends ProtoAdapter<ReqCommentDoListPage> {
    ProtoAdapter_ReqCommentDoListPage() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqCommentDoListPage.class);
    }

    @Override
    public int encodedSize(ReqCommentDoListPage value) {
      // Negative int32 values are sign-extended to 64 bits, so Limit -1 under tag 5 takes one tag
      // byte plus ten varint bytes, 11 in all, while Limit 20 takes 2.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.CommentsId)
          + CommentsDo.ADAPTER.encodedSizeWithTag(4, value.Operate)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Limit)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqCommentDoListPage value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.CommentsId);
      CommentsDo.ADAPTER.encodeWithTag(writer, 4, value.Operate);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Limit);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Count);
      // Unknown bytes go last, matching the final term of encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqCommentDoListPage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag yields -1 once the bound set by beginMessage is reached, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.CommentsId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              // An operation number with no CommentsDo constant raises
              // EnumConstantNotFoundException rather than returning a value.
              builder.Operate(CommentsDo.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The number is preserved as an unknown varint under tag 4 and Operate stays null,
              // so build() throws unless a recognized tag 4 follows.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Limit and Count are read as signed int32; a duplicate tag later in the stream replaces
          // the earlier value.
          case 5: builder.Limit(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire type and kept, so re-encoding writes it back
            // unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of the six fields is still null, including an Operate left unset by an
      // unrecognized number.
      return builder.build();
    }

    @Override
    public ReqCommentDoListPage redact(ReqCommentDoListPage value) {
      // Keeps all known fields and drops only the unknown bytes, then re-runs the required-field
      // check in build().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
