/*
 * Holds an immutable request with a session id, two user ids, a page number, a page size and an
 * optional sort type, and converts it to and from protobuf bytes. Values are gathered in the
 * mutable Builder, whose build() rejects any missing field except SortType. newBuilder() copies a
 * message back into a Builder so it can be edited. The nested adapter writes the fields under tags
 * 1 to 6, followed by any preserved unknown bytes. Its decoder fills a Builder tag by tag and then
 * calls build().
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

public final class ReqLikeMeList extends Message<ReqLikeMeList, ReqLikeMeList.Builder> {
  /**
   * One adapter instance is handed to every message through the superclass constructor, so size,
   * encode, decode and redact calls all go through it.
   */
  public static final ProtoAdapter<ReqLikeMeList> ADAPTER = new ProtoAdapter_ReqLikeMeList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USER = 0L;

  public static final Long DEFAULT_WHO = 0L;

  public static final Integer DEFAULT_PAGE = 0;

  public static final Integer DEFAULT_COUNT = 0;

  /**
   * Of these defaults, Builder(true) applies only this one. A decoded message that lacks tag 6
   * therefore gets SortType 0, not null.
   */
  public static final Integer DEFAULT_SORTTYPE = 0;

  /**
   * 会话id
   */
  public final String SessionId;

  /**
   * 用户id
   */
  public final Long User;

  /**
   * 用户id
   */
  public final Long Who;

  /**
   * 页编号
   */
  public final Integer Page;

  /**
   * 一页大小
   */
  public final Integer Count;

  /**
   * Optional field: it may be null on messages made through new Builder() or the constructors, and
   * both toString and the adapter then leave it out.
   */
  public final Integer SortType;

  public ReqLikeMeList(String SessionId, Long User, Long Who, Integer Page, Integer Count,
      Integer SortType) {
    // Starts with no unknown fields, so encoding writes only the declared fields.
    this(SessionId, User, Who, Page, Count, SortType, ByteString.EMPTY);
  }

  public ReqLikeMeList(String SessionId, Long User, Long Who, Integer Page, Integer Count,
      Integer SortType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.User = User;
    this.Who = Who;
    this.Page = Page;
    this.Count = Count;
    this.SortType = SortType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.User = User;
    builder.Who = Who;
    builder.Page = Page;
    builder.Count = Count;
    builder.SortType = SortType;
    // Unknown fields are carried over so that a message rebuilt from this builder writes them
    // again when encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each entry is prefixed with ", ", and the first two characters are later replaced by the
    // class name. For example ", S=a, U=1" becomes "ReqLikeMeList{S=a, U=1" before the closing
    // brace is added.
    builder.append(", S=");
    builder.append(SessionId);
    builder.append(", U=");
    builder.append(User);
    builder.append(", W=");
    builder.append(Who);
    builder.append(", P=");
    builder.append(Page);
    builder.append(", C=");
    builder.append(Count);
    // SortType is appended only when set; the other fields are non-null on any message that passed
    // build().
    if (SortType != null) {
      builder.append(", S=");
      builder.append(SortType);
    }
    return builder.replace(0, 2, "ReqLikeMeList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqLikeMeList, Builder> {
    public String SessionId;

    public Long User;

    public Long Who;

    public Integer Page;

    public Integer Count;

    public Integer SortType;

    public Builder() {
      this(false);
    }

    /**
     * Passing true pre-fills SortType with 0, and the decoder relies on this; new Builder() leaves
     * every field null.
     */
    public Builder(boolean defaults) {
      if (defaults) {
        this.SortType = DEFAULT_SORTTYPE;
      }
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
     * 用户id
     */
    public Builder Who(Long Who) {
      this.Who = Who;
      return this;
    }

    /**
     * 页编号
     */
    public Builder Page(Integer Page) {
      this.Page = Page;
      return this;
    }

    /**
     * 一页大小
     */
    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    public Builder SortType(Integer SortType) {
      this.SortType = SortType;
      return this;
    }

    @Override
    public ReqLikeMeList build() {
      // SortType is the only field allowed to stay null. Any other missing field makes build()
      // throw an exception that names the missing fields by the short labels passed alongside
      // them.
      if (SessionId == null
          || User == null
          || Who == null
          || Page == null
          || Count == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            User, "U",
            Who, "W",
            Page, "P",
            Count, "C");
      }
      // buildUnknownFields() turns the unknown fields collected so far into the bytes stored on
      // the message.
      return new ReqLikeMeList(SessionId, User, Who, Page, Count, SortType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqLikeMeList extends ProtoAdapter<ReqLikeMeList> {
    ProtoAdapter_ReqLikeMeList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqLikeMeList.class);
    }

    @Override
    public int encodedSize(ReqLikeMeList value) {
      // Sums each field's tag-plus-value size and the raw unknown bytes. For example, User = 300
      // costs one tag byte plus a two-byte varint, 3 bytes in all. A negative Page such as -1
      // costs 1 + 10 = 11 bytes, because INT32 sign-extends to a 10-byte varint.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.User)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Who)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Page)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Count)
          + (value.SortType != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.SortType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqLikeMeList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.User);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Who);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Page);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Count);
      // Tag 6 is written only when SortType is set, which matches the size counted above.
      if (value.SortType != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.SortType);
      }
      // Unknown fields go out after the known ones, as raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqLikeMeList decode(ProtoReader reader) throws IOException {
      // Starting from defaults means a stream with no tag 6 decodes with SortType 0.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 once the message's bytes are used up. If a tag appears twice, the
      // last value read wins, since each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Who(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Page(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.SortType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read by their wire encoding and kept as unknown fields instead
            // of being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage with the same token. The build() that follows
      // throws if a required tag never appeared.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqLikeMeList redact(ReqLikeMeList value) {
      // Only unknown fields are dropped; every declared field keeps its value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
