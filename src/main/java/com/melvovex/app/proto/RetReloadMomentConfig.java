/*
 * Holds one optional nested ReplyBase and converts it to and from protobuf bytes through Wire.
 * Base is written under tag 1 as a length-prefixed nested message. Any other tag read during
 * decode is kept as an unknown field and written back after Base. newBuilder copies Base and the
 * unknown bytes into a mutable Builder, and build turns that into a new immutable instance.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetReloadMomentConfig extends Message<RetReloadMomentConfig, RetReloadMomentConfig.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetReloadMomentConfig> ADAPTER = new ProtoAdapter_RetReloadMomentConfig();

  public final ReplyBase Base;

  public RetReloadMomentConfig(ReplyBase Base) {
    this(Base, ByteString.EMPTY);
  }

  public RetReloadMomentConfig(ReplyBase Base, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    // With Base null nothing is appended, and the clamped replace yields
    // "RetReloadMomentConfig{}". Otherwise the leading ", " is swapped for the class prefix.
    return builder.replace(0, 2, "RetReloadMomentConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetReloadMomentConfig, Builder> {
    public ReplyBase Base;

    public Builder() {
    }

    /**
     * Ignores its flag: there is no scalar default to preload, so Base starts null either way.
     */
    public Builder(boolean skipDefaults) {
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    @Override
    public RetReloadMomentConfig build() {
      return new RetReloadMomentConfig(Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetReloadMomentConfig extends ProtoAdapter<RetReloadMomentConfig> {
    ProtoAdapter_RetReloadMomentConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, RetReloadMomentConfig.class);
    }

    @Override
    public int encodedSize(RetReloadMomentConfig value) {
      // Adds the tagged, length-prefixed size of Base when present to the raw unknown bytes. This
      // must match what encode writes.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetReloadMomentConfig value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetReloadMomentConfig decode(ProtoReader reader) throws IOException {
      // No defaults are preloaded, so bytes without tag 1 decode to a null Base.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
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
    public RetReloadMomentConfig redact(RetReloadMomentConfig value) {
      Builder builder = value.newBuilder();
      // The nested Base is redacted through its own adapter before the unknown fields are dropped.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
