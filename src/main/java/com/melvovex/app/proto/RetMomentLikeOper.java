/*
 * Holds an immutable reply with the same shape as RetMomentInfo: a ReplyBase at tag 1 and a
 * MomentInfo at tag 2, encoded with Wire. You can build values with a constructor or through the
 * Builder, and newBuilder copies a message back into a Builder for editing. Its private adapter,
 * shared as ADAPTER, computes the encoded size, writes the known fields and then the unknown
 * bytes, and reads tags until the message ends. Each nested message is handed to its type's
 * ADAPTER, and unmatched tags are stored as unknown fields, so bytes this class does not recognise
 * survive a round trip.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetMomentLikeOper extends Message<RetMomentLikeOper, RetMomentLikeOper.Builder> {
  public static final ProtoAdapter<RetMomentLikeOper> ADAPTER = new ProtoAdapter_RetMomentLikeOper();

  private static final long serialVersionUID = 0L;

  public final ReplyBase Base;

  public final MomentInfo Info;

  /**
   * Sets unknown fields to ByteString.EMPTY; a null Base or Info is simply left out of the
   * encoding.
   */
  public RetMomentLikeOper(ReplyBase Base, MomentInfo Info) {
    this(Base, Info, ByteString.EMPTY);
  }

  public RetMomentLikeOper(ReplyBase Base, MomentInfo Info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    this.Info = Info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.Info = Info;
    // Without this line, a message rebuilt from newBuilder would lose any unrecognised fields it
    // was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    if (Info != null) builder.append(", I=").append(Info);
    // For example, with only Info set, the buffer holds ", I=..." and replacing its first two
    // characters gives RetMomentLikeOper{I=...}; with nothing set it gives RetMomentLikeOper{}.
    return builder.replace(0, 2, "RetMomentLikeOper{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMomentLikeOper, Builder> {
    public ReplyBase Base;

    public MomentInfo Info;

    /**
     * withDefaults is ignored because this message has no scalar fields to preset.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    public Builder Info(MomentInfo Info) {
      this.Info = Info;
      return this;
    }

    @Override
    public RetMomentLikeOper build() {
      return new RetMomentLikeOper(Base, Info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMomentLikeOper extends ProtoAdapter<RetMomentLikeOper> {
    ProtoAdapter_RetMomentLikeOper() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMomentLikeOper.class);
    }

    @Override
    public int encodedSize(RetMomentLikeOper value) {
      // The sum has to equal the number of bytes encode produces, which includes the unknown-field
      // bytes it appends after the known fields.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + (value.Info != null ? MomentInfo.ADAPTER.encodedSizeWithTag(2, value.Info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMomentLikeOper value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      if (value.Info != null) MomentInfo.ADAPTER.encodeWithTag(writer, 2, value.Info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMomentLikeOper decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1 at the end of this message; a field that appears
      // twice keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          case 2: builder.Info(MomentInfo.ADAPTER.decode(reader)); break;
          // Unrecognised tags are decoded by wire type and added as unknown fields, rather than
          // being skipped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the nested read opened by beginMessage and has to receive that same token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetMomentLikeOper redact(RetMomentLikeOper value) {
      Builder builder = value.newBuilder();
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      if (builder.Info != null) builder.Info = MomentInfo.ADAPTER.redact(builder.Info);
      // Redaction keeps Base and Info, each in its redacted form, but removes every unknown field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
