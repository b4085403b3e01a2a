/*
 * Represents a request message with two unsigned counters, a moment ID, a sub-topic ID and an
 * operation drawn from the nested Op enum, along with its Wire codec. Fields 1 to 4 are 64-bit
 * varints: the first two unsigned, the next two signed. Field 5 is the enum's numeric value.
 * Decoding starts every field from its default, including Op.All for the operation. An operation
 * number with no matching constant is kept as an unknown field instead of failing the decode.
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

/**
 * 动态操作
 */
public final class ReqMomentOp extends Message<ReqMomentOp, ReqMomentOp.Builder> {
  /**
   * Shared codec that each instance passes to Message; all sizing, writing and reading of this
   * type goes through it.
   */
  public static final ProtoAdapter<ReqMomentOp> ADAPTER = new ProtoAdapter_ReqMomentOp();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ATTACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public static final Long DEFAULT_MOMID = 0L;

  public static final Long DEFAULT_SUBTOPICID = 0L;

  /**
   * Default operation, with wire number 0. Builder(true) applies it, so a decoded message with no
   * tag 5 reports All.
   */
  public static final Op DEFAULT_OPER = Op.All;

  /**
   * Field 1, written as an unsigned 64-bit varint when non-null.
   */
  public final Long Attack;

  /**
   * Field 2, written as an unsigned 64-bit varint when non-null.
   */
  public final Long Bear;

  /**
   * 动态编码
   */
  public final Long MomId;

  /**
   * Field 4, written as a signed 64-bit varint when non-null.
   */
  public final Long SubTopicId;

  /**
   * 操作
   */
  public final Op Oper;

  public ReqMomentOp(Long Attack, Long Bear, Long MomId, Long SubTopicId, Op Oper) {
    this(Attack, Bear, MomId, SubTopicId, Oper, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps raw bytes of unmodelled tags and of unrecognised operation numbers, so
   * encode can write them back.
   */
  public ReqMomentOp(Long Attack, Long Bear, Long MomId, Long SubTopicId, Op Oper,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Attack = Attack;
    this.Bear = Bear;
    this.MomId = MomId;
    this.SubTopicId = SubTopicId;
    this.Oper = Oper;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Attack = Attack;
    builder.Bear = Bear;
    builder.MomId = MomId;
    builder.SubTopicId = SubTopicId;
    builder.Oper = Oper;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Attack != null) builder.append(", A=").append(Attack);
    if (Bear != null) builder.append(", B=").append(Bear);
    if (MomId != null) builder.append(", M=").append(MomId);
    if (SubTopicId != null) builder.append(", S=").append(SubTopicId);
    if (Oper != null) builder.append(", O=").append(Oper);
    // The operation prints by its enum name. With MomId 12 and Oper Del the result is
    // "ReqMomentOp{M=12, O=Del}". With nothing set, the clamped replace gives "ReqMomentOp{}".
    return builder.replace(0, 2, "ReqMomentOp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqMomentOp, Builder> {
    public Long Attack;

    public Long Bear;

    public Long MomId;

    public Long SubTopicId;

    public Op Oper;

    public Builder() {
    }

    /**
     * true seeds the four numbers with 0 and Oper with All. decode relies on this so decoded
     * fields are never null.
     */
    public Builder(boolean init) {
      if (init) {
        this.Attack = 0L;
        this.Bear = 0L;
        this.MomId = 0L;
        this.SubTopicId = 0L;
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

    /**
     * 动态编码
     */
    public Builder MomId(Long MomId) {
      this.MomId = MomId;
      return this;
    }

    public Builder SubTopicId(Long SubTopicId) {
      this.SubTopicId = SubTopicId;
      return this;
    }

    /**
     * 操作
     */
    public Builder Oper(Op Oper) {
      this.Oper = Oper;
      return this;
    }

    @Override
    public ReqMomentOp build() {
      return new ReqMomentOp(Attack, Bear, MomId, SubTopicId, Oper, super.buildUnknownFields());
    }
  }

  /**
   * Each constant's number is what travels on the wire in field 5.
   */
  public enum Op implements WireEnum {
    All(0),

    /**
     * 禁止评论
     */
    NoReply(1),

    /**
     * 允许评论
     */
    CanReply(2),

    /**
     * 删除
     */
    Del(3),

    /**
     * 置顶
     */
    Top(4),

    /**
     * 取消置顶
     */
    UnTop(5);

    /**
     * Enum codec that writes getValue as a varint. When decoding a number with no constant, it
     * throws EnumConstantNotFoundException, which the message adapter catches.
     */
    public static final ProtoAdapter<Op> ADAPTER = ProtoAdapter.newEnumAdapter(Op.class);

    private final int value;

    public static final int All_VALUE = 0;

    public static final int NoReply_VALUE = 1;

    public static final int CanReply_VALUE = 2;

    public static final int Del_VALUE = 3;

    public static final int Top_VALUE = 4;

    public static final int UnTop_VALUE = 5;

    private Op(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Op fromValue(int value) {
      // Maps a wire number to its constant; any number outside 0 to 5 gives null.
      switch (value) {
        case 0: return All;
        case 1: return NoReply;
        case 2: return CanReply;
        case 3: return Del;
        case 4: return Top;
        case 5: return UnTop;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  private static final class ProtoAdapter_ReqMomentOp extends ProtoAdapter<ReqMomentOp> {
    ProtoAdapter_ReqMomentOp() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqMomentOp.class);
    }

    @Override
    public int encodedSize(ReqMomentOp value) {
      // The sum must match encode. Example: Oper Top has value 4, costing one tag byte plus one
      // varint byte, so 2. A non-null negative MomId costs 11.
      return (value.Attack != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Attack) : 0)
          + (value.Bear != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Bear) : 0)
          + (value.MomId != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.MomId) : 0)
          + (value.SubTopicId != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.SubTopicId) : 0)
          + (value.Oper != null ? Op.ADAPTER.encodedSizeWithTag(5, value.Oper) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqMomentOp value) throws IOException {
      if (value.Attack != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Attack);
      if (value.Bear != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Bear);
      if (value.MomId != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.MomId);
      if (value.SubTopicId != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.SubTopicId);
      if (value.Oper != null) Op.ADAPTER.encodeWithTag(writer, 5, value.Oper);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqMomentOp decode(ProtoReader reader) throws IOException {
      // Because of the zero and All seeds, re-encoding a decoded message writes all five tags even
      // when the input carried fewer.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Attack(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.MomId(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.SubTopicId(ProtoAdapter.INT64.decode(reader)); break;
          case 5: {
            try {
              // For an unknown number, such as 9, Oper stays All. The raw 9 is stored under tag 5
              // as a varint unknown field, so encode later writes it back after the known fields.
              builder.Oper(Op.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any tag other than 1 to 5 is read raw according to its wire encoding and kept as an
          // unknown field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope opened by beginMessage, which the reader needs before
      // returning to the enclosing data.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqMomentOp redact(ReqMomentOp value) {
      // Redaction only drops unknown fields, including any stored unrecognised operation numbers;
      // the five modelled fields are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
