/*
 * Defines a Wire protobuf message with four required fields: User as uint64 (tag 1), SessionId as
 * a string (tag 2), and T and Banner as int32 (tags 3 and 4). The static ADAPTER writes the fields
 * in tag order, followed by the unknown-field bytes kept from decoding. Decoding fills a Builder
 * tag by tag and ends in build(), so input missing any of the four tags fails. newBuilder and
 * redact round-trip an instance through a Builder.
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

public final class ReqNoticeIndex extends Message<ReqNoticeIndex, ReqNoticeIndex.Builder> {
  /**
   * Single codec instance passed to the superclass constructor; every ReqNoticeIndex encodes and
   * decodes through it.
   */
  public static final ProtoAdapter<ReqNoticeIndex> ADAPTER = new ProtoAdapter_ReqNoticeIndex();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * build never substitutes these defaults for a null field; a null T or Banner still fails build.
   */
  public static final Integer DEFAULT_T = 0;

  public static final Integer DEFAULT_BANNER = 0;

  public final Long User;

  public final String SessionId;

  public final Integer T;

  public final Integer Banner;

  public ReqNoticeIndex(Long User, String SessionId, Integer T, Integer Banner) {
    this(User, SessionId, T, Banner, ByteString.EMPTY);
  }

  public ReqNoticeIndex(Long User, String SessionId, Integer T, Integer Banner, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.T = T;
    this.Banner = Banner;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.T = T;
    builder.Banner = Banner;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", T=").append(T);
    builder.append(", B=").append(Banner);
    // Every field carries a leading ", " that replace(0, 2, ...) turns into the type name; User=5,
    // SessionId="ab", T=1, Banner=0 give ReqNoticeIndex{U=5, S=ab, T=1, B=0}.
    return builder.replace(0, 2, "ReqNoticeIndex{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqNoticeIndex, Builder> {
    public Long User;

    public String SessionId;

    public Integer T;

    public Integer Banner;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder T(Integer T) {
      this.T = T;
      return this;
    }

    public Builder Banner(Integer Banner) {
      this.Banner = Banner;
      return this;
    }

    @Override
    public ReqNoticeIndex build() {
      if (User == null
          || SessionId == null
          || T == null
          || Banner == null) {
        // Every field that is still null is passed with its short label, so the exception can name
        // all the missing ones at once rather than only the first.
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S",
            T, "T",
            Banner, "B");
      }
      return new ReqNoticeIndex(User, SessionId, T, Banner, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqNoticeIndex extends ProtoAdapter<ReqNoticeIndex> {
    ProtoAdapter_ReqNoticeIndex() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqNoticeIndex.class);
    }

    @Override
    public int encodedSize(ReqNoticeIndex value) {
      // Sum of each tagged field's size plus the raw unknown bytes; it has to match encode
      // exactly, since it becomes the length prefix when nested. A negative int32 such as T=-1 is
      // sign-extended to a 10-byte varint.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.T)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Banner)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqNoticeIndex value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.T);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Banner);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqNoticeIndex decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token marks this message's bounds; endMessage must get the same token after the loop,
      // or the reader stays inside the nested limit.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.T(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Banner(ProtoAdapter.INT32.decode(reader)); break;
          // Tags other than 1 to 4 are decoded with the raw adapter for their wire type and
          // stored, so they survive a decode and encode round trip.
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
    public ReqNoticeIndex redact(ReqNoticeIndex value) {
      // Known fields are copied unchanged; only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
