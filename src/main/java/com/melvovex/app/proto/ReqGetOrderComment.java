/*
 * Holds a request naming a session, a user and an order, all three required, and converts it to
 * and from protobuf bytes via Wire. Builder collects the values, and build() rejects the message
 * if any of them is null. The nested adapter writes the session id as a length-prefixed string
 * under tag 1 and the two ids as unsigned varints under tags 2 and 3, then appends unknown fields.
 * Decoding runs the tags through a Builder and the same build() check, so input that lacks a field
 * fails.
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

public final class ReqGetOrderComment extends Message<ReqGetOrderComment, ReqGetOrderComment.Builder> {
  public static final ProtoAdapter<ReqGetOrderComment> ADAPTER = new ProtoAdapter_ReqGetOrderComment();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_ORDERID = 0L;

  public final String SessionId;

  /**
   * 用户id
   */
  public final Long UserId;

  /**
   * orderId
   */
  public final Long OrderId;

  public ReqGetOrderComment(String SessionId, Long UserId, Long OrderId) {
    this(SessionId, UserId, OrderId, ByteString.EMPTY);
  }

  public ReqGetOrderComment(String SessionId, Long UserId, Long OrderId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.OrderId = OrderId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.OrderId = OrderId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry begins with ", ", and replace(0, 2, ...) below swaps the first one for the class
    // name, e.g. "ReqGetOrderComment{S=abc, U=7, O=42}".
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", O=").append(OrderId);
    return builder.replace(0, 2, "ReqGetOrderComment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetOrderComment, Builder> {
    public String SessionId;

    public Long UserId;

    public Long OrderId;

    /**
     * There are no optional fields to pre-fill, so useDefaults has no effect and decoding starts
     * with all three fields null.
     */
    public Builder(boolean useDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * orderId
     */
    public Builder OrderId(Long OrderId) {
      this.OrderId = OrderId;
      return this;
    }

    @Override
    public ReqGetOrderComment build() {
      // Throws the library's missing-field exception, which names the absent labels, e.g. "O" when
      // OrderId was never set.
      if (SessionId == null
          || UserId == null
          || OrderId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            OrderId, "O");
      }
      return new ReqGetOrderComment(SessionId, UserId, OrderId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetOrderComment extends ProtoAdapter<ReqGetOrderComment> {
    ProtoAdapter_ReqGetOrderComment() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetOrderComment.class);
    }

    @Override
    public int encodedSize(ReqGetOrderComment value) {
      // With SessionId "abc", UserId 7 and OrderId 300 the size is 5 + 2 + 3 = 10 bytes plus
      // unknown fields. It must match what encode() writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.OrderId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetOrderComment value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.OrderId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetOrderComment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop runs until nextTag() returns -1 at the end of the message, and a repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.OrderId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are kept as unknown fields, so a later encode writes them back.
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
    public ReqGetOrderComment redact(ReqGetOrderComment value) {
      // Drops only the unknown fields; the session id and both ids are copied unchanged and
      // checked again by build().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
