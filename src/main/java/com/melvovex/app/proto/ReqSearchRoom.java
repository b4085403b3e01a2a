/*
 * Models a search request made of a 64-bit unsigned user number, a session string, a query string
 * and two 32-bit numbers. A nested Wire adapter writes them as protobuf tags 1 to 5 and reads them
 * back. Every value passes through the Builder, and build() throws unless all five are non-null,
 * both when a caller builds the message and when the adapter finishes decoding. Bytes from
 * unrecognised tags are kept on decode and appended after tag 5 on encode, so they survive a round
 * trip.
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

public final class ReqSearchRoom extends Message<ReqSearchRoom, ReqSearchRoom.Builder> {
  /**
   * Shared adapter, handed to the superclass by each constructor and used by callers for
   * serialisation.
   */
  public static final ProtoAdapter<ReqSearchRoom> ADAPTER = new ProtoAdapter_ReqSearchRoom();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final String DEFAULT_QUERY = "";

  /**
   * These defaults are never used by build(); a null Page or Count still makes it throw.
   */
  public static final Integer DEFAULT_PAGE = 0;

  public static final Integer DEFAULT_COUNT = 0;

  /**
   * 用户id
   */
  public final Long User;

  /**
   * 访问凭证
   */
  public final String SessionId;

  /**
   * 搜索的内容
   */
  public final String Query;

  /**
   * 页码
   */
  public final Integer Page;

  /**
   * 每页的数量
   */
  public final Integer Count;

  public ReqSearchRoom(Long User, String SessionId, String Query, Integer Page, Integer Count) {
    this(User, SessionId, Query, Page, Count, ByteString.EMPTY);
  }

  /**
   * The unknownFields argument keeps bytes from tags outside 1 to 5; the five-argument constructor
   * passes an empty set.
   */
  public ReqSearchRoom(Long User, String SessionId, String Query, Integer Page, Integer Count,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.Query = Query;
    this.Page = Page;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    // Copies all five fields and the unknown bytes into a new builder, so a caller can change,
    // say, Page and build the next request.
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.Query = Query;
    builder.Page = Page;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", Q=").append(Query);
    builder.append(", P=").append(Page);
    builder.append(", C=").append(Count);
    // Each entry begins with ", ", and the first two characters are replaced, e.g.
    // ReqSearchRoom{U=7, S=s1, Q=ab, P=1, C=10}.
    return builder.replace(0, 2, "ReqSearchRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSearchRoom, Builder> {
    public Long User;

    public String SessionId;

    public String Query;

    public Integer Page;

    public Integer Count;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户id
     */
    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    /**
     * 访问凭证
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 搜索的内容
     */
    public Builder Query(String Query) {
      this.Query = Query;
      return this;
    }

    /**
     * 页码
     */
    public Builder Page(Integer Page) {
      this.Page = Page;
      return this;
    }

    /**
     * 每页的数量
     */
    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqSearchRoom build() {
      // All five fields are required. The value/label pairs let the exception name each null one,
      // e.g. P and C together when neither was set.
      if (User == null
          || SessionId == null
          || Query == null
          || Page == null
          || Count == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S",
            Query, "Q",
            Page, "P",
            Count, "C");
      }
      return new ReqSearchRoom(User, SessionId, Query, Page, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSearchRoom extends ProtoAdapter<ReqSearchRoom> {
    ProtoAdapter_ReqSearchRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSearchRoom.class);
    }

    @Override
    public int encodedSize(ReqSearchRoom value) {
      // Must mirror encode. For User 7, SessionId s1, Query ab, Page 1 and Count 10: 2 + 4 + 4 + 2
      // + 2 = 14 bytes, plus any unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Query)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Page)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSearchRoom value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Query);
      // INT32 writes a negative Page or Count as a ten-byte varint, the way protobuf encodes
      // negative int32 values.
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Page);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSearchRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1. A repeated tag calls its setter again, so the last
      // occurrence is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Query(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Page(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any tag outside 1 to 5 is decoded by its wire type and stored, not discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Ends in build(), so input lacking any of the five tags raises the required-field
      // exception.
      return builder.build();
    }

    @Override
    public ReqSearchRoom redact(ReqSearchRoom value) {
      // Keeps all five fields and clears only the unknown-field bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
