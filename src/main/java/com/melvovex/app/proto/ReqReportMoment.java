/*
 * Carries a four-field request of user, moment, note id and note text as an immutable Wire
 * protobuf message on tags 1 to 4, in that order. ADAPTER.decode reads tags into a Builder seeded
 * with defaults. encode and encodedSize skip null fields and then append the unknown fields kept
 * from decoding, so tags outside 1 to 4 survive a round trip. With no comment id, note id and note
 * sit on tags 3 and 4, so decoding these bytes as a comment request would place the note id in its
 * comment id.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqReportMoment extends Message<ReqReportMoment, ReqReportMoment.Builder> {
  /**
   * Set before any instance exists, because each constructor hands it to the Message superclass as
   * this type's codec.
   */
  public static final ProtoAdapter<ReqReportMoment> ADAPTER = new ProtoAdapter_ReqReportMoment();

  private static final long serialVersionUID = 0L;

  /**
   * Applied only by Builder(true), the form decode uses, so absent fields decode as 0 or the empty
   * string instead of null.
   */
  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_MOMENTID = 0L;

  public static final Integer DEFAULT_NOTEID = 0;

  public static final String DEFAULT_NOTE = "";

  public final Long UserId;

  public final Long MomentId;

  public final Integer NoteId;

  public final String Note;

  public ReqReportMoment(Long UserId, Long MomentId, Integer NoteId, String Note) {
    // Code-built instances carry no unknown fields, so encode appends nothing after tag 4.
    this(UserId, MomentId, NoteId, Note, ByteString.EMPTY);
  }

  public ReqReportMoment(Long UserId, Long MomentId, Integer NoteId, String Note, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.MomentId = MomentId;
    this.NoteId = NoteId;
    this.Note = Note;
  }

  @Override
  public Builder newBuilder() {
    // The plain Builder keeps null fields null in the copy, and the unknown fields are copied so
    // build re-attaches them.
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.MomentId = MomentId;
    builder.NoteId = NoteId;
    builder.Note = Note;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each non-null field appends ", X=v", and the replace turns the leading ", " into the class
    // prefix. With MomentId 9 and Note "x", the result is "ReqReportMoment{M=9, N=x}"; with no
    // fields set, the empty buffer becomes "ReqReportMoment{}".
    if (UserId != null) builder.append(", U=").append(UserId);
    if (MomentId != null) builder.append(", M=").append(MomentId);
    if (NoteId != null) builder.append(", N=").append(NoteId);
    if (Note != null) builder.append(", N=").append(Note);
    return builder.replace(0, 2, "ReqReportMoment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqReportMoment, Builder> {
    public Long UserId;

    public Long MomentId;

    public Integer NoteId;

    public String Note;

    public Builder() {
      this(false);
    }

    public Builder(boolean withDefaults) {
      if (withDefaults) {
        UserId = DEFAULT_USERID;
        MomentId = DEFAULT_MOMENTID;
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

    public Builder NoteId(Integer NoteId) {
      this.NoteId = NoteId;
      return this;
    }

    public Builder Note(String Note) {
      this.Note = Note;
      return this;
    }

    @Override
    public ReqReportMoment build() {
      // Null fields pass through as null; only the unknown fields gathered on the builder are
      // packed into bytes here.
      return new ReqReportMoment(UserId, MomentId, NoteId, Note, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqReportMoment extends ProtoAdapter<ReqReportMoment> {
    ProtoAdapter_ReqReportMoment() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqReportMoment.class);
    }

    @Override
    public int encodedSize(ReqReportMoment value) {
      // Has to agree byte for byte with encode. MomentId 1 costs 2 bytes (one key byte on tag 2
      // plus one varint byte), while MomentId -1 as INT64 costs 11, because negatives always take
      // ten value bytes.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.MomentId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.MomentId) : 0)
          + (value.NoteId != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.NoteId) : 0)
          + (value.Note != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Note) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqReportMoment value) throws IOException {
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.MomentId != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MomentId);
      if (value.NoteId != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.NoteId);
      if (value.Note != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Note);
      // Known tags go out first in order 1 to 4, then the kept unknown bytes unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqReportMoment decode(ProtoReader reader) throws IOException {
      // Defaults pre-fill every field, so a message with no tags decodes as 0, 0, 0 and ""; a
      // repeated tag keeps its last value.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.MomentId(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.NoteId(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Note(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // A tag other than 1 to 4 is decoded raw by its wire type and stored for re-encoding.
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
    public ReqReportMoment redact(ReqReportMoment value) {
      Builder builder = value.newBuilder();
      // Strips only unknown fields; UserId, MomentId, NoteId and Note are all kept as they were.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
