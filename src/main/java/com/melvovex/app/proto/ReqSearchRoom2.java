/*
 * Defines a room search request holding a user id, session id, query text, page number and
 * per-page count, and converts it to and from protobuf bytes with the Wire library. Callers fill a
 * Builder, and its build() refuses the message unless all five fields are set. The nested adapter
 * writes the fields under tags 1 to 5. Its decode reads them back into a Builder and finishes
 * through the same build(), so a payload lacking any tag fails. Tags it does not recognise are
 * kept as unknown fields and written back out on encode.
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

public final class ReqSearchRoom2 extends Message<ReqSearchRoom2, ReqSearchRoom2.Builder> {
  /**
   * Shared codec instance. Every constructor hands it to Message, so encoding and decoding any
   * instance goes through the nested adapter.
   */
  public static final ProtoAdapter<ReqSearchRoom2> ADAPTER = new ProtoAdapter_ReqSearchRoom2();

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
   * Attaches no unknown fields and, unlike Builder.build(), does no null check.
   */
  public ReqSearchRoom2(Long User, String SessionId, String Query, Integer Page, Integer Count) {
    this(User, SessionId, Query, Page, Count, ByteString.EMPTY);
  }

  public ReqSearchRoom2(Long User, String SessionId, String Query, Integer Page, Integer Count,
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
    // Copies every field plus the unknown-field bytes, so build() on the unchanged builder yields
    // an equal message.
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
    // Each field is appended with a leading ", ", and the replace below swaps the first two
    // characters for the prefix, so User 7, SessionId s, Query q, Page 1, Count 20 prints
    // ReqSearchRoom2{U=7, S=s, Q=q, P=1, C=20}.
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", Q=").append(Query);
    builder.append(", P=").append(Page);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqSearchRoom2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSearchRoom2, Builder> {
    public Long User;

    public String SessionId;

    public String Query;

    public Integer Page;

    public Integer Count;

    public Builder(boolean z) {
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
     * 会话id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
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
    public ReqSearchRoom2 build() {
      // Any null field throws, and the exception names the missing ones by the short labels U, S,
      // Q, P and C.
      if (User == null
          || SessionId == null
          || Query == null
          || Page == null
          || Count == null) {
        throw Internal.missingRequiredFields(User, "U", SessionId, "S", Query, "Q", Page, "P", Count, "C");
      }
      return new ReqSearchRoom2(User, SessionId, Query, Page, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSearchRoom2 extends ProtoAdapter<ReqSearchRoom2> {
    ProtoAdapter_ReqSearchRoom2() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSearchRoom2.class);
    }

    @Override
    public int encodedSize(ReqSearchRoom2 value) {
      // Must add up exactly what encode writes, tag for tag and with the same adapters, or a
      // length prefix computed from it will not match the bytes. Page 2 under tag 4 costs one key
      // byte (4<<3 = 32) plus one value byte. Query "abc" under tag 3 costs a key byte, a length
      // byte and three data bytes, five in all.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Query)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Page)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSearchRoom2 value) throws IOException {
      // User goes out as an unsigned varint, so a negative Long takes ten bytes. The tag numbers
      // here must match the cases in decode.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Query);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Page);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSearchRoom2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message. A tag that appears twice keeps
      // its last value because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Query(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Page(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Other tags are read with the raw adapter for their wire type and stored, so encode
            // can write them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of the five tags was absent, because decode fills in no defaults.
      return builder.build();
    }

    @Override
    public ReqSearchRoom2 redact(ReqSearchRoom2 value) {
      // Keeps the five fields unchanged and drops only the unknown fields. The build() call
      // repeats the required-field check.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
