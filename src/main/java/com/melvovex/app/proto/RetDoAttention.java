/*
 * Defines a Wire protobuf message that holds a repeated list of nested Node messages under tag 1.
 * Each Node carries two required fields: an unsigned 64-bit Userid under tag 1 and a 32-bit RT
 * under tag 2. The outer adapter delegates every element to Node.ADAPTER for sizing, encoding,
 * decoding and redaction. A Node that lacks either field makes its build() throw, which aborts
 * decoding of the whole list. Both levels keep unrecognised tags and write them back after their
 * known fields.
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

public final class RetDoAttention extends Message<RetDoAttention, RetDoAttention.Builder> {
  public static final ProtoAdapter<RetDoAttention> ADAPTER = new ProtoAdapter_RetDoAttention();

  private static final long serialVersionUID = 0L;

  public final List<Node> List;

  public RetDoAttention(List<Node> List) {
    this(List, ByteString.EMPTY);
  }

  public RetDoAttention(List<Node> List, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored immutably, so a built message's nodes cannot be added or removed through
    // the field.
    this.List = Internal.immutableCopyOf("List", List);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives a mutable copy; redact relies on this, because it rewrites the
    // builder's list in place.
    builder.List = Internal.copyOf("List", List);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints as "RetDoAttention{}", because replace clamps to the empty buffer's
    // length.
    if (!List.isEmpty()) builder.append(", L=").append(List);
    return builder.replace(0, 2, "RetDoAttention{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetDoAttention, Builder> {
    public List<Node> List;

    public Builder(boolean ignored) {
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * The caller's list itself is kept, so adding to it after this call changes what build() later
     * copies.
     */
    public Builder List(List<Node> List) {
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    @Override
    public RetDoAttention build() {
      return new RetDoAttention(List, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetDoAttention extends ProtoAdapter<RetDoAttention> {
    ProtoAdapter_RetDoAttention() {
      super(FieldEncoding.LENGTH_DELIMITED, RetDoAttention.class);
    }

    @Override
    public int encodedSize(RetDoAttention value) {
      // Each node is written with its own tag 1 and a length prefix. For example, a Node whose
      // body is 3 bytes costs 1 tag + 1 length + 3 = 5 bytes.
      return Node.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetDoAttention value) throws IOException {
      Node.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetDoAttention decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence decodes one complete Node and appends it. If that Node lacks
          // Userid or RT, its build() throws and this decode fails with it.
          case 1: builder.List.add(Node.ADAPTER.decode(reader)); break;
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
    public RetDoAttention redact(RetDoAttention value) {
      Builder builder = value.newBuilder();
      // Replaces every element in the builder's copy with Node.ADAPTER.redact of it, which strips
      // each node's unknown fields; the original message's list is not touched.
      Internal.redactElements(builder.List, Node.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Element type of the outer list, encoded as a length-delimited sub-message.
   */
  public static final class Node extends Message<Node, Node.Builder> {
    public static final ProtoAdapter<Node> ADAPTER = new ProtoAdapter_Node();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final Integer DEFAULT_RT = 0;

    /**
     * 被关注人id
     */
    public final Long Userid;

    public final Integer RT;

    public Node(Long Userid, Integer RT) {
      this(Userid, RT, ByteString.EMPTY);
    }

    public Node(Long Userid, Integer RT, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Userid = Userid;
      this.RT = RT;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Userid = Userid;
      builder.RT = RT;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", U=").append(Userid);
      builder.append(", R=").append(RT);
      return builder.replace(0, 2, "Node{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Node, Builder> {
      public Long Userid;

      public Integer RT;

      public Builder(boolean ignored) {
      }

      public Builder() {
        this(false);
      }

      /**
       * 被关注人id
       */
      public Builder Userid(Long Userid) {
        this.Userid = Userid;
        return this;
      }

      public Builder RT(Integer RT) {
        this.RT = RT;
        return this;
      }

      @Override
      public Node build() {
        // Both fields are required. A Node decoded from bytes with only tag 2 fails here with the
        // label "U".
        if (Userid == null
            || RT == null) {
          throw Internal.missingRequiredFields(Userid, "U",
              RT, "R");
        }
        return new Node(Userid, RT, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Node extends ProtoAdapter<Node> {
      ProtoAdapter_Node() {
        super(FieldEncoding.LENGTH_DELIMITED, Node.class);
      }

      @Override
      public int encodedSize(Node value) {
        // For example, Userid 300 costs 1 tag + 2 varint bytes = 3. RT -1 costs 1 + 10 = 11,
        // because a negative INT32 is sign-extended to a 10-byte varint.
        return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Userid)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.RT)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Node value) throws IOException {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Userid);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.RT);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Node decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Userid uses the unsigned reading, so values at or above 2^63 come back as negative
            // Longs.
            case 1: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
            case 2: builder.RT(ProtoAdapter.INT32.decode(reader)); break;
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
      public Node redact(Node value) {
        // Unknown fields are cleared, while Userid and RT are kept as they are.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
