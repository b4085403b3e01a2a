/*
 * Holds a reply with one required AudienceInfo under field 1 and converts it to and from protobuf
 * wire format with Wire. Builder.build() is the only place the requirement is checked, and
 * decode() finishes through it, so input lacking tag 1 fails to decode. The adapter hands the
 * nested audience to AudienceInfo.ADAPTER and keeps unrecognized tags as unknown fields for
 * re-encoding. Its redact rebuilds the message with a redacted audience and no unknown fields.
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

public final class RetUploadAudience extends Message<RetUploadAudience, RetUploadAudience.Builder> {
  public static final ProtoAdapter<RetUploadAudience> ADAPTER = new ProtoAdapter_RetUploadAudience();

  private static final long serialVersionUID = 0L;

  public final AudienceInfo Audience;

  public RetUploadAudience(AudienceInfo Audience) {
    this(Audience, ByteString.EMPTY);
  }

  /**
   * There is no null check here. Only build() rejects a missing audience, so a message made
   * directly with this constructor may hold null.
   */
  public RetUploadAudience(AudienceInfo Audience, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Audience = Audience;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Audience = Audience;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Audience is appended even when null, in which case the output reads
    // RetUploadAudience{A=null}.
    builder.append(", A=").append(Audience);
    return builder.replace(0, 2, "RetUploadAudience{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUploadAudience, Builder> {
    public AudienceInfo Audience;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    public Builder Audience(AudienceInfo Audience) {
      this.Audience = Audience;
      return this;
    }

    @Override
    public RetUploadAudience build() {
      // Throws the Wire missing-field exception naming A. This is what makes decode() fail when
      // tag 1 was absent.
      if (Audience == null) {
        throw Internal.missingRequiredFields(Audience, "A");
      }
      return new RetUploadAudience(Audience, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUploadAudience extends ProtoAdapter<RetUploadAudience> {
    ProtoAdapter_RetUploadAudience() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUploadAudience.class);
    }

    @Override
    public int encodedSize(RetUploadAudience value) {
      // There is no null guard. The size is 1 tag byte plus the length prefix plus the nested
      // bytes, then the unknown bytes; for example, a 20-byte audience gives 1 + 1 + 20 = 22.
      return AudienceInfo.ADAPTER.encodedSizeWithTag(1, value.Audience)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUploadAudience value) throws IOException {
      AudienceInfo.ADAPTER.encodeWithTag(writer, 1, value.Audience);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUploadAudience decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Reads the nested audience from its length-delimited bytes. A later tag 1 replaces an
          // earlier one.
          case 1: builder.Audience(AudienceInfo.ADAPTER.decode(reader)); break;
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
    public RetUploadAudience redact(RetUploadAudience value) {
      Builder builder = value.newBuilder();
      // The redacted audience goes back into the builder, whose build() then checks again that it
      // is non-null.
      builder.Audience = AudienceInfo.ADAPTER.redact(builder.Audience);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
