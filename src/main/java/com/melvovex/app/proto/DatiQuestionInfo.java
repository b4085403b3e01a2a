/*
 * Describes one quiz question as an immutable protobuf message: a required id and text, a repeated
 * list of IDValue options, and optional url and music fields. Instances are assembled through the
 * Builder, whose mutable option list build() hands to the constructor to be copied as immutable,
 * and newBuilder goes the other way with a mutable copy. The private adapter writes the required
 * fields every time, each option as its own tag-3 entry, and the optional fields only when
 * non-null. Decoding fills url with an empty string and music with 0, so they are never null
 * afterwards.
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

public final class DatiQuestionInfo extends Message<DatiQuestionInfo, DatiQuestionInfo.Builder> {
  public static final ProtoAdapter<DatiQuestionInfo> ADAPTER = new ProtoAdapter_DatiQuestionInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_QID = 0;

  public static final String DEFAULT_QUESTION = "";

  public static final String DEFAULT_URL = "";

  public static final Integer DEFAULT_MUSIC = 0;

  /**
   * 问题的id
   */
  public final Integer QID;

  /**
   * 题目的说明
   */
  public final String Question;

  /**
   * 问题的选项列表
   */
  public final List<IDValue> Op;

  /**
   * 题目的资源地址
   */
  public final String url;

  /**
   * 题目的音乐编号
   */
  public final Integer music;

  public DatiQuestionInfo(Integer QID, String Question, List<IDValue> Op, String url, Integer music) {
    this(QID, Question, Op, url, music, ByteString.EMPTY);
  }

  public DatiQuestionInfo(Integer QID, String Question, List<IDValue> Op, String url, Integer music, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.QID = QID;
    this.Question = Question;
    // Stores an immutable copy, so later changes to the builder's list or the caller's list don't
    // reach this message.
    this.Op = Internal.immutableCopyOf("Op", Op);
    this.url = url;
    this.music = music;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.QID = QID;
    builder.Question = Question;
    // Mutable copy, so adding options to the builder leaves this message untouched.
    builder.Op = Internal.copyOf("Op", Op);
    builder.url = url;
    builder.music = music;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", Q=").append(QID);
    builder.append(", Q=").append(Question);
    // The option list is not null in a built or decoded message, so only emptiness is tested; an
    // empty list is left out of the text.
    if (!Op.isEmpty()) builder.append(", O=").append(Op);
    if (url != null) builder.append(", u=").append(url);
    if (music != null) builder.append(", m=").append(music);
    return builder.replace(0, 2, "DatiQuestionInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DatiQuestionInfo, Builder> {
    public Integer QID;

    public String Question;

    public List<IDValue> Op;

    public String url;

    public Integer music;

    public Builder() {
      // The list starts empty rather than null, so decode can call add() directly for each tag 3
      // it meets.
      Op = Internal.newMutableList();
    }

    public Builder(boolean init) {
      Op = Internal.newMutableList();
      // Decode seeds the optional url and music with their defaults, while QID and Question stay
      // null, so a message lacking either fails build().
      if (init) {
        url = "";
        music = 0;
      }
    }

    /**
     * 问题的id
     */
    public Builder QID(Integer QID) {
      this.QID = QID;
      return this;
    }

    /**
     * 题目的说明
     */
    public Builder Question(String Question) {
      this.Question = Question;
      return this;
    }

    /**
     * 问题的选项列表
     */
    public Builder Op(List<IDValue> Op) {
      // Rejects a list that holds null elements; the list itself is kept by reference until
      // build() copies it.
      Internal.checkElementsNotNull(Op);
      this.Op = Op;
      return this;
    }

    /**
     * 题目的资源地址
     */
    public Builder url(String url) {
      this.url = url;
      return this;
    }

    /**
     * 题目的音乐编号
     */
    public Builder music(Integer music) {
      this.music = music;
      return this;
    }

    @Override
    public DatiQuestionInfo build() {
      // QID and Question are required; if either is null, build() throws the exception from
      // missingRequiredFields instead of returning.
      if (QID == null
          || Question == null) {
        throw Internal.missingRequiredFields(QID, "Q",
            Question, "Q");
      }
      return new DatiQuestionInfo(QID, Question, Op, url, music, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DatiQuestionInfo extends ProtoAdapter<DatiQuestionInfo> {
    ProtoAdapter_DatiQuestionInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, DatiQuestionInfo.class);
    }

    @Override
    public int encodedSize(DatiQuestionInfo value) {
      // Optional fields count only when non-null, matching encode. Example: QID=7, Question "Hi",
      // no options, and url and music null give 2 bytes for tag 1 plus 1 key, 1 length and 2 text
      // bytes for tag 2, so 6 in total. An empty option list adds 0.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.QID)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Question)
          + IDValue.ADAPTER.asRepeated().encodedSizeWithTag(3, value.Op)
          + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.url) : 0)
          + (value.music != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.music) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DatiQuestionInfo value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.QID);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Question);
      // Each option is written as a separate length-delimited tag-3 entry in list order; an empty
      // list writes nothing.
      IDValue.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.Op);
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url);
      if (value.music != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.music);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DatiQuestionInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.QID(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Question(ProtoAdapter.STRING.decode(reader)); break;
          // Every tag-3 entry appends one option, so the list keeps input order.
          case 3: builder.Op.add(IDValue.ADAPTER.decode(reader)); break;
          case 4: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.music(ProtoAdapter.INT32.decode(reader)); break;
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
    public DatiQuestionInfo redact(DatiQuestionInfo value) {
      Builder builder = value.newBuilder();
      // Replaces each option in place with its adapter's redacted form, then drops unknown fields;
      // the other fields are kept.
      Internal.redactElements(builder.Op, IDValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
