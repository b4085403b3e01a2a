/*
 * Defines an immutable six-field request message and its Wire protobuf codec: session id, Uid,
 * comments id, a CommentsDo operation, a starting uid and a number. A Builder collects the values,
 * and build() rejects any that are null; newBuilder() turns an instance back into a Builder
 * carrying its unknown fields. Encoding writes tags 1 to 6 in order and then the preserved unknown
 * bytes. Decoding reads tags in any order into a Builder, keeps unrecognized tags and operation
 * numbers with no constant as unknown fields, and ends with the build() check.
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

public final class ReqCommentDoList extends Message<ReqCommentDoList, ReqCommentDoList.Builder> {
  /**
   * Shared codec handed to Message by each constructor; declared first among the statics so it is
   * ready before any instance is built.
   */
  public static final ProtoAdapter<ReqCommentDoList> ADAPTER = new ProtoAdapter_ReqCommentDoList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_COMMENTSID = "";

  /**
   * Default operation is CD_Read, but like the other defaults build() does not apply it, so
   * Operate must be set explicitly.
   */
  public static final CommentsDo DEFAULT_OPERATE = CommentsDo.CD_Read;

  public static final Long DEFAULT_STARTUID = 0L;

  public static final Integer DEFAULT_NUM = 0;

  public final String SessionId;

  public final Long Uid;

  public final String CommentsId;

  public final CommentsDo Operate;

  /**
   * Carried as uint64 in a Java Long, so wire values above Long.MAX_VALUE read back as negative
   * numbers.
   */
  public final Long StartUid;

  /**
   * Carried as uint32 in an Integer, so wire values above Integer.MAX_VALUE read back as negative
   * numbers.
   */
  public final Integer Num;

  public ReqCommentDoList(String SessionId, Long Uid, String CommentsId, CommentsDo Operate,
      Long StartUid, Integer Num) {
    this(SessionId, Uid, CommentsId, Operate, StartUid, Num, ByteString.EMPTY);
  }

  public ReqCommentDoList(String SessionId, Long Uid, String CommentsId, CommentsDo Operate,
      Long StartUid, Integer Num, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Uid = Uid;
    this.CommentsId = CommentsId;
    this.Operate = Operate;
    this.StartUid = StartUid;
    this.Num = Num;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Uid = Uid;
    builder.CommentsId = CommentsId;
    builder.Operate = Operate;
    builder.StartUid = StartUid;
    builder.Num = Num;
    // Copies unknown fields too, so a message edited through the builder still re-encodes them.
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
    // The label S is used for both SessionId and StartUid, so the two are told apart only by
    // position: the first S is the session, the fifth part is StartUid.
    builder.append(", S=").append(StartUid);
    builder.append(", N=").append(Num);
    return builder.replace(0, 2, "ReqCommentDoList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqCommentDoList, Builder> {
    public String SessionId;

    public Long Uid;

    public String CommentsId;

    public CommentsDo Operate;

    public Long StartUid;

    public Integer Num;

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

    public Builder StartUid(Long StartUid) {
      this.StartUid = StartUid;
      return this;
    }

    public Builder Num(Integer Num) {
      this.Num = Num;
      return this;
    }

    @Override
    public ReqCommentDoList build() {
      if (SessionId == null || Uid == null || CommentsId == null || Operate == null || StartUid == null || Num == null) {
        // Labels follow their values; because StartUid also uses S, a missing StartUid is reported
        // as S, just like a missing SessionId.
        throw Internal.missingRequiredFields(SessionId, "S", Uid, "U", CommentsId, "C", Operate, "O", StartUid, "S", Num, "N");
      }
      return new ReqCommentDoList(SessionId, Uid, CommentsId, Operate, StartUid, Num, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqCommentDoList extends ProtoAdapter<ReqCommentDoList> {
    ProtoAdapter_ReqCommentDoList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqCommentDoList.class);
    }

    @Override
    public int encodedSize(ReqCommentDoList value) {
      // Sums tag and payload sizes plus the unknown bytes; Num 300 under tag 6 costs one tag byte
      // and two varint bytes, 3 in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.CommentsId)
          + CommentsDo.ADAPTER.encodedSizeWithTag(4, value.Operate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.StartUid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.Num)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqCommentDoList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.CommentsId);
      CommentsDo.ADAPTER.encodeWithTag(writer, 4, value.Operate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.StartUid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.Num);
      // Unknown fields are appended after tag 6 so the total matches encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqCommentDoList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.CommentsId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              // An operation number with no CommentsDo constant raises
              // EnumConstantNotFoundException instead of yielding a value.
              builder.Operate(CommentsDo.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is kept as an unknown varint under tag 4 and Operate stays null, so
              // build() below throws unless a recognized tag 4 arrives later in the stream.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag replaces the earlier value through the setter, so the last occurrence
          // wins.
          case 5: builder.StartUid(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.Num(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the unrecognized field raw by its wire type so encode() can emit it again.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage above; the token identifies which message scope is being closed.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqCommentDoList redact(ReqCommentDoList value) {
      Builder builder = value.newBuilder();
      // Known fields survive and only unknown fields are dropped, and build() re-checks that all
      // six are set.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
