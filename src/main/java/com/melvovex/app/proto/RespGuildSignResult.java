/*
 * Holds a guild sign-in result of three optional 64-bit values and converts it to and from
 * protobuf bytes with the Wire runtime. Instances are immutable; changes go through newBuilder,
 * which copies the fields and unknown fields into a mutable Builder whose build makes a new
 * message. The nested adapter writes each non-null field as tag 1, 2 or 3, followed by any
 * preserved unknown fields. Decoding starts from a zero-filled Builder, so absent fields come back
 * as 0 rather than null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 公会签到
 */
public final class RespGuildSignResult extends Message<RespGuildSignResult, RespGuildSignResult.Builder> {
  public static final ProtoAdapter<RespGuildSignResult> ADAPTER = new ProtoAdapter_RespGuildSignResult();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_POINT = 0L;

  public static final Long DEFAULT_TIME = 0L;

  public static final Long DEFAULT_COUNT = 0L;

  /**
   * Any of the three fields may be null, meaning not set; null fields are skipped on encode and
   * left out of toString.
   */
  public final Long point;

  /**
   * 签到时间
   */
  public final Long time;

  /**
   * 已签到次数
   */
  public final Long count;

  public RespGuildSignResult(Long point, Long time, Long count) {
    this(point, time, count, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes for tags this class does not recognise, so they survive a decode and
   * re-encode round trip.
   */
  public RespGuildSignResult(Long point, Long time, Long count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.point = point;
    this.time = time;
    this.count = count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.point = point;
    builder.time = time;
    builder.count = count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (point != null) builder.append(", p=").append(point);
    if (time != null) builder.append(", t=").append(time);
    if (count != null) builder.append(", c=").append(count);
    // Each present field adds a ", x=" prefix, and replace drops the first two characters; e.g.
    // point=5, count=3 gives RespGuildSignResult{p=5, c=3}, and with nothing set the empty buffer
    // yields RespGuildSignResult{}.
    return builder.replace(0, 2, "RespGuildSignResult{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RespGuildSignResult, Builder> {
    public Long point;

    public Long time;

    public Long count;

    /**
     * When {@code withDefaults} is set, all fields start at 0.
     */
    public Builder(boolean withDefaults) {
      // decode passes true, so a field missing from the input ends up 0 instead of null.
      if (withDefaults) {
        point = 0L;
        time = 0L;
        count = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder point(Long point) {
      this.point = point;
      return this;
    }

    /**
     * 签到时间
     */
    public Builder time(Long time) {
      this.time = time;
      return this;
    }

    /**
     * 已签到次数
     */
    public Builder count(Long count) {
      this.count = count;
      return this;
    }

    @Override
    public RespGuildSignResult build() {
      return new RespGuildSignResult(point, time, count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RespGuildSignResult extends ProtoAdapter<RespGuildSignResult> {
    ProtoAdapter_RespGuildSignResult() {
      super(FieldEncoding.LENGTH_DELIMITED, RespGuildSignResult.class);
    }

    @Override
    public int encodedSize(RespGuildSignResult value) {
      // Each INT64 field costs one tag byte plus its varint length; point=5 costs 2 bytes, while a
      // negative value takes a 10-byte varint.
      return (value.point != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.point) : 0)
          + (value.time != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.time) : 0)
          + (value.count != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RespGuildSignResult value) throws IOException {
      if (value.point != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.point);
      if (value.time != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time);
      if (value.count != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RespGuildSignResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the later value replaces
      // the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.point(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.time(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.count(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored on
            // the builder, so encode can write them back.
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
    public RespGuildSignResult redact(RespGuildSignResult value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the three known values are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
