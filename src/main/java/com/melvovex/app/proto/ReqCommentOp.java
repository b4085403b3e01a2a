/*
 * Wire-based protobuf message with four optional fields: three 64-bit integers and an Op enum,
 * plus the matching builder and binary adapter. Callers create instances through Builder or the
 * constructors, and the shared ADAPTER turns them into bytes and back. Decode fills a defaulted
 * Builder one tag at a time and calls build at the end. Unrecognised tags, and Oper numbers
 * outside the enum, are kept as unknown fields and written back after the known fields on encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import java.io.IOException;

import okio.ByteString;

public final class ReqCommentOp extends Message<ReqCommentOp, ReqCommentOp.Builder> {
  /**
   * A single adapter is shared by every instance; it is handed to the superclass constructor, so
   * encoding or decoding a message goes through this object.
   */
  public static final ProtoAdapter<ReqCommentOp> ADAPTER = new ProtoAdapter_ReqCommentOp();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ATTACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public static final Long DEFAULT_COMID = 0L;

  /**
   * These defaults match what decode fills in when a tag is absent. The constructors do not apply
   * them and keep any null they are given.
   */
  public static final Op DEFAULT_OPER = Op.All;

  public final Long Attack;

  public final Long Bear;

  public final Long ComId;

  public final Op Oper;

  public ReqCommentOp(Long Attack, Long Bear, Long ComId, Op Oper) {
    this(Attack, Bear, ComId, Oper, ByteString.EMPTY);
  }

  public ReqCommentOp(Long Attack, Long Bear, Long ComId, Op Oper, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Attack = Attack;
    this.Bear = Bear;
    this.ComId = ComId;
    this.Oper = Oper;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Attack = Attack;
    builder.Bear = Bear;
    builder.ComId = ComId;
    builder.Oper = Oper;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Attack != null) builder.append(", A=").append(Attack);
    if (Bear != null) builder.append(", B=").append(Bear);
    if (ComId != null) builder.append(", C=").append(ComId);
    if (Oper != null) builder.append(", O=").append(Oper);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // class name. With all fields null the buffer is empty, replace clamps its end to length 0,
    // and the result is "ReqCommentOp{}".
    return builder.replace(0, 2, "ReqCommentOp{").append('}').toString();
  }

  public enum Op implements WireEnum {
    All(0),

    NoReply(1),

    CanReply(2),

    Del(3);

    public static final ProtoAdapter<Op> ADAPTER = ProtoAdapter.newEnumAdapter(Op.class);

    public static final int All_VALUE = 0;

    public static final int NoReply_VALUE = 1;

    public static final int CanReply_VALUE = 2;

    public static final int Del_VALUE = 3;

    private final int value;

    Op(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Op fromValue(int value) {
      // Numbers 0 to 3 map one to one onto the constants; any other number gives null.
      switch(value) {
        case 0: return All;
        case 1: return NoReply;
        case 2: return CanReply;
        case 3: return Del;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<ReqCommentOp, Builder> {
    public Long Attack;

    public Long Bear;

    public Long ComId;

    public Op Oper;

    public Builder() {
    }

    /**
     * Decode passes true, so fields missing from the wire end up as 0 or All rather than null.
     */
    public Builder(boolean hasDefaults) {
      if (hasDefaults) {
        this.Attack = 0L;
        this.Bear = 0L;
        this.ComId = 0L;
        this.Oper = Op.All;
      }
    }

    public Builder Attack(Long Attack) {
      this.Attack = Attack;
      return this;
    }

    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    public Builder ComId(Long ComId) {
      this.ComId = ComId;
      return this;
    }

    public Builder Oper(Op Oper) {
      this.Oper = Oper;
      return this;
    }

    @Override
    public ReqCommentOp build() {
      return new ReqCommentOp(Attack, Bear, ComId, Oper, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqCommentOp extends ProtoAdapter<ReqCommentOp> {
    ProtoAdapter_ReqCommentOp() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqCommentOp.class);
    }

    @Override
    public int encodedSize(ReqCommentOp value) {
      // Must count exactly what encode writes, with zero values included. For example, Attack=300
      // costs one tag byte plus two varint bytes, 3 in all. ComId=-1 as signed INT64 costs 1 + 10
      // = 11, because negative varints take ten bytes.
      return (value.Attack != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Attack) : 0)
          + (value.Bear != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Bear) : 0)
          + (value.ComId != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.ComId) : 0)
          + (value.Oper != null ? Op.ADAPTER.encodedSizeWithTag(4, value.Oper) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqCommentOp value) throws IOException {
      // Only null fields are skipped. A message decoded from empty input has all four fields
      // defaulted, so it re-encodes as four explicit fields of two bytes each: eight bytes rather
      // than zero.
      if (value.Attack != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Attack);
      if (value.Bear != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Bear);
      if (value.ComId != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ComId);
      if (value.Oper != null) Op.ADAPTER.encodeWithTag(writer, 4, value.Oper);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqCommentOp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A tag seen twice keeps its last
      // value because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Attack(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.ComId(ProtoAdapter.INT64.decode(reader)); break;
          case 4: {
            try {
              builder.Oper(Op.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number outside 0..3 leaves Oper at All and stores the raw number as an unknown
              // varint under tag 4, so re-encoding still carries it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the wire encoding it arrived in and kept as-is among the
            // unknown fields.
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
    public ReqCommentOp redact(ReqCommentOp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
