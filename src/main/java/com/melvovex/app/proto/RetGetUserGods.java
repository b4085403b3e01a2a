/*
 * Wire protobuf message that wraps a single repeated field of GodBase messages under tag 1,
 * together with its Builder and ProtoAdapter. Decode appends each tag-1 element to the builder's
 * list in wire order and keeps unknown tags as raw bytes, which encode writes back after the list.
 * Redact redacts every element and drops the unknown fields.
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

public final class RetGetUserGods extends Message<RetGetUserGods, RetGetUserGods.Builder> {
  public static final ProtoAdapter<RetGetUserGods> ADAPTER = new ProtoAdapter_RetGetUserGods();

  private static final long serialVersionUID = 0L;

  public final List<GodBase> list;

  public RetGetUserGods(List<GodBase> list) {
    this(list, ByteString.EMPTY);
  }

  public RetGetUserGods(List<GodBase> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.list = Internal.immutableCopyOf("list", list);
  }

  public Builder newBuilder() {
    RetGetUserGods.Builder builder = new RetGetUserGods.Builder();
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * With an empty list the builder holds no text, and replace(0, 2, ...) clamps to length 0, so
   * the result is RetGetUserGods{}. With elements, the leading ", " is swapped out, giving
   * RetGetUserGods{l=[...]}.
   */
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!list.isEmpty()) {
      builder.append(", l=");

      builder.append(this.list);
    }

    return builder.replace(0, 2, "RetGetUserGods{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetUserGods, RetGetUserGods.Builder> {
    public List<GodBase> list = Internal.newMutableList();

    public Builder() {
      this(false);
    }

    /**
     * There is nothing to preset: the only field already starts as an empty list, so fillDefaults
     * has no effect.
     */
    public Builder(boolean fillDefaults) {

    }

    /**
     * Rejects null elements, then keeps the caller's list itself; the copy is made in build.
     */
    public RetGetUserGods.Builder list(List<GodBase> list) {
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    /**
     * There are no required fields, so build never fails for a missing value. An untouched builder
     * yields an empty list.
     */
    public RetGetUserGods build() {
      return new RetGetUserGods(list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetUserGods extends ProtoAdapter<RetGetUserGods> {
    ProtoAdapter_RetGetUserGods() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetUserGods.class);
    }

    /**
     * Each element costs 1 tag byte, its length varint and its own encoded size. An empty list
     * adds 0.
     */
    public int encodedSize(RetGetUserGods value) {
      return GodBase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list) + value.unknownFields()
          .size();
    }

    public void encode(ProtoWriter writer, RetGetUserGods value) throws IOException {
      GodBase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    public RetGetUserGods decode(ProtoReader reader) throws IOException {
      RetGetUserGods.Builder builder = new RetGetUserGods.Builder(true);
      long token = reader.beginMessage();
      while (true) {
        int tag = reader.nextTag();
        if (tag == -1) {
          reader.endMessage(token);
          return builder.build();
        }

        switch (tag) {
          case 1: {

            builder.list.add(GodBase.ADAPTER.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
    }

    /**
     * Works on newBuilder's mutable copy, so the source message's list is not changed.
     */
    public RetGetUserGods redact(RetGetUserGods value) {
      RetGetUserGods.Builder builder = value.newBuilder();
      Internal.redactElements(builder.list, GodBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
