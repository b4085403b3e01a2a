/*
 * Wire protobuf message holding an optional ReplyBase at tag 1, an optional CommentInfo at tag 2
 * and an optional unsigned 64-bit TotalCount at tag 3. Instances are immutable: newBuilder()
 * copies the fields into a Builder, and build() makes a new message. The static ADAPTER sizes,
 * writes and reads the wire form and keeps unrecognised tags as unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetCommentInfo extends Message<RetGetCommentInfo, RetGetCommentInfo.Builder> {
  public static final ProtoAdapter<RetGetCommentInfo> ADAPTER = new ProtoAdapter_RetGetCommentInfo();

  /**
   * The same value that Builder(true) gives TotalCount during decode.
   */
  public static final Long DEFAULT_TOTALCOUNT = 0L;

  private static final long serialVersionUID = 0L;

  public final ReplyBase Base;

  public final CommentInfo Comm;

  /**
   * Null only for messages built without setting it; decoded messages always carry a value, 0 when
   * tag 3 was absent.
   */
  public final Long TotalCount;

  public RetGetCommentInfo(ReplyBase Base, CommentInfo Comm, Long TotalCount) {
    this(Base, Comm, TotalCount, ByteString.EMPTY);
  }

  public RetGetCommentInfo(ReplyBase Base, CommentInfo Comm, Long TotalCount,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    this.Comm = Comm;
    this.TotalCount = TotalCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.Comm = Comm;
    builder.TotalCount = TotalCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    if (Comm != null) builder.append(", C=").append(Comm);
    if (TotalCount != null) builder.append(", T=").append(TotalCount);
    return builder.replace(0, 2, "RetGetCommentInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetCommentInfo, Builder> {
    public ReplyBase Base;

    public CommentInfo Comm;

    public Long TotalCount;

    /**
     * When {@code withDefaults} is set, TotalCount starts at its default value.
     */
    public Builder(boolean withDefaults) {
      // Decode passes true, so a decoded message reports TotalCount 0 when tag 3 is absent.
      // Re-encoding it then writes tag 3 explicitly, costing 2 bytes (key 24 plus value 0),
      // whereas a message from Builder() with no TotalCount omits the field.
      if (withDefaults) {
        TotalCount = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    public Builder Comm(CommentInfo Comm) {
      this.Comm = Comm;
      return this;
    }

    public Builder TotalCount(Long TotalCount) {
      this.TotalCount = TotalCount;
      return this;
    }

    @Override
    public RetGetCommentInfo build() {
      return new RetGetCommentInfo(Base, Comm, TotalCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetCommentInfo extends ProtoAdapter<RetGetCommentInfo> {
    ProtoAdapter_RetGetCommentInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetCommentInfo.class);
    }

    @Override
    public int encodedSize(RetGetCommentInfo value) {
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + (value.Comm != null ? CommentInfo.ADAPTER.encodedSizeWithTag(2, value.Comm) : 0)
          + (value.TotalCount != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.TotalCount) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetCommentInfo value) throws IOException {
      if (value.Base != null) {
        ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      }
      if (value.Comm != null) {
        CommentInfo.ADAPTER.encodeWithTag(writer, 2, value.Comm);
      }
      // Only non-null fields are written, in tag order, matching the sums in encodedSize.
      if (value.TotalCount != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.TotalCount);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetCommentInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          case 2: builder.Comm(CommentInfo.ADAPTER.decode(reader)); break;
          // When tag 3 occurs more than once, the later value replaces the earlier one.
          case 3: builder.TotalCount(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire encoding and stored,
            // so they survive re-encoding.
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
    public RetGetCommentInfo redact(RetGetCommentInfo value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters, while TotalCount keeps its value.
      // Unknown fields are then dropped from the copy, leaving the original message unchanged.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      if (builder.Comm != null) builder.Comm = CommentInfo.ADAPTER.redact(builder.Comm);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
