/*
 * Represents a protobuf message with a repeated WithDrawInfo2 field (tag 1) and a required int32
 * total (tag 2). The nested adapter handles its size, encoding, decoding and redaction. Because
 * decode ends in Builder.build, which throws while Total is null, input lacking tag 2 cannot be
 * decoded. Unrecognised tags are preserved and re-emitted after the known fields.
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

public final class RetUserWithDrawList2 extends Message<RetUserWithDrawList2, RetUserWithDrawList2.Builder> {
  public static final ProtoAdapter<RetUserWithDrawList2> ADAPTER = new ProtoAdapter_RetUserWithDrawList2();
  public static final Integer DEFAULT_TOTAL = 0;
  private static final long serialVersionUID = 0L;
  public final List<WithDrawInfo2> List;
  public final Integer Total;

  public RetUserWithDrawList2(List<WithDrawInfo2> List, Integer Total) {
    this(List, Total, ByteString.EMPTY);
  }

  public RetUserWithDrawList2(List<WithDrawInfo2> List, Integer Total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.List = Internal.immutableCopyOf("List", List);
    this.Total = Total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.List = Internal.copyOf("List", List);
    builder.Total = Total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!List.isEmpty()) builder.append(", L=").append(List);
    // Total always appears in the text, even when the list is empty. For example, Total = 0 with
    // no entries gives "RetUserWithDrawList2{T=0}".
    builder.append(", T=").append(Total);
    return builder.replace(0, 2, "RetUserWithDrawList2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserWithDrawList2, Builder> {
    public List<WithDrawInfo2> List;

    public Integer Total;

    public Builder() {
      List = Internal.newMutableList();
    }

    /**
     * The flag is ignored, so decoding starts with Total null and depends on tag 2 being present.
     */
    public Builder(boolean setDefaults) {
      this();
    }

    public Builder List(List<WithDrawInfo2> List) {
      // Null elements are rejected before the list is stored as given.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetUserWithDrawList2 build() {
      // Enforces the required Total. An empty list is allowed.
      if (Total == null) {
        throw Internal.missingRequiredFields(Total, "T");
      }
      return new RetUserWithDrawList2(List, Total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserWithDrawList2 extends ProtoAdapter<RetUserWithDrawList2> {
    ProtoAdapter_RetUserWithDrawList2() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserWithDrawList2.class);
    }

    @Override
    public int encodedSize(RetUserWithDrawList2 value) {
      // Sums the same parts encode writes, in the same order. Total has no null check because
      // build guarantees it. Example: Total = 1 costs 1 tag byte plus 1 varint byte, so 2 bytes.
      return WithDrawInfo2.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserWithDrawList2 value) throws IOException {
      WithDrawInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserWithDrawList2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Every tag 1 adds one entry in the order read. If tag 2 repeats, the last value is
            // the one kept.
            builder.List.add(WithDrawInfo2.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.Total(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // Unknown tags are decoded raw by their wire encoding and held for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when the input had no tag 2.
      return builder.build();
    }

    @Override
    public RetUserWithDrawList2 redact(RetUserWithDrawList2 value) {
      Builder builder = value.newBuilder();
      // Runs each entry through WithDrawInfo2's redact and clears unknown fields, leaving Total
      // unchanged.
      Internal.redactElements(builder.List, WithDrawInfo2.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
