/*
 * Wraps a repeated list of TipsAction messages, encoded with Wire as field 1 of a request. Nothing
 * is required, so an empty list builds and encodes to nothing but any preserved unknown bytes. The
 * adapter's decode appends one nested TipsAction each time tag 1 appears. Its redact runs every
 * element through TipsAction's own adapter and also drops unknown fields.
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

public final class ReqDoTipsAction extends Message<ReqDoTipsAction, ReqDoTipsAction.Builder> {
  public static final ProtoAdapter<ReqDoTipsAction> ADAPTER = new ProtoAdapter_ReqDoTipsAction();

  private static final long serialVersionUID = 0L;

  public final List<TipsAction> Actions;

  public ReqDoTipsAction(List<TipsAction> Actions) {
    this(Actions, ByteString.EMPTY);
  }

  public ReqDoTipsAction(List<TipsAction> Actions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message holds its own unmodifiable list, independent of the caller's list.
    this.Actions = Internal.immutableCopyOf("Actions", Actions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so edits to builder.Actions don't reach this instance.
    builder.Actions = Internal.copyOf("Actions", Actions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With an empty list nothing is appended, and the replace then just inserts the prefix, giving
    // "ReqDoTipsAction{}".
    if (!Actions.isEmpty()) builder.append(", A=").append(Actions);
    return builder.replace(0, 2, "ReqDoTipsAction{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqDoTipsAction, Builder> {
    public List<TipsAction> Actions;

    public Builder(boolean z) {
      // The list starts empty and mutable because decode appends to it directly.
      Actions = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Actions(List<TipsAction> Actions) {
      // A list holding a null element is rejected here rather than at encode time.
      Internal.checkElementsNotNull(Actions);
      this.Actions = Actions;
      return this;
    }

    @Override
    public ReqDoTipsAction build() {
      // No required-field check: any list, including an empty one, builds.
      return new ReqDoTipsAction(Actions, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqDoTipsAction extends ProtoAdapter<ReqDoTipsAction> {
    ProtoAdapter_ReqDoTipsAction() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqDoTipsAction.class);
    }

    @Override
    public int encodedSize(ReqDoTipsAction value) {
      // Each element adds its tag, a length prefix and its own TipsAction encoding.
      return TipsAction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Actions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqDoTipsAction value) throws IOException {
      TipsAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Actions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqDoTipsAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 carries one nested message, and elements are appended in wire order.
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
    public ReqDoTipsAction redact(ReqDoTipsAction value) {
      Builder builder = value.newBuilder();
      // Replaces each element with its redacted form, so redaction also reaches into the nested
      // messages.
      Internal.redactElements(builder.Actions, TipsAction.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
