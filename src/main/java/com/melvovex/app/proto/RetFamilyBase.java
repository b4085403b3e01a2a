/*
 * Holds two repeated FamilyBase lists and converts them to and from the protobuf wire format
 * through the Wire runtime. Messages are immutable: the Builder collects mutable lists, build()
 * passes them to the constructor, which freezes copies, and newBuilder() goes the other way for
 * edits. The nested adapter writes Familys as field 1 and HyIdFamilys as field 2, with one
 * length-delimited entry per element. It reads them back by appending, and keeps any other field
 * as unknown bytes that are written again after the known fields.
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

public final class RetFamilyBase extends Message<RetFamilyBase, RetFamilyBase.Builder> {
  public static final ProtoAdapter<RetFamilyBase> ADAPTER = new ProtoAdapter_RetFamilyBase();

  private static final long serialVersionUID = 0L;

  public final List<FamilyBase> Familys;

  public final List<FamilyBase> HyIdFamilys;

  public RetFamilyBase(List<FamilyBase> Familys, List<FamilyBase> HyIdFamilys) {
    this(Familys, HyIdFamilys, ByteString.EMPTY);
  }

  public RetFamilyBase(List<FamilyBase> Familys, List<FamilyBase> HyIdFamilys,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists are copied into immutable lists, so a caller that keeps editing the list it
    // passed in, or the builder's list, cannot change this message.
    this.Familys = Internal.immutableCopyOf("Familys", Familys);
    this.HyIdFamilys = Internal.immutableCopyOf("HyIdFamilys", HyIdFamilys);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own copies; redact rewrites these lists in place, which the immutable
    // lists held by the message would not allow.
    builder.Familys = Internal.copyOf("Familys", Familys);
    builder.HyIdFamilys = Internal.copyOf("HyIdFamilys", HyIdFamilys);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!Familys.isEmpty()) builder.append(", F=").append(Familys);
    if (!HyIdFamilys.isEmpty()) builder.append(", H=").append(HyIdFamilys);
    // Each present part starts with a comma and a space, and replace swaps those first two
    // characters for the prefix: with one family and no HyIdFamilys, ", F=[...]" becomes
    // "RetFamilyBase{F=[...]}", and with both lists empty the result is "RetFamilyBase{}".
    return builder.replace(0, 2, "RetFamilyBase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyBase, Builder> {
    public List<FamilyBase> Familys;

    public List<FamilyBase> HyIdFamilys;

    public Builder(boolean z) {
      Familys = Internal.newMutableList();
      HyIdFamilys = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Familys(List<FamilyBase> Familys) {
      // Only the elements are checked; the list itself is kept by reference, so later changes to
      // it show up in the result until build() copies it.
      Internal.checkElementsNotNull(Familys);
      this.Familys = Familys;
      return this;
    }

    public Builder HyIdFamilys(List<FamilyBase> HyIdFamilys) {
      Internal.checkElementsNotNull(HyIdFamilys);
      this.HyIdFamilys = HyIdFamilys;
      return this;
    }

    @Override
    public RetFamilyBase build() {
      return new RetFamilyBase(Familys, HyIdFamilys, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyBase extends ProtoAdapter<RetFamilyBase> {
    ProtoAdapter_RetFamilyBase() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyBase.class);
    }

    @Override
    public int encodedSize(RetFamilyBase value) {
      // Must count exactly what encode writes: a tag and length prefix plus body for each element
      // of each list, so an empty list adds nothing, plus the raw unknown bytes.
      return FamilyBase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Familys)
          + FamilyBase.ADAPTER.asRepeated().encodedSizeWithTag(2, value.HyIdFamilys)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyBase value) throws IOException {
      FamilyBase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Familys);
      FamilyBase.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.HyIdFamilys);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyBase decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. Each occurrence of tag 1 or 2
      // appends one element, so wire order is kept and entries are never merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Familys.add(FamilyBase.ADAPTER.decode(reader)); break;
          case 2: builder.HyIdFamilys.add(FamilyBase.ADAPTER.decode(reader)); break;
          default: {
            // Fields this schema does not know are read by their wire encoding and kept, so
            // re-encoding the message preserves them.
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
    public RetFamilyBase redact(RetFamilyBase value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its redacted form in the builder's copy; unknown fields are
      // then dropped.
      Internal.redactElements(builder.Familys, FamilyBase.ADAPTER);
      Internal.redactElements(builder.HyIdFamilys, FamilyBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
