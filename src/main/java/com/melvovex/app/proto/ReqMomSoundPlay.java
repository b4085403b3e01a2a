/*
 * Wraps two optional Long ids, MomentId and CommentId, as an immutable message and converts it to
 * and from protobuf int64 fields under tags 1 and 2 using Wire. A null field is left out of both
 * the size and the output. Decoding begins from Builder(true), so an absent tag reads back as 0
 * rather than null. Unknown tags found while decoding stay with the message and are written back
 * after the two known fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqMomSoundPlay extends Message<ReqMomSoundPlay, ReqMomSoundPlay.Builder> {
  public static final ProtoAdapter<ReqMomSoundPlay> ADAPTER = new ProtoAdapter_ReqMomSoundPlay();

  private static final long serialVersionUID = 0L;

  /**
   * Zero defaults, used only when decode creates the builder with true.
   */
  public static final Long DEFAULT_MOMENTID = 0L;

  public static final Long DEFAULT_COMMENTID = 0L;

  /**
   * M 动态ID
   */
  public final Long MomentId;

  /**
   * C 评论ID
   */
  public final Long CommentId;

  public ReqMomSoundPlay(Long MomentId, Long CommentId) {
    this(MomentId, CommentId, ByteString.EMPTY);
  }

  public ReqMomSoundPlay(Long MomentId, Long CommentId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MomentId = MomentId;
    this.CommentId = CommentId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MomentId = MomentId;
    builder.CommentId = CommentId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are left out; MomentId=3 with a null CommentId prints as ReqMomSoundPlay{M=3}.
    if (MomentId != null) builder.append(", M=").append(MomentId);
    if (CommentId != null) builder.append(", C=").append(CommentId);
    return builder.replace(0, 2, "ReqMomSoundPlay{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqMomSoundPlay, Builder> {
    public Long MomentId;

    public Long CommentId;

    public Builder() {
    }

    /**
     * Passing true presets both ids to 0, which decode relies on for absent tags.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.MomentId = DEFAULT_MOMENTID;
        this.CommentId = DEFAULT_COMMENTID;
      }
    }

    /**
     * M 动态ID
     */
    public Builder MomentId(Long MomentId) {
      this.MomentId = MomentId;
      return this;
    }

    /**
     * C 评论ID
     */
    public Builder CommentId(Long CommentId) {
      this.CommentId = CommentId;
      return this;
    }

    @Override
    public ReqMomSoundPlay build() {
      // No field is checked for null, so missing ids do not cause a failure here.
      return new ReqMomSoundPlay(MomentId, CommentId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqMomSoundPlay extends ProtoAdapter<ReqMomSoundPlay> {
    ProtoAdapter_ReqMomSoundPlay() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqMomSoundPlay.class);
    }

    @Override
    public int encodedSize(ReqMomSoundPlay value) {
      // Each non-null id adds its tag byte plus an int64 varint, e.g. MomentId=300 costs 1 + 2 = 3
      // bytes; unknown bytes are added at the end to match encode.
      return (value.MomentId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.MomentId) : 0)
          + (value.CommentId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.CommentId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqMomSoundPlay value) throws IOException {
      // Written in tag order; an id of 0 is still written, since only null is skipped.
      if (value.MomentId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.MomentId);
      if (value.CommentId != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.CommentId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqMomSoundPlay decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1; a repeated tag replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MomentId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.CommentId(ProtoAdapter.INT64.decode(reader)); break;
          // Tags other than 1 and 2 are kept raw so they can be encoded again.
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
    public ReqMomSoundPlay redact(ReqMomSoundPlay value) {
      // Keeps both ids and removes only unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
