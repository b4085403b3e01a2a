/*
 * Holds a Wire message with two required INT32 fields, Time at tag 1 and Size at tag 2, plus any
 * unknown fields. Builder.build rejects a missing field, and decode ends by calling build, so
 * input lacking either tag fails rather than yielding a partial value. encode and encodedSize
 * write both fields without checking for null.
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

public final class VoiceReal extends Message<VoiceReal, VoiceReal.Builder> {
  public static final ProtoAdapter<VoiceReal> ADAPTER = new ProtoAdapter_VoiceReal();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TIME = 0;

  public static final Integer DEFAULT_SIZE = 0;

  public final Integer Time;

  public final Integer Size;

  public VoiceReal(Integer Time, Integer Size) {
    this(Time, Size, ByteString.EMPTY);
  }

  public VoiceReal(Integer Time, Integer Size, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Time = Time;
    this.Size = Size;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Time = Time;
    builder.Size = Size;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields print with no null check; a value made through the public constructors with null
    // prints "null".
    builder.append(", T=").append(Time);
    builder.append(", S=").append(Size);
    return builder.replace(0, 2, "VoiceReal{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VoiceReal, Builder> {
    public Integer Time;

    public Integer Size;

    public Builder() {
    }

    /**
     * The flag is ignored because there are no defaults, so decode starts with both fields null
     * and relies on build to reject missing ones.
     */
    public Builder(boolean setDefaults) {
    }

    public Builder Time(Integer Time) {
      this.Time = Time;
      return this;
    }

    public Builder Size(Integer Size) {
      this.Size = Size;
      return this;
    }

    @Override
    public VoiceReal build() {
      // Internal.missingRequiredFields builds the exception naming whichever labels, "T" or "S",
      // belong to null fields; input carrying only tag 1 fails naming "S".
      if (Time == null
          || Size == null) {
        throw Internal.missingRequiredFields(Time, "T", Size, "S");
      }
      return new VoiceReal(Time, Size, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VoiceReal extends ProtoAdapter<VoiceReal> {
    ProtoAdapter_VoiceReal() {
      super(FieldEncoding.LENGTH_DELIMITED, VoiceReal.class);
    }

    @Override
    public int encodedSize(VoiceReal value) {
      // Unlike the optional messages, there is no null guard: both required fields are always
      // sized, matching encode.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Time)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Size)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VoiceReal value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Time);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Size);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VoiceReal decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.Time(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 2: {
            builder.Size(ProtoAdapter.INT32.decode(reader));
            break;
          }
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
    public VoiceReal redact(VoiceReal value) {
      Builder builder = value.newBuilder();
      // No field is redacted, only the unknown bytes; build checks the required fields again.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
