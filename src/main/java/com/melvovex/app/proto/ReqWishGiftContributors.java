/*
 * Holds a paged request made of a user id, a page number, a page size and a session string, and
 * converts it to and from protobuf bytes. Builder collects the four values, and build throws
 * unless every one is non-null. The adapter encodes the user id as an unsigned varint (tag 1),
 * page and limit as signed 64-bit varints (tags 2 and 3), and the session as a length-prefixed
 * string (tag 4). Decoding reads tags into a Builder until the message ends, keeps unrecognized
 * tags, and finishes with build, so input missing any of the four tags is rejected.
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

public final class ReqWishGiftContributors extends Message<ReqWishGiftContributors, ReqWishGiftContributors.Builder> {
  public static final ProtoAdapter<ReqWishGiftContributors> ADAPTER = new ProtoAdapter_ReqWishGiftContributors();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_PAGE = 0L;

  public static final Long DEFAULT_LIMIT = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Long Userid;

  public final Long Page;

  public final Long Limit;

  public final String SessionId;

  public ReqWishGiftContributors(Long Userid, Long Page, Long Limit, String SessionId) {
    this(Userid, Page, Limit, SessionId, ByteString.EMPTY);
  }

  public ReqWishGiftContributors(Long Userid, Long Page, Long Limit, String SessionId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Userid = Userid;
    this.Page = Page;
    this.Limit = Limit;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Userid = Userid;
    builder.Page = Page;
    builder.Limit = Limit;
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With Userid 9, Page 2, Limit 20 and SessionId "s", the result is
    // ReqWishGiftContributors{U=9, P=2, L=20, S=s}.
    builder.append(", U=").append(Userid);
    builder.append(", P=").append(Page);
    builder.append(", L=").append(Limit);
    builder.append(", S=").append(SessionId);
    return builder.replace(0, 2, "ReqWishGiftContributors{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqWishGiftContributors, Builder> {
    public Long Userid;

    public Long Page;

    public Long Limit;

    public String SessionId;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    public Builder Page(Long Page) {
      this.Page = Page;
      return this;
    }

    public Builder Limit(Long Limit) {
      this.Limit = Limit;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqWishGiftContributors build() {
      // Only null is rejected. Page and Limit may be zero or negative, because build checks for
      // presence and not for range.
      if (Userid == null
          || Page == null
          || Limit == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(Userid, "U", Page, "P", Limit, "L", SessionId, "S");
      }
      return new ReqWishGiftContributors(Userid, Page, Limit, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqWishGiftContributors extends ProtoAdapter<ReqWishGiftContributors> {
    ProtoAdapter_ReqWishGiftContributors() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqWishGiftContributors.class);
    }

    @Override
    public int encodedSize(ReqWishGiftContributors value) {
      // The sum mirrors encode term for term. Page 2 costs 2 bytes (10 02) and Limit 20 costs 2
      // bytes (18 14). A negative Page or Limit costs 11 bytes, because INT64 writes negatives as
      // 10-byte varints.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Userid)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Page)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.Limit)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqWishGiftContributors value) throws IOException {
      // Userid and Page/Limit use different adapters (UINT64 and INT64). Both write a plain
      // varint, so a non-negative value produces the same bytes under either one.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Userid);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Page);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.Limit);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqWishGiftContributors decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A tag that repeats overwrites
      // what its setter stored before.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Page(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.Limit(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // Tags outside 1 to 4 are read with the raw adapter for their wire type and kept for
          // re-encoding.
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
    public ReqWishGiftContributors redact(ReqWishGiftContributors value) {
      // The rebuilt copy keeps all four known values, and only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
