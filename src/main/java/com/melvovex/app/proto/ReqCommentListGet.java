/*
 * Carries six required values for a list query as an immutable Wire protobuf message on tags 1 to
 * 6: a session string, two numeric ids Uid and Who, a starting comment id string, a list type and
 * a count Num. A Builder collects the values, and build throws while any of them is null. Decoding
 * fills the same Builder from empty, so input lacking any of the six tags also fails. ADAPTER
 * encodes the fields in tag order, followed by any unknown fields kept from decoding, and
 * newBuilder and redact copy a message back into a Builder.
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

public final class ReqCommentListGet extends Message<ReqCommentListGet, ReqCommentListGet.Builder> {
  public static final ProtoAdapter<ReqCommentListGet> ADAPTER = new ProtoAdapter_ReqCommentListGet();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_UID = 0L;

  public static final Long DEFAULT_WHO = 0L;

  public static final String DEFAULT_STARTCOMMENTSID = "";

  public static final Integer DEFAULT_LISTTYPE = 0;

  public static final Integer DEFAULT_NUM = 0;

  /**
   * 登陆
   */
  public final String SessionId;

  public final Long Uid;

  public final Long Who;

  /**
   * 开始点
   */
  public final String StartCommentsId;

  /**
   * 列表种类
   */
  public final Integer ListType;

  public final Integer Num;

  public ReqCommentListGet(String SessionId, Long Uid, Long Who, String StartCommentsId,
      Integer ListType, Integer Num) {
    // Convenience form that starts with no unknown fields.
    this(SessionId, Uid, Who, StartCommentsId, ListType, Num, ByteString.EMPTY);
  }

  public ReqCommentListGet(String SessionId, Long Uid, Long Who, String StartCommentsId,
      Integer ListType, Integer Num, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Uid = Uid;
    this.Who = Who;
    this.StartCommentsId = StartCommentsId;
    this.ListType = ListType;
    this.Num = Num;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Uid = Uid;
    builder.Who = Who;
    builder.StartCommentsId = StartCommentsId;
    builder.ListType = ListType;
    builder.Num = Num;
    // Unknown fields are copied so a rebuilt message still writes the tags this class does not
    // read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Uid);
    builder.append(", W=").append(Who);
    builder.append(", S=").append(StartCommentsId);
    builder.append(", L=").append(ListType);
    builder.append(", N=").append(Num);
    // The leading ", " is dropped before the prefix is added; for values s, 1, 2, c9, 0 and 20 the
    // result is ReqCommentListGet{S=s, U=1, W=2, S=c9, L=0, N=20}, where SessionId and
    // StartCommentsId share the label S.
    return builder.replace(0, 2, "ReqCommentListGet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqCommentListGet, Builder> {
    public String SessionId;

    public Long Uid;

    public Long Who;

    public String StartCommentsId;

    public Integer ListType;

    public Integer Num;

    /**
     * The flag changes nothing here, so every field starts null and build rejects a decoded
     * message that is missing any tag.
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

    public Builder Who(Long Who) {
      this.Who = Who;
      return this;
    }

    /**
     * 开始点
     */
    public Builder StartCommentsId(String StartCommentsId) {
      this.StartCommentsId = StartCommentsId;
      return this;
    }

    /**
     * 列表种类
     */
    public Builder ListType(Integer ListType) {
      this.ListType = ListType;
      return this;
    }

    public Builder Num(Integer Num) {
      this.Num = Num;
      return this;
    }

    @Override
    public ReqCommentListGet build() {
      if (SessionId == null
          || Uid == null
          || Who == null
          || StartCommentsId == null
          || ListType == null
          || Num == null) {
        // The labels mirror toString, so a listed S may refer to SessionId, StartCommentsId or
        // both.
        throw Internal.missingRequiredFields(SessionId, "S",
            Uid, "U",
            Who, "W",
            StartCommentsId, "S",
            ListType, "L",
            Num, "N");
      }
      return new ReqCommentListGet(SessionId, Uid, Who, StartCommentsId, ListType, Num, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqCommentListGet extends ProtoAdapter<ReqCommentListGet> {
    ProtoAdapter_ReqCommentListGet() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqCommentListGet.class);
    }

    @Override
    public int encodedSize(ReqCommentListGet value) {
      // Every field is sized without a null check because build ensures all six are set; this
      // total must match the bytes encode writes, field for field.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Uid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Who)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.StartCommentsId)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.ListType)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.Num)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqCommentListGet value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Uid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Who);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.StartCommentsId);
      // ListType and Num use INT32, so a negative value is written as a ten-byte varint, while Uid
      // and Who use UINT64.
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ListType);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Num);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqCommentListGet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of the message; when a tag repeats, the later value replaces
      // the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Who(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.StartCommentsId(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.ListType(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.Num(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked wire type consumes the value's bytes, which keeps the
            // loop aligned before the field is saved as unknown.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqCommentListGet redact(ReqCommentListGet value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; the six known values are copied, and build checks
      // them again.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
