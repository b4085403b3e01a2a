/*
 * Immutable Wire protobuf message that wraps a single repeated list of TipsAction entries under
 * field 1 and has no required fields. The Builder collects the list, and build never fails for
 * missing data. The nested adapter writes each action as its own field-1 entry and decodes by
 * appending entries in wire order. Unrecognised tags are kept as unknown fields and written back
 * on encode.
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

public final class PushTipsAction extends Message<PushTipsAction, PushTipsAction.Builder> {
  public static final ProtoAdapter<PushTipsAction> ADAPTER = new ProtoAdapter_PushTipsAction();

  private static final long serialVersionUID = 0L;

  public final List<TipsAction> Actions;

  public PushTipsAction(List<TipsAction> Actions) {
    this(Actions, ByteString.EMPTY);
  }

  public PushTipsAction(List<TipsAction> Actions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Kept as an immutable copy, so the caller's list can change afterwards without affecting the
    // message.
    this.Actions = Internal.immutableCopyOf("Actions", Actions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Actions = Internal.copyOf("Actions", Actions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no actions nothing is appended, and replace on the empty buffer just inserts the
    // prefix, which gives PushTipsAction{}.
    if (!Actions.isEmpty()) builder.append(", A=").append(Actions);
    return builder.replace(0, 2, "PushTipsAction{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushTipsAction, Builder> {
    public List<TipsAction> Actions;

    public Builder(boolean unused) {
      // Both constructors start from an empty mutable list, which decode appends to.
      Actions = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Actions(List<TipsAction> Actions) {
      // Rejects a list that holds null elements; writing the public field directly bypasses this
      // check.
      Internal.checkElementsNotNull(Actions);
      this.Actions = Actions;
      return this;
    }

    @Override
    public PushTipsAction build() {
      // There are no required fields, so an untouched builder yields a message with an empty list.
      return new PushTipsAction(Actions, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushTipsAction extends ProtoAdapter<PushTipsAction> {
    ProtoAdapter_PushTipsAction() {
      super(FieldEncoding.LENGTH_DELIMITED, PushTipsAction.class);
    }

    @Override
    public int encodedSize(PushTipsAction value) {
      return TipsAction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Actions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushTipsAction value) throws IOException {
      TipsAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Actions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushTipsAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each field-1 entry appends one action, so three entries on the wire give a list of
          // three in the same order.
          case 1: builder.Actions.add(TipsAction.ADAPTER.decode(reader)); break;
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
    public PushTipsAction redact(PushTipsAction value) {
      Builder builder = value.newBuilder();
      // Redacts every action in the builder's copied list with the TipsAction adapter, then drops
      // unknown fields.
      Internal.redactElements(builder.Actions, TipsAction.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
