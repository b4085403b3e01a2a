/*
 * Encodes and decodes a reply with an optional permission flag and an optional nested ReplyBase,
 * each written only when non-null. decode uses a Builder created with true, which presets the flag
 * to false. A decoded message therefore always has a flag, while one built with the no-argument
 * Builder may leave it null. redact passes a present ReplyBase through its own adapter and drops
 * unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetMomComOpPermission extends Message<RetGetMomComOpPermission, RetGetMomComOpPermission.Builder> {
  public static final ProtoAdapter<RetGetMomComOpPermission> ADAPTER = new ProtoAdapter_RetGetMomComOpPermission();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_HASPERMISSION = false;

  public final Boolean HasPermission;

  public final ReplyBase Base;

  public RetGetMomComOpPermission(Boolean HasPermission, ReplyBase Base) {
    this(HasPermission, Base, ByteString.EMPTY);
  }

  public RetGetMomComOpPermission(Boolean HasPermission, ReplyBase Base, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.HasPermission = HasPermission;
    this.Base = Base;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.HasPermission = HasPermission;
    builder.Base = Base;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (HasPermission != null) builder.append(", H=").append(HasPermission);
    if (Base != null) builder.append(", B=").append(Base);
    return builder.replace(0, 2, "RetGetMomComOpPermission{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetMomComOpPermission, Builder> {
    public Boolean HasPermission;

    public ReplyBase Base;

    /** Pre-fills the default only when used for decoding. */
    public Builder(boolean z) {
      if (z) {
        // Decoding empty input therefore gives HasPermission false and Base null, and encoding
        // that result writes tag 1 with false (two bytes) although the input had none.
        HasPermission = false;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder HasPermission(Boolean HasPermission) {
      this.HasPermission = HasPermission;
      return this;
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    @Override
    public RetGetMomComOpPermission build() {
      // Nothing is required here; both fields may be null.
      return new RetGetMomComOpPermission(HasPermission, Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetMomComOpPermission extends ProtoAdapter<RetGetMomComOpPermission> {
    ProtoAdapter_RetGetMomComOpPermission() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetMomComOpPermission.class);
    }

    @Override
    public int encodedSize(RetGetMomComOpPermission value) {
      // Each null field adds 0 and a set flag adds 2 bytes (tag byte plus one-byte bool); these
      // conditions must match encode's exactly.
      return (value.HasPermission != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.HasPermission) : 0)
          + (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(2, value.Base) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetMomComOpPermission value) throws IOException {
      if (value.HasPermission != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.HasPermission);
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 2, value.Base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetMomComOpPermission decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.HasPermission(ProtoAdapter.BOOL.decode(reader)); break;
          // A repeated tag 2 replaces the earlier Base rather than merging with it, because the
          // setter overwrites.
          case 2: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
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
    public RetGetMomComOpPermission redact(RetGetMomComOpPermission value) {
      Builder builder = value.newBuilder();
      // The nested adapter is called only when Base is present, since it is given the value
      // itself.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
