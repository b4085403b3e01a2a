/*
 * Wraps a repeated list of AccountInfo messages in field 1 as an immutable Wire protobuf message.
 * The Builder collects the list, either set whole through infos() or appended element by element
 * during decode, and build() accepts any list, empty included, with no required-field check. The
 * adapter writes each element as its own tagged, length-prefixed record, and redact runs
 * AccountInfo's adapter over every element as well as dropping unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetThirdInfo2 extends Message<RetThirdInfo2, RetThirdInfo2.Builder> {
  public static final ProtoAdapter<RetThirdInfo2> ADAPTER = new ProtoAdapter_RetThirdInfo2();

  private static final long serialVersionUID = 0L;

  public final List<AccountInfo> infos;

  public RetThirdInfo2(List<AccountInfo> infos) {
    this(infos, ByteString.EMPTY);
  }

  public RetThirdInfo2(List<AccountInfo> infos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.infos = Internal.immutableCopyOf("infos", infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.infos = Internal.copyOf("infos", infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list appends nothing, and replace on the empty buffer still works because its end
    // index is clamped to the length, giving RetThirdInfo2{}.
    if (!infos.isEmpty()) builder.append(", i=").append(infos);
    return builder.replace(0, 2, "RetThirdInfo2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetThirdInfo2, Builder> {
    public List<AccountInfo> infos;

    public Builder(boolean z) {
      // Starting with an empty mutable list lets decode append through builder.infos.add without
      // going through the setter.
      infos = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder infos(List<AccountInfo> infos) {
      // The caller's list itself is stored after the null check, so changes made to it before
      // build() appear in the built message.
      Internal.checkElementsNotNull(infos);
      this.infos = infos;
      return this;
    }

    @Override
    public RetThirdInfo2 build() {
      return new RetThirdInfo2(infos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetThirdInfo2 extends ProtoAdapter<RetThirdInfo2> {
    ProtoAdapter_RetThirdInfo2() {
      super(FieldEncoding.LENGTH_DELIMITED, RetThirdInfo2.class);
    }

    @Override
    public int encodedSize(RetThirdInfo2 value) {
      // Each element costs one key byte, a length prefix and its own size; two 10-byte elements
      // give 12 + 12 = 24 bytes before unknown fields.
      return AccountInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.infos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetThirdInfo2 value) throws IOException {
      AccountInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.infos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetThirdInfo2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every occurrence of tag 1 appends, so element order follows the input and duplicates
          // are kept.
          case 1: builder.infos.add(AccountInfo.ADAPTER.decode(reader)); break;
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
    public RetThirdInfo2 redact(RetThirdInfo2 value) {
      Builder builder = value.newBuilder();
      // Each element in the builder's list is replaced by AccountInfo's redacted form before
      // build().
      Internal.redactElements(builder.infos, AccountInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
