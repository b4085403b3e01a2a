/*
 * Wire message pairing a repeated GroupUserBase list under tag 1 with a required int64 Count under
 * tag 2, plus preserved unknown fields. Constructors store an immutable copy of the list,
 * newBuilder returns a mutable copy, and build refuses a missing Count. The nested adapter writes
 * and reads both fields in tag order; decode appends list elements one by one into the builder's
 * own list and finishes through build, so input lacking tag 2 fails there.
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

public final class RetGroupAllMembers extends Message<RetGroupAllMembers, RetGroupAllMembers.Builder> {
  public static final ProtoAdapter<RetGroupAllMembers> ADAPTER = new ProtoAdapter_RetGroupAllMembers();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_COUNT = 0L;

  public final List<GroupUserBase> List;

  public final Long Count;

  public RetGroupAllMembers(List<GroupUserBase> List, Long Count) {
    this(List, Count, ByteString.EMPTY);
  }

  public RetGroupAllMembers(List<GroupUserBase> List, Long Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Immutable copy, so the caller keeps no handle that could change this message; a null list is
    // rejected.
    this.List = Internal.immutableCopyOf("List", List);
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Fresh mutable copy, so edits through the builder never alter this message.
    builder.List = Internal.copyOf("List", List);
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // The list is printed only when non-empty but Count always, so an empty list with Count 3
    // prints RetGroupAllMembers{C=3} once replace turns the leading ", " into the prefix.
    StringBuilder builder = new StringBuilder();
    if (!List.isEmpty()) builder.append(", L=").append(List);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "RetGroupAllMembers{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGroupAllMembers, Builder> {
    public List<GroupUserBase> List = Internal.newMutableList();

    public Long Count;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder List(List<GroupUserBase> List) {
      // Throws if any element is null; the list is stored as given until build copies it.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    public Builder Count(Long Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public RetGroupAllMembers build() {
      if (Count == null) {
        // Only Count is checked; an empty List is valid and encodes to nothing.
        throw Internal.missingRequiredFields(Count, "C");
      }
      return new RetGroupAllMembers(List, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGroupAllMembers extends ProtoAdapter<RetGroupAllMembers> {
    ProtoAdapter_RetGroupAllMembers() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGroupAllMembers.class);
    }

    @Override
    public int encodedSize(RetGroupAllMembers value) {
      // Each element is counted with its own tag and length prefix, so the repeated term is zero
      // for an empty list.
      return GroupUserBase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGroupAllMembers value) throws IOException {
      GroupUserBase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGroupAllMembers decode(ProtoReader reader) throws IOException {
      // The flag is ignored in this class, so this starts like the no-argument builder with an
      // empty list.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence appends one member in wire order; a repeated tag 2 overwrites
          // Count, the last one read winning.
          case 1: builder.List.add(GroupUserBase.ADAPTER.decode(reader)); break;
          case 2: builder.Count(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetGroupAllMembers redact(RetGroupAllMembers value) {
      Builder builder = value.newBuilder();
      // Every member is replaced by its redacted form before unknown fields are dropped; Count
      // passes through unchanged.
      Internal.redactElements(builder.List, GroupUserBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
