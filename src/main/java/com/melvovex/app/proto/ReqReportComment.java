/*
 * Holds a five-field request (user, moment, comment, note id, note text) as an immutable Wire
 * protobuf message and converts it to and from its wire form. Instances come from the
 * constructors, from Builder.build, or from ADAPTER.decode, which fills a Builder seeded with
 * defaults one tag at a time. encodedSize and encode walk the same fields in tag order 1 to 5,
 * skip nulls, and then append any unknown fields kept from decoding, so a decode and re-encode
 * keeps tags this class does not know. newBuilder and redact both go through the Builder to copy
 * an instance.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqReportComment extends Message<ReqReportComment, ReqReportComment.Builder> {
  /**
   * Set before any instance can exist, since every constructor passes it to the Message superclass
   * as this type's codec.
   */
  public static final ProtoAdapter<ReqReportComment> ADAPTER = new ProtoAdapter_ReqReportComment();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults apply only to a Builder made with withDefaults true, which decode uses, so a
   * field absent from the input decodes as 0 or the empty string rather than null.
   */
  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_MOMENTID = 0L;

  public static final Long DEFAULT_COMMENTID = 0L;

  public static final Integer DEFAULT_NOTEID = 0;

  public static final String DEFAULT_NOTE = "";

  public final Long UserId;

  public final Long MomentId;

  public final Long CommentId;

  public final Integer NoteId;

  public final String Note;

  public ReqReportComment(Long UserId, Long MomentId, Long CommentId, Integer NoteId, String Note) {
    // Instances built in code start with no unknown fields, so encode writes nothing after the
    // known tags.
    this(UserId, MomentId, CommentId, NoteId, Note, ByteString.EMPTY);
  }

  public ReqReportComment(Long UserId, Long MomentId, Long CommentId, Integer NoteId, String Note, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.MomentId = MomentId;
    this.CommentId = CommentId;
    this.NoteId = NoteId;
    this.Note = Note;
  }

  @Override
  public Builder newBuilder() {
    // Uses the no-defaults Builder so null fields stay null in the copy instead of turning into
    // defaults; unknown fields are carried over so the rebuilt message re-encodes them.
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.MomentId = MomentId;
    builder.CommentId = CommentId;
    builder.NoteId = NoteId;
    builder.Note = Note;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", X=v", and the replace below swaps the first two
    // characters for the class prefix. With only UserId 7 set, ", U=7" becomes
    // "ReqReportComment{U=7}"; with nothing set the buffer is empty, replace clamps its end to
    // length 0, and the result is "ReqReportComment{}".
    if (UserId != null) builder.append(", U=").append(UserId);
    if (MomentId != null) builder.append(", M=").append(MomentId);
    if (CommentId != null) builder.append(", C=").append(CommentId);
    if (NoteId != null) builder.append(", N=").append(NoteId);
    if (Note != null) builder.append(", N=").append(Note);
    return builder.replace(0, 2, "ReqReportComment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqReportComment, Builder> {
    public Long UserId;

    public Long MomentId;

    public Long CommentId;

    public Integer NoteId;

    public String Note;

    public Builder() {
      this(false);
    }

    public Builder(boolean withDefaults) {
      if (withDefaults) {
        UserId = DEFAULT_USERID;
        MomentId = DEFAULT_MOMENTID;
        CommentId = DEFAULT_COMMENTID;
        NoteId = DEFAULT_NOTEID;
        Note = DEFAULT_NOTE;
      }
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

    public Builder NoteId(Integer NoteId) {
      this.NoteId = NoteId;
      return this;
    }

    public Builder Note(String Note) {
      this.Note = Note;
      return this;
    }

    @Override
    public ReqReportComment build() {
      // Unknown fields added through addUnknownField or addUnknownFields are collected into the
      // instance's byte string; fields left null stay null.
      return new ReqReportComment(UserId, MomentId, CommentId, NoteId, Note, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqReportComment extends ProtoAdapter<ReqReportComment> {
    ProtoAdapter_ReqReportComment() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqReportComment.class);
    }

    @Override
    public int encodedSize(ReqReportComment value) {
      // Must count exactly the bytes encode writes, field for field. For example, UserId 5 costs
      // one key byte (tag 1, varint) plus one value byte, 2 in all, and Note "ab" costs a key
      // byte, a length byte and two data bytes, 4 in all. A negative INT64 or INT32 value takes
      // ten value bytes.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.MomentId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.MomentId) : 0)
          + (value.CommentId != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.CommentId) : 0)
          + (value.NoteId != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.NoteId) : 0)
          + (value.Note != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Note) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqReportComment value) throws IOException {
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.MomentId != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MomentId);
      if (value.CommentId != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.CommentId);
      if (value.NoteId != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.NoteId);
      if (value.Note != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Note);
      // Unknown fields go last, after the known tags in order 1 to 5, and their stored bytes are
      // copied through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqReportComment decode(ProtoReader reader) throws IOException {
      // Seeding with defaults means tags missing from the input leave 0 or "" rather than null; a
      // tag that appears twice keeps its last value.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.MomentId(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.CommentId(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.NoteId(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Note(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag outside 1 to 5 is read by its wire type and kept, so encode can write it
            // back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Checks that the reader stopped at this message's boundary and closes the nesting opened by
      // beginMessage.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqReportComment redact(ReqReportComment value) {
      // Only unknown fields are removed; every known field, the note text included, stays in the
      // redacted copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
