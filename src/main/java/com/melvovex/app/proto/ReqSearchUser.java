/*
 * Carries a user search request of session id, user id, query text, page and per-page count, and
 * serializes it as protobuf through the Wire library. Its layout differs from the room search
 * request: SessionId is tag 1 and the first constructor argument, and User is tag 2. A Builder
 * collects the fields, and build() refuses any null. Decode fills a Builder from tags 1 to 5 and
 * finishes through that same build(). Unknown tags are kept and re-emitted by encode.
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

public final class ReqSearchUser extends Message<ReqSearchUser, ReqSearchUser.Builder> {
  public static final ProtoAdapter<ReqSearchUser> ADAPTER = new ProtoAdapter_ReqSearchUser();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final String DEFAULT_QUERY = "";

  public static final Integer DEFAULT_PAGE = 0;

  public static final Integer DEFAULT_COUNT = 0;

  /**
   * 用户id
   */
  public final Long User;

  /**
   * 会话id
   */
  public final String SessionId;

  /**
   * 查询内容
   */
  public final String Query;

  /**
   * 第几页
   */
  public final Integer Page;

  /**
   * 每页数量
   */
  public final Integer Count;

  /**
   * Takes SessionId before User, matching the tag order. It attaches no unknown fields and does no
   * null check.
   */
  public ReqSearchUser(String SessionId, Long User, String Query, Integer Page, Integer Count) {
    this(SessionId, User, Query, Page, Count, ByteString.EMPTY);
  }

  public ReqSearchUser(String SessionId, Long User, String Query, Integer Page, Integer Count,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.User = User;
    this.Query = Query;
    this.Page = Page;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    // Copies all fields and the unknown-field bytes, so an unmodified builder rebuilds an equal
    // message.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.User = User;
    builder.Query = Query;
    builder.Page = Page;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // SessionId s, User 9, Query bob, Page 0, Count 10 gives ReqSearchUser{S=s, U=9, Q=bob, P=0,
    // C=10}, since replace(0, 2, ...) overwrites the leading ", ".
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(User);
    builder.append(", Q=").append(Query);
    builder.append(", P=").append(Page);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqSearchUser{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSearchUser, Builder> {
    public String SessionId;

    public Long User;

    public String Query;

    public Integer Page;

    public Integer Count;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 会话id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    /**
     * 查询内容
     */
    public Builder Query(String Query) {
      this.Query = Query;
      return this;
    }

    /**
     * 第几页
     */
    public Builder Page(Integer Page) {
      this.Page = Page;
      return this;
    }

    /**
     * 每页数量
     */
    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqSearchUser build() {
      // All five are required, and the exception lists the missing ones by label.
      if (SessionId == null
          || User == null
          || Query == null
          || Page == null
          || Count == null) {
        throw Internal.missingRequiredFields(SessionId, "S", User, "U", Query, "Q", Page, "P", Count, "C");
      }
      return new ReqSearchUser(SessionId, User, Query, Page, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSearchUser extends ProtoAdapter<ReqSearchUser> {
    ProtoAdapter_ReqSearchUser() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSearchUser.class);
    }

    @Override
    public int encodedSize(ReqSearchUser value) {
      // Sums per-field sizes in the same order and with the same adapters as encode. SessionId
      // "ab" under tag 1 costs key, length and two data bytes, four in all. User 300 under tag 2
      // costs a key byte plus a two-byte varint, three in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Query)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Page)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSearchUser value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Query);
      // Page and Count use INT32, so a negative value is sign-extended to a ten-byte varint.
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Page);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Count);
      // Unknown fields captured during decode are appended raw after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSearchUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of the message. A repeated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Query(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Page(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by wire type and kept as unknown fields instead of
            // being skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails when any of tags 1 to 5 never arrived, since nothing supplies defaults.
      return builder.build();
    }

    @Override
    public ReqSearchUser redact(ReqSearchUser value) {
      // Only the unknown fields are removed, and the known values pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
