/*
 * An immutable protobuf message holding one string (tag 1) and three int32 values (tags 2 to 4),
 * with a builder and a Wire adapter that converts it to and from the wire format. decode passes
 * each parsed tag to the same Builder that callers use, and build() rejects a null in any of the
 * four fields, so a payload missing any tag fails to decode. Unrecognised tags are kept as unknown
 * fields and written back after the known ones, so they survive a decode and re-encode.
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

public final class QiuqiuUserBase extends Message<QiuqiuUserBase, QiuqiuUserBase.Builder> {
  public static final ProtoAdapter<QiuqiuUserBase> ADAPTER = new ProtoAdapter_QiuqiuUserBase();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BBNAME = "";

  public static final Integer DEFAULT_BBLEVEL = 0;

  public static final Integer DEFAULT_BBSCORE = 0;

  public static final Integer DEFAULT_BBPLAYTYPE = 0;

  public final String BbName;

  public final Integer BbLevel;

  public final Integer BbScore;

  public final Integer BbPlayType;

  public QiuqiuUserBase(String BbName, Integer BbLevel, Integer BbScore, Integer BbPlayType) {
    this(BbName, BbLevel, BbScore, BbPlayType, ByteString.EMPTY);
  }

  /**
   * No null check happens here; only Builder.build() enforces the four required fields.
   */
  public QiuqiuUserBase(String BbName, Integer BbLevel, Integer BbScore, Integer BbPlayType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.BbName = BbName;
    this.BbLevel = BbLevel;
    this.BbScore = BbScore;
    this.BbPlayType = BbPlayType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.BbName = BbName;
    builder.BbLevel = BbLevel;
    builder.BbScore = BbScore;
    builder.BbPlayType = BbPlayType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Every field is appended with a leading ", " and replace(0, 2, ...) swaps the first one for
    // the prefix, e.g. "a", 1, 2, 3 gives QiuqiuUserBase{B=a, B=1, B=2, B=3}.
    StringBuilder builder = new StringBuilder();
    builder.append(", B=").append(BbName);
    builder.append(", B=").append(BbLevel);
    builder.append(", B=").append(BbScore);
    builder.append(", B=").append(BbPlayType);
    return builder.replace(0, 2, "QiuqiuUserBase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QiuqiuUserBase, Builder> {
    public String BbName;

    public Integer BbLevel;

    public Integer BbScore;

    public Integer BbPlayType;

    /**
     * The flag has no effect for this type, so even the decoding path starts with all four fields
     * null.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder BbName(String BbName) {
      this.BbName = BbName;
      return this;
    }

    public Builder BbLevel(Integer BbLevel) {
      this.BbLevel = BbLevel;
      return this;
    }

    public Builder BbScore(Integer BbScore) {
      this.BbScore = BbScore;
      return this;
    }

    public Builder BbPlayType(Integer BbPlayType) {
      this.BbPlayType = BbPlayType;
      return this;
    }

    @Override
    public QiuqiuUserBase build() {
      // Only null is rejected; zero and the empty string pass. The exception is built from
      // value/label pairs for the absent fields.
      if (BbName == null
          || BbLevel == null
          || BbScore == null
          || BbPlayType == null) {
        throw Internal.missingRequiredFields(BbName, "B",
            BbLevel, "B",
            BbScore, "B",
            BbPlayType, "B");
      }
      return new QiuqiuUserBase(BbName, BbLevel, BbScore, BbPlayType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QiuqiuUserBase extends ProtoAdapter<QiuqiuUserBase> {
    ProtoAdapter_QiuqiuUserBase() {
      super(FieldEncoding.LENGTH_DELIMITED, QiuqiuUserBase.class);
    }

    @Override
    public int encodedSize(QiuqiuUserBase value) {
      // Must add up to exactly what encode writes, because this message is nested length-delimited
      // (RTPlayerBase tag 3) and the outer length prefix comes from this size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.BbName)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.BbLevel)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.BbScore)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.BbPlayType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QiuqiuUserBase value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.BbName);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.BbLevel);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.BbScore);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.BbPlayType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QiuqiuUserBase decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag yields -1 once the bytes opened by beginMessage are used up; a repeated tag
      // overwrites the earlier value through its setter, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.BbName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.BbLevel(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.BbScore(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.BbPlayType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with its own wire encoding and stored rather than
            // skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public QiuqiuUserBase redact(QiuqiuUserBase value) {
      // No field is a nested message, so redaction only drops unknown fields and rebuilds the four
      // values as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
