/*
 * Immutable protobuf message in which all six fields are required: an int64 id, a nested
 * DatiQuestionInfo message and four int32 counters. Builder gathers values and refuses to build
 * while any of them is null. The nested adapter writes tags 1 to 6 in order, delegating tag 2 to
 * DatiQuestionInfo.ADAPTER, then appends any retained unknown bytes. Decoding runs the tags
 * through a Builder and ends in build(), so input lacking any tag fails. Redaction also redacts
 * the nested question and drops unknown bytes.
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

public final class PushDatiQuestion extends Message<PushDatiQuestion, PushDatiQuestion.Builder> {
  /**
   * Passed to the superclass by every constructor, which routes encoding and redaction of
   * instances through the nested adapter.
   */
  public static final ProtoAdapter<PushDatiQuestion> ADAPTER = new ProtoAdapter_PushDatiQuestion();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not fall back to these defaults, so a missing field raises an error instead.
   */
  public static final Long DEFAULT_AAID = 0L;

  public static final Integer DEFAULT_PLAYERTOTAL = 0;

  public static final Integer DEFAULT_COUNTDOWN = 0;

  public static final Integer DEFAULT_QNUM = 0;

  public static final Integer DEFAULT_QTOTAL = 0;

  /**
   * int64 活动ID
   */
  public final Long AAID;

  /**
   * DatiQuestionInfo 问题
   */
  public final DatiQuestionInfo question;

  /**
   * int32 当前在场用户数
   */
  public final Integer playerTotal;

  /**
   * int32 距离下一题秒数
   */
  public final Integer countDown;

  /**
   * 当前第几题
   */
  public final Integer QNum;

  /**
   * 总题数
   */
  public final Integer QTotal;

  public PushDatiQuestion(Long AAID, DatiQuestionInfo question, Integer playerTotal, Integer countDown, Integer QNum, Integer QTotal) {
    // Constructors skip the Builder checks, so nulls passed here are stored without complaint.
    this(AAID, question, playerTotal, countDown, QNum, QTotal, ByteString.EMPTY);
  }

  public PushDatiQuestion(Long AAID, DatiQuestionInfo question, Integer playerTotal, Integer countDown, Integer QNum, Integer QTotal, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.AAID = AAID;
    this.question = question;
    this.playerTotal = playerTotal;
    this.countDown = countDown;
    this.QNum = QNum;
    this.QTotal = QTotal;
  }

  @Override
  public Builder newBuilder() {
    // Copies all six fields and the unknown bytes. The question reference is shared rather than
    // rebuilt, which is harmless because messages are immutable.
    Builder builder = new Builder();
    builder.AAID = AAID;
    builder.question = question;
    builder.playerTotal = playerTotal;
    builder.countDown = countDown;
    builder.QNum = QNum;
    builder.QTotal = QTotal;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part opens with ", ", and the replace below swaps the first one for the class name and
    // brace, giving "PushDatiQuestion{A=..., q=...}". The question prints through its own
    // toString.
    builder.append(", A=").append(AAID);
    builder.append(", q=").append(question);
    builder.append(", p=").append(playerTotal);
    builder.append(", c=").append(countDown);
    builder.append(", Q=").append(QNum);
    builder.append(", Q=").append(QTotal);
    return builder.replace(0, 2, "PushDatiQuestion{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushDatiQuestion, Builder> {
    /**
     * Public fields that may be assigned directly. Nothing validates them until build().
     */
    public Long AAID;

    public DatiQuestionInfo question;

    public Integer playerTotal;

    public Integer countDown;

    public Integer QNum;

    public Integer QTotal;

    /**
     * This message has no optional fields to preset, so withDefaults has no effect.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * int64 活动ID
     */
    public Builder AAID(Long AAID) {
      // Setters overwrite the previous value. A repeated tag 2 therefore replaces the earlier
      // question rather than merging into it.
      this.AAID = AAID;
      return this;
    }

    /**
     * DatiQuestionInfo 问题
     */
    public Builder question(DatiQuestionInfo question) {
      this.question = question;
      return this;
    }

    /**
     * int32 当前在场用户数
     */
    public Builder playerTotal(Integer playerTotal) {
      this.playerTotal = playerTotal;
      return this;
    }

    /**
     * int32 距离下一题秒数
     */
    public Builder countDown(Integer countDown) {
      this.countDown = countDown;
      return this;
    }

    /**
     * 当前第几题
     */
    public Builder QNum(Integer QNum) {
      this.QNum = QNum;
      return this;
    }

    /**
     * 总题数
     */
    public Builder QTotal(Integer QTotal) {
      this.QTotal = QTotal;
      return this;
    }

    @Override
    public PushDatiQuestion build() {
      // Every field is required, so any null among the six makes build() throw. The exception from
      // Internal.missingRequiredFields labels each null field with the letter paired beside it.
      if (AAID == null
          || question == null
          || playerTotal == null
          || countDown == null
          || QNum == null
          || QTotal == null) {
        throw Internal.missingRequiredFields(AAID, "A",
            question, "q",
            playerTotal, "p",
            countDown, "c",
            QNum, "Q",
            QTotal, "Q");
      }
      // super.buildUnknownFields() supplies the bytes gathered by addUnknownField(s) during decode
      // or newBuilder.
      return new PushDatiQuestion(AAID, question, playerTotal, countDown, QNum, QTotal, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushDatiQuestion extends ProtoAdapter<PushDatiQuestion> {
    ProtoAdapter_PushDatiQuestion() {
      // LENGTH_DELIMITED means this message travels as a length-prefixed field when nested in
      // another.
      super(FieldEncoding.LENGTH_DELIMITED, PushDatiQuestion.class);
    }

    @Override
    public int encodedSize(PushDatiQuestion value) {
      // Must match encode exactly. The nested question costs one tag byte, a varint length and its
      // own size. For example, a 5-byte question and five fields each holding 1 come to 2*5 +
      // (1+1+5) = 17 bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.AAID)
          + DatiQuestionInfo.ADAPTER.encodedSizeWithTag(2, value.question)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.playerTotal)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.countDown)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.QNum)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.QTotal)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushDatiQuestion value) throws IOException {
      // Written in tag order 1 to 6, with unknown bytes last. A negative int64 or int32 value
      // takes a 10-byte varint.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.AAID);
      DatiQuestionInfo.ADAPTER.encodeWithTag(writer, 2, value.question);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.playerTotal);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.countDown);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.QNum);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.QTotal);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushDatiQuestion decode(ProtoReader reader) throws IOException {
      // The flag has no effect for this message, so every field starts null and must arrive on the
      // wire.
      Builder builder = new Builder(true);
      // beginMessage's token must go back to endMessage after nextTag returns -1, closing this
      // message's byte range.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.AAID(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.question(DatiQuestionInfo.ADAPTER.decode(reader)); break;
          case 3: builder.playerTotal(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.countDown(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.QNum(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.QTotal(ProtoAdapter.INT32.decode(reader)); break;
          // Tags this class does not define are read raw by their wire encoding and stored, so
          // they are written back on encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1 to 6 never appeared.
      return builder.build();
    }

    @Override
    public PushDatiQuestion redact(PushDatiQuestion value) {
      Builder builder = value.newBuilder();
      // The nested question is redacted by its own adapter before this message drops its unknown
      // bytes. build() then re-checks all six fields.
      builder.question = DatiQuestionInfo.ADAPTER.redact(builder.question);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
