/*
 * Models an upload request as an immutable Wire protobuf message carrying SessionId, Uid, Fname,
 * ExtName, With, Hight, a data byte string and an optional PicType. Callers fill a Builder and
 * call build(), which refuses to produce a message while any of the first seven fields is null,
 * and newBuilder() turns a message back into a Builder for copying. The nested adapter does the
 * wire conversion: encodedSize and encode walk tags 1 to 8 in the same order, and decode feeds
 * each tag into a Builder and ends with build(). Tags this class does not know are kept as unknown
 * fields, so they survive a decode followed by an encode.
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

/**
 * 上传图片数据
 */
public final class ReqUploadPhoto extends Message<ReqUploadPhoto, ReqUploadPhoto.Builder> {
  /**
   * Single codec for this type, handed to every instance through super(ADAPTER, ...) so the
   * inherited Message methods encode with it; LENGTH_DELIMITED means a nested instance is written
   * as a length-prefixed blob.
   */
  public static final ProtoAdapter<ReqUploadPhoto> ADAPTER = new ProtoAdapter_ReqUploadPhoto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_FNAME = "";

  public static final String DEFAULT_EXTNAME = "";

  public static final Integer DEFAULT_WITH = 0;

  public static final Integer DEFAULT_HIGHT = 0;

  public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

  /**
   * Same 0 that Builder(true) puts into PicType before decoding starts.
   */
  public static final Integer DEFAULT_PICTYPE = 0;

  public final String SessionId;

  public final Long Uid;

  public final String Fname;

  public final String ExtName;

  public final Integer With;

  public final Integer Hight;

  public final ByteString data;

  /**
   * The only field build() does not check, so it can be null; encode and encodedSize then skip tag
   * 8 and toString leaves it out.
   */
  public final Integer PicType;

  public ReqUploadPhoto(String SessionId, Long Uid, String Fname, String ExtName, Integer With,
      Integer Hight, ByteString data, Integer PicType) {
    // Passes ByteString.EMPTY so that a hand-built message carries no unknown fields.
    this(SessionId, Uid, Fname, ExtName, With, Hight, data, PicType, ByteString.EMPTY);
  }

  public ReqUploadPhoto(String SessionId, Long Uid, String Fname, String ExtName, Integer With,
      Integer Hight, ByteString data, Integer PicType, ByteString unknownFields) {
    // The base class keeps the unknown-field bytes, which encode appends after the known fields.
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Uid = Uid;
    this.Fname = Fname;
    this.ExtName = ExtName;
    this.With = With;
    this.Hight = Hight;
    this.data = data;
    this.PicType = PicType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Uid = Uid;
    builder.Fname = Fname;
    builder.ExtName = ExtName;
    builder.With = With;
    builder.Hight = Hight;
    builder.data = data;
    builder.PicType = PicType;
    // Copies the unknown fields too, so that rebuilding from this builder keeps tags this class
    // cannot name.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Uid);
    builder.append(", F=").append(Fname);
    builder.append(", E=").append(ExtName);
    builder.append(", W=").append(With);
    builder.append(", H=").append(Hight);
    builder.append(", d=").append(data);
    if (PicType != null) builder.append(", P=").append(PicType);
    // Every append above starts with ", ", and replace(0, 2, ...) swaps the first one for the
    // class name; for example, Uid 7 yields "ReqUploadPhoto{S=..., U=7, ...}" with no leading
    // comma.
    return builder.replace(0, 2, "ReqUploadPhoto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUploadPhoto, Builder> {
    public String SessionId;

    public Long Uid;

    public String Fname;

    public String ExtName;

    public Integer With;

    public Integer Hight;

    public ByteString data;

    public Integer PicType;

    public Builder() {
    }

    /**
     * The adapter's decode uses fill = true, so a decoded message whose input has no tag 8 gets
     * PicType 0 instead of null.
     */
    public Builder(boolean fill) {
      if(fill) {
        this.PicType = 0;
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

    public Builder With(Integer With) {
      this.With = With;
      return this;
    }

    public Builder Hight(Integer Hight) {
      this.Hight = Hight;
      return this;
    }

    public Builder data(ByteString data) {
      this.data = data;
      return this;
    }

    public Builder PicType(Integer PicType) {
      this.PicType = PicType;
      return this;
    }

    @Override
    public ReqUploadPhoto build() {
      // Enforces that tags 1 to 7 are present; a decode whose input lacks any of them fails here,
      // not in the read loop.
      if (SessionId == null
          || Uid == null
          || Fname == null
          || ExtName == null
          || With == null
          || Hight == null
          || data == null) {
        // Throws the exception this helper builds, which names the null fields by the short labels
        // given next to them.
        throw Internal.missingRequiredFields(SessionId, "S",
            Uid, "U",
            Fname, "F",
            ExtName, "E",
            With, "W",
            Hight, "H",
            data, "d");
      }
      return new ReqUploadPhoto(SessionId, Uid, Fname, ExtName, With, Hight, data, PicType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUploadPhoto extends ProtoAdapter<ReqUploadPhoto> {
    ProtoAdapter_ReqUploadPhoto() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUploadPhoto.class);
    }

    @Override
    public int encodedSize(ReqUploadPhoto value) {
      // Has to match encode byte for byte, including the PicType null check, because the result
      // sets the length prefix of a nested message; for example, Uid 7 on tag 2 costs one key byte
      // plus one varint byte, 2 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Fname)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.ExtName)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.With)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.Hight)
          + ProtoAdapter.BYTES.encodedSizeWithTag(7, value.data)
          + (value.PicType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.PicType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUploadPhoto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      // Uid goes out as an unsigned 64-bit varint, so a negative Long is written as its
      // two's-complement bit pattern and reads back as the same Long.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Fname);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ExtName);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.With);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.Hight);
      ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.data);
      if (value.PicType != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.PicType);
      // Unknown fields go out raw after the known ones, in the form decode collected them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUploadPhoto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag that appears twice is set twice, so
      // the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Fname(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ExtName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.With(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.Hight(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.data(ProtoAdapter.BYTES.decode(reader)); break;
          case 8: builder.PicType(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and stored, so their
            // bytes are consumed and the loop stays aligned with the next tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope that beginMessage opened, using its token, before build() runs.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUploadPhoto redact(ReqUploadPhoto value) {
      Builder builder = value.newBuilder();
      // Redacting here only drops unknown fields; build() runs again, so the required-field check
      // still applies.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
