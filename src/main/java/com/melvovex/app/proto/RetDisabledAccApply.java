/*
 * Empty Wire protobuf message: no field is declared, so everything read from the wire lands in
 * unknown fields. newBuilder seeds a Builder with those bytes, build() packs them back, and the
 * adapter writes them out unchanged. This lets data from an extended schema pass through intact,
 * while redact yields a message without it.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetDisabledAccApply extends Message<RetDisabledAccApply, RetDisabledAccApply.Builder> {
  /**
   * The adapter is created at class initialisation and passed to super by every constructor, so
   * each instance encodes through it.
   */
  public static final ProtoAdapter<RetDisabledAccApply> ADAPTER = new ProtoAdapter_RetDisabledAccApply();

  private static final long serialVersionUID = 0L;

  public RetDisabledAccApply() {
    this(ByteString.EMPTY);
  }

  public RetDisabledAccApply(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Without this, the builder would start empty and build() would lose any preserved bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "RetDisabledAccApply{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetDisabledAccApply, Builder> {
    // The flag has no effect.
    public Builder(boolean ignored) {
      this();
    }

    public Builder() {
    }

    @Override
    public RetDisabledAccApply build() {
      return new RetDisabledAccApply(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetDisabledAccApply extends ProtoAdapter<RetDisabledAccApply> {
    ProtoAdapter_RetDisabledAccApply() {
      // The encoding is length-delimited because a message nested in another is written as a tag,
      // a length and its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, RetDisabledAccApply.class);
    }

    @Override
    public int encodedSize(RetDisabledAccApply value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetDisabledAccApply value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetDisabledAccApply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of this message. Since no case is
      // declared, every field is kept as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetDisabledAccApply redact(RetDisabledAccApply value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
