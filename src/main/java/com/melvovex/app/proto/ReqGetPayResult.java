/*
 * Holds a request made of a session credential, a user id and an order id, and converts it to and
 * from protobuf bytes with Wire. The nested Builder collects values, and build() throws unless all
 * three are set. The nested adapter writes tags 1 to 3 in order. Its decode fills a Builder, so
 * parsed input meets the same required-field check.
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

public final class ReqGetPayResult extends Message<ReqGetPayResult, ReqGetPayResult.Builder> {
  public static final ProtoAdapter<ReqGetPayResult> ADAPTER = new ProtoAdapter_ReqGetPayResult();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_ORDERID = "";

  /**
   * 用户的登入凭证, 每次请求都必填
   */
  public final String SessionId;

  /**
   * 用户Id，填写具体的用户Id
   */
  public final Long Userid;

  public final String OrderID;

  public ReqGetPayResult(String SessionId, Long Userid, String OrderID) {
    this(SessionId, Userid, OrderID, ByteString.EMPTY);
  }

  /**
   * Stores the values as given; the null check lives only in Builder.build(), and the shorter
   * constructor passes an empty ByteString for unknown fields.
   */
  public ReqGetPayResult(String SessionId, Long Userid, String OrderID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
    this.OrderID = OrderID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Userid = Userid;
    builder.OrderID = OrderID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Userid);
    builder.append(", O=").append(OrderID);
    // Every part begins with a two-character separator, so the first two characters are swapped
    // for the class name and brace: SessionId "a", Userid 7 and OrderID "x" give
    // ReqGetPayResult{S=a, U=7, O=x}.
    return builder.replace(0, 2, "ReqGetPayResult{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetPayResult, Builder> {
    public String SessionId;

    public Long Userid;

    public String OrderID;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户的登入凭证, 每次请求都必填
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户Id，填写具体的用户Id
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    public Builder OrderID(String OrderID) {
      this.OrderID = OrderID;
      return this;
    }

    @Override
    public ReqGetPayResult build() {
      if (SessionId == null
          || Userid == null
          || OrderID == null) {
        // Throws, naming each null field by its short label S, U or O.
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U",
            OrderID, "O");
      }
      return new ReqGetPayResult(SessionId, Userid, OrderID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetPayResult extends ProtoAdapter<ReqGetPayResult> {
    ProtoAdapter_ReqGetPayResult() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetPayResult.class);
    }

    @Override
    public int encodedSize(ReqGetPayResult value) {
      // Must use the same tags and adapters as encode, or the size will not match the bytes
      // written; SessionId "abc" costs 5 bytes: tag byte 0x0A, one length byte and three
      // characters.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.OrderID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetPayResult value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.OrderID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetPayResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a tag repeated in the input
      // calls its setter again, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.OrderID(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any tag other than 1 to 3 is read by its wire encoding and kept on the builder, so
            // encode writes it back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGetPayResult redact(ReqGetPayResult value) {
      // No field is marked for redaction, so the copy differs from the input only by losing its
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
