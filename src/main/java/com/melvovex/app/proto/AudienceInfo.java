/*
 * Defines an immutable protobuf message with four required fields (two strings, an unsigned 32-bit
 * number and an unsigned 64-bit number), along with the Wire adapter that turns it into bytes and
 * back. Instances come from the Builder, whose build() rejects any null field, or from the
 * adapter's decode, which fills a Builder tag by tag and then calls build(). encodedSize and
 * encode handle tags 1 to 4 in the same order. Unrecognised tags are carried through as unknown
 * fields, so a decode followed by an encode keeps them.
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

public final class AudienceInfo extends Message<AudienceInfo, AudienceInfo.Builder> {
  /**
   * Every instance shares this adapter: both constructors hand it to the Message superclass.
   */
  public static final ProtoAdapter<AudienceInfo> ADAPTER = new ProtoAdapter_AudienceInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_SECS = 0;

  public static final Long DEFAULT_SIZE = 0L;

  public static final String DEFAULT_URL = "";

  public final String Name;

  public final Integer Secs;

  public final Long Size;

  public final String Url;

  public AudienceInfo(String Name, Integer Secs, Long Size, String Url) {
    this(Name, Secs, Size, Url, ByteString.EMPTY);
  }

  /**
   * The unknownFields argument lets decode and newBuilder round trips keep tags this class does
   * not name. The four-argument form passes ByteString.EMPTY instead.
   */
  public AudienceInfo(String Name, Integer Secs, Long Size, String Url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Name = Name;
    this.Secs = Secs;
    this.Size = Size;
    this.Url = Url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Name = Name;
    builder.Secs = Secs;
    builder.Size = Size;
    builder.Url = Url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each part is appended with a leading ", ", and then the first two characters are replaced by
    // the class name and a brace. For example, Name "a", Secs 3, Size 7 and Url "u" give
    // AudienceInfo{N=a, S=3, S=7, U=u}.
    StringBuilder builder = new StringBuilder();
    builder.append(", N=").append(Name);
    builder.append(", S=").append(Secs);
    builder.append(", S=").append(Size);
    builder.append(", U=").append(Url);
    return builder.replace(0, 2, "AudienceInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AudienceInfo, Builder> {
    public String Name;

    public Integer Secs;

    public Long Size;

    public String Url;

    /**
     * The flag changes nothing here because no field has a preset value. decode passes true and
     * the no-argument constructor passes false.
     */
    public Builder(boolean skipDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    public Builder Secs(Integer Secs) {
      this.Secs = Secs;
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
    public AudienceInfo build() {
      // All four fields are required, so a payload missing any of tags 1 to 4 throws the exception
      // from missingRequiredFields instead of yielding a partly filled message.
      if (Name == null
          || Secs == null
          || Size == null
          || Url == null) {
        throw Internal.missingRequiredFields(Name, "N",
            Secs, "S",
            Size, "S",
            Url, "U");
      }
      return new AudienceInfo(Name, Secs, Size, Url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AudienceInfo extends ProtoAdapter<AudienceInfo> {
    ProtoAdapter_AudienceInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, AudienceInfo.class);
    }

    @Override
    public int encodedSize(AudienceInfo value) {
      // Must equal the byte count encode writes. For example, Secs 0 under tag 2 costs one tag
      // byte plus one varint byte, 2 in all, and a three-letter ASCII Name under tag 1 costs 1 + 1
      // + 3 = 5.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Name)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Secs)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Size)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AudienceInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Secs);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Size);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AudienceInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, its setter runs
      // twice and the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          // Java has no unsigned int, so a UINT32 value above 2147483647 is held as a negative
          // Integer. Likewise, a UINT64 Size above Long.MAX_VALUE is held as a negative Long.
          case 2: builder.Secs(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.Size(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked wire type consumes the value, so reading can continue
            // past a tag this class does not know.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AudienceInfo redact(AudienceInfo value) {
      // Only the unknown fields are dropped; the four known fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
