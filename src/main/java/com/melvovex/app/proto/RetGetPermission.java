/*
 * Defines an immutable protobuf message that holds one required 32-bit integer at tag 1, together
 * with its builder and its Wire adapter. The adapter's decode fills a Builder tag by tag and then
 * calls build, which rejects a message that never carried tag 1. encode writes tag 1 and then any
 * unknown fields kept from decoding, so those fields survive a round trip. newBuilder copies a
 * message back into a Builder, and redact uses that copy to drop the unknown fields.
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

public final class RetGetPermission extends Message<RetGetPermission, RetGetPermission.Builder> {
  /**
   * One shared codec instance, passed to the Message base class by every constructor.
   */
  public static final ProtoAdapter<RetGetPermission> ADAPTER = new ProtoAdapter_RetGetPermission();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PERMISSION = 0;

  public final Integer Permission;

  public RetGetPermission(Integer Permission) {
    this(Permission, ByteString.EMPTY);
  }

  public RetGetPermission(Integer Permission, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Permission = Permission;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Permission = Permission;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is swapped for the class name on the next line, so Permission 3 prints as
    // RetGetPermission{P=3}.
    builder.append(", P=").append(Permission);
    return builder.replace(0, 2, "RetGetPermission{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetPermission, Builder> {
    public Integer Permission;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Permission(Integer Permission) {
      this.Permission = Permission;
      return this;
    }

    @Override
    public RetGetPermission build() {
      // Field 1 is required: a decoded message that never had tag 1 reaches here with null and
      // throws instead of building.
      if (Permission == null) {
        throw Internal.missingRequiredFields(Permission, "P");
      }
      return new RetGetPermission(Permission, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetPermission extends ProtoAdapter<RetGetPermission> {
    ProtoAdapter_RetGetPermission() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetPermission.class);
    }

    @Override
    public int encodedSize(RetGetPermission value) {
      // The size is the tag-1 key and varint plus the retained unknown bytes; for Permission 300
      // that is one key byte (8) and two value bytes, 3 bytes in all.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Permission)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetPermission value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Permission);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetPermission decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes, bounded by the token from beginMessage, are
      // used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Permission(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags other than 1 are read with the raw adapter for their wire type and stored, so
            // encode can write them back unchanged.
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
    public RetGetPermission redact(RetGetPermission value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
