/*
 * Defines a reply with three optional fields: a cost item icon string, a count and a nested
 * PredictTopic, along with its Wire builder and adapter. Any field may be null, and encode and
 * encodedSize skip null fields. Decode seeds its builder with "" and 0, so those two fields are
 * non-null after decoding even when absent from the wire. Unknown tags are kept through decode and
 * written back by encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetJoinPredict extends Message<RetJoinPredict, RetJoinPredict.Builder> {
  public static final ProtoAdapter<RetJoinPredict> ADAPTER = new ProtoAdapter_RetJoinPredict();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_COSTITEMICON = "";

  public static final Integer DEFAULT_COUNT = 0;

  public final String CostItemIcon;

  public final Integer Count;

  /**
   * This field stays null after decoding when tag 3 is absent, because the decoding builder gives
   * it no default.
   */
  public final PredictTopic TopicInfo;

  public RetJoinPredict(String CostItemIcon, Integer Count, PredictTopic TopicInfo) {
    this(CostItemIcon, Count, TopicInfo, ByteString.EMPTY);
  }

  public RetJoinPredict(String CostItemIcon, Integer Count, PredictTopic TopicInfo,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.CostItemIcon = CostItemIcon;
    this.Count = Count;
    this.TopicInfo = TopicInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.CostItemIcon = CostItemIcon;
    builder.Count = Count;
    builder.TopicInfo = TopicInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are shown, and CostItemIcon and Count both use the label "C=". For
    // example, decoding empty bytes prints RetJoinPredict{C=, C=0}.
    if (CostItemIcon != null) builder.append(", C=").append(CostItemIcon);
    if (Count != null) builder.append(", C=").append(Count);
    if (TopicInfo != null) builder.append(", T=").append(TopicInfo);
    return builder.replace(0, 2, "RetJoinPredict{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetJoinPredict, Builder> {
    public String CostItemIcon;

    public Integer Count;

    public PredictTopic TopicInfo;

    // Decoding starts from the proto defaults.
    public Builder(boolean z) {
      if (z) {
        CostItemIcon = "";
        Count = 0;
      }
    }

    /**
     * The no-argument builder leaves every field null, so a message built from it encodes to
     * nothing beyond its unknown fields.
     */
    public Builder() {
      this(false);
    }

    public Builder CostItemIcon(String CostItemIcon) {
      this.CostItemIcon = CostItemIcon;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    public Builder TopicInfo(PredictTopic TopicInfo) {
      this.TopicInfo = TopicInfo;
      return this;
    }

    @Override
    public RetJoinPredict build() {
      // There is no required-field check here, so any combination of nulls is accepted.
      return new RetJoinPredict(CostItemIcon, Count, TopicInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetJoinPredict extends ProtoAdapter<RetJoinPredict> {
    ProtoAdapter_RetJoinPredict() {
      super(FieldEncoding.LENGTH_DELIMITED, RetJoinPredict.class);
    }

    @Override
    public int encodedSize(RetJoinPredict value) {
      // Each term is guarded like the matching write in encode, so the size matches the bytes
      // written and a null field costs zero. A negative Count takes ten bytes under INT32.
      return (value.CostItemIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.CostItemIcon) : 0)
          + (value.Count != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.Count) : 0)
          + (value.TopicInfo != null ? PredictTopic.ADAPTER.encodedSizeWithTag(3, value.TopicInfo) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetJoinPredict value) throws IOException {
      if (value.CostItemIcon != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.CostItemIcon);
      if (value.Count != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Count);
      if (value.TopicInfo != null) PredictTopic.ADAPTER.encodeWithTag(writer, 3, value.TopicInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetJoinPredict decode(ProtoReader reader) throws IOException {
      // With the defaulting builder, an explicit "" or 0 on the wire and an omitted field decode
      // to the same values.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.CostItemIcon(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.TopicInfo(PredictTopic.ADAPTER.decode(reader)); break;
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
    public RetJoinPredict redact(RetJoinPredict value) {
      Builder builder = value.newBuilder();
      // TopicInfo goes through its own redact only when present. The icon string and count are
      // kept, and unknown fields are dropped.
      if (builder.TopicInfo != null) builder.TopicInfo = PredictTopic.ADAPTER.redact(builder.TopicInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
