package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Field 1, CurrentNum, is optional. Null means absent, and a null value is neither encoded nor
 * printed.
 */
public final class RetChosestamps extends Message<RetChosestamps, RetChosestamps.Builder> {
  public static final ProtoAdapter<RetChosestamps> ADAPTER = new ProtoAdapter_RetChosestamps();

  public static final Long DEFAULT_CURRENTNUM = 0L;

  private static final long serialVersionUID = 0L;

  public final Long CurrentNum;

  public RetChosestamps(Long CurrentNum) {
    this(CurrentNum, ByteString.EMPTY);
  }

  public RetChosestamps(Long CurrentNum, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.CurrentNum = CurrentNum;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.CurrentNum = CurrentNum;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // "C" is the label printed for CurrentNum. The leading ", " is replaced by the class prefix on
    // the next line.
    if (CurrentNum != null) builder.append(", C=").append(CurrentNum);
    return builder.replace(0, 2, "RetChosestamps{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetChosestamps, Builder> {
    public Long CurrentNum;

    public Builder() {
    }

    public Builder(boolean setDefaultValue) {
      if(setDefaultValue) {
        // decode uses this constructor. A decoded message without field 1 therefore has CurrentNum
        // 0, while one built with the no-argument Builder has null.
        CurrentNum = DEFAULT_CURRENTNUM;
      }
    }

    /**
     * 当前印鉴的数量
     */
    public Builder CurrentNum(Long CurrentNum) {
      this.CurrentNum = CurrentNum;
      return this;
    }

    @Override
    public RetChosestamps build() {
      return new RetChosestamps(CurrentNum, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetChosestamps extends ProtoAdapter<RetChosestamps> {
    ProtoAdapter_RetChosestamps() {
      super(FieldEncoding.LENGTH_DELIMITED, RetChosestamps.class);
    }

    @Override
    public int encodedSize(RetChosestamps value) {
      // This must match what encode writes: tag plus varint for field 1 when set, plus the raw
      // unknown bytes. For example, CurrentNum 5 takes 2 bytes (tag 0x08, value 0x05).
      return (value.CurrentNum != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.CurrentNum) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetChosestamps value) throws IOException {
      if (value.CurrentNum != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.CurrentNum);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetChosestamps decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one on the wire wins.
          case 1: builder.CurrentNum(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetChosestamps redact(RetChosestamps value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
