/*
 * Wire protobuf message carrying three required unsigned 32-bit values: Level, Score and NextScore
 * under tags 1, 2 and 3. Bytes pass through the adapter's decode into a Builder, whose build()
 * rejects any missing field. They go out again through encode, whose byte count must equal
 * encodedSize. newBuilder() loads the three values and the unknown fields into a fresh Builder for
 * edits.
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

public final class RetActiveLevel extends Message<RetActiveLevel, RetActiveLevel.Builder> {
  public static final ProtoAdapter<RetActiveLevel> ADAPTER = new ProtoAdapter_RetActiveLevel();

  private static final long serialVersionUID = 0L;

  /**
   * These zero defaults are not applied by build(); a field left null still makes build() throw.
   */
  public static final Integer DEFAULT_LEVEL = 0;

  public static final Integer DEFAULT_SCORE = 0;

  public static final Integer DEFAULT_NEXTSCORE = 0;

  public final Integer Level;

  public final Integer Score;

  public final Integer NextScore;

  public RetActiveLevel(Integer Level, Integer Score, Integer NextScore) {
    this(Level, Score, NextScore, ByteString.EMPTY);
  }

  public RetActiveLevel(Integer Level, Integer Score, Integer NextScore, ByteString unknownFields) {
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
    builder.append(", L=").append(Level);
    builder.append(", S=").append(Score);
    builder.append(", N=").append(NextScore);
    // Each part starts with ", ", and the first one is replaced by the class name, giving for
    // example RetActiveLevel{L=3, S=120, N=200}.
    return builder.replace(0, 2, "RetActiveLevel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetActiveLevel, Builder> {
    public Integer Level;

    public Integer Score;

    public Integer NextScore;

    public Builder(boolean ignored) {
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
    public RetActiveLevel build() {
      // All three fields are required, so a decode that never saw one of the tags ends here with
      // an exception naming its label.
      if (Level == null
          || Score == null
          || NextScore == null) {
        throw Internal.missingRequiredFields(Level, "L",
            Score, "S",
            NextScore, "N");
      }
      return new RetActiveLevel(Level, Score, NextScore, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetActiveLevel extends ProtoAdapter<RetActiveLevel> {
    ProtoAdapter_RetActiveLevel() {
      super(FieldEncoding.LENGTH_DELIMITED, RetActiveLevel.class);
    }

    @Override
    public int encodedSize(RetActiveLevel value) {
      // Each field costs a 1-byte key plus its varint: Level=3 takes 2 bytes, Score=120 takes 2
      // and NextScore=200 takes 3, 7 bytes in all before unknown fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.Level)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Score)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.NextScore)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetActiveLevel value) throws IOException {
      // UINT32 writes the int as an unsigned varint, so a negative value is written as its
      // unsigned bit pattern in 5 bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.Level);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Score);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.NextScore);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetActiveLevel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value; tags other than 1 to 3 fall through to
          // default and are kept as unknown fields.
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
    public RetActiveLevel redact(RetActiveLevel value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so only unknown fields are dropped, and build() checks
      // again that all three values are present.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
