/*
 * Carries a single required 64-bit id, lmid, as a protobuf message using Wire. Instances are
 * immutable. Changes go through newBuilder, which copies lmid and the unknown fields into a
 * Builder, and then build, which rejects a null lmid. The nested adapter writes lmid as field 1,
 * followed by any preserved unknown bytes. On read it routes field 1 to the builder and puts
 * everything else into unknown fields, so those fields survive a decode-encode round trip.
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

public final class RetLoveMessage extends Message<RetLoveMessage, RetLoveMessage.Builder> {
  public static final ProtoAdapter<RetLoveMessage> ADAPTER = new ProtoAdapter_RetLoveMessage();

  private static final long serialVersionUID = 0L;

  /**
   * Zero default for field 1; build never substitutes it, so a null lmid still fails.
   */
  public static final Long DEFAULT_LMID = 0L;

  /**
   * 消息id
   */
  public final Long lmid;

  public RetLoveMessage(Long lmid) {
    this(lmid, ByteString.EMPTY);
  }

  public RetLoveMessage(Long lmid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.lmid = lmid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.lmid = lmid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", l=").append(lmid);
    // The leading ", " is two characters, so replacing positions 0 to 2 swaps it for the class
    // prefix, giving for example RetLoveMessage{l=5}.
    return builder.replace(0, 2, "RetLoveMessage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLoveMessage, Builder> {
    public Long lmid;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 消息id
     */
    public Builder lmid(Long lmid) {
      this.lmid = lmid;
      return this;
    }

    @Override
    public RetLoveMessage build() {
      if (lmid == null) {
        throw Internal.missingRequiredFields(lmid, "l");
      }
      return new RetLoveMessage(lmid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLoveMessage extends ProtoAdapter<RetLoveMessage> {
    ProtoAdapter_RetLoveMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLoveMessage.class);
    }

    @Override
    public int encodedSize(RetLoveMessage value) {
      // The size is the key for field 1 plus the varint: lmid 1 costs 1 + 1 = 2 bytes, 300 costs 1
      // + 2 = 3, and any negative value costs 1 + 10 = 11.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.lmid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLoveMessage value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.lmid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLoveMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one on the wire wins.
          case 1: builder.lmid(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetLoveMessage redact(RetLoveMessage value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
