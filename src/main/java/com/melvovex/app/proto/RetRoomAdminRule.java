/*
 * Wraps a repeated list of RoomAdminRule messages as a Wire protobuf message under field 1. The
 * nested adapter reads each field-1 occurrence into a Builder list and writes each rule back with
 * its own tag. Tags it does not know are kept as unknown fields and written back after the rules.
 * newBuilder hands out a mutable copy of the list, and build returns a new message from it.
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

public final class RetRoomAdminRule extends Message<RetRoomAdminRule, RetRoomAdminRule.Builder> {
  public static final ProtoAdapter<RetRoomAdminRule> ADAPTER = new ProtoAdapter_RetRoomAdminRule();

  private static final long serialVersionUID = 0L;

  /**
   * Immutable copy of the rules in wire order; an empty list writes no bytes for field 1.
   */
  public final List<RoomAdminRule> rules;

  public RetRoomAdminRule(List<RoomAdminRule> rules) {
    this(rules, ByteString.EMPTY);
  }

  public RetRoomAdminRule(List<RoomAdminRule> rules, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rules = Internal.immutableCopyOf("rules", rules);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so appending to or changing the builder's list leaves this message's list
    // untouched.
    builder.rules = Internal.copyOf("rules", rules);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!rules.isEmpty()) builder.append(", r=").append(rules);
    // Each part starts with ", ", so replacing the first two characters with the class prefix
    // drops the leading separator; with no rules the buffer is empty, end is clamped to 0 and the
    // result is RetRoomAdminRule{}.
    return builder.replace(0, 2, "RetRoomAdminRule{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomAdminRule, Builder> {
    public List<RoomAdminRule> rules;

    public Builder(boolean withDefaults) {
      rules = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Stores the caller's list itself, not a copy, after rejecting null elements; build takes the
     * copy.
     */
    public Builder rules(List<RoomAdminRule> rules) {
      Internal.checkElementsNotNull(rules);
      this.rules = rules;
      return this;
    }

    @Override
    public RetRoomAdminRule build() {
      return new RetRoomAdminRule(rules, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomAdminRule extends ProtoAdapter<RetRoomAdminRule> {
    ProtoAdapter_RetRoomAdminRule() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomAdminRule.class);
    }

    @Override
    public int encodedSize(RetRoomAdminRule value) {
      // Must add up exactly what encode writes: a tag, a length prefix and a body for each rule,
      // plus the raw unknown bytes.
      return RoomAdminRule.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rules)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomAdminRule value) throws IOException {
      RoomAdminRule.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rules);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomAdminRule decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence holds one rule, so repeated tags append in wire order and
          // duplicates are kept.
          case 1: builder.rules.add(RoomAdminRule.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored so
            // encode writes them back.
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
    public RetRoomAdminRule redact(RetRoomAdminRule value) {
      Builder builder = value.newBuilder();
      // Redacts every rule through RoomAdminRule's adapter, then drops unknown fields.
      Internal.redactElements(builder.rules, RoomAdminRule.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
