/*
 * Defines a Wire protobuf message with one required Boolean, IsChanged, encoded as a bool under
 * tag 1. Instances come from a Builder whose build rejects a null IsChanged. The private adapter
 * writes that field followed by any unknown fields, and decodes by feeding tags into a decoding
 * Builder. Because decode ends with build, bytes lacking tag 1 fail to decode instead of producing
 * a message.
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

public final class RetPrivacyPolicy extends Message<RetPrivacyPolicy, RetPrivacyPolicy.Builder> {
  public static final ProtoAdapter<RetPrivacyPolicy> ADAPTER = new ProtoAdapter_RetPrivacyPolicy();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_ISCHANGED = false;

  public final Boolean IsChanged;

  public RetPrivacyPolicy(Boolean IsChanged) {
    this(IsChanged, ByteString.EMPTY);
  }

  public RetPrivacyPolicy(Boolean IsChanged, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.IsChanged = IsChanged;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.IsChanged = IsChanged;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // IsChanged is appended even when null, and the leading ", " is then replaced, so true prints
    // as RetPrivacyPolicy{I=true}.
    builder.append(", I=").append(IsChanged);
    return builder.replace(0, 2, "RetPrivacyPolicy{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPrivacyPolicy, Builder> {
    public Boolean IsChanged;

    /**
     * Sets no defaults, so a decoding builder leaves IsChanged null unless tag 1 is read.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder IsChanged(Boolean IsChanged) {
      this.IsChanged = IsChanged;
      return this;
    }

    @Override
    public RetPrivacyPolicy build() {
      if (IsChanged == null) {
        // missingRequiredFields takes value and name pairs and reports the null ones, here under
        // the name I.
        throw Internal.missingRequiredFields(IsChanged, "I");
      }
      return new RetPrivacyPolicy(IsChanged, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPrivacyPolicy extends ProtoAdapter<RetPrivacyPolicy> {
    ProtoAdapter_RetPrivacyPolicy() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPrivacyPolicy.class);
    }

    @Override
    public int encodedSize(RetPrivacyPolicy value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.IsChanged)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPrivacyPolicy value) throws IOException {
      // Written with no null check. Messages from build, including decoded ones, always have
      // IsChanged set.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.IsChanged);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPrivacyPolicy decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one wins.
          case 1: builder.IsChanged(ProtoAdapter.BOOL.decode(reader)); break;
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
    public RetPrivacyPolicy redact(RetPrivacyPolicy value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields and keeps IsChanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
