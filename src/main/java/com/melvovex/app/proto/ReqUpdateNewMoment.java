/*
 * Holds a request with a single UID at tag 1, encoded as an unsigned varint, and converts it to
 * and from protobuf bytes with Wire. The message is immutable and is changed through newBuilder
 * and build. Decoding starts from a Builder preset to zero, so bytes without tag 1 decode to UID
 * 0, while a message built in code can hold null, which encode skips.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqUpdateNewMoment extends Message<ReqUpdateNewMoment, ReqUpdateNewMoment.Builder> {
  public static final ProtoAdapter<ReqUpdateNewMoment> ADAPTER = new ProtoAdapter_ReqUpdateNewMoment();

  private static final long serialVersionUID = 0L;

  /**
   * Decode gives this value when tag 1 is missing from the bytes.
   */
  public static final Long DEFAULT_UID = 0L;

  public final Long UID;

  public ReqUpdateNewMoment(Long UID) {
    this(UID, ByteString.EMPTY);
  }

  public ReqUpdateNewMoment(Long UID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UID = UID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UID = UID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (UID != null) builder.append(", U=").append(UID);
    // For example, UID=42 gives "ReqUpdateNewMoment{U=42}", and a null UID leaves the buffer
    // empty, which gives "ReqUpdateNewMoment{}".
    return builder.replace(0, 2, "ReqUpdateNewMoment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUpdateNewMoment, Builder> {
    public Long UID;

    // Presets the field defaults, as used when decoding.
    public Builder(boolean useDefaults) {
      // Only decode passes true. The other constructor leaves UID null.
      if (useDefaults) {
        UID = 0L;
      }
    }

    public Builder() {
    }

    public Builder UID(Long UID) {
      this.UID = UID;
      return this;
    }

    @Override
    public ReqUpdateNewMoment build() {
      return new ReqUpdateNewMoment(UID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUpdateNewMoment extends ProtoAdapter<ReqUpdateNewMoment> {
    ProtoAdapter_ReqUpdateNewMoment() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUpdateNewMoment.class);
    }

    @Override
    public int encodedSize(ReqUpdateNewMoment value) {
      // Example: UID=42 takes 1 key byte plus 1 varint byte, which is 2. UID=128 needs 3, and a
      // negative UID needs 11.
      return (value.UID != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UID) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUpdateNewMoment value) throws IOException {
      if (value.UID != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UID);
      // Unknown fields follow the known tag.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUpdateNewMoment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UID(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the unrecognised field by its wire type so it can be kept and written back
            // later.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the token from beginMessage to check that exactly this message's bytes were
      // consumed.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUpdateNewMoment redact(ReqUpdateNewMoment value) {
      // UID is not redacted, so only unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
