/*
 * Holds one immutable protobuf message made of a string key (field 1), an int32 resource type
 * (field 2) and a string payload (field 3), encoded and decoded through the Wire library. The
 * nested adapter reads wire bytes into a Builder and then calls build, and it writes an instance
 * back to bytes. Callers also create or change instances through Builder, usually starting from
 * newBuilder. Builder.build requires all three fields, so every instance made through it,
 * including every decoded one, has them set. Unknown fields found while decoding are kept and
 * written back out.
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

public final class SvgaRes extends Message<SvgaRes, SvgaRes.Builder> {
  /**
   * Each constructor passes this one shared adapter to the superclass, which ties every instance
   * to this encoding.
   */
  public static final ProtoAdapter<SvgaRes> ADAPTER = new ProtoAdapter_SvgaRes();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_RESDATA = "";

  public static final Integer DEFAULT_RESTYPE = 0;

  public final String Key;

  public final Integer ResType;

  public final String ResData;

  /**
   * This constructor has no unknown fields and no null checks, so it can create instances that
   * Builder.build would reject.
   */
  public SvgaRes(String Key, Integer ResType, String ResData) {
    this(Key, ResType, ResData, ByteString.EMPTY);
  }

  public SvgaRes(String Key, Integer ResType, String ResData, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Key = Key;
    this.ResType = ResType;
    this.ResData = ResData;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Key = Key;
    builder.ResType = ResType;
    builder.ResData = ResData;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", K=").append(Key);
    builder.append(", R=").append(ResType);
    builder.append(", R=").append(ResData);
    // Each field is written with a leading ", ", so replacing the first two characters with the
    // class name gives, for example, SvgaRes{K=a, R=1, R=b}.
    return builder.replace(0, 2, "SvgaRes{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SvgaRes, Builder> {
    public String Key;

    public Integer ResType;

    public String ResData;

    /**
     * The flag is ignored here, so decoding starts with every field null, and any field missing
     * from the input makes build throw.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Key(String Key) {
      this.Key = Key;
      return this;
    }

    public Builder ResType(Integer ResType) {
      this.ResType = ResType;
      return this;
    }

    public Builder ResData(String ResData) {
      this.ResData = ResData;
      return this;
    }

    @Override
    public SvgaRes build() {
      // The exception names the label of each field that is still null.
      if (Key == null
          || ResType == null
          || ResData == null) {
        throw Internal.missingRequiredFields(Key, "K",
            ResType, "R",
            ResData, "R");
      }
      return new SvgaRes(Key, ResType, ResData, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SvgaRes extends ProtoAdapter<SvgaRes> {
    ProtoAdapter_SvgaRes() {
      super(FieldEncoding.LENGTH_DELIMITED, SvgaRes.class);
    }

    @Override
    public int encodedSize(SvgaRes value) {
      // Each field's size is its tag plus its payload. For example, Key "abc" costs 1 tag byte, 1
      // length byte and 3 data bytes, 5 in all, and ResType 5 costs 2 bytes; unknown fields count
      // their raw byte length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Key)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ResType)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.ResData)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SvgaRes value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Key);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ResType);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ResData);
      // Unknown fields are written as raw bytes after the known ones, so fields this class does
      // not define survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SvgaRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; any tag other than 1 to 3 falls
      // through to the unknown-field branch with its wire encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ResType(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.ResData(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the bounds opened by beginMessage, and it must run after the loop and
      // before build.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SvgaRes redact(SvgaRes value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields, and build still requires all three known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
