/*
 * Immutable Wire protobuf message with two required fields: a session string under tag 1 and a
 * 64-bit user id under tag 2. Values go in through a Builder whose build() rejects nulls, and
 * newBuilder() reverses that for edits. The private adapter behind ADAPTER encodes and decodes the
 * two tags and carries any other tags along as unknown fields.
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
 * 获取充值物品列表
 */
public final class ReqGetPayGoodsList extends Message<ReqGetPayGoodsList, ReqGetPayGoodsList.Builder> {
  public static final ProtoAdapter<ReqGetPayGoodsList> ADAPTER = new ProtoAdapter_ReqGetPayGoodsList();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not apply these defaults; a null field still fails.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  /**
   * 用户ID
   */
  public final Long Userid;

  public ReqGetPayGoodsList(String SessionId, Long Userid) {
    this(SessionId, Userid, ByteString.EMPTY);
  }

  public ReqGetPayGoodsList(String SessionId, Long Userid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown bytes back into a fresh Builder.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Userid = Userid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced by the class name. For example, "s" and 9 give
    // ReqGetPayGoodsList{S=s, U=9}.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Userid);
    return builder.replace(0, 2, "ReqGetPayGoodsList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetPayGoodsList, Builder> {
    public String SessionId;

    public Long Userid;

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
     * 用户ID
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    @Override
    public ReqGetPayGoodsList build() {
      // Either field being null throws the exception from Internal.missingRequiredFields with
      // labels S and U. An empty string or zero passes.
      if (SessionId == null
          || Userid == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U");
      }
      return new ReqGetPayGoodsList(SessionId, Userid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetPayGoodsList extends ProtoAdapter<ReqGetPayGoodsList> {
    ProtoAdapter_ReqGetPayGoodsList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetPayGoodsList.class);
    }

    @Override
    public int encodedSize(ReqGetPayGoodsList value) {
      // Must equal the bytes encode writes: both tagged fields plus the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetPayGoodsList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetPayGoodsList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value. Tag order does not matter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          // Other tags are kept as unknown fields and re-emitted by encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A payload without both tags fails here through the required check.
      return builder.build();
    }

    @Override
    public ReqGetPayGoodsList redact(ReqGetPayGoodsList value) {
      // Keeps both fields and removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
