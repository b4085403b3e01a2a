/*
 * Models a request holding one stamp id and converts it to and from protobuf bytes with Wire,
 * writing tag 1 as an unsigned 64-bit varint. build() requires StampId, so hand-built and decoded
 * messages both fail without it; other tags met while decoding are kept and written back after
 * field 1.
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

public final class ReqUpdatestamphistory extends Message<ReqUpdatestamphistory, ReqUpdatestamphistory.Builder> {
  public static final ProtoAdapter<ReqUpdatestamphistory> ADAPTER = new ProtoAdapter_ReqUpdatestamphistory();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_STAMPID = 0L;

  public final Long StampId;

  public ReqUpdatestamphistory(Long StampId) {
    this(StampId, ByteString.EMPTY);
  }

  public ReqUpdatestamphistory(Long StampId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.StampId = StampId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.StampId = StampId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Replacing the first two characters drops the leading ", ": StampId 42 prints as
    // ReqUpdatestamphistory{S=42}.
    builder.append(", S=").append(StampId);
    return builder.replace(0, 2, "ReqUpdatestamphistory{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUpdatestamphistory, Builder> {
    public Long StampId;

    public Builder(boolean useDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder StampId(Long StampId) {
      this.StampId = StampId;
      return this;
    }

    @Override
    public ReqUpdatestamphistory build() {
      // The only field is required, and decode ends here too, so empty input throws instead of
      // producing a message.
      if (StampId == null) {
        throw Internal.missingRequiredFields(StampId, "S");
      }
      return new ReqUpdatestamphistory(StampId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUpdatestamphistory extends ProtoAdapter<ReqUpdatestamphistory> {
    ProtoAdapter_ReqUpdatestamphistory() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUpdatestamphistory.class);
    }

    @Override
    public int encodedSize(ReqUpdatestamphistory value) {
      // StampId 300 needs 1 tag byte and 2 varint bytes, so a message with no unknown fields
      // encodes in 3 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.StampId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUpdatestamphistory value) throws IOException {
      // Written as UINT64, a negative Long becomes a 10-byte varint.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.StampId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUpdatestamphistory decode(ProtoReader reader) throws IOException {
      // Nothing gets a start value, so StampId stays null unless tag 1 appears; if it repeats, the
      // last value wins.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.StampId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Keeps an unrecognised field with its tag and wire type so encode can write it back.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUpdatestamphistory redact(ReqUpdatestamphistory value) {
      Builder builder = value.newBuilder();
      // Nothing is redacted but the unknown fields, which are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
