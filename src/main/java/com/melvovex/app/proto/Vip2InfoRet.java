/*
 * Carries four required 64-bit values returned for a VIP info query and converts them to and from
 * protobuf bytes through the Wire runtime. Instances are immutable. Changes go through newBuilder,
 * which copies every field and the unknown-field bytes into a Builder, and build turns that
 * Builder back into a message. The nested adapter writes fields 1 to 4 as int64 varints followed
 * by any unknown fields. Decoding fills a Builder tag by tag and then calls build, so bytes
 * lacking any of the four tags throw instead of yielding a message.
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
 * 取VIP信息（返回）
 */
public final class Vip2InfoRet extends Message<Vip2InfoRet, Vip2InfoRet.Builder> {
  /**
   * Passed to the superclass by every constructor, so every instance encodes and decodes through
   * this single shared codec.
   */
  public static final ProtoAdapter<Vip2InfoRet> ADAPTER = new ProtoAdapter_Vip2InfoRet();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_STARTTIME = 0L;

  public static final Long DEFAULT_DURATION = 0L;

  public static final Long DEFAULT_LEFTTIME = 0L;

  public static final Long DEFAULT_BECOMETIME = 0L;

  /**
   * 开始时间
   */
  public final Long StartTime;

  /**
   * 有效时间
   */
  public final Long Duration;

  /**
   * 剩余时间
   */
  public final Long LeftTime;

  /**
   * 成为VIP的时间
   */
  public final Long BecomeTime;

  public Vip2InfoRet(Long StartTime, Long Duration, Long LeftTime, Long BecomeTime) {
    this(StartTime, Duration, LeftTime, BecomeTime, ByteString.EMPTY);
  }

  /**
   * Stores the values without any null check; only Builder.build rejects missing fields, so direct
   * callers must supply all four.
   */
  public Vip2InfoRet(Long StartTime, Long Duration, Long LeftTime, Long BecomeTime,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.StartTime = StartTime;
    this.Duration = Duration;
    this.LeftTime = LeftTime;
    this.BecomeTime = BecomeTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.StartTime = StartTime;
    builder.Duration = Duration;
    builder.LeftTime = LeftTime;
    builder.BecomeTime = BecomeTime;
    // Carries the unknown-field bytes across, so a message rebuilt from this builder still
    // re-encodes fields this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with a comma separator; the replace below swaps the first one for the class
    // prefix, e.g. values 5, 30, 25, 1 give "Vip2InfoRet{S=5, D=30, L=25, B=1}".
    builder.append(", S=").append(StartTime);
    builder.append(", D=").append(Duration);
    builder.append(", L=").append(LeftTime);
    builder.append(", B=").append(BecomeTime);
    return builder.replace(0, 2, "Vip2InfoRet{").append('}').toString();
  }

  private static final class ProtoAdapter_Vip2InfoRet extends ProtoAdapter<Vip2InfoRet> {
    ProtoAdapter_Vip2InfoRet() {
      super(FieldEncoding.LENGTH_DELIMITED, Vip2InfoRet.class);
    }

    @Override
    public int encodedSize(Vip2InfoRet value) {
      // Each term is one tag byte plus the varint length of the value, e.g. StartTime 1 costs 2
      // bytes, while a negative value uses a 10-byte varint and costs 11.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.StartTime)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Duration)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.LeftTime)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.BecomeTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Vip2InfoRet value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.StartTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Duration);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.LeftTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.BecomeTime);
      // Unknown fields go last, after the known tags, so bytes received from a newer schema
      // survive a decode-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Vip2InfoRet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token marks where this message ends in the stream and must be passed back to
      // endMessage once the loop finishes.
      long token = reader.beginMessage();
      // If a tag appears twice, the later value overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.StartTime(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.Duration(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.LeftTime(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.BecomeTime(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Any unrecognised tag is read with the raw adapter for its wire type and kept, rather
            // than skipped, so it can be written back later.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of the four tags was absent from the input.
      return builder.build();
    }

    @Override
    public Vip2InfoRet redact(Vip2InfoRet value) {
      // No field here is marked redacted, so the result keeps all four values and drops only the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Vip2InfoRet, Builder> {
    public Long StartTime;

    public Long Duration;

    public Long LeftTime;

    public Long BecomeTime;

    public Builder(boolean fromDecoder) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 开始时间
     */
    public Builder StartTime(Long StartTime) {
      this.StartTime = StartTime;
      return this;
    }

    /**
     * 有效时间
     */
    public Builder Duration(Long Duration) {
      this.Duration = Duration;
      return this;
    }

    /**
     * 剩余时间
     */
    public Builder LeftTime(Long LeftTime) {
      this.LeftTime = LeftTime;
      return this;
    }

    /**
     * 成为VIP的时间
     */
    public Builder BecomeTime(Long BecomeTime) {
      this.BecomeTime = BecomeTime;
      return this;
    }

    @Override
    public Vip2InfoRet build() {
      // All four fields are required, so leaving any setter uncalled makes build throw an
      // exception naming each missing label.
      if (StartTime == null
          || Duration == null
          || LeftTime == null
          || BecomeTime == null) {
        throw Internal.missingRequiredFields(StartTime, "S",
            Duration, "D",
            LeftTime, "L",
            BecomeTime, "B");
      }
      return new Vip2InfoRet(StartTime, Duration, LeftTime, BecomeTime, super.buildUnknownFields());
    }
  }
}
