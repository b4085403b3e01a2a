/*
 * Pairs a UserBase (Attack) with an OrderCommentsNode (Node) as an immutable protobuf message in
 * which both fields are required. Builder.build() makes sure both are set, and the adapter's
 * encodedSize, encode and redact rely on that by using the fields without null checks. Each field
 * is written as a nested message under tags 1 and 2, followed by any unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class OCAttackNode extends Message<OCAttackNode, OCAttackNode.Builder> {
  public static final ProtoAdapter<OCAttackNode> ADAPTER = new ProtoAdapter_OCAttackNode();

  private static final long serialVersionUID = 0L;

  public final UserBase Attack;

  public final OrderCommentsNode Node;

  /**
   * Constructors do no required-field check; only Builder.build() rejects a missing Attack or
   * Node.
   */
  public OCAttackNode(UserBase Attack, OrderCommentsNode Node) {
    this(Attack, Node, ByteString.EMPTY);
  }

  public OCAttackNode(UserBase Attack, OrderCommentsNode Node, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Attack = Attack;
    this.Node = Node;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Attack = Attack;
    builder.Node = Node;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are appended unconditionally, so the leading ", " is always there for the
    // replace below to overwrite.
    builder.append(", A=").append(Attack);
    builder.append(", N=").append(Node);
    return builder.replace(0, 2, "OCAttackNode{").append('}').toString();
  }

  private static final class ProtoAdapter_OCAttackNode extends ProtoAdapter<OCAttackNode> {
    ProtoAdapter_OCAttackNode() {
      super(FieldEncoding.LENGTH_DELIMITED, OCAttackNode.class);
    }

    @Override
    public int encodedSize(OCAttackNode value) {
      // No null guards: both required fields always add their tagged nested size, plus the raw
      // unknown bytes.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.Attack)
          + OrderCommentsNode.ADAPTER.encodedSizeWithTag(2, value.Node)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OCAttackNode value) throws IOException {
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.Attack);
      OrderCommentsNode.ADAPTER.encodeWithTag(writer, 2, value.Node);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OCAttackNode decode(ProtoReader reader) throws IOException {
      // Builder(true) sets nothing here because neither field has a default, so input lacking tag
      // 1 or 2 makes build() below throw.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Attack(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.Node(OrderCommentsNode.ADAPTER.decode(reader)); break;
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
    public OCAttackNode redact(OCAttackNode value) {
      Builder builder = value.newBuilder();
      // Both nested values are redacted through their own adapters, with no null check.
      builder.Attack = UserBase.ADAPTER.redact(builder.Attack);
      builder.Node = OrderCommentsNode.ADAPTER.redact(builder.Node);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<OCAttackNode, Builder> {
    public UserBase Attack;

    public OrderCommentsNode Node;

    public Builder() {
    }

    /**
     * The flag has no effect here, because neither field has a default.
     */
    public Builder(boolean useDefaults) {
    }

    public Builder Attack(UserBase Attack) {
      this.Attack = Attack;
      return this;
    }

    public Builder Node(OrderCommentsNode Node) {
      this.Node = Node;
      return this;
    }

    @Override
    public OCAttackNode build() {
      // Throws the exception built by Internal.missingRequiredFields, naming each unset field by
      // its label (A or N).
      if (Attack == null
          || Node == null) {
        throw Internal.missingRequiredFields(Attack, "A",
            Node, "N");
      }
      return new OCAttackNode(Attack, Node, super.buildUnknownFields());
    }
  }
}
