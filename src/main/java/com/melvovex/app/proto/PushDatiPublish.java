/*
 * Holds one immutable message of seven required single fields, among them a nested
 * DatiQuestionInfo, plus a list of IDValue entries, and converts it to and from protobuf bytes.
 * Builder collects the values, and build throws if any single field is null; the list may be
 * empty. The constructor freezes the list and newBuilder hands back a mutable copy. The nested
 * adapter writes tags 1 to 8 in order, one tag-8 entry per element, decodes by appending to the
 * builder's list, and redacts the nested parts through their own adapters.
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

public final class PushDatiPublish extends Message<PushDatiPublish, PushDatiPublish.Builder> {
  public static final ProtoAdapter<PushDatiPublish> ADAPTER = new ProtoAdapter_PushDatiPublish();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_AAID = 0L;

  public static final Integer DEFAULT_PLAYERTOTAL = 0;

  public static final Integer DEFAULT_COUNTDOWN = 0;

  public static final Integer DEFAULT_QNUM = 0;

  public static final Integer DEFAULT_QTOTAL = 0;

  public static final Integer DEFAULT_ANSWERID = 0;

  public final Long AAID;

  public final DatiQuestionInfo question;

  public final Integer playerTotal;

  public final Integer countDown;

  public final Integer QNum;

  public final Integer QTotal;

  public final Integer AnswerID;

  public final List<IDValue> AnswerStatic;

  public PushDatiPublish(Long AAID, DatiQuestionInfo question, Integer playerTotal,
      Integer countDown, Integer QNum, Integer QTotal, Integer AnswerID, List<IDValue> AnswerStatic) {
    this(AAID, question, playerTotal, countDown, QNum, QTotal, AnswerID, AnswerStatic, ByteString.EMPTY);
  }

  public PushDatiPublish(Long AAID, DatiQuestionInfo question, Integer playerTotal,
      Integer countDown, Integer QNum, Integer QTotal, Integer AnswerID, List<IDValue> AnswerStatic,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.AAID = AAID;
    this.question = question;
    this.playerTotal = playerTotal;
    this.countDown = countDown;
    this.QNum = QNum;
    this.QTotal = QTotal;
    this.AnswerID = AnswerID;
    // Freezes the list so the message cannot be changed through the caller's reference.
    this.AnswerStatic = Internal.immutableCopyOf("AnswerStatic", AnswerStatic);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.AAID = AAID;
    builder.question = question;
    builder.playerTotal = playerTotal;
    builder.countDown = countDown;
    builder.QNum = QNum;
    builder.QTotal = QTotal;
    builder.AnswerID = AnswerID;
    // Gives the builder its own mutable copy, so it can add to or edit the list without touching
    // this message.
    builder.AnswerStatic = Internal.copyOf("AnswerStatic", AnswerStatic);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", A=").append(AAID);
    builder.append(", q=").append(question);
    builder.append(", p=").append(playerTotal);
    builder.append(", c=").append(countDown);
    builder.append(", Q=").append(QNum);
    builder.append(", Q=").append(QTotal);
    builder.append(", A=").append(AnswerID);
    // The list is printed only when it has entries; the seven single fields are printed even if
    // null.
    if (!AnswerStatic.isEmpty()) builder.append(", A=").append(AnswerStatic);
    return builder.replace(0, 2, "PushDatiPublish{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushDatiPublish, Builder> {
    public Long AAID;

    public DatiQuestionInfo question;

    public Integer playerTotal;

    public Integer countDown;

    public Integer QNum;

    public Integer QTotal;

    public Integer AnswerID;

    public List<IDValue> AnswerStatic;

    public Builder(boolean withDefaults) {
      // The list is created whatever the flag, so both builder constructors start with an empty
      // list that decode can append to.
      AnswerStatic = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder AAID(Long AAID) {
      this.AAID = AAID;
      return this;
    }

    public Builder question(DatiQuestionInfo question) {
      this.question = question;
      return this;
    }

    public Builder playerTotal(Integer playerTotal) {
      this.playerTotal = playerTotal;
      return this;
    }

    public Builder countDown(Integer countDown) {
      this.countDown = countDown;
      return this;
    }

    public Builder QNum(Integer QNum) {
      this.QNum = QNum;
      return this;
    }

    public Builder QTotal(Integer QTotal) {
      this.QTotal = QTotal;
      return this;
    }

    public Builder AnswerID(Integer AnswerID) {
      this.AnswerID = AnswerID;
      return this;
    }

    public Builder AnswerStatic(List<IDValue> AnswerStatic) {
      // Throws if any element is null. The list is stored as given, not copied, until the message
      // constructor copies it in build.
      Internal.checkElementsNotNull(AnswerStatic);
      this.AnswerStatic = AnswerStatic;
      return this;
    }

    @Override
    public PushDatiPublish build() {
      // AnswerStatic is not checked, so a message with an empty list builds normally.
      if (AAID == null
          || question == null
          || playerTotal == null
          || countDown == null
          || QNum == null
          || QTotal == null
          || AnswerID == null) {
        // Reports the names of the fields that are null.
        throw Internal.missingRequiredFields(AAID, "A", question, "q", playerTotal, "p", countDown, "c", QNum, "Q", QTotal, "Q", AnswerID, "A");
      }
      return new PushDatiPublish(AAID, question, playerTotal, countDown, QNum, QTotal, AnswerID, AnswerStatic, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushDatiPublish extends ProtoAdapter<PushDatiPublish> {
    ProtoAdapter_PushDatiPublish() {
      super(FieldEncoding.LENGTH_DELIMITED, PushDatiPublish.class);
    }

    @Override
    public int encodedSize(PushDatiPublish value) {
      // Must equal the bytes encode writes. The nested message and each list element count with
      // their own length prefix, and an empty list adds nothing.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.AAID)
          + DatiQuestionInfo.ADAPTER.encodedSizeWithTag(2, value.question)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.playerTotal)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.countDown)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.QNum)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.QTotal)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.AnswerID)
          + IDValue.ADAPTER.asRepeated().encodedSizeWithTag(8, value.AnswerStatic)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushDatiPublish value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.AAID);
      DatiQuestionInfo.ADAPTER.encodeWithTag(writer, 2, value.question);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.playerTotal);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.countDown);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.QNum);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.QTotal);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.AnswerID);
      // Writes one tag-8 entry per element in list order; an empty list writes nothing.
      IDValue.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.AnswerStatic);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushDatiPublish decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.AAID(ProtoAdapter.INT64.decode(reader)); break;
          // The nested message is decoded from its own length-delimited block by its adapter; a
          // second tag 2 replaces the first.
          case 2: builder.question(DatiQuestionInfo.ADAPTER.decode(reader)); break;
          case 3: builder.playerTotal(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.countDown(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.QNum(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.QTotal(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.AnswerID(ProtoAdapter.INT32.decode(reader)); break;
          // Each occurrence of tag 8 appends one element, so the decoded list keeps the order of
          // the input.
          case 8: builder.AnswerStatic.add(IDValue.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1 to 7 was missing from the input.
      return builder.build();
    }

    @Override
    public PushDatiPublish redact(PushDatiPublish value) {
      Builder builder = value.newBuilder();
      // Unlike the flat fields, the nested question and each list element pass through their
      // adapters' redact before the unknown bytes are cleared.
      builder.question = DatiQuestionInfo.ADAPTER.redact(builder.question);
      Internal.redactElements(builder.AnswerStatic, IDValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
