/*
 * Immutable Wire protobuf message that wraps one optional StarInfo at field 1. The nested Builder
 * collects the value and any retained unknown fields, build() turns them into a new instance, and
 * newBuilder() copies an instance back into a Builder for edits. The private adapter converts
 * between instances and wire bytes: encodedSize and encode skip a null Info, and decode routes tag
 * 1 to StarInfo's adapter while keeping every other tag as an unknown field.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetStarInfo extends Message<RetStarInfo, RetStarInfo.Builder> {
  /**
   * One shared adapter; the constructors pass it to the superclass, so every instance serializes
   * through it.
   */
  public static final ProtoAdapter<RetStarInfo> ADAPTER = new ProtoAdapter_RetStarInfo();

  private static final long serialVersionUID = 0L;

  public final StarInfo Info;

  public RetStarInfo(StarInfo Info) {
    this(Info, ByteString.EMPTY);
  }

  public RetStarInfo(StarInfo Info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Info = Info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Info = Info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field is appended with a leading ", " that replace(0, 2, ...) swaps for the class name;
    // with Info null the builder is empty, the replace only inserts, and the result is
    // RetStarInfo{}.
    if (Info != null) builder.append(", I=").append(Info);
    return builder.replace(0, 2, "RetStarInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetStarInfo, Builder> {
    public StarInfo Info;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Info(StarInfo Info) {
      this.Info = Info;
      return this;
    }

    @Override
    public RetStarInfo build() {
      return new RetStarInfo(Info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetStarInfo extends ProtoAdapter<RetStarInfo> {
    ProtoAdapter_RetStarInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetStarInfo.class);
    }

    @Override
    public int encodedSize(RetStarInfo value) {
      // Must agree byte for byte with encode: a null Info contributes 0, and retained unknown
      // bytes count at their raw size.
      return (value.Info != null ? StarInfo.ADAPTER.encodedSizeWithTag(1, value.Info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetStarInfo value) throws IOException {
      if (value.Info != null) StarInfo.ADAPTER.encodeWithTag(writer, 1, value.Info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetStarInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 replaces the previous value, so if the tag appears twice the last Info
          // wins.
          case 1: builder.Info(StarInfo.ADAPTER.decode(reader)); break;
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
    public RetStarInfo redact(RetStarInfo value) {
      Builder builder = value.newBuilder();
      // Info is redacted through its own adapter and unknown fields are dropped, so the result
      // carries only known, redacted data.
      if (builder.Info != null) builder.Info = StarInfo.ADAPTER.redact(builder.Info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
