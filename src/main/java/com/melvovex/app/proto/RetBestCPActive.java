/*
 * Carries a required ServerTime and a required BestCPActiveNode as a Wire protobuf message.
 * Instances are immutable: newBuilder() copies both fields and the unknown fields into a Builder,
 * and build() rejects a missing field before it creates a new message. The private adapter encodes
 * tag 1 as int32 and tag 2 as a nested message. Its decode fills a Builder tag by tag and ends
 * with build(), so a payload lacking either tag fails to decode.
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

public final class RetBestCPActive extends Message<RetBestCPActive, RetBestCPActive.Builder> {
  public static final ProtoAdapter<RetBestCPActive> ADAPTER = new ProtoAdapter_RetBestCPActive();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_SERVERTIME = 0;

  public final Integer ServerTime;

  public final BestCPActiveNode Active;

  public RetBestCPActive(Integer ServerTime, BestCPActiveNode Active) {
    this(ServerTime, Active, ByteString.EMPTY);
  }

  public RetBestCPActive(Integer ServerTime, BestCPActiveNode Active, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ServerTime = ServerTime;
    this.Active = Active;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ServerTime = ServerTime;
    builder.Active = Active;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are printed even when null, and the leading ", " is swapped for the class
    // prefix, so a ServerTime of 5 with a null Active gives RetBestCPActive{S=5, A=null}.
    builder.append(", S=").append(ServerTime);
    builder.append(", A=").append(Active);
    return builder.replace(0, 2, "RetBestCPActive{").append('}').toString();
  }

  private static final class ProtoAdapter_RetBestCPActive extends ProtoAdapter<RetBestCPActive> {
    ProtoAdapter_RetBestCPActive() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBestCPActive.class);
    }

    @Override
    public int encodedSize(RetBestCPActive value) {
      // The sizes must match what encode writes, in the same tag order, because this total becomes
      // the length prefix when the message is nested.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ServerTime)
          + BestCPActiveNode.ADAPTER.encodedSizeWithTag(2, value.Active)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBestCPActive value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ServerTime);
      BestCPActiveNode.ADAPTER.encodeWithTag(writer, 2, value.Active);
      // Unknown fields kept from decoding are written after the known tags, so they survive a
      // round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBestCPActive decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag occurs more than once, each occurrence overwrites the last, so the final
          // value wins.
          case 1: builder.ServerTime(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Active(BestCPActiveNode.ADAPTER.decode(reader)); break;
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
    public RetBestCPActive redact(RetBestCPActive value) {
      Builder builder = value.newBuilder();
      // Active is replaced by its redacted form, ServerTime is kept, and the unknown fields are
      // dropped.
      builder.Active = BestCPActiveNode.ADAPTER.redact(builder.Active);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RetBestCPActive, Builder> {
    public Integer ServerTime;

    public BestCPActiveNode Active;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder ServerTime(Integer ServerTime) {
      this.ServerTime = ServerTime;
      return this;
    }

    public Builder Active(BestCPActiveNode Active) {
      this.Active = Active;
      return this;
    }

    @Override
    public RetBestCPActive build() {
      // The public constructors don't check these fields, so only messages built through a
      // Builder, including every decoded one, get this check.
      if (ServerTime == null
          || Active == null) {
        throw Internal.missingRequiredFields(ServerTime, "S",
            Active, "A");
      }
      return new RetBestCPActive(ServerTime, Active, super.buildUnknownFields());
    }
  }
}
