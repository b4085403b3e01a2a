/*
 * Models an upload request as an immutable Wire protobuf message with required SessionId, Uid,
 * Fname, ExtName, Secs and Data, plus optional Preview, With, Hight and From. Callers set fields
 * on a Builder and call build(), which throws while any required field is null, and newBuilder()
 * copies a message back into a Builder. The nested adapter writes tags 1 to 10 in order, skipping
 * a null optional field, and computes the same byte count in encodedSize. Its decode starts from a
 * Builder that already holds defaults for the four optional fields, so a decoded message never has
 * them null even when the input leaves them out.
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

public final class ReqUploadVideo extends Message<ReqUploadVideo, ReqUploadVideo.Builder> {
  /**
   * Single codec passed to every instance through super(ADAPTER, ...); LENGTH_DELIMITED makes a
   * nested instance a length-prefixed blob.
   */
  public static final ProtoAdapter<ReqUploadVideo> ADAPTER = new ProtoAdapter_ReqUploadVideo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_FNAME = "";

  public static final String DEFAULT_EXTNAME = "";

  public static final Integer DEFAULT_SECS = 0;

  public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

  public static final ByteString DEFAULT_PREVIEW = ByteString.EMPTY;

  public static final Integer DEFAULT_WITH = 0;

  public static final Integer DEFAULT_HIGHT = 0;

  public static final Integer DEFAULT_FROM = 0;

  public final String SessionId;

  public final Long Uid;

  public final String Fname;

  public final String ExtName;

  public final Integer Secs;

  /**
   * Required payload on tag 6, written with the BYTES adapter like the optional Preview on tag 7.
   */
  public final ByteString Data;

  /**
   * Optional: null is allowed only on messages built by hand; decode leaves it as ByteString.EMPTY
   * when tag 7 is absent.
   */
  public final ByteString Preview;

  public final Integer With;

  public final Integer Hight;

  public final Integer From;

  public ReqUploadVideo(String SessionId, Long Uid, String Fname, String ExtName, Integer Secs,
      ByteString Data, ByteString Preview, Integer With, Integer Hight, Integer From) {
    // Passes ByteString.EMPTY so that a directly constructed message has no unknown fields.
    this(SessionId, Uid, Fname, ExtName, Secs, Data, Preview, With, Hight, From, ByteString.EMPTY);
  }

  public ReqUploadVideo(String SessionId, Long Uid, String Fname, String ExtName, Integer Secs,
      ByteString Data, ByteString Preview, Integer With, Integer Hight, Integer From,
      ByteString unknownFields) {
    // The base class holds the unknown-field bytes that encode appends after tag 10.
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Uid = Uid;
    this.Fname = Fname;
    this.ExtName = ExtName;
    this.Secs = Secs;
    this.Data = Data;
    this.Preview = Preview;
    this.With = With;
    this.Hight = Hight;
    this.From = From;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Uid = Uid;
    builder.Fname = Fname;
    builder.ExtName = ExtName;
    builder.Secs = Secs;
    builder.Data = Data;
    builder.Preview = Preview;
    builder.With = With;
    builder.Hight = Hight;
    builder.From = From;
    // Copies unknown fields so that a copy made through the builder still carries tags this class
    // cannot name.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Required fields are always printed, even when null on a message built directly; the optional
    // ones below are printed only when non-null.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Uid);
    builder.append(", F=").append(Fname);
    builder.append(", E=").append(ExtName);
    builder.append(", S=").append(Secs);
    builder.append(", D=").append(Data);
    if (Preview != null) builder.append(", P=").append(Preview);
    if (With != null) builder.append(", W=").append(With);
    if (Hight != null) builder.append(", H=").append(Hight);
    if (From != null) builder.append(", F=").append(From);
    // Drops the leading ", " of the first append; for example, Secs 12 with all optional fields
    // null ends "..., S=12, D=[...]}".
    return builder.replace(0, 2, "ReqUploadVideo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUploadVideo, Builder> {
    public String SessionId;

    public Long Uid;

    public String Fname;

    public String ExtName;

    public Integer Secs;

    public ByteString Data;

    public ByteString Preview;

    public Integer With;

    public Integer Hight;

    public Integer From;

    public Builder() {
    }

    /**
     * Used by decode: the four optional fields start at EMPTY or 0, so input without tags 7 to 10
     * still yields non-null values, and encode then writes them out explicitly.
     */
    public Builder(boolean fill) {
      if(fill) {
        this.Preview = ByteString.EMPTY;
        this.With = 0;
        this.Hight = 0;
        this.From = 0;
      }
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Uid(Long Uid) {
      this.Uid = Uid;
      return this;
    }

    public Builder Fname(String Fname) {
      this.Fname = Fname;
      return this;
    }

    public Builder ExtName(String ExtName) {
      this.ExtName = ExtName;
      return this;
    }

    public Builder Secs(Integer Secs) {
      this.Secs = Secs;
      return this;
    }

    public Builder Data(ByteString Data) {
      this.Data = Data;
      return this;
    }

    public Builder Preview(ByteString Preview) {
      this.Preview = Preview;
      return this;
    }

    public Builder With(Integer With) {
      this.With = With;
      return this;
    }

    public Builder Hight(Integer Hight) {
      this.Hight = Hight;
      return this;
    }

    public Builder From(Integer From) {
      this.From = From;
      return this;
    }

    @Override
    public ReqUploadVideo build() {
      // Checks only the six required fields; the optional fields may stay null on a builder made
      // with the no-argument constructor.
      if (SessionId == null
          || Uid == null
          || Fname == null
          || ExtName == null
          || Secs == null
          || Data == null) {
        // Throws the exception this helper builds, which lists the null fields by the labels
        // paired with them.
        throw Internal.missingRequiredFields(SessionId, "S",
            Uid, "U",
            Fname, "F",
            ExtName, "E",
            Secs, "S",
            Data, "D");
      }
      // buildUnknownFields returns the unknown tags gathered so far, from decode or from
      // newBuilder.
      return new ReqUploadVideo(SessionId, Uid, Fname, ExtName, Secs, Data, Preview, With, Hight, From, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUploadVideo extends ProtoAdapter<ReqUploadVideo> {
    ProtoAdapter_ReqUploadVideo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUploadVideo.class);
    }

    @Override
    public int encodedSize(ReqUploadVideo value) {
      // Must add up exactly what encode writes, with the same null checks; for example, Hight 0 on
      // tag 9 costs one key byte plus one varint byte, while a null Hight costs nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Fname)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.ExtName)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.Secs)
          + ProtoAdapter.BYTES.encodedSizeWithTag(6, value.Data)
          + (value.Preview != null ? ProtoAdapter.BYTES.encodedSizeWithTag(7, value.Preview) : 0)
          + (value.With != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.With) : 0)
          + (value.Hight != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.Hight) : 0)
          + (value.From != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.From) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUploadVideo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      // Unsigned 64-bit varint: a negative Long is written as its two's-complement bits and
      // decodes back to the same Long.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Fname);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ExtName);
      // Secs and the other Integer fields use UINT32, so a negative value is sent as its 32-bit
      // pattern and read back as the same int.
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.Secs);
      ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.Data);
      if (value.Preview != null) ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.Preview);
      if (value.With != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.With);
      if (value.Hight != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.Hight);
      if (value.From != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.From);
      // Unknown fields go last, as raw bytes, in the form decode stored them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUploadVideo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token ties this message's bounds to endMessage below; the order begin, read, end,
      // build must hold.
      long token = reader.beginMessage();
      // Ends when nextTag returns -1; a tag seen twice is set twice, so the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Fname(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ExtName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Secs(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.Data(ProtoAdapter.BYTES.decode(reader)); break;
          case 7: builder.Preview(ProtoAdapter.BYTES.decode(reader)); break;
          case 8: builder.With(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.Hight(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.From(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Reads an unknown tag with the raw adapter for its wire type, which consumes its
            // bytes and keeps them for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1 to 6 was missing from the input, since the Builder has no default
      // for them.
      return builder.build();
    }

    @Override
    public ReqUploadVideo redact(ReqUploadVideo value) {
      Builder builder = value.newBuilder();
      // Drops only unknown fields; build() rechecks the required ones.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
