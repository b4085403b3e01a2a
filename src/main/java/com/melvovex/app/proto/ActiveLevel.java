/*
 * Wraps three counters, Level, Score and NextScore, as an immutable protobuf message with a
 * checking Builder and a Wire adapter. All three travel as unsigned 32-bit varints under tags 1 to
 * 3. Decoding fills a Builder tag by tag and keeps unrecognized tags as unknown fields, so
 * re-encoding writes them back.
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
 * 等级
 */
public final class ActiveLevel extends Message<ActiveLevel, ActiveLevel.Builder> {
  public static final ProtoAdapter<ActiveLevel> ADAPTER = new ProtoAdapter_ActiveLevel();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_LEVEL = 0;

  public static final Integer DEFAULT_SCORE = 0;

  public static final Integer DEFAULT_NEXTSCORE = 0;

  public final Integer Level;

  public final Integer Score;

  public final Integer NextScore;

  public ActiveLevel(Integer Level, Integer Score, Integer NextScore) {
    this(Level, Score, NextScore, ByteString.EMPTY);
  }

  /**
   * These raw bytes are appended unchanged after tag 3 when the message is encoded, and they are
   * counted in encodedSize.
   */
  public ActiveLevel(Integer Level, Integer Score, Integer NextScore, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Level = Level;
    this.Score = Score;
    this.NextScore = NextScore;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Level = Level;
    builder.Score = Score;
    builder.NextScore = NextScore;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The replace below cuts the leading separator, so Level 2, Score 150 and NextScore 300 print
    // as ActiveLevel{L=2, S=150, N=300}.
    builder.append(", L=").append(Level);
    builder.append(", S=").append(Score);
    builder.append(", N=").append(NextScore);
    return builder.replace(0, 2, "ActiveLevel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ActiveLevel, Builder> {
    public Integer Level;

    public Integer Score;

    public Integer NextScore;

    // The flag is not used; the decoder passes true.
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Level(Integer Level) {
      this.Level = Level;
      return this;
    }

    public Builder Score(Integer Score) {
      this.Score = Score;
      return this;
    }

    public Builder NextScore(Integer NextScore) {
      this.NextScore = NextScore;
      return this;
    }

    @Override
    public ActiveLevel build() {
      // No field is optional, and the DEFAULT_ constants are not applied. A null in any slot, for
      // example a decoded message missing tag 2, throws with the missing labels instead of
      // returning a message.
      if (Level == null
          || Score == null
          || NextScore == null) {
        throw Internal.missingRequiredFields(Level, "L",
            Score, "S",
            NextScore, "N");
      }
      return new ActiveLevel(Level, Score, NextScore, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ActiveLevel extends ProtoAdapter<ActiveLevel> {
    ProtoAdapter_ActiveLevel() {
      super(FieldEncoding.LENGTH_DELIMITED, ActiveLevel.class);
    }

    @Override
    public int encodedSize(ActiveLevel value) {
      // Each value is sized as an unsigned varint, matching the adapters in encode. Keep both in
      // step, because this total is the length prefix when the message is nested.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.Level)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Score)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.NextScore)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActiveLevel value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.Level);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Score);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.NextScore);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActiveLevel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A tag seen twice keeps its last value. Tags other than 1 to 3 are read with the raw
      // adapter for their wire type and stored, so unrecognized data is not lost.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Level(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.Score(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.NextScore(ProtoAdapter.UINT32.decode(reader)); break;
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
    public ActiveLevel redact(ActiveLevel value) {
      // Redaction only clears the unknown fields and copies the three counters unchanged; the
      // rebuilt copy passes the same required-field check.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
