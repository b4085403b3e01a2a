/*
 * Carries a reply made of a ReplyBase and two unsigned 32-bit counts, using Wire's pattern of an
 * immutable message, a mutable Builder and a nested ProtoAdapter. Decoding fills a Builder seeded
 * with defaults from tags 1 to 3 and keeps every other tag as unknown bytes, which encode writes
 * back after the known fields. newBuilder copies all fields and unknown bytes out again, so
 * changes are made on a copy; redact follows that path.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetMomentConfig extends Message<RetGetMomentConfig, RetGetMomentConfig.Builder> {
  public static final ProtoAdapter<RetGetMomentConfig> ADAPTER = new ProtoAdapter_RetGetMomentConfig();

  private static final long serialVersionUID = 0L;

  /**
   * Decode seeds the builder with these values, so a reply lacking tag 2 or 3 reads back with 0
   * there rather than null.
   */
  public static final Integer DEFAULT_TEXTLEN = 0;

  public static final Integer DEFAULT_PICNUM = 0;

  public final ReplyBase Base;

  public final Integer TextLen;

  public final Integer PicNum;

  public RetGetMomentConfig(ReplyBase Base, Integer TextLen, Integer PicNum) {
    this(Base, TextLen, PicNum, ByteString.EMPTY);
  }

  /**
   * Every other constructor and Builder.build end here; the unknown bytes go to Message so encode
   * can emit them unchanged.
   */
  public RetGetMomentConfig(ReplyBase Base, Integer TextLen, Integer PicNum, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    this.TextLen = TextLen;
    this.PicNum = PicNum;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.TextLen = TextLen;
    builder.PicNum = PicNum;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", " that the replace below swaps for the class prefix:
    // with only TextLen 5 the buffer is ", T=5" and the result "RetGetMomentConfig{T=5}". With all
    // three null the buffer is empty, replace clamps its end to 0 and gives
    // "RetGetMomentConfig{}".
    if (Base != null) builder.append(", B=").append(Base);
    if (TextLen != null) builder.append(", T=").append(TextLen);
    if (PicNum != null) builder.append(", P=").append(PicNum);
    return builder.replace(0, 2, "RetGetMomentConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetMomentConfig, Builder> {
    public ReplyBase Base;

    public Integer TextLen;

    public Integer PicNum;

    public Builder() {
    }

    // Used by the decoder to start from the default values.
    public Builder(boolean useDefaults) {
      // Base stays null either way; only the two counts get defaults.
      if (useDefaults) {
        TextLen = DEFAULT_TEXTLEN;
        PicNum = DEFAULT_PICNUM;
      }
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    public Builder TextLen(Integer TextLen) {
      this.TextLen = TextLen;
      return this;
    }

    public Builder PicNum(Integer PicNum) {
      this.PicNum = PicNum;
      return this;
    }

    @Override
    public RetGetMomentConfig build() {
      return new RetGetMomentConfig(Base, TextLen, PicNum, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetMomentConfig extends ProtoAdapter<RetGetMomentConfig> {
    ProtoAdapter_RetGetMomentConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetMomentConfig.class);
    }

    @Override
    public int encodedSize(RetGetMomentConfig value) {
      // Has to sum exactly the bytes encode writes, field for field; a null field adds nothing,
      // and a TextLen of 100 fits a one-byte varint, so tag 2 costs one tag byte plus one value
      // byte.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + (value.TextLen != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.TextLen) : 0)
          + (value.PicNum != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.PicNum) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetMomentConfig value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      if (value.TextLen != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.TextLen);
      if (value.PicNum != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.PicNum);
      // Unknown fields are written last, as the raw bytes they were read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetMomentConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds set by beginMessage are used up; a tag seen twice calls
      // the setter twice, so the later value is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          case 2: builder.TextLen(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.PicNum(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Tags this class does not know are read with the raw adapter for their wire type and
            // stored, so they survive a decode and re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage; it needs the token that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGetMomentConfig redact(RetGetMomentConfig value) {
      Builder builder = value.newBuilder();
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      // TextLen and PicNum pass through redaction as they are; only the nested Base is redacted
      // and the unknown fields removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
