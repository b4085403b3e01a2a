/*
 * Represents one entry of a ranked list as a Wire protobuf message holding two required signed
 * 64-bit numbers, a ranking position and a score. A Builder gathers both values and build throws
 * when either is null, and newBuilder goes the other way so that a copy can be changed and
 * rebuilt. The adapter writes the ranking under tag 1 and the score under tag 2, then appends
 * unknown bytes kept from decoding. Decode feeds the tags back through a Builder, so missing
 * values are rejected there as well.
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

public final class ActiveTopListNodeNew2 extends Message<ActiveTopListNodeNew2, ActiveTopListNodeNew2.Builder> {
  public static final ProtoAdapter<ActiveTopListNodeNew2> ADAPTER = new ProtoAdapter_ActiveTopListNodeNew2();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for both fields; build throws on a missing value rather than substituting these.
   */
  public static final Long DEFAULT_RANKING = 0L;

  public static final Long DEFAULT_SCORE = 0L;

  /**
   * 排行
   */
  public final Long Ranking;

  /**
   * 分数
   */
  public final Long Score;

  public ActiveTopListNodeNew2(Long Ranking, Long Score) {
    this(Ranking, Score, ByteString.EMPTY);
  }

  /**
   * unknownFields carries bytes under unrecognised tags so that encode can write them back after
   * the two known fields.
   */
  public ActiveTopListNodeNew2(Long Ranking, Long Score, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Ranking = Ranking;
    this.Score = Score;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Ranking = Ranking;
    builder.Score = Score;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field starts with ", " and the leading two characters are then replaced, so Ranking 1
    // and Score 250 give ActiveTopListNodeNew2{R=1, S=250}.
    builder.append(", R=").append(Ranking);
    builder.append(", S=").append(Score);
    return builder.replace(0, 2, "ActiveTopListNodeNew2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ActiveTopListNodeNew2, Builder> {
    public Long Ranking;

    public Long Score;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 排行
     */
    public Builder Ranking(Long Ranking) {
      this.Ranking = Ranking;
      return this;
    }

    /**
     * 分数
     */
    public Builder Score(Long Score) {
      this.Score = Score;
      return this;
    }

    @Override
    public ActiveTopListNodeNew2 build() {
      // Both values are required; decoding input that lacks tag 1 or tag 2 throws here.
      if (Ranking == null
          || Score == null) {
        throw Internal.missingRequiredFields(Ranking, "R",
            Score, "S");
      }
      return new ActiveTopListNodeNew2(Ranking, Score, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ActiveTopListNodeNew2 extends ProtoAdapter<ActiveTopListNodeNew2> {
    ProtoAdapter_ActiveTopListNodeNew2() {
      super(FieldEncoding.LENGTH_DELIMITED, ActiveTopListNodeNew2.class);
    }

    @Override
    public int encodedSize(ActiveTopListNodeNew2 value) {
      // Must equal the bytes encode writes. Ranking 1 costs two bytes (tag plus one varint byte),
      // and Score 250 costs three because 250 needs two varint bytes, so the entry with no unknown
      // fields encodes to 5 bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Ranking)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Score)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActiveTopListNodeNew2 value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Ranking);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Score);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActiveTopListNodeNew2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag signals the end with -1. A duplicated tag keeps the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Ranking(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.Score(ProtoAdapter.INT64.decode(reader)); break;
          // Tags other than 1 and 2 are decoded by wire type and stored, so they survive
          // re-encoding.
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
    public ActiveTopListNodeNew2 redact(ActiveTopListNodeNew2 value) {
      // Neither field is marked sensitive, so redaction only clears unknown fields before
      // rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
