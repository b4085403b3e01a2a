/*
 * Wire protobuf message wrapping a single repeated field, a list of GoldTaskState values under tag
 * 1. The constructor keeps the list as an immutable copy, while the Builder holds a mutable list
 * that decode appends to one element at a time. The adapter writes each element under its own tag
 * and then any preserved unknown bytes.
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

public final class GoldGroupNodeState extends Message<GoldGroupNodeState, GoldGroupNodeState.Builder> {
  public static final ProtoAdapter<GoldGroupNodeState> ADAPTER = new ProtoAdapter_GoldGroupNodeState();

  private static final long serialVersionUID = 0L;

  public final List<GoldTaskState> states;

  public GoldGroupNodeState(List<GoldTaskState> states) {
    this(states, ByteString.EMPTY);
  }

  public GoldGroupNodeState(List<GoldTaskState> states, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.states = Internal.immutableCopyOf("states", states);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.states = Internal.copyOf("states", states);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With an empty list nothing is appended, and replace(0, 2, ...) on the empty buffer only
    // inserts the prefix, giving GoldGroupNodeState{}.
    if (!states.isEmpty()) builder.append(", s=").append(states);
    return builder.replace(0, 2, "GoldGroupNodeState{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GoldGroupNodeState, Builder> {
    public List<GoldTaskState> states;

    public Builder(boolean withDefaults) {
      // The flag is ignored: every Builder starts with an empty mutable list, so decode can add to
      // it directly.
      states = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder states(List<GoldTaskState> states) {
      // Only the elements are checked for null; the given list itself is stored, so the caller's
      // later edits reach this builder until build().
      Internal.checkElementsNotNull(states);
      this.states = states;
      return this;
    }

    @Override
    public GoldGroupNodeState build() {
      return new GoldGroupNodeState(states, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GoldGroupNodeState extends ProtoAdapter<GoldGroupNodeState> {
    ProtoAdapter_GoldGroupNodeState() {
      super(FieldEncoding.LENGTH_DELIMITED, GoldGroupNodeState.class);
    }

    @Override
    public int encodedSize(GoldGroupNodeState value) {
      // asRepeated gives each element its own tag-1 key, so three states cost three key bytes plus
      // three one-byte values, 6 bytes in total.
      return GoldTaskState.ADAPTER.asRepeated().encodedSizeWithTag(1, value.states)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoldGroupNodeState value) throws IOException {
      GoldTaskState.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.states);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoldGroupNodeState decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // Each tag-1 occurrence adds one element, in arrival order.
              builder.states.add(GoldTaskState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number outside 0 to 2 goes to the unknown fields instead. For example, wire
              // values 0, 5, 2 decode to [NotComplete, Recved] with 5 kept aside, and re-encoding
              // writes the 5 after both.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public GoldGroupNodeState redact(GoldGroupNodeState value) {
      Builder builder = value.newBuilder();
      // The states are left as they were; only the unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
