/*
 * Wire message with a required int32 gold under tag 1 and a repeated GoldGroupNodeState list under
 * tag 2, plus any unknown fields read from the wire. The constructors freeze the list into an
 * immutable copy, newBuilder hands back a mutable copy for editing, and Builder.build checks that
 * gold is set before constructing. The nested adapter converts between message and protobuf bytes;
 * decode fills a Builder tag by tag and ends through build, so input without tag 1 fails there.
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

public final class RetGoldUser extends Message<RetGoldUser, RetGoldUser.Builder> {
  /**
   * The one adapter instance, handed to every RetGoldUser through the superclass and used by
   * callers to encode or decode this message.
   */
  public static final ProtoAdapter<RetGoldUser> ADAPTER = new ProtoAdapter_RetGoldUser();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GOLD = 0;

  public final Integer gold;

  public final List<GoldGroupNodeState> group;

  public RetGoldUser(Integer gold, List<GoldGroupNodeState> group) {
    this(gold, group, ByteString.EMPTY);
  }

  public RetGoldUser(Integer gold, List<GoldGroupNodeState> group, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gold = gold;
    // Immutable copy, so later edits to the caller's or a builder's list never reach this message;
    // a null list is rejected here rather than stored.
    this.group = Internal.immutableCopyOf("group", group);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gold = gold;
    // Mutable copy, so changes made through the builder leave this message's list untouched.
    builder.group = Internal.copyOf("group", group);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Every part starts with ", " and the replace below swaps those first two characters for the
    // class prefix, so gold 5 with an empty group prints RetGoldUser{g=5}.
    StringBuilder builder = new StringBuilder();
    builder.append(", g=").append(gold);
    if (!group.isEmpty()) builder.append(", g=").append(group);
    return builder.replace(0, 2, "RetGoldUser{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGoldUser, Builder> {
    public Integer gold;

    public List<GoldGroupNodeState> group = Internal.newMutableList();

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder gold(Integer gold) {
      this.gold = gold;
      return this;
    }

    public Builder group(List<GoldGroupNodeState> group) {
      // Rejects a list holding null elements; the list itself is kept by reference until build
      // copies it.
      Internal.checkElementsNotNull(group);
      this.group = group;
      return this;
    }

    @Override
    public RetGoldUser build() {
      if (gold == null) {
        // Only gold is checked; an empty group is valid.
        throw Internal.missingRequiredFields(gold, "g");
      }
      return new RetGoldUser(gold, group, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGoldUser extends ProtoAdapter<RetGoldUser> {
    ProtoAdapter_RetGoldUser() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGoldUser.class);
    }

    @Override
    public int encodedSize(RetGoldUser value) {
      // Sums the same fields, in the same tag order, that encode writes, plus the preserved
      // unknown bytes, so the reported size matches the written output.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.gold)
          + GoldGroupNodeState.ADAPTER.asRepeated().encodedSizeWithTag(2, value.group)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGoldUser value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.gold);
      GoldGroupNodeState.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.group);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGoldUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 overwrites gold, while
      // each tag 2 appends one element in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.gold(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.group.add(GoldGroupNodeState.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are kept with their wire encoding so encode writes them back unchanged.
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
    public RetGoldUser redact(RetGoldUser value) {
      Builder builder = value.newBuilder();
      // Redacts each list element through its own adapter and drops unknown fields; build still
      // succeeds because gold came from an already valid message.
      Internal.redactElements(builder.group, GoldGroupNodeState.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
