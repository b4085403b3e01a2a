/*
 * Describes one quality option of a song as a Wire protobuf message: a label string plus bitrate
 * and size held as 64-bit integers. The Builder gathers values and build() refuses to create an
 * instance while any of the three is null. The nested adapter decodes tags 1 to 3 into a Builder,
 * keeps unrecognised tags as unknown fields, and writes everything back in tag order. encodedSize
 * and encode list the same fields so the computed length matches the bytes written. newBuilder
 * copies an instance, unknown fields included, for changed copies.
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

public final class KTVMusicDefinitionInfo extends Message<KTVMusicDefinitionInfo, KTVMusicDefinitionInfo.Builder> {
  /**
   * Shared adapter that both constructors pass to Message, so each instance encodes and decodes
   * through it.
   */
  public static final ProtoAdapter<KTVMusicDefinitionInfo> ADAPTER = new ProtoAdapter_KTVMusicDefinitionInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DEFINITION = "";

  public static final Long DEFAULT_BITRATE = 0L;

  public static final Long DEFAULT_SIZE = 0L;

  /**
   * 清晰度
   */
  public final String Definition;

  /**
   * 比特率
   */
  public final Long Bitrate;

  /**
   * 体积
   */
  public final Long Size;

  public KTVMusicDefinitionInfo(String Definition, Long Bitrate, Long Size) {
    this(Definition, Bitrate, Size, ByteString.EMPTY);
  }

  /**
   * Unknown-field bytes given here are written after the three known fields when the message is
   * encoded.
   */
  public KTVMusicDefinitionInfo(String Definition, Long Bitrate, Long Size, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Definition = Definition;
    this.Bitrate = Bitrate;
    this.Size = Size;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Definition = Definition;
    builder.Bitrate = Bitrate;
    builder.Size = Size;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", D=").append(Definition);
    builder.append(", B=").append(Bitrate);
    builder.append(", S=").append(Size);
    // Every append starts with ", ", which the replace turns into the prefix: "hq", 128000 and 5
    // print as KTVMusicDefinitionInfo{D=hq, B=128000, S=5}.
    return builder.replace(0, 2, "KTVMusicDefinitionInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<KTVMusicDefinitionInfo, Builder> {
    public String Definition;

    public Long Bitrate;

    public Long Size;

    /**
     * The boolean is ignored; it only separates the decoder's call from the public no-argument
     * constructor.
     */
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 清晰度
     */
    public Builder Definition(String Definition) {
      this.Definition = Definition;
      return this;
    }

    /**
     * 比特率
     */
    public Builder Bitrate(Long Bitrate) {
      this.Bitrate = Bitrate;
      return this;
    }

    /**
     * 体积
     */
    public Builder Size(Long Size) {
      this.Size = Size;
      return this;
    }

    @Override
    public KTVMusicDefinitionInfo build() {
      // All three fields are required; any null makes build throw with the labels D, B or S of the
      // missing ones.
      if (Definition == null
          || Bitrate == null
          || Size == null) {
        throw Internal.missingRequiredFields(Definition, "D",
            Bitrate, "B",
            Size, "S");
      }
      return new KTVMusicDefinitionInfo(Definition, Bitrate, Size, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_KTVMusicDefinitionInfo extends ProtoAdapter<KTVMusicDefinitionInfo> {
    ProtoAdapter_KTVMusicDefinitionInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, KTVMusicDefinitionInfo.class);
    }

    @Override
    public int encodedSize(KTVMusicDefinitionInfo value) {
      // INT64 values are varints: a Bitrate of 128000 needs 3 bytes plus a 1-byte tag, 4 in all,
      // while any negative value takes 10 varint bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Definition)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Bitrate)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.Size)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, KTVMusicDefinitionInfo value) throws IOException {
      // This must write the same fields that encodedSize counts, because an enclosing message uses
      // that size as this message's length prefix.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Definition);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Bitrate);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.Size);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public KTVMusicDefinitionInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1; a repeated tag replaces the value read before it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Definition(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Bitrate(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.Size(ProtoAdapter.INT64.decode(reader)); break;
          // Fields with unknown tags are read by their wire type and kept, so they survive a
          // decode and re-encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A payload missing any of tags 1 to 3 fails here rather than taking the DEFAULT_ values.
      return builder.build();
    }

    @Override
    public KTVMusicDefinitionInfo redact(KTVMusicDefinitionInfo value) {
      Builder builder = value.newBuilder();
      // With no field marked sensitive, redaction only removes unknown fields and rebuilds.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
