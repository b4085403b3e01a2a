/*
 * Holds a request made of a user id, a gift id and a session id, and turns it into protobuf bytes
 * and back through the Wire runtime. Callers fill a Builder, whose build() throws if any of the
 * three fields is null. The nested adapter writes tags 1 to 3 in order and then any unknown fields
 * kept from a decode. Decoding fills a Builder tag by tag and ends in that same build(), so a
 * payload that lacks a field fails rather than giving a partial message.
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
 * 许愿礼物设置
 */
public final class ReqWishGiftSet extends Message<ReqWishGiftSet, ReqWishGiftSet.Builder> {
  public static final ProtoAdapter<ReqWishGiftSet> ADAPTER = new ProtoAdapter_ReqWishGiftSet();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_GIFTID = 0;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * userid
   */
  public final Long Userid;

  /**
   * 礼物id
   */
  public final Integer Giftid;

  /**
   * sessionid
   */
  public final String SessionId;

  public ReqWishGiftSet(Long Userid, Integer Giftid, String SessionId) {
    this(Userid, Giftid, SessionId, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not know, and the shorter constructor
   * passes ByteString.EMPTY. Nothing is checked here, so only build() makes sure that all three
   * fields are set.
   */
  public ReqWishGiftSet(Long Userid, Integer Giftid, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Userid = Userid;
    this.Giftid = Giftid;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Userid = Userid;
    builder.Giftid = Giftid;
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(Userid);
    builder.append(", G=").append(Giftid);
    builder.append(", S=").append(SessionId);
    // Each field is appended after a ", " separator, and the replace turns the first separator
    // into the class prefix. For example, Userid 5, Giftid 7 and SessionId "abc" give
    // ReqWishGiftSet{U=5, G=7, S=abc}.
    return builder.replace(0, 2, "ReqWishGiftSet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqWishGiftSet, Builder> {
    public Long Userid;

    public Integer Giftid;

    public String SessionId;

    // The flag is unused for this message.
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * userid
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    /**
     * 礼物id
     */
    public Builder Giftid(Integer Giftid) {
      this.Giftid = Giftid;
      return this;
    }

    /**
     * sessionid
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqWishGiftSet build() {
      // All three fields are required, and every field is passed to the exception together with
      // the short label that toString() uses.
      if (Userid == null
          || Giftid == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(Userid, "U",
            Giftid, "G",
            SessionId, "S");
      }
      return new ReqWishGiftSet(Userid, Giftid, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqWishGiftSet extends ProtoAdapter<ReqWishGiftSet> {
    ProtoAdapter_ReqWishGiftSet() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqWishGiftSet.class);
    }

    @Override
    public int encodedSize(ReqWishGiftSet value) {
      // This must count exactly the bytes that encode() writes, so change both together. Giftid is
      // an int32, so a negative value takes a ten-byte varint.
      return UINT64.encodedSizeWithTag(1, value.Userid)
          + INT32.encodedSizeWithTag(2, value.Giftid)
          + STRING.encodedSizeWithTag(3, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqWishGiftSet value) throws IOException {
      UINT64.encodeWithTag(writer, 1, value.Userid);
      INT32.encodeWithTag(writer, 2, value.Giftid);
      STRING.encodeWithTag(writer, 3, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqWishGiftSet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() gives -1 at the end of this message. If a tag appears twice, the later value
      // wins, because each setter only assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Userid(UINT64.decode(reader)); break;
          case 2: builder.Giftid(INT32.decode(reader)); break;
          case 3: builder.SessionId(STRING.decode(reader)); break;
          default: {
            // An unknown tag is read by its wire type and kept, so it comes back out when the
            // message is encoded again.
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
    public ReqWishGiftSet redact(ReqWishGiftSet value) {
      // Only the unknown fields are dropped, and the three named fields are copied unchanged.
      // build() cannot throw here because they were already non-null.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
