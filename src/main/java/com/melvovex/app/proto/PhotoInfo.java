/*
 * Defines a protobuf message holding a name and three nested PhotoBase messages. The nested type
 * holds two 32-bit values, a 64-bit value and a string. Each type has its own Builder and Wire
 * ProtoAdapter. Every field of both types is required: build throws when any field is null, and
 * because decode starts from a Builder that sets nothing, input lacking any tag fails to decode.
 * PhotoInfo's adapter hands the nested fields to PhotoBase.ADAPTER for sizing, encoding, decoding
 * and redaction, so a failure inside a PhotoBase propagates out of the outer call.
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

public final class PhotoInfo extends Message<PhotoInfo, PhotoInfo.Builder> {
  public static final ProtoAdapter<PhotoInfo> ADAPTER = new ProtoAdapter_PhotoInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public final String Name;

  public final PhotoBase Origin;

  public final PhotoBase Median;

  public final PhotoBase Thumbnail;

  public PhotoInfo(String Name, PhotoBase Origin, PhotoBase Median, PhotoBase Thumbnail) {
    this(Name, Origin, Median, Thumbnail, ByteString.EMPTY);
  }

  /**
   * Stores the values without null checks; only Builder.build enforces the required fields.
   */
  public PhotoInfo(String Name, PhotoBase Origin, PhotoBase Median, PhotoBase Thumbnail,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Name = Name;
    this.Origin = Origin;
    this.Median = Median;
    this.Thumbnail = Thumbnail;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Name = Name;
    builder.Origin = Origin;
    builder.Median = Median;
    builder.Thumbnail = Thumbnail;
    // Carries the unknown fields over so that a rebuilt copy still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Fields are appended unconditionally, so a null prints as "null". The first ", " is then
    // replaced by the prefix, giving for example PhotoInfo{N=a, O=PhotoBase{W=1, H=2, S=3, U=u},
    // M=..., T=...}.
    builder.append(", N=").append(Name);
    builder.append(", O=").append(Origin);
    builder.append(", M=").append(Median);
    builder.append(", T=").append(Thumbnail);
    return builder.replace(0, 2, "PhotoInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PhotoInfo, Builder> {
    public String Name;

    public PhotoBase Origin;

    public PhotoBase Median;

    public PhotoBase Thumbnail;

    // All fields are required, so there are no defaults to apply.
    public Builder(boolean withDef) {
    }

    /**
     * Delegates to the flagged constructor, so both constructors produce a Builder with every
     * field null.
     */
    public Builder() {
      this(false);
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    public Builder Origin(PhotoBase Origin) {
      this.Origin = Origin;
      return this;
    }

    public Builder Median(PhotoBase Median) {
      this.Median = Median;
      return this;
    }

    public Builder Thumbnail(PhotoBase Thumbnail) {
      this.Thumbnail = Thumbnail;
      return this;
    }

    @Override
    public PhotoInfo build() {
      // Checks all four fields before building. missingRequiredFields names only the labels still
      // null, for example "M" and "T" when just Name and Origin were set.
      if (Name == null
          || Origin == null
          || Median == null
          || Thumbnail == null) {
        throw Internal.missingRequiredFields(Name, "N",
            Origin, "O",
            Median, "M",
            Thumbnail, "T");
      }
      return new PhotoInfo(Name, Origin, Median, Thumbnail, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PhotoInfo extends ProtoAdapter<PhotoInfo> {
    ProtoAdapter_PhotoInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PhotoInfo.class);
    }

    @Override
    public int encodedSize(PhotoInfo value) {
      // Unlike the optional pattern, there are no null checks; the sum counts every field as set,
      // as build guarantees. Each nested field adds its key, a length varint and PhotoBase's own
      // encodedSize. A Name of "ab" alone costs 4 bytes (key, length 2, two bytes).
      return STRING.encodedSizeWithTag(1, value.Name)
          + PhotoBase.ADAPTER.encodedSizeWithTag(2, value.Origin)
          + PhotoBase.ADAPTER.encodedSizeWithTag(3, value.Median)
          + PhotoBase.ADAPTER.encodedSizeWithTag(4, value.Thumbnail)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PhotoInfo value) throws IOException {
      // Fields go out in tag order 1 to 4, followed by the unknown fields. Each PhotoBase is
      // written as a length-prefixed block whose length comes from its encodedSize.
      STRING.encodeWithTag(writer, 1, value.Name);
      PhotoBase.ADAPTER.encodeWithTag(writer, 2, value.Origin);
      PhotoBase.ADAPTER.encodeWithTag(writer, 3, value.Median);
      PhotoBase.ADAPTER.encodeWithTag(writer, 4, value.Thumbnail);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PhotoInfo decode(ProtoReader reader) throws IOException {
      // The flag has no effect here, so fields absent from the input stay null, and build at the
      // end throws.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Name(STRING.decode(reader)); break;
          // Each nested decode runs PhotoBase's own message bounds and build, so an incomplete
          // nested message throws from here. A repeated tag replaces the earlier value rather than
          // merging with it.
          case 2: builder.Origin(PhotoBase.ADAPTER.decode(reader)); break;
          case 3: builder.Median(PhotoBase.ADAPTER.decode(reader)); break;
          case 4: builder.Thumbnail(PhotoBase.ADAPTER.decode(reader)); break;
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
    public PhotoInfo redact(PhotoInfo value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapter, which drops their unknown fields,
      // before the outer unknown fields are cleared.
      builder.Origin = PhotoBase.ADAPTER.redact(builder.Origin);
      builder.Median = PhotoBase.ADAPTER.redact(builder.Median);
      builder.Thumbnail = PhotoBase.ADAPTER.redact(builder.Thumbnail);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Serves as the type of each of PhotoInfo's three image fields and follows the same
   * required-field rules as the outer message.
   */
  public static final class PhotoBase extends Message<PhotoBase, PhotoBase.Builder> {
    public static final ProtoAdapter<PhotoBase> ADAPTER = new ProtoAdapter_PhotoBase();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_WITH = 0;

    public static final Integer DEFAULT_HIGHT = 0;

    public static final Long DEFAULT_SIZE = 0L;

    public static final String DEFAULT_URL = "";

    public final Integer With;

    public final Integer Hight;

    public final Long Size;

    public final String Url;

    public PhotoBase(Integer With, Integer Hight, Long Size, String Url) {
      this(With, Hight, Size, Url, ByteString.EMPTY);
    }

    public PhotoBase(Integer With, Integer Hight, Long Size, String Url, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.With = With;
      this.Hight = Hight;
      this.Size = Size;
      this.Url = Url;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.With = With;
      builder.Hight = Hight;
      builder.Size = Size;
      builder.Url = Url;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Uses the same separator trick as the outer toString; for example, the output is
      // PhotoBase{W=640, H=480, S=1024, U=x}.
      builder.append(", W=").append(With);
      builder.append(", H=").append(Hight);
      builder.append(", S=").append(Size);
      builder.append(", U=").append(Url);
      return builder.replace(0, 2, "PhotoBase{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PhotoBase, Builder> {
      public Integer With;

      public Integer Hight;

      public Long Size;

      public String Url;

      // All fields are required, so there are no defaults to apply.
      public Builder(boolean withDef) {
      }

      public Builder() {
        this(false);
      }

      public Builder With(Integer With) {
        this.With = With;
        return this;
      }

      public Builder Hight(Integer Hight) {
        this.Hight = Hight;
        return this;
      }

      public Builder Size(Long Size) {
        this.Size = Size;
        return this;
      }

      public Builder Url(String Url) {
        this.Url = Url;
        return this;
      }

      @Override
      public PhotoBase build() {
        // Any null throws the exception built by missingRequiredFields, which lists the labels of
        // the unset fields.
        if (With == null
            || Hight == null
            || Size == null
            || Url == null) {
          throw Internal.missingRequiredFields(With, "W",
              Hight, "H",
              Size, "S",
              Url, "U");
        }
        return new PhotoBase(With, Hight, Size, Url, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PhotoBase extends ProtoAdapter<PhotoBase> {
      ProtoAdapter_PhotoBase() {
        super(FieldEncoding.LENGTH_DELIMITED, PhotoBase.class);
      }

      @Override
      public int encodedSize(PhotoBase value) {
        // Worked size: With=640, Hight=480, Size=1024 and Url "x" give 3+3+3+3 = 12 bytes. Each
        // number takes a one-byte key plus a two-byte varint, and Url takes a key, a length byte
        // and one character.
        return UINT32.encodedSizeWithTag(1, value.With)
            + UINT32.encodedSizeWithTag(2, value.Hight)
            + UINT64.encodedSizeWithTag(3, value.Size)
            + STRING.encodedSizeWithTag(4, value.Url)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PhotoBase value) throws IOException {
        // Unknown fields are written after the four known ones, in the same order as in the outer
        // adapter.
        UINT32.encodeWithTag(writer, 1, value.With);
        UINT32.encodeWithTag(writer, 2, value.Hight);
        UINT64.encodeWithTag(writer, 3, value.Size);
        STRING.encodeWithTag(writer, 4, value.Url);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PhotoBase decode(ProtoReader reader) throws IOException {
        // As in the outer decode, no defaults are set, so input without all four tags fails in
        // build, while unrecognized tags are kept through the default branch.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.With(UINT32.decode(reader)); break;
            case 2: builder.Hight(UINT32.decode(reader)); break;
            case 3: builder.Size(UINT64.decode(reader)); break;
            case 4: builder.Url(STRING.decode(reader)); break;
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
      public PhotoBase redact(PhotoBase value) {
        Builder builder = value.newBuilder();
        // Only unknown fields are removed; With, Hight, Size and Url are all kept.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
