/*
 * Holds a signed verification level and a text note as an immutable Wire protobuf message, with a
 * Builder and a nested adapter that converts it to and from protobuf bytes. The adapter writes
 * each field only when it is non-null. Decoding starts from a Builder preset to 0 and "", so
 * absent fields read back as those values rather than null. Unrecognised tags pass through in
 * unknownFields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetRealVerifyLevel extends Message<RetRealVerifyLevel, RetRealVerifyLevel.Builder> {
  public static final ProtoAdapter<RetRealVerifyLevel> ADAPTER = new ProtoAdapter_RetRealVerifyLevel();

  /**
   * The same values that Builder(true) assigns as literals; the two must be kept in agreement.
   */
  public static final Integer DEFAULT_REALVERIFYLEVEL = 0;

  public static final String DEFAULT_NOTE = "";

  private static final long serialVersionUID = 0L;

  public final Integer RealVerifyLevel;

  public final String Note;

  public RetRealVerifyLevel(Integer RealVerifyLevel, String Note) {
    this(RealVerifyLevel, Note, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, nulls included; a null field means absent on the wire.
   */
  public RetRealVerifyLevel(Integer RealVerifyLevel, String Note, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RealVerifyLevel = RealVerifyLevel;
    this.Note = Note;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RealVerifyLevel = RealVerifyLevel;
    builder.Note = Note;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (RealVerifyLevel != null) builder.append(", R=").append(RealVerifyLevel);
    // A decoded message with no note prints "N=" with nothing after it, whereas one built without
    // a note omits the N entry entirely.
    if (Note != null) builder.append(", N=").append(Note);
    return builder.replace(0, 2, "RetRealVerifyLevel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRealVerifyLevel, Builder> {
    public Integer RealVerifyLevel;

    public String Note;

    // When true, fields start at their proto defaults (used while decoding).
    public Builder(boolean z) {
      if (z) {
        RealVerifyLevel = 0;
        Note = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder RealVerifyLevel(Integer RealVerifyLevel) {
      this.RealVerifyLevel = RealVerifyLevel;
      return this;
    }

    public Builder Note(String Note) {
      this.Note = Note;
      return this;
    }

    @Override
    public RetRealVerifyLevel build() {
      return new RetRealVerifyLevel(RealVerifyLevel, Note, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRealVerifyLevel extends ProtoAdapter<RetRealVerifyLevel> {
    ProtoAdapter_RetRealVerifyLevel() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRealVerifyLevel.class);
    }

    @Override
    public int encodedSize(RetRealVerifyLevel value) {
      // INT32 is a plain varint, so level 3 costs 2 bytes and a negative level costs 11, because
      // it is sign-extended to ten bytes. The note "ok" costs one key byte, one length byte and
      // two data bytes, which is 4, so those two fields total 6 bytes plus the unknown bytes.
      return (value.RealVerifyLevel != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.RealVerifyLevel) : 0)
          + (value.Note != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Note) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRealVerifyLevel value) throws IOException {
      if (value.RealVerifyLevel != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.RealVerifyLevel);
      if (value.Note != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Note);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRealVerifyLevel decode(ProtoReader reader) throws IOException {
      // Builder(true) presets RealVerifyLevel to 0 and Note to "", so an empty input decodes to
      // level 0 with an empty note.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RealVerifyLevel(ProtoAdapter.INT32.decode(reader)); break;
          // If tag 1 or 2 repeats, the setter overwrites the earlier value, so the last one read
          // is kept.
          case 2: builder.Note(ProtoAdapter.STRING.decode(reader)); break;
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
    public RetRealVerifyLevel redact(RetRealVerifyLevel value) {
      // Level and note are left intact; only the preserved unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
