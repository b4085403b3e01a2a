/*
 * Wire protobuf message with one required bool, Pass, at tag 1. The Builder's build rejects a
 * missing Pass, so decoding a payload that never contains tag 1 throws rather than falling back to
 * DEFAULT_PASS. The private adapter writes Pass ahead of any unknown fields, reads it back through
 * the Builder, and redacts by stripping unknown fields only.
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

public final class RetYouthCheckPwd extends Message<RetYouthCheckPwd, RetYouthCheckPwd.Builder> {
  public static final ProtoAdapter<RetYouthCheckPwd> ADAPTER = new ProtoAdapter_RetYouthCheckPwd();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_PASS = false;

  public final Boolean Pass;

  public RetYouthCheckPwd(Boolean Pass) {
    this(Pass, ByteString.EMPTY);
  }

  public RetYouthCheckPwd(Boolean Pass, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Pass = Pass;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Pass = Pass;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is overwritten by the prefix, so Pass true gives RetYouthCheckPwd{P=true}.
    builder.append(", P=").append(Pass);
    return builder.replace(0, 2, "RetYouthCheckPwd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetYouthCheckPwd, Builder> {
    public Boolean Pass;

    /**
     * The flag has no effect. Pass stays null until it is set or decoded.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Pass(Boolean Pass) {
      this.Pass = Pass;
      return this;
    }

    @Override
    public RetYouthCheckPwd build() {
      if (Pass == null) {
        // Reached on decode when tag 1 is absent, and on any build made without a Pass call.
        throw Internal.missingRequiredFields(Pass, "P");
      }
      return new RetYouthCheckPwd(Pass, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetYouthCheckPwd extends ProtoAdapter<RetYouthCheckPwd> {
    ProtoAdapter_RetYouthCheckPwd() {
      super(FieldEncoding.LENGTH_DELIMITED, RetYouthCheckPwd.class);
    }

    @Override
    public int encodedSize(RetYouthCheckPwd value) {
      // The size counts Pass at tag 1 plus the retained unknown bytes, and must cover the same
      // fields that encode writes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.Pass)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetYouthCheckPwd value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.Pass);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetYouthCheckPwd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, each read overwrites Pass, so the last value decoded is kept.
          case 1: builder.Pass(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are preserved as unknown fields, and encode re-emits them after Pass.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetYouthCheckPwd redact(RetYouthCheckPwd value) {
      Builder builder = value.newBuilder();
      // Pass is kept as is. Only unknown fields are cleared from the copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
