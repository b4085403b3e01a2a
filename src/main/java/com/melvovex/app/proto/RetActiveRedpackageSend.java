/*
 * Wire protobuf message with one optional uint64 id, PackageId, at tag 1, where null means absent.
 * encodedSize, encode and toString all skip a null id. The decoding Builder starts the id at 0, so
 * decoding bytes that lack tag 1 gives 0 rather than null. As a result, encoding an instance whose
 * id is null and decoding it again yields PackageId 0.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetActiveRedpackageSend extends Message<RetActiveRedpackageSend, RetActiveRedpackageSend.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetActiveRedpackageSend> ADAPTER = new ProtoAdapter_RetActiveRedpackageSend();

  public static final Long DEFAULT_PACKAGEID = 0L;

  public final Long PackageId;

  public RetActiveRedpackageSend(Long PackageId) {
    this(PackageId, ByteString.EMPTY);
  }

  public RetActiveRedpackageSend(Long PackageId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.PackageId = PackageId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.PackageId = PackageId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When the id is null nothing is appended and replace works on the empty builder, producing
    // RetActiveRedpackageSend{}.
    if (PackageId != null) builder.append(", P=").append(PackageId);
    return builder.replace(0, 2, "RetActiveRedpackageSend{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetActiveRedpackageSend, Builder> {
    public Long PackageId;

    // When decoding, absent fields start from their proto default.
    public Builder(boolean decoding) {
      if (decoding) {
        PackageId = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * Passing null here makes the field absent on encode.
     */
    public Builder PackageId(Long PackageId) {
      this.PackageId = PackageId;
      return this;
    }

    @Override
    public RetActiveRedpackageSend build() {
      // There is no required-field check, so a builder with nothing set still builds.
      return new RetActiveRedpackageSend(PackageId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetActiveRedpackageSend extends ProtoAdapter<RetActiveRedpackageSend> {
    ProtoAdapter_RetActiveRedpackageSend() {
      super(FieldEncoding.LENGTH_DELIMITED, RetActiveRedpackageSend.class);
    }

    @Override
    public int encodedSize(RetActiveRedpackageSend value) {
      // UINT64 reads the Long's bits as unsigned, so a negative Java value such as -1 encodes as a
      // large number taking ten varint bytes. A null id adds 0.
      return (value.PackageId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.PackageId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetActiveRedpackageSend value) throws IOException {
      // Tag 1 is written first, then the unknown fields. encodedSize must count exactly these
      // bytes, because the length prefix of a nested message is taken from it.
      if (value.PackageId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.PackageId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetActiveRedpackageSend decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value.
          case 1: builder.PackageId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unknown tags are decoded by their wire type and kept, so re-encoding preserves them.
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
    public RetActiveRedpackageSend redact(RetActiveRedpackageSend value) {
      Builder builder = value.newBuilder();
      // Redaction keeps PackageId and removes the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
