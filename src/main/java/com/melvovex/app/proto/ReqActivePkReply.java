/*
 * Holds a reply to a PK, with a session id, user id, PK id, answer id and an integer action, and
 * converts it to and from protobuf bytes. Field numbers run from 1 to 4 and then 6, so a tag 5
 * arriving on the wire is treated like any other unrecognised tag and kept in the unknown fields.
 * The Builder gathers the five values, and build() rejects any null. The adapter's decode feeds
 * every tag it reads into a Builder before calling build(). newBuilder() copies an instance for
 * editing, and redact() uses that copy with the unknown fields removed.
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

public final class ReqActivePkReply extends Message<ReqActivePkReply, ReqActivePkReply.Builder> {
  public static final ProtoAdapter<ReqActivePkReply> ADAPTER = new ProtoAdapter_ReqActivePkReply();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_PKID = 0L;

  public static final Long DEFAULT_ANSWERID = 0L;

  /**
   * Action's default is the Integer 0; like the other DEFAULT_ values, build() does not apply it.
   */
  public static final Integer DEFAULT_ACTION = 0;

  public final String SessionId;

  /**
   * userid
   */
  public final Long UserId;

  /**
   * PkId
   */
  public final Long PkId;

  public final Long AnswerId;

  public final Integer Action;

  public ReqActivePkReply(String SessionId, Long UserId, Long PkId, Long AnswerId, Integer Action) {
    this(SessionId, UserId, PkId, AnswerId, Action, ByteString.EMPTY);
  }

  /**
   * Assigns without checks; pass ByteString.EMPTY, as the five-argument constructor does, when
   * there are no unknown fields.
   */
  public ReqActivePkReply(String SessionId, Long UserId, Long PkId, Long AnswerId, Integer Action,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.PkId = PkId;
    this.AnswerId = AnswerId;
    this.Action = Action;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.PkId = PkId;
    builder.AnswerId = AnswerId;
    builder.Action = Action;
    // Carries unrecognised tags, such as a tag 5, into the copy.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", P=").append(PkId);
    builder.append(", A=").append(AnswerId);
    builder.append(", A=").append(Action);
    // Drops the leading ", " and wraps the entries in the class name, giving, for example,
    // ReqActivePkReply{S=abc, U=7, P=9, A=11, A=1}.
    return builder.replace(0, 2, "ReqActivePkReply{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqActivePkReply, Builder> {
    public String SessionId;

    public Long UserId;

    public Long PkId;

    public Long AnswerId;

    public Integer Action;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * userid
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * PkId
     */
    public Builder PkId(Long PkId) {
      this.PkId = PkId;
      return this;
    }

    public Builder AnswerId(Long AnswerId) {
      this.AnswerId = AnswerId;
      return this;
    }

    public Builder Action(Integer Action) {
      this.Action = Action;
      return this;
    }

    @Override
    public ReqActivePkReply build() {
      if (SessionId == null
          || UserId == null
          || PkId == null
          || AnswerId == null
          || Action == null) {
        // Throws, naming the null fields by their labels; any message decoded without one of tags
        // 1, 2, 3, 4 or 6 is rejected here.
        throw Internal.missingRequiredFields(SessionId, "S", UserId, "U", PkId, "P", AnswerId, "A", Action, "A");
      }
      return new ReqActivePkReply(SessionId, UserId, PkId, AnswerId, Action, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqActivePkReply extends ProtoAdapter<ReqActivePkReply> {
    ProtoAdapter_ReqActivePkReply() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqActivePkReply.class);
    }

    @Override
    public int encodedSize(ReqActivePkReply value) {
      // Action uses INT32, so a negative value sign-extends to a 10-byte varint; for example,
      // Action 1 costs 1 tag byte + 1 value byte = 2.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.PkId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.AnswerId)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.Action)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqActivePkReply value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.PkId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.AnswerId);
      // Action goes out under tag 6, matching case 6 in decode(); the tag numbers must stay in
      // step across encodedSize, encode and decode.
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Action);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqActivePkReply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.PkId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.AnswerId(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.Action(ProtoAdapter.INT32.decode(reader)); break;
          // Tag 5, like any other tag not listed, lands here and is kept raw for re-encoding.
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
    public ReqActivePkReply redact(ReqActivePkReply value) {
      Builder builder = value.newBuilder();
      // Keeps every declared field and drops only the unknown fields, so a stray tag 5 disappears
      // from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
