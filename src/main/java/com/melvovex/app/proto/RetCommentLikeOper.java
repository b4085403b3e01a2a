/*
 * Wire protobuf message with two optional nested messages, a ReplyBase under field 1 and a
 * CommentInfo under field 2, plus unknown fields kept from decoding. Messages are immutable:
 * Builder collects values, build() creates the message, and newBuilder() copies one back for
 * edits. The private adapter does the wire work. encodedSize and encode skip null fields and write
 * unknown fields last, decode fills a Builder tag by tag, and redact rebuilds the message with the
 * nested messages redacted.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetCommentLikeOper extends Message<RetCommentLikeOper, RetCommentLikeOper.Builder> {
  /**
   * Passed to super in the constructor, so every instance encodes, decodes and redacts through
   * this one adapter.
   */
  public static final ProtoAdapter<RetCommentLikeOper> ADAPTER = new ProtoAdapter_RetCommentLikeOper();

  private static final long serialVersionUID = 0L;

  public final ReplyBase Base;

  public final CommentInfo Comm;

  public RetCommentLikeOper(ReplyBase Base, CommentInfo Comm) {
    this(Base, Comm, ByteString.EMPTY);
  }

  public RetCommentLikeOper(ReplyBase Base, CommentInfo Comm, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    this.Comm = Comm;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.Comm = Comm;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    if (Comm != null) builder.append(", C=").append(Comm);
    // Each present field adds a leading ", ", and replace swaps those first two characters for the
    // class prefix. Base alone prints RetCommentLikeOper{B=...}, and with no fields the empty
    // buffer becomes RetCommentLikeOper{}.
    return builder.replace(0, 2, "RetCommentLikeOper{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetCommentLikeOper, Builder> {
    public ReplyBase Base;

    public CommentInfo Comm;

    public Builder(boolean withDefaults) {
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

    @Override
    public RetCommentLikeOper build() {
      return new RetCommentLikeOper(Base, Comm, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetCommentLikeOper extends ProtoAdapter<RetCommentLikeOper> {
    ProtoAdapter_RetCommentLikeOper() {
      super(FieldEncoding.LENGTH_DELIMITED, RetCommentLikeOper.class);
    }

    @Override
    public int encodedSize(RetCommentLikeOper value) {
      // Must equal the bytes encode writes: each non-null field costs its tag plus its
      // length-prefixed nested size, and unknown fields count at their raw byte size.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + (value.Comm != null ? CommentInfo.ADAPTER.encodedSizeWithTag(2, value.Comm) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetCommentLikeOper value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      if (value.Comm != null) CommentInfo.ADAPTER.encodeWithTag(writer, 2, value.Comm);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetCommentLikeOper decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag yields -1 once the bytes opened by beginMessage are used up; if a tag repeats, the
      // setter simply overwrites it, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          case 2: builder.Comm(CommentInfo.ADAPTER.decode(reader)); break;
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
    public RetCommentLikeOper redact(RetCommentLikeOper value) {
      Builder builder = value.newBuilder();
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      if (builder.Comm != null) builder.Comm = CommentInfo.ADAPTER.redact(builder.Comm);
      // Unknown fields are dropped, so the redacted copy keeps only Base and Comm.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
