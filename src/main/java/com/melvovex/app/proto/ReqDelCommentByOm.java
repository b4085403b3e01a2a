/*
 * Defines an immutable message that carries a single optional comment id, plus its protobuf
 * adapter. The id goes out under tag 1 as a signed 64-bit varint and is skipped when null. decode
 * presets it to 0 and keeps unknown tags, which encode writes back after the id.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqDelCommentByOm extends Message<ReqDelCommentByOm, ReqDelCommentByOm.Builder> {
  public static final ProtoAdapter<ReqDelCommentByOm> ADAPTER = new ProtoAdapter_ReqDelCommentByOm();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_COMMENTID = 0L;

  /**
   * May be null when built directly or through a default Builder, but never after decode.
   */
  public final Long CommentId;

  public ReqDelCommentByOm(Long CommentId) {
    this(CommentId, ByteString.EMPTY);
  }

  /**
   * Stores the id without checks; a null id makes the encoding contain only the unknown bytes.
   */
  public ReqDelCommentByOm(Long CommentId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.CommentId = CommentId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the id and the unknown fields, so the builder reproduces this message.
    builder.CommentId = CommentId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null id gives ReqDelCommentByOm{}, because replacing the first two characters of an empty
    // buffer simply inserts the prefix.
    if (CommentId != null) builder.append(", C=").append(CommentId);
    return builder.replace(0, 2, "ReqDelCommentByOm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqDelCommentByOm, Builder> {
    public Long CommentId;

    /**
     * When {@code withDefaults} is true, fields start at their proto defaults instead of null.
     */
    public Builder(boolean withDefaults) {
      // Only decode asks for this preset, which lets an empty payload yield CommentId 0.
      if (withDefaults) {
        this.CommentId = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder CommentId(Long CommentId) {
      this.CommentId = CommentId;
      return this;
    }

    @Override
    public ReqDelCommentByOm build() {
      return new ReqDelCommentByOm(CommentId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqDelCommentByOm extends ProtoAdapter<ReqDelCommentByOm> {
    ProtoAdapter_ReqDelCommentByOm() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqDelCommentByOm.class);
    }

    @Override
    public int encodedSize(ReqDelCommentByOm value) {
      // CommentId=128 sizes to one key byte plus a two-byte varint, 3 bytes in all, with no
      // unknown fields.
      return (value.CommentId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.CommentId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqDelCommentByOm value) throws IOException {
      // This null check must mirror the one in encodedSize so the size and the written bytes stay
      // equal.
      if (value.CommentId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.CommentId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqDelCommentByOm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 1 is the only known field; a later occurrence replaces an earlier one.
          case 1: builder.CommentId(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are decoded raw for their wire type and kept on the builder.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqDelCommentByOm redact(ReqDelCommentByOm value) {
      // Keeps CommentId and clears the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
