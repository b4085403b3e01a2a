/*
 * Immutable protobuf message on the Wire runtime, holding three uint64 fields, several int32
 * fields, a comment string and a repeated int32 Tags list. Instances come either from the Builder
 * or from ADAPTER.decode, which fills a Builder from the wire and then calls the same build(), so
 * both paths reject a missing scalar field. ADAPTER.encode writes tags 1 to 9 in order, then any
 * unknown fields kept from decoding, so a decode and encode round trip preserves fields this class
 * does not know.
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

public final class OrderCommentsNode extends Message<OrderCommentsNode, OrderCommentsNode.Builder> {
  /**
   * Shared codec for this type; each constructor call passes it to the Message superclass.
   */
  public static final ProtoAdapter<OrderCommentsNode> ADAPTER = new ProtoAdapter_OrderCommentsNode();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never filled in by the Builder: build() still requires every scalar field
   * to be set explicitly.
   */
  public static final Long DEFAULT_AID = 0L;

  public static final Integer DEFAULT_ATYPE = 0;

  public static final Long DEFAULT_ATTACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public static final String DEFAULT_COMMENTS = "";

  public static final Integer DEFAULT_NSTART = 0;

  public static final Integer DEFAULT_ISNIMING = 0;

  public static final Integer DEFAULT_TIME = 0;

  /**
   * Carried as uint64 in a Java Long, so wire values above Long.MAX_VALUE appear here as negative
   * numbers; the same holds for Attack and Bear.
   */
  public final Long Aid;

  public final Integer Atype;

  public final Long Attack;

  public final Long Bear;

  public final String Comments;

  public final Integer NStart;

  public final Integer IsNiming;

  public final Integer Time;

  public final List<Integer> Tags;

  public OrderCommentsNode(Long Aid, Integer Atype, Long Attack, Long Bear, String Comments,
      Integer NStart, Integer IsNiming, Integer Time, List<Integer> Tags) {
    this(Aid, Atype, Attack, Bear, Comments, NStart, IsNiming, Time, Tags, ByteString.EMPTY);
  }

  public OrderCommentsNode(Long Aid, Integer Atype, Long Attack, Long Bear, String Comments,
      Integer NStart, Integer IsNiming, Integer Time, List<Integer> Tags, ByteString unknownFields
      ) {
    super(ADAPTER, unknownFields);
    this.Aid = Aid;
    this.Atype = Atype;
    this.Attack = Attack;
    this.Bear = Bear;
    this.Comments = Comments;
    this.NStart = NStart;
    this.IsNiming = IsNiming;
    this.Time = Time;
    // Stored as an unmodifiable copy, so later changes to the caller's or a Builder's list do not
    // reach this message.
    this.Tags = Internal.immutableCopyOf("Tags", Tags);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Aid = Aid;
    builder.Atype = Atype;
    builder.Attack = Attack;
    builder.Bear = Bear;
    builder.Comments = Comments;
    builder.NStart = NStart;
    builder.IsNiming = IsNiming;
    builder.Time = Time;
    // The builder gets a mutable copy of Tags so that appending to it leaves this instance
    // untouched; unknown fields are carried over so build() keeps them.
    builder.Tags = Internal.copyOf("Tags", Tags);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", A=").append(Aid);
    builder.append(", A=").append(Atype);
    builder.append(", A=").append(Attack);
    builder.append(", B=").append(Bear);
    builder.append(", C=").append(Comments);
    builder.append(", N=").append(NStart);
    builder.append(", I=").append(IsNiming);
    builder.append(", T=").append(Time);
    if (!Tags.isEmpty()) builder.append(", T=").append(Tags);
    // Each field was appended with a leading ", ", and those first two characters are swapped for
    // the class name; with Aid=5 the text starts "OrderCommentsNode{A=5, A=...". An empty Tags
    // list is left out entirely.
    return builder.replace(0, 2, "OrderCommentsNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OrderCommentsNode, Builder> {
    public Long Aid;

    public Integer Atype;

    public Long Attack;

    public Long Bear;

    public String Comments;

    public Integer NStart;

    public Integer IsNiming;

    public Integer Time;

    public List<Integer> Tags;

    /**
     * Tags starts as an empty mutable list because decode appends to it directly, one element per
     * occurrence of tag 9.
     */
    public Builder(boolean z) {
      Tags = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Aid(Long Aid) {
      this.Aid = Aid;
      return this;
    }

    public Builder Atype(Integer Atype) {
      this.Atype = Atype;
      return this;
    }

    public Builder Attack(Long Attack) {
      this.Attack = Attack;
      return this;
    }

    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    public Builder Comments(String Comments) {
      this.Comments = Comments;
      return this;
    }

    public Builder NStart(Integer NStart) {
      this.NStart = NStart;
      return this;
    }

    public Builder IsNiming(Integer IsNiming) {
      this.IsNiming = IsNiming;
      return this;
    }

    public Builder Time(Integer Time) {
      this.Time = Time;
      return this;
    }

    /**
     * Null elements are refused here, before they can reach the list copy made by the message
     * constructor.
     */
    public Builder Tags(List<Integer> Tags) {
      Internal.checkElementsNotNull(Tags);
      this.Tags = Tags;
      return this;
    }

    @Override
    public OrderCommentsNode build() {
      // Every scalar field is required, so a decoded message lacking any of tags 1 to 8 fails
      // here; only Tags may stay empty.
      if (Aid == null
          || Atype == null
          || Attack == null
          || Bear == null
          || Comments == null
          || NStart == null
          || IsNiming == null
          || Time == null) {
        throw Internal.missingRequiredFields(Aid, "A", Atype, "A", Attack, "A", Bear, "B", Comments, "C", NStart, "N", IsNiming, "I", Time, "T");
      }
      return new OrderCommentsNode(Aid, Atype, Attack, Bear, Comments, NStart, IsNiming, Time, Tags, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderCommentsNode extends ProtoAdapter<OrderCommentsNode> {
    ProtoAdapter_OrderCommentsNode() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderCommentsNode.class);
    }

    @Override
    public int encodedSize(OrderCommentsNode value) {
      // Sum of per-field sizes including tags; it must agree with encode byte for byte, because it
      // becomes the length prefix when this message is nested. A negative int32 costs ten bytes as
      // a varint.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Aid)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Atype)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Attack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.Bear)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Comments)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.NStart)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.IsNiming)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.Time)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(9, value.Tags)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderCommentsNode value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Aid);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Atype);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Attack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.Bear);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Comments);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.NStart);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.IsNiming);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.Time);
      // Each Tags element is written as its own tag-9 entry; an empty list writes nothing.
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 9, value.Tags);
      // Unknown fields are raw bytes that already contain their tags, so they are appended
      // unchanged after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderCommentsNode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must be handed to endMessage, which pairs the two calls so
      // this message's bytes are bounded correctly.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Aid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Atype(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Attack(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.Comments(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.NStart(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.IsNiming(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.Time(ProtoAdapter.INT32.decode(reader)); break;
          // Repeated field: each occurrence appends one value rather than replacing the list.
          case 9: builder.Tags.add(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so
            // encode can write them back.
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
    public OrderCommentsNode redact(OrderCommentsNode value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
