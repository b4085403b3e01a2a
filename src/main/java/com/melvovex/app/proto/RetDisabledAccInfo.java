/*
 * Defines a Wire protobuf message with four fields, all of which build() treats as required: a
 * string under tag 1 and three 64-bit integers under tags 2 to 4. Decoding runs through ADAPTER,
 * which feeds each tag into the matching Builder setter and then calls build(). Input that lacks
 * any of the four tags therefore fails while decoding rather than yielding a partial message.
 * Unrecognised tags are kept and re-emitted after the known fields, so they survive a round trip.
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

public final class RetDisabledAccInfo extends Message<RetDisabledAccInfo, RetDisabledAccInfo.Builder> {
  public static final ProtoAdapter<RetDisabledAccInfo> ADAPTER = new ProtoAdapter_RetDisabledAccInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_STARTIME = 0L;

  public static final String DEFAULT_REASON = "";

  public static final Long DEFAULT_ENDTIME = 0L;

  public static final Long DEFAULT_HYID = 0L;

  public final String Reason;

  /**
   * 开始时间
   */
  public final Long StarTime;

  /**
   * 结束时间
   */
  public final Long EndTime;

  public final Long HyId;

  public RetDisabledAccInfo(String Reason, Long StarTime, Long EndTime, Long HyId) {
    this(Reason, StarTime, EndTime, HyId, ByteString.EMPTY);
  }

  public RetDisabledAccInfo(String Reason, Long StarTime, Long EndTime, Long HyId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The constructor checks nothing, so calling it directly can create an instance with null
    // fields; only Builder.build() enforces presence.
    this.Reason = Reason;
    this.StarTime = StarTime;
    this.EndTime = EndTime;
    this.HyId = HyId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Reason = Reason;
    builder.StarTime = StarTime;
    builder.EndTime = EndTime;
    builder.HyId = HyId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // All four fields are appended even when null, and a null value prints as "null". The leading
    // ", " is then replaced by the class header.
    builder.append(", R=").append(Reason);
    builder.append(", S=").append(StarTime);
    builder.append(", E=").append(EndTime);
    builder.append(", H=").append(HyId);
    return builder.replace(0, 2, "RetDisabledAccInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetDisabledAccInfo, Builder> {
    public String Reason;

    /**
     * 开始时间
     */
    public Long StarTime;

    /**
     * 结束时间
     */
    public Long EndTime;

    public Long HyId;

    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    public Builder Reason(String Reason) {
      this.Reason = Reason;
      return this;
    }

    /**
     * 开始时间
     */
    public Builder StarTime(Long StarTime) {
      this.StarTime = StarTime;
      return this;
    }

    /**
     * 结束时间
     */
    public Builder EndTime(Long EndTime) {
      this.EndTime = EndTime;
      return this;
    }

    public Builder HyId(Long HyId) {
      this.HyId = HyId;
      return this;
    }

    @Override
    public RetDisabledAccInfo build() {
      // Any null field aborts the build. For example, decoding bytes that carry only tags 1 and 2
      // leaves EndTime and HyId null, and the thrown error names the labels "E" and "H".
      if (Reason == null
          || StarTime == null
          || EndTime == null
          || HyId == null) {
        throw Internal.missingRequiredFields(Reason, "R",
            StarTime, "S",
            EndTime, "E",
            HyId, "H");
      }
      return new RetDisabledAccInfo(Reason, StarTime, EndTime, HyId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetDisabledAccInfo extends ProtoAdapter<RetDisabledAccInfo> {
    ProtoAdapter_RetDisabledAccInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetDisabledAccInfo.class);
    }

    @Override
    public int encodedSize(RetDisabledAccInfo value) {
      // Each present field costs its tag byte plus its payload. For example, Reason "" costs 1 + 1
      // length byte = 2, and StarTime 0 costs 1 + 1 varint byte = 2. A negative INT64 always takes
      // a 10-byte varint.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Reason)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.StarTime)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.EndTime)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.HyId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetDisabledAccInfo value) throws IOException {
      // Fields are written in tag order, and the unknown bytes go last so their size matches the
      // last term of encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Reason);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.StarTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.EndTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.HyId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetDisabledAccInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Setters overwrite earlier values, so if a tag appears twice only the last value is
          // kept.
          case 1: builder.Reason(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.StarTime(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.EndTime(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.HyId(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetDisabledAccInfo redact(RetDisabledAccInfo value) {
      // Redaction goes back through build(), so it keeps the required-field check and only strips
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
