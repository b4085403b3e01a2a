/*
 * Wire protobuf message with one required 64-bit field, lmid, shaped like the other id-only
 * messages beside it. The constructor stores lmid as given, newBuilder copies it together with the
 * retained unknown fields, and Builder.build refuses a null lmid. ProtoAdapter_RetLoveMessageCheck
 * sizes, writes and reads field 1 as INT64 and passes every other tag through as unknown data.
 * Fields this class does not know are therefore kept when the message is encoded again.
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

public final class RetLoveMessageCheck extends Message<RetLoveMessageCheck, RetLoveMessageCheck.Builder> {
  public static final ProtoAdapter<RetLoveMessageCheck> ADAPTER = new ProtoAdapter_RetLoveMessageCheck();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default of 0; build checks for null rather than filling in this value, so callers
   * must set lmid explicitly.
   */
  public static final Long DEFAULT_LMID = 0L;

  public final Long lmid;

  public RetLoveMessageCheck(Long lmid) {
    this(lmid, ByteString.EMPTY);
  }

  public RetLoveMessageCheck(Long lmid, ByteString unknownFields) {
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
    return builder.replace(0, 2, "RetLoveMessageCheck{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLoveMessageCheck, Builder> {
    public Long lmid;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder lmid(Long lmid) {
      this.lmid = lmid;
      return this;
    }

    @Override
    public RetLoveMessageCheck build() {
      // Decoding also ends here, so an input that lacks field 1 makes decode throw instead of
      // returning a message with a null id.
      if (lmid == null) {
        throw Internal.missingRequiredFields(lmid, "l");
      }
      return new RetLoveMessageCheck(lmid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLoveMessageCheck extends ProtoAdapter<RetLoveMessageCheck> {
    ProtoAdapter_RetLoveMessageCheck() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLoveMessageCheck.class);
    }

    @Override
    public int encodedSize(RetLoveMessageCheck value) {
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.lmid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLoveMessageCheck value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.lmid);
      // Unknown fields are appended after field 1, so re-encoding a decoded message reproduces
      // their bytes but not necessarily their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLoveMessageCheck decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public RetLoveMessageCheck redact(RetLoveMessageCheck value) {
      // Redaction only drops unknown fields; lmid is kept, since build would reject a message
      // without it.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
