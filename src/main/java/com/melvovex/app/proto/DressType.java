/*
 * Immutable Wire protobuf message whose seven fields are all optional: four strings (tags 2–5),
 * two int64 values (tags 6 and 7) and an int32 (tag 8); no field uses tag 1. The nested adapter
 * writes only non-null fields. It decodes into a Builder preset with defaults, so a decoded
 * instance has every field set, while one built by hand may hold nulls. Unrecognised tags, tag 1
 * among them, are kept as unknown fields and written back after the known ones.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class DressType extends Message<DressType, DressType.Builder> {
  public static final ProtoAdapter<DressType> ADAPTER = new ProtoAdapter_DressType();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_* constants hold the same values Builder(true) presets, which is what decode
   * reports for any absent tag.
   */
  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_VALIDNOTE = "";

  public static final String DEFAULT_INVALIDNOTE = "";

  public static final String DEFAULT_CONFIRMNOTE = "";

  public static final Long DEFAULT_STARTTIME = 0L;

  public static final Long DEFAULT_ENDTIME = 0L;

  public static final Integer DEFAULT_LEVEL = 0;

  /**
   * Tag 2. Its lower-case name carries through to the builder field and its url() setter.
   */
  public final String url;

  public final String ValidNote;

  public final String InvalidNote;

  public final String ConfirmNote;

  public final Long StartTime;

  public final Long EndTime;

  public final Integer Level;

  public DressType(String url, String ValidNote, String InvalidNote, String ConfirmNote,
      Long StartTime, Long EndTime, Integer Level) {
    // Starts with ByteString.EMPTY, so a hand-built message has no unknown fields to re-emit.
    this(url, ValidNote, InvalidNote, ConfirmNote, StartTime, EndTime, Level, ByteString.EMPTY);
  }

  public DressType(String url, String ValidNote, String InvalidNote, String ConfirmNote,
      Long StartTime, Long EndTime, Integer Level, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.ValidNote = ValidNote;
    this.InvalidNote = InvalidNote;
    this.ConfirmNote = ConfirmNote;
    this.StartTime = StartTime;
    this.EndTime = EndTime;
    this.Level = Level;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.ValidNote = ValidNote;
    builder.InvalidNote = InvalidNote;
    builder.ConfirmNote = ConfirmNote;
    builder.StartTime = StartTime;
    builder.EndTime = EndTime;
    builder.Level = Level;
    // Copies the unknown fields into the builder so they survive a rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are listed. With url "x" and Level 3 alone set, the text is
    // DressType{u=x, L=3}. With every field null the buffer is empty, StringBuilder.replace clamps
    // the range, and the result is DressType{}.
    if (url != null) builder.append(", u=").append(url);
    if (ValidNote != null) builder.append(", V=").append(ValidNote);
    if (InvalidNote != null) builder.append(", I=").append(InvalidNote);
    if (ConfirmNote != null) builder.append(", C=").append(ConfirmNote);
    if (StartTime != null) builder.append(", S=").append(StartTime);
    if (EndTime != null) builder.append(", E=").append(EndTime);
    if (Level != null) builder.append(", L=").append(Level);
    return builder.replace(0, 2, "DressType{").append('}').toString();
  }

  private static final class ProtoAdapter_DressType extends ProtoAdapter<DressType> {
    ProtoAdapter_DressType() {
      super(FieldEncoding.LENGTH_DELIMITED, DressType.class);
    }

    @Override
    public int encodedSize(DressType value) {
      // Each term is zero for a null field, matching encode, which skips the same fields. A field
      // that is set still counts even when it holds zero or an empty string: Level 0 adds two
      // bytes, one for the tag and one for the value.
      return (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.url) : 0)
          + (value.ValidNote != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ValidNote) : 0)
          + (value.InvalidNote != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.InvalidNote) : 0)
          + (value.ConfirmNote != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ConfirmNote) : 0)
          + (value.StartTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.StartTime) : 0)
          + (value.EndTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.EndTime) : 0)
          + (value.Level != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.Level) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DressType value) throws IOException {
      // Written in tag order, and null fields are left out entirely, so the reader's defaults take
      // their place on decode.
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
      if (value.ValidNote != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ValidNote);
      if (value.InvalidNote != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.InvalidNote);
      if (value.ConfirmNote != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ConfirmNote);
      if (value.StartTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.StartTime);
      if (value.EndTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.EndTime);
      if (value.Level != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.Level);
      // Unknown-field bytes go last, after every known tag.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DressType decode(ProtoReader reader) throws IOException {
      // Builder(true) fills every field with "" or 0 first, so a field missing from the input
      // decodes as that default instead of null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 1 has no case and falls to the default branch as an unknown field.
          case 2: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ValidNote(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.InvalidNote(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.ConfirmNote(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.StartTime(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.EndTime(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.Level(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept for
            // re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the read opened by beginMessage with its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DressType redact(DressType value) {
      // Redaction drops only unknown fields; the declared values are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DressType, Builder> {
    public String url;

    public String ValidNote;

    public String InvalidNote;

    public String ConfirmNote;

    public Long StartTime;

    public Long EndTime;

    public Integer Level;

    /**
     * Leaves every field null; only the decode path asks for defaults.
     */
    public Builder() {
    }

    public Builder(boolean setDefaults) {
      if (setDefaults) {
        url = "";
        ValidNote = "";
        InvalidNote = "";
        ConfirmNote = "";
        StartTime = 0L;
        EndTime = 0L;
        Level = 0;
      }
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder ValidNote(String ValidNote) {
      this.ValidNote = ValidNote;
      return this;
    }

    public Builder InvalidNote(String InvalidNote) {
      this.InvalidNote = InvalidNote;
      return this;
    }

    public Builder ConfirmNote(String ConfirmNote) {
      this.ConfirmNote = ConfirmNote;
      return this;
    }

    public Builder StartTime(Long StartTime) {
      this.StartTime = StartTime;
      return this;
    }

    public Builder EndTime(Long EndTime) {
      this.EndTime = EndTime;
      return this;
    }

    public Builder Level(Integer Level) {
      this.Level = Level;
      return this;
    }

    @Override
    public DressType build() {
      // There are no required fields, so build() never rejects a missing value.
      return new DressType(url, ValidNote, InvalidNote, ConfirmNote, StartTime, EndTime, Level, super.buildUnknownFields());
    }
  }
}
