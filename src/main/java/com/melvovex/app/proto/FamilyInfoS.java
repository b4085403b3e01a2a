/*
 * Wraps a list of FamilyInfo messages under field tag 1 as one immutable Wire protobuf message.
 * Changes go through newBuilder, which gives a Builder a mutable list of the same elements plus
 * the unknown fields, and build turns that back into a new message. The nested adapter sizes,
 * writes, reads and redacts the wire form, and hands each element to FamilyInfo.ADAPTER.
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

public final class FamilyInfoS extends Message<FamilyInfoS, FamilyInfoS.Builder> {
  public static final ProtoAdapter<FamilyInfoS> ADAPTER = new ProtoAdapter_FamilyInfoS();

  private static final long serialVersionUID = 0L;

  public final List<FamilyInfo> Familys;

  public FamilyInfoS(List<FamilyInfo> Familys) {
    this(Familys, ByteString.EMPTY);
  }

  public FamilyInfoS(List<FamilyInfo> Familys, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf rejects a null list with an exception naming "Familys", so this
    // field is never null; an empty list means no entries.
    this.Familys = Internal.immutableCopyOf("Familys", Familys);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Familys = Internal.copyOf("Familys", Familys);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!Familys.isEmpty()) builder.append(", F=").append(Familys);
    // Each part starts with ", ", and replace swaps those two characters for the prefix, so ",
    // F=[x]" becomes "FamilyInfoS{F=[x]}". With an empty list the buffer is empty, replace only
    // inserts, and the result is "FamilyInfoS{}".
    return builder.replace(0, 2, "FamilyInfoS{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FamilyInfoS, Builder> {
    public List<FamilyInfo> Familys;

    public Builder(boolean withDefaults) {
      // The list starts empty and mutable whatever the flag is, because decode appends to it
      // directly.
      Familys = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Familys(List<FamilyInfo> Familys) {
      Internal.checkElementsNotNull(Familys);
      // After the null-element check this keeps the caller's list object, so changes the caller
      // makes to it show up until build.
      this.Familys = Familys;
      return this;
    }

    @Override
    public FamilyInfoS build() {
      return new FamilyInfoS(Familys, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FamilyInfoS extends ProtoAdapter<FamilyInfoS> {
    ProtoAdapter_FamilyInfoS() {
      super(FieldEncoding.LENGTH_DELIMITED, FamilyInfoS.class);
    }

    @Override
    public int encodedSize(FamilyInfoS value) {
      // Each element is its own length-delimited field with tag 1, so each one costs one key byte,
      // a length varint and its own size. An empty list adds 0.
      return FamilyInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Familys)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FamilyInfoS value) throws IOException {
      FamilyInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Familys);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FamilyInfoS decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 on the wire appends one element, so the list keeps the wire order.
          case 1: builder.Familys.add(FamilyInfo.ADAPTER.decode(reader)); break;
          // An unknown tag is read in its raw encoding and kept, so encode writes it back after
          // the known fields.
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
    public FamilyInfoS redact(FamilyInfoS value) {
      Builder builder = value.newBuilder();
      // Replaces each element of the builder's mutable list with its redacted form; the unknown
      // fields are then dropped.
      Internal.redactElements(builder.Familys, FamilyInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
