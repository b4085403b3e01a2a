/*
 * Pairs a UserInfoFiledIdx value with a string and converts the pair to and from protocol buffer
 * bytes through the Wire runtime. Both fields are required, so Builder.build rejects a missing
 * one. The private adapter writes tag 1, then tag 2, then any unknown bytes kept from decoding.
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

public final class FieldPair extends Message<FieldPair, FieldPair.Builder> {
  public static final ProtoAdapter<FieldPair> ADAPTER = new ProtoAdapter_FieldPair();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the Builder nor the adapter reads this value, so a decoded message without tag 1 fails
   * in build rather than taking PhoneNumber.
   */
  public static final UserInfoFiledIdx DEFAULT_NAMEIDX = UserInfoFiledIdx.PhoneNumber;

  public static final String DEFAULT_VALUE = "";

  public final UserInfoFiledIdx NameIdx;

  public final String Value;

  public FieldPair(UserInfoFiledIdx NameIdx, String Value) {
    this(NameIdx, Value, ByteString.EMPTY);
  }

  public FieldPair(UserInfoFiledIdx NameIdx, String Value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.NameIdx = NameIdx;
    this.Value = Value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.NameIdx = NameIdx;
    builder.Value = Value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null field prints as "null", and the leading ", " is replaced by "FieldPair{", so Value
    // "abc" ends the string as "V=abc}".
    builder.append(", N=").append(NameIdx);
    builder.append(", V=").append(Value);
    return builder.replace(0, 2, "FieldPair{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FieldPair, Builder> {
    public UserInfoFiledIdx NameIdx;

    public String Value;

    /**
     * There are no optional fields to preset, so {@code withDefaults} has no effect.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder NameIdx(UserInfoFiledIdx NameIdx) {
      this.NameIdx = NameIdx;
      return this;
    }

    public Builder Value(String Value) {
      this.Value = Value;
      return this;
    }

    @Override
    public FieldPair build() {
      // If either field is null, build throws the exception returned by
      // Internal.missingRequiredFields, which lists the missing fields as N or V.
      if (NameIdx == null
          || Value == null) {
        throw Internal.missingRequiredFields(NameIdx, "N",
            Value, "V");
      }
      return new FieldPair(NameIdx, Value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FieldPair extends ProtoAdapter<FieldPair> {
    ProtoAdapter_FieldPair() {
      super(FieldEncoding.LENGTH_DELIMITED, FieldPair.class);
    }

    @Override
    public int encodedSize(FieldPair value) {
      // The sum must match the bytes that encode writes, because it serves as the length prefix
      // when FieldPair is nested in another message.
      return UserInfoFiledIdx.ADAPTER.encodedSizeWithTag(1, value.NameIdx)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FieldPair value) throws IOException {
      UserInfoFiledIdx.ADAPTER.encodeWithTag(writer, 1, value.NameIdx);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FieldPair decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.NameIdx(UserInfoFiledIdx.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            builder.Value(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Unrecognized tags are read by the raw adapter for their wire type and kept, and on
            // re-encoding they are written after tag 2.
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
    public FieldPair redact(FieldPair value) {
      // Both known fields are kept, and only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
