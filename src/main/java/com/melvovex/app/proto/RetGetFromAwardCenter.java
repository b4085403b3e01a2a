/*
 * Represents a reply with an optional boolean flag at tag 1 and an optional nested Window message
 * at tag 2, and moves it between Java objects and protobuf bytes through ADAPTER. Data from the
 * wire goes through decode into a Builder, whose build creates the immutable message; newBuilder
 * goes the other way for edits. Fields left null are skipped when encoding and in toString.
 * Unrecognised tags are carried along as unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetFromAwardCenter extends Message<RetGetFromAwardCenter, RetGetFromAwardCenter.Builder> {
  public static final ProtoAdapter<RetGetFromAwardCenter> ADAPTER = new ProtoAdapter_RetGetFromAwardCenter();

  private static final long serialVersionUID = 0L;

  /**
   * Equals the false that Builder(true) assigns to IsWindow before decoding starts.
   */
  public static final Boolean DEFAULT_ISWINDOW = false;

  public final Boolean IsWindow;

  public final Window Window_;

  public RetGetFromAwardCenter(Boolean IsWindow, Window Window_) {
    this(IsWindow, Window_, ByteString.EMPTY);
  }

  public RetGetFromAwardCenter(Boolean IsWindow, Window Window_, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.IsWindow = IsWindow;
    this.Window_ = Window_;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.IsWindow = IsWindow;
    builder.Window_ = Window_;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (IsWindow != null) builder.append(", I=").append(IsWindow);
    if (Window_ != null) builder.append(", W=").append(Window_);
    return builder.replace(0, 2, "RetGetFromAwardCenter{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetFromAwardCenter, Builder> {
    public Boolean IsWindow;

    public Window Window_;

    // applyDefaults: true when the builder is created for decoding
    public Builder(boolean applyDefaults) {
      // Only the decoding path presets false. A decoded message with no tag 1 therefore reports
      // false, while a hand-built message with no IsWindow call keeps null and leaves the field
      // out when encoded.
      if (applyDefaults) {
        IsWindow = false;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder IsWindow(Boolean IsWindow) {
      this.IsWindow = IsWindow;
      return this;
    }

    public Builder Window_(Window Window_) {
      this.Window_ = Window_;
      return this;
    }

    @Override
    public RetGetFromAwardCenter build() {
      return new RetGetFromAwardCenter(IsWindow, Window_, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetFromAwardCenter extends ProtoAdapter<RetGetFromAwardCenter> {
    ProtoAdapter_RetGetFromAwardCenter() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetFromAwardCenter.class);
    }

    @Override
    public int encodedSize(RetGetFromAwardCenter value) {
      // Adds up each present field with its tag, plus the unknown bytes. With both fields set and
      // a 4-byte Window body, the bool takes 2 bytes (tag and one value byte) and Window takes 6
      // (tag, length and body), so 8 before unknown fields.
      return (value.IsWindow != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.IsWindow) : 0)
          + (value.Window_ != null ? Window.ADAPTER.encodedSizeWithTag(2, value.Window_) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetFromAwardCenter value) throws IOException {
      if (value.IsWindow != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.IsWindow);
      if (value.Window_ != null) Window.ADAPTER.encodeWithTag(writer, 2, value.Window_);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetFromAwardCenter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value replaces the earlier one, because each case
          // just calls the setter.
          case 1: builder.IsWindow(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.Window_(Window.ADAPTER.decode(reader)); break;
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
    public RetGetFromAwardCenter redact(RetGetFromAwardCenter value) {
      Builder builder = value.newBuilder();
      // Only the nested Window goes through its adapter's redact. IsWindow keeps its value, and
      // unknown fields are dropped.
      if (builder.Window_ != null) builder.Window_ = Window.ADAPTER.redact(builder.Window_);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
