/*
 * Carries a request of five required fields and converts it to and from protobuf bytes through a
 * Wire adapter: a session string under tag 1, two uint64 values under tags 2 and 3, and two int32
 * values under tags 4 and 5. Builder.build() rejects the message if any field is unset. decode
 * fills that same Builder, so bytes missing any of the five tags fail to decode. newBuilder copies
 * every field and the unknown fields back, so a message can be changed and rebuilt.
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

public final class ReqIntimacyDolist extends Message<ReqIntimacyDolist, ReqIntimacyDolist.Builder> {
  public static final ProtoAdapter<ReqIntimacyDolist> ADAPTER = new ProtoAdapter_ReqIntimacyDolist();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by build(), which throws while any field is still null.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_ATACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public static final Integer DEFAULT_LIMIT = 0;

  public static final Integer DEFAULT_COUNT = 0;

  /**
   * 用户sessionid
   */
  public final String SessionId;

  /**
   * This field is sent as uint64, so a negative Long goes out as its unsigned bit pattern in a
   * 10-byte varint; the same holds for bear.
   */
  public final Long atack;

  public final Long bear;

  public final Integer Limit;

  public final Integer Count;

  /**
   * Neither constructor checks for null; only Builder.build() does.
   */
  public ReqIntimacyDolist(String SessionId, Long atack, Long bear, Integer Limit, Integer Count) {
    this(SessionId, atack, bear, Limit, Count, ByteString.EMPTY);
  }

  public ReqIntimacyDolist(String SessionId, Long atack, Long bear, Integer Limit, Integer Count,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.atack = atack;
    this.bear = bear;
    this.Limit = Limit;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.atack = atack;
    builder.bear = bear;
    builder.Limit = Limit;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", a=").append(atack);
    builder.append(", b=").append(bear);
    builder.append(", L=").append(Limit);
    builder.append(", C=").append(Count);
    // The leading ", " of the first field is replaced by the class prefix, so the values x, 1, 2,
    // 3, 4 print as ReqIntimacyDolist{S=x, a=1, b=2, L=3, C=4}.
    return builder.replace(0, 2, "ReqIntimacyDolist{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqIntimacyDolist, Builder> {
    public String SessionId;

    public Long atack;

    public Long bear;

    public Integer Limit;

    public Integer Count;

    public Builder(boolean flag) {
    }

    public Builder() {
    }

    /**
     * 用户sessionid
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder atack(Long atack) {
      this.atack = atack;
      return this;
    }

    public Builder bear(Long bear) {
      this.bear = bear;
      return this;
    }

    public Builder Limit(Integer Limit) {
      this.Limit = Limit;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqIntimacyDolist build() {
      if (SessionId == null
          || atack == null
          || bear == null
          || Limit == null
          || Count == null) {
        // Each value is passed with its label, so the error can name whichever fields are unset.
        throw Internal.missingRequiredFields(SessionId, "S", atack, "a", bear, "b", Limit, "L", Count, "C");
      }
      return new ReqIntimacyDolist(SessionId, atack, bear, Limit, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqIntimacyDolist extends ProtoAdapter<ReqIntimacyDolist> {
    ProtoAdapter_ReqIntimacyDolist() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqIntimacyDolist.class);
    }

    @Override
    public int encodedSize(ReqIntimacyDolist value) {
      // The size adds up tag by tag. A session id "abc" costs 1 key byte, 1 length byte and 3 data
      // bytes, 5 in all. Limit 10 costs 2 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.atack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.bear)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Limit)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqIntimacyDolist value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.atack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.bear);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Limit);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Count);
      // Unknown fields follow tag 5, so tags kept by decode are written back.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqIntimacyDolist decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag seen twice is overwritten through its setter, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.atack(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.bear(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Limit(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Undeclared tags are read raw by their wire type and kept as unknown fields.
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
    public ReqIntimacyDolist redact(ReqIntimacyDolist value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // Unknown fields are dropped, while SessionId and the other four values are kept.
      return builder.build();
    }
  }
}
