/*
 * Requests a page of the two-way follow list named in the class comment, carrying a session id, a
 * phone number and optional page and count values. Builder.build requires SessionId and Phone, and
 * Page and Count are encoded only when non-null. Decoding creates the builder with Page and Count
 * already set to 0, so a decoded message never has them null even when fields 3 and 4 were absent.
 * A message built by hand leaves them null unless they are set.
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
 * 双向关注列表
 */
public final class ReqDoubleAttentionList extends Message<ReqDoubleAttentionList, ReqDoubleAttentionList.Builder> {
  public static final ProtoAdapter<ReqDoubleAttentionList> ADAPTER = new ProtoAdapter_ReqDoubleAttentionList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_PHONE = 0L;

  /**
   * Same zero that Builder(true) gives Page and Count before decoding.
   */
  public static final Integer DEFAULT_PAGE = 0;

  public static final Integer DEFAULT_COUNT = 0;

  /**
   * 会话Id
   */
  public final String SessionId;

  /**
   * Sent in field 2 as uint64.
   */
  public final Long Phone;

  /**
   * 页码
   */
  public final Integer Page;

  /**
   * Null means absent, and encode then skips field 4.
   */
  public final Integer Count;

  public ReqDoubleAttentionList(String SessionId, Long Phone, Integer Page, Integer Count) {
    this(SessionId, Phone, Page, Count, ByteString.EMPTY);
  }

  public ReqDoubleAttentionList(String SessionId, Long Phone, Integer Page, Integer Count,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Phone = Phone;
    this.Page = Page;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Phone = Phone;
    builder.Page = Page;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", P=").append(Phone);
    // Page and Count print only when non-null; Phone 5, Page 2 and Count 20 give
    // "ReqDoubleAttentionList{S=s, P=5, P=2, C=20}".
    if (Page != null) builder.append(", P=").append(Page);
    if (Count != null) builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqDoubleAttentionList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqDoubleAttentionList, Builder> {
    public String SessionId;

    public Long Phone;

    public Integer Page;

    public Integer Count;

    /**
     * Only the adapter's decode passes true; the no-argument constructor passes false and leaves
     * Page and Count null.
     */
    public Builder(boolean z) {
      // Decoding starts from the proto defaults for the optional fields
      if (z) {
        Page = 0;
        Count = 0;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 会话Id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Phone(Long Phone) {
      this.Phone = Phone;
      return this;
    }

    /**
     * 页码
     */
    public Builder Page(Integer Page) {
      this.Page = Page;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqDoubleAttentionList build() {
      // Page and Count may stay null; only SessionId and Phone are checked, with the labels S and
      // P.
      if (SessionId == null
          || Phone == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Phone, "P");
      }
      return new ReqDoubleAttentionList(SessionId, Phone, Page, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqDoubleAttentionList extends ProtoAdapter<ReqDoubleAttentionList> {
    ProtoAdapter_ReqDoubleAttentionList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqDoubleAttentionList.class);
    }

    @Override
    public int encodedSize(ReqDoubleAttentionList value) {
      // An optional field adds size only when present: a Page explicitly set to 0 still costs one
      // tag byte and one varint byte, 2 bytes in all, while a null Page costs none.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Phone)
          + (value.Page != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Page) : 0)
          + (value.Count != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqDoubleAttentionList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Phone);
      // These null checks mirror encodedSize, so the computed length matches the bytes written.
      if (value.Page != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Page);
      }
      if (value.Count != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Count);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqDoubleAttentionList decode(ProtoReader reader) throws IOException {
      // Seeds Page and Count with 0, so absent tags 3 and 4 come back as 0 instead of null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Phone(ProtoAdapter.UINT64.decode(reader)); break;
          // Tags 3 and 4 are int32 varints; a repeated tag overwrites the earlier value.
          case 3: builder.Page(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognized tags are kept as unknown fields so encode can write them back.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqDoubleAttentionList redact(ReqDoubleAttentionList value) {
      // Only the unknown fields are dropped; the phone number and session id are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
