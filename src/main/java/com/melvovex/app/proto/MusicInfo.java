/*
 * Holds one immutable protobuf message of eight required fields, strings and ints under tags 1 to
 * 8, plus two optional numbers, Origin and Duration, and any unknown fields. Builder.build()
 * refuses to construct the message unless all eight required fields are set, and decode goes
 * through the same build(), so incoming bytes lacking any of tags 1 to 8 fail to decode.
 * ProtoAdapter_MusicInfo writes the required fields unconditionally and the optional ones only
 * when non-null, keeping unrecognized tags as unknown fields.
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

public final class MusicInfo extends Message<MusicInfo, MusicInfo.Builder> {
  public static final ProtoAdapter<MusicInfo> ADAPTER = new ProtoAdapter_MusicInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Only DEFAULT_ORIGIN and DEFAULT_DURATION are applied, by Builder(true); the required fields
   * get no default from either Builder constructor, so decode still needs their tags.
   */
  public static final String DEFAULT_MID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ARTIST = "";

  public static final Integer DEFAULT_TYPE = 0;

  public static final Integer DEFAULT_SIZE = 0;

  public static final String DEFAULT_UPER = "";

  public static final String DEFAULT_URL = "";

  public static final Integer DEFAULT_STATE = 0;

  public static final Integer DEFAULT_ORIGIN = 0;

  public static final Long DEFAULT_DURATION = 0L;

  public final String MId;

  public final String Name;

  public final String Artist;

  public final Integer Type;

  public final Integer Size;

  public final String Uper;

  public final String Url;

  public final Integer State;

  /**
   * Origin is read and written as uint32 and Duration as uint64, unlike Type, Size and State,
   * which use int32.
   */
  public final Integer Origin;

  public final Long Duration;

  public MusicInfo(String MId, String Name, String Artist, Integer Type, Integer Size, String Uper,
      String Url, Integer State, Integer Origin, Long Duration) {
    this(MId, Name, Artist, Type, Size, Uper, Url, State, Origin, Duration, ByteString.EMPTY);
  }

  /**
   * Performs no null check; the required-field check happens only in Builder.build().
   */
  public MusicInfo(String MId, String Name, String Artist, Integer Type, Integer Size, String Uper,
      String Url, Integer State, Integer Origin, Long Duration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MId = MId;
    this.Name = Name;
    this.Artist = Artist;
    this.Type = Type;
    this.Size = Size;
    this.Uper = Uper;
    this.Url = Url;
    this.State = State;
    this.Origin = Origin;
    this.Duration = Duration;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MId = MId;
    builder.Name = Name;
    builder.Artist = Artist;
    builder.Type = Type;
    builder.Size = Size;
    builder.Uper = Uper;
    builder.Url = Url;
    builder.State = State;
    builder.Origin = Origin;
    builder.Duration = Duration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The first eight appends have no null check, relying on build() having required them; "null"
    // is printed for any that came through the constructor unset.
    builder.append(", M=").append(MId);
    builder.append(", N=").append(Name);
    builder.append(", A=").append(Artist);
    builder.append(", T=").append(Type);
    builder.append(", S=").append(Size);
    builder.append(", U=").append(Uper);
    builder.append(", U=").append(Url);
    builder.append(", S=").append(State);
    if (Origin != null) builder.append(", O=").append(Origin);
    if (Duration != null) builder.append(", D=").append(Duration);
    // replace turns the leading ", " into "MusicInfo{", so ", M=a, N=b" becomes "MusicInfo{M=a,
    // N=b".
    return builder.replace(0, 2, "MusicInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MusicInfo, Builder> {
    public String MId;

    public String Name;

    public String Artist;

    public Integer Type;

    public Integer Size;

    public String Uper;

    public String Url;

    public Integer State;

    public Integer Origin;

    public Long Duration;

    public Builder() {
    }

    /**
     * decode passes true, so a message without tags 9 and 10 still decodes with Origin 0 and
     * Duration 0; Builder() leaves both null, and encode then omits them.
     */
    public Builder(boolean useDefaults) {
      if (useDefaults) {
        Origin = DEFAULT_ORIGIN;
        Duration = DEFAULT_DURATION;
      }
    }

    public Builder MId(String MId) {
      this.MId = MId;
      return this;
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    public Builder Artist(String Artist) {
      this.Artist = Artist;
      return this;
    }

    public Builder Type(Integer Type) {
      this.Type = Type;
      return this;
    }

    public Builder Size(Integer Size) {
      this.Size = Size;
      return this;
    }

    public Builder Uper(String Uper) {
      this.Uper = Uper;
      return this;
    }

    public Builder Url(String Url) {
      this.Url = Url;
      return this;
    }

    public Builder State(Integer State) {
      this.State = State;
      return this;
    }

    public Builder Origin(Integer Origin) {
      this.Origin = Origin;
      return this;
    }

    public Builder Duration(Long Duration) {
      this.Duration = Duration;
      return this;
    }

    @Override
    public MusicInfo build() {
      // All eight required fields must be non-null, while Origin and Duration may be null; for
      // example, a decoded message lacking tag 7 reaches here with Url null and throws.
      if (MId == null
          || Name == null
          || Artist == null
          || Type == null
          || Size == null
          || Uper == null
          || Url == null
          || State == null) {
        // Internal.missingRequiredFields takes value and label pairs and builds the exception
        // naming the null ones; the labels are the same short letters toString uses.
        throw Internal.missingRequiredFields(MId, "M",
            Name, "N",
            Artist, "A",
            Type, "T",
            Size, "S",
            Uper, "U",
            Url, "U",
            State, "S");
      }
      return new MusicInfo(MId, Name, Artist, Type, Size, Uper, Url, State, Origin, Duration, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MusicInfo extends ProtoAdapter<MusicInfo> {
    ProtoAdapter_MusicInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, MusicInfo.class);
    }

    @Override
    public int encodedSize(MusicInfo value) {
      // Required fields are sized with no null check, matching encode, which writes them
      // unconditionally; both must agree tag for tag because the sum becomes the length prefix
      // when nested. For example, MId "ab" costs 4 bytes: tag, length and two characters.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.MId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Artist)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Type)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Size)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.Uper)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.Url)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.State)
          + (value.Origin != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.Origin) : 0)
          + (value.Duration != null ? ProtoAdapter.UINT64.encodedSizeWithTag(10, value.Duration) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MusicInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.MId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Artist);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Type);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Size);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.Uper);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.Url);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.State);
      // Optional fields are skipped only when null, so an Origin explicitly set to 0 is still
      // written.
      if (value.Origin != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.Origin);
      if (value.Duration != null) ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.Duration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MusicInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A later occurrence of a tag overwrites the earlier value; unrecognized tags go to the
      // default branch and are kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Artist(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Type(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Size(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.Uper(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.State(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.Origin(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.Duration(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() enforces the required fields here, so incomplete input surfaces as the
      // missing-fields exception rather than a partly filled message.
      return builder.build();
    }

    @Override
    public MusicInfo redact(MusicInfo value) {
      // No known field changes; only unknown fields are dropped, and the copy passes through
      // build() and its required-field check again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
