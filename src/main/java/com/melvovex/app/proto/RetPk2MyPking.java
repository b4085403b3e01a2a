/*
 * Wraps a single required boolean, IsPking, and converts it to and from protobuf tag 1 with the
 * Wire library. Decode, newBuilder and redact all go through the Builder and end in build, which
 * throws when IsPking is null. Unknown tags are kept on decode and written back after tag 1 on
 * encode.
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

public final class RetPk2MyPking extends Message<RetPk2MyPking, RetPk2MyPking.Builder> {
  public static final ProtoAdapter<RetPk2MyPking> ADAPTER = new ProtoAdapter_RetPk2MyPking();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_ISPKING = false;

  /**
   * 是否pk中
   */
  public final Boolean IsPking;

  public RetPk2MyPking(Boolean IsPking) {
    this(IsPking, ByteString.EMPTY);
  }

  /**
   * Keeps the unknown fields from decoding so encode can write them back after tag 1.
   */
  public RetPk2MyPking(Boolean IsPking, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.IsPking = IsPking;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.IsPking = IsPking;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", I=").append(IsPking);
    // Swaps the leading comma and space for the prefix. For IsPking=true the result is
    // RetPk2MyPking{I=true}.
    return builder.replace(0, 2, "RetPk2MyPking{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPk2MyPking, Builder> {
    public Boolean IsPking;

    /**
     * Delegates to the flag constructor, which sets nothing, so IsPking starts null and must be
     * set before build.
     */
    public Builder() {
      this(false);
    }

    // No optional fields, so there are no defaults to populate.
    public Builder(boolean populateDefaults) {
    }

    /**
     * 是否pk中
     */
    public Builder IsPking(Boolean IsPking) {
      this.IsPking = IsPking;
      return this;
    }

    @Override
    public RetPk2MyPking build() {
      if (IsPking == null) {
        throw Internal.missingRequiredFields(IsPking, "I");
      }
      return new RetPk2MyPking(IsPking, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPk2MyPking extends ProtoAdapter<RetPk2MyPking> {
    ProtoAdapter_RetPk2MyPking() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPk2MyPking.class);
    }

    @Override
    public int encodedSize(RetPk2MyPking value) {
      // Must match encode: one bool under tag 1 plus the raw unknown-field bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.IsPking)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPk2MyPking value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.IsPking);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPk2MyPking decode(ProtoReader reader) throws IOException {
      // The flag changes nothing here, so input without tag 1 makes build throw. If tag 1 appears
      // twice, the last value is kept.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.IsPking(ProtoAdapter.BOOL.decode(reader)); break;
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
    public RetPk2MyPking redact(RetPk2MyPking value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; IsPking is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
