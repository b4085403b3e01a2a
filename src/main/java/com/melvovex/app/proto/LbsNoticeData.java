/*
 * Holds a two-field protobuf message: an integer value under tag 1 and a string under tag 2. Both
 * fields are required, and the nested adapter converts the message to and from the wire. Builders
 * collect values, and build() refuses to produce a message while either field is null. The
 * adapter's decode fills a Builder and calls build(), so input lacking either tag fails to decode.
 * Fields with unrecognised tags are kept as unknown fields and written back after the known ones,
 * and redact drops them.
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

public final class LbsNoticeData extends Message<LbsNoticeData, LbsNoticeData.Builder> {
  public static final ProtoAdapter<LbsNoticeData> ADAPTER = new ProtoAdapter_LbsNoticeData();

  private static final long serialVersionUID = 0L;

  /**
   * Both fields are required, so Builder(true) leaves them null rather than starting them from
   * these constants.
   */
  public static final Integer DEFAULT_NOTICETYPE = 0;

  public static final String DEFAULT_NOTICEMSG = "";

  public final Integer NoticeType;

  public final String NoticeMsg;

  public LbsNoticeData(Integer NoticeType, String NoticeMsg) {
    this(NoticeType, NoticeMsg, ByteString.EMPTY);
  }

  public LbsNoticeData(Integer NoticeType, String NoticeMsg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.NoticeType = NoticeType;
    this.NoticeMsg = NoticeMsg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.NoticeType = NoticeType;
    builder.NoticeMsg = NoticeMsg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", N=").append(NoticeType);
    builder.append(", N=").append(NoticeMsg);
    // Each field appends a leading ", " and replace swaps the first two characters for the class
    // prefix; for NoticeType 3 and NoticeMsg "hi" this yields LbsNoticeData{N=3, N=hi}.
    return builder.replace(0, 2, "LbsNoticeData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LbsNoticeData, Builder> {
    public Integer NoticeType;

    public String NoticeMsg;

    // No optional fields, so there are no defaults to apply.
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder NoticeType(Integer NoticeType) {
      this.NoticeType = NoticeType;
      return this;
    }

    public Builder NoticeMsg(String NoticeMsg) {
      this.NoticeMsg = NoticeMsg;
      return this;
    }

    @Override
    public LbsNoticeData build() {
      // Both values are checked here rather than in the constructors, so only builder-made and
      // decoded messages are certain to hold non-null fields.
      if (NoticeType == null
          || NoticeMsg == null) {
        throw Internal.missingRequiredFields(NoticeType, "N",
            NoticeMsg, "N");
      }
      return new LbsNoticeData(NoticeType, NoticeMsg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LbsNoticeData extends ProtoAdapter<LbsNoticeData> {
    ProtoAdapter_LbsNoticeData() {
      super(FieldEncoding.LENGTH_DELIMITED, LbsNoticeData.class);
    }

    @Override
    public int encodedSize(LbsNoticeData value) {
      // Must count exactly what encode writes, known fields plus the retained unknown bytes,
      // because this size becomes the length prefix when the message is nested in another.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.NoticeType)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.NoticeMsg)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LbsNoticeData value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.NoticeType);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.NoticeMsg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LbsNoticeData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a tag seen twice keeps the later
      // value because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.NoticeType(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.NoticeMsg(ProtoAdapter.STRING.decode(reader)); break;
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
    public LbsNoticeData redact(LbsNoticeData value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
