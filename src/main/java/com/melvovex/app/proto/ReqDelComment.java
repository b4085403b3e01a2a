/*
 * Defines an immutable message of three optional ids and its protobuf adapter. The first id is
 * written as an unsigned 64-bit varint and the other two as signed 64-bit varints. Null fields are
 * skipped when sizing and writing, while decode starts every field at 0, so absent tags come back
 * as zeros rather than nulls. Unknown tags pass through untouched, in the order they were read.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqDelComment extends Message<ReqDelComment, ReqDelComment.Builder> {
  public static final ProtoAdapter<ReqDelComment> ADAPTER = new ProtoAdapter_ReqDelComment();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_MOMENTID = 0L;

  public static final Long DEFAULT_COMMENTID = 0L;

  /**
   * Sent under tag 1 with UINT64, so a negative long is written as a large unsigned value.
   */
  public final Long UserId;

  public final Long MomentId;

  public final Long CommentId;

  public ReqDelComment(Long UserId, Long MomentId, Long CommentId) {
    this(UserId, MomentId, CommentId, ByteString.EMPTY);
  }

  /**
   * Accepts nulls for any field; build() passes builder values through the same way.
   */
  public ReqDelComment(Long UserId, Long MomentId, Long CommentId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.MomentId = MomentId;
    this.CommentId = CommentId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carries nulls and unknown fields over unchanged.
    builder.UserId = UserId;
    builder.MomentId = MomentId;
    builder.CommentId = CommentId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed. U=1, C=9 with a null MomentId gives ReqDelComment{U=1,
    // C=9}.
    if (UserId != null) builder.append(", U=").append(UserId);
    if (MomentId != null) builder.append(", M=").append(MomentId);
    if (CommentId != null) builder.append(", C=").append(CommentId);
    return builder.replace(0, 2, "ReqDelComment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqDelComment, Builder> {
    public Long UserId;

    public Long MomentId;

    public Long CommentId;

    /**
     * When {@code withDefaults} is true, fields start at their proto defaults instead of null.
     */
    public Builder(boolean withDefaults) {
      // Used by decode, so tags missing from the input leave zeros in place.
      if (withDefaults) {
        this.UserId = 0L;
        this.MomentId = 0L;
        this.CommentId = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder MomentId(Long MomentId) {
      this.MomentId = MomentId;
      return this;
    }

    public Builder CommentId(Long CommentId) {
      this.CommentId = CommentId;
      return this;
    }

    @Override
    public ReqDelComment build() {
      // No field is required, so nothing is checked before construction.
      return new ReqDelComment(UserId, MomentId, CommentId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqDelComment extends ProtoAdapter<ReqDelComment> {
    ProtoAdapter_ReqDelComment() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqDelComment.class);
    }

    @Override
    public int encodedSize(ReqDelComment value) {
      // U=1, M=2, C=-1 sizes to 2 + 2 + 11 = 15 bytes, because INT64 writes -1 as a ten-byte
      // varint after its key byte. UserId=-1 under UINT64 costs the same 11 bytes.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.MomentId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.MomentId) : 0)
          + (value.CommentId != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.CommentId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqDelComment value) throws IOException {
      // Writes the present fields in tag order, followed by the preserved unknown bytes.
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.MomentId != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MomentId);
      if (value.CommentId != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.CommentId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqDelComment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Runs until nextTag returns -1. A repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.MomentId(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.CommentId(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // The field's wire type determines how the unknown value is read, so it can be stored
            // and written back unchanged.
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
    public ReqDelComment redact(ReqDelComment value) {
      // Only the unknown fields are removed; the three ids are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
