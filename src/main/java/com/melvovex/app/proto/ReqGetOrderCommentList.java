/*
 * Immutable Wire protobuf message holding a session string, two 64-bit ids and three ints, all six
 * required. Callers fill a Builder and call build(), which rejects any null field. newBuilder()
 * turns a finished message back into a Builder for edits. The private adapter behind ADAPTER
 * writes the fields under tags 1 to 6 and reads them back through a Builder. Tags it does not
 * recognise are kept as unknown fields, so they survive a decode-then-encode round trip.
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
 * 获取订单评论列表
 */
public final class ReqGetOrderCommentList extends Message<ReqGetOrderCommentList, ReqGetOrderCommentList.Builder> {
  /**
   * Single adapter instance handed to every message through super(ADAPTER, ...). It does the
   * encoding, decoding and redaction for this type.
   */
  public static final ProtoAdapter<ReqGetOrderCommentList> ADAPTER = new ProtoAdapter_ReqGetOrderCommentList();

  private static final long serialVersionUID = 0L;

  /**
   * These default constants are not consulted by build(), so a field left null still fails instead
   * of taking these values.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USER = 0L;

  public static final Long DEFAULT_WHO = 0L;

  public static final Integer DEFAULT_GAMEID = 0;

  public static final Integer DEFAULT_LIMIT = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public final String SessionId;

  public final Long User;

  public final Long Who;

  public final Integer GameID;

  public final Integer Limit;

  public final Integer Count;

  public ReqGetOrderCommentList(String SessionId, Long User, Long Who, Integer GameID,
      Integer Limit, Integer Count) {
    this(SessionId, User, Who, GameID, Limit, Count, ByteString.EMPTY);
  }

  public ReqGetOrderCommentList(String SessionId, Long User, Long Who, Integer GameID,
      Integer Limit, Integer Count, ByteString unknownFields) {
    // Unknown fields given here are written back by the adapter's encode, after the six known
    // fields.
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.User = User;
    this.Who = Who;
    this.GameID = GameID;
    this.Limit = Limit;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown bytes, so calling build() on an untouched copy gives a
    // message with the same content.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.User = User;
    builder.Who = Who;
    builder.GameID = GameID;
    builder.Limit = Limit;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each part starts with ", ", and replace(0, 2, ...) swaps the first such prefix for the class
    // name. For example, "s", 1, 2, 3, 10, 0 gives ReqGetOrderCommentList{S=s, U=1, W=2, G=3,
    // L=10, C=0}.
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(User);
    builder.append(", W=").append(Who);
    builder.append(", G=").append(GameID);
    builder.append(", L=").append(Limit);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqGetOrderCommentList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetOrderCommentList, Builder> {
    public String SessionId;

    public Long User;

    public Long Who;

    public Integer GameID;

    public Integer Limit;

    public Integer Count;

    /**
     * The flag is never read. decode uses this form, and the no-argument constructor delegates to
     * it, so both start with every field null.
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

    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder Who(Long Who) {
      this.Who = Who;
      return this;
    }

    public Builder GameID(Integer GameID) {
      this.GameID = GameID;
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
    public ReqGetOrderCommentList build() {
      // A field still null, whether never set or set to null, makes build throw the exception from
      // Internal.missingRequiredFields, which lists the short labels of the missing fields. Zero
      // values pass.
      if (SessionId == null
          || User == null
          || Who == null
          || GameID == null
          || Limit == null
          || Count == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            User, "U",
            Who, "W",
            GameID, "G",
            Limit, "L",
            Count, "C");
      }
      return new ReqGetOrderCommentList(SessionId, User, Who, GameID, Limit, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetOrderCommentList extends ProtoAdapter<ReqGetOrderCommentList> {
    ProtoAdapter_ReqGetOrderCommentList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetOrderCommentList.class);
    }

    @Override
    public int encodedSize(ReqGetOrderCommentList value) {
      // Must agree byte for byte with encode: the sum of each tagged field's size plus the raw
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.User)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Who)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.GameID)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Limit)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetOrderCommentList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      // User and Who go out as unsigned 64-bit varints, so a negative Long takes ten bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.User);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Who);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.GameID);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Limit);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetOrderCommentList decode(ProtoReader reader) throws IOException {
      // Fields are set as their tags arrive, in any order. A repeated tag overwrites the earlier
      // value.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Who(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.GameID(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Limit(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          // Any other tag is read with its wire type's raw adapter and stored on the builder, so a
          // later encode writes it back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Runs the same required-field check, so input lacking any of tags 1 to 6 fails to decode.
      return builder.build();
    }

    @Override
    public ReqGetOrderCommentList redact(ReqGetOrderCommentList value) {
      // Keeps every known field as it is and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
