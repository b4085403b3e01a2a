/*
 * Holds two repeated int32 fields, TypeList under tag 1 and IntimacyList under tag 4, as a Wire
 * protobuf message with an adapter that sizes, writes, reads and redacts it. Instances are
 * immutable: the constructor copies both lists into unmodifiable lists, and changes go through
 * newBuilder, which hands back mutable copies along with any unknown fields. Decoding fills a
 * Builder by appending one value for each occurrence of a known tag, keeps every other tag as an
 * unknown field, then calls build. Encoding writes the tag 1 values, then the tag 4 values, then
 * the raw unknown-field bytes, so fields this class cannot read still survive a decode and
 * re-encode.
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

public final class RetMultipleRelation extends Message<RetMultipleRelation, RetMultipleRelation.Builder> {
  public static final ProtoAdapter<RetMultipleRelation> ADAPTER = new ProtoAdapter_RetMultipleRelation();

  private static final long serialVersionUID = 0L;

  public final List<Integer> TypeList;

  public final List<Integer> IntimacyList;

  public RetMultipleRelation(List<Integer> TypeList, List<Integer> IntimacyList) {
    this(TypeList, IntimacyList, ByteString.EMPTY);
  }

  public RetMultipleRelation(List<Integer> TypeList, List<Integer> IntimacyList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The lists are copied, so later changes to the caller's list or to a Builder's list do not
    // reach this message.
    this.TypeList = Internal.immutableCopyOf("TypeList", TypeList);
    this.IntimacyList = Internal.immutableCopyOf("IntimacyList", IntimacyList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // These are mutable copies, so edits made on the builder leave this message's lists unchanged.
    builder.TypeList = Internal.copyOf("TypeList", TypeList);
    builder.IntimacyList = Internal.copyOf("IntimacyList", IntimacyList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!TypeList.isEmpty()) builder.append(", T=").append(TypeList);
    if (!IntimacyList.isEmpty()) builder.append(", I=").append(IntimacyList);
    // Each present field adds a leading ", " and replace swaps those first two characters for the
    // class name and brace. For example, TypeList [1, 2] with an empty IntimacyList gives ", T=[1,
    // 2]" and then RetMultipleRelation{T=[1, 2]}. With both lists empty the buffer is empty and
    // the result is RetMultipleRelation{}.
    return builder.replace(0, 2, "RetMultipleRelation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMultipleRelation, Builder> {
    public List<Integer> TypeList;

    public List<Integer> IntimacyList;

    /**
     * Starts both lists empty and mutable, which decode relies on when it adds values one at a
     * time.
     */
    public Builder(boolean z) {
      TypeList = Internal.newMutableList();
      IntimacyList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder TypeList(List<Integer> TypeList) {
      Internal.checkElementsNotNull(TypeList);
      // Stores the caller's list itself rather than a copy; the copy is made only in build,
      // through the message constructor.
      this.TypeList = TypeList;
      return this;
    }

    public Builder IntimacyList(List<Integer> IntimacyList) {
      Internal.checkElementsNotNull(IntimacyList);
      this.IntimacyList = IntimacyList;
      return this;
    }

    @Override
    public RetMultipleRelation build() {
      return new RetMultipleRelation(TypeList, IntimacyList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMultipleRelation extends ProtoAdapter<RetMultipleRelation> {
    ProtoAdapter_RetMultipleRelation() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMultipleRelation.class);
    }

    @Override
    public int encodedSize(RetMultipleRelation value) {
      // Each element counts as its own tagged varint, so an empty list adds nothing; the
      // unknown-field bytes are added as they stand.
      return ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1, value.TypeList)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(4, value.IntimacyList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMultipleRelation value) throws IOException {
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.TypeList);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.IntimacyList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMultipleRelation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop; endMessage
      // must then receive the token from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.TypeList.add(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.IntimacyList.add(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the unknown value with the raw adapter for its wire type, so the reader moves
            // past it and the value can be re-encoded later.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetMultipleRelation redact(RetMultipleRelation value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; both int lists are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
