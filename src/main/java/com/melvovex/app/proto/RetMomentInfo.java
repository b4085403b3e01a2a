/*
 * Holds an immutable reply with a ReplyBase at tag 1 and a MomentInfo at tag 2, and converts it to
 * and from protobuf bytes through the Wire library. Callers either pass both fields to a
 * constructor or set them on a Builder and call build, and newBuilder turns an existing message
 * back into an editable Builder. The nested adapter, published as ADAPTER and handed to the
 * superclass, does the sizing, encoding, decoding and redaction. It passes each nested message to
 * that type's own ADAPTER and keeps unrecognised tags as unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetMomentInfo extends Message<RetMomentInfo, RetMomentInfo.Builder> {
  public static final ProtoAdapter<RetMomentInfo> ADAPTER = new ProtoAdapter_RetMomentInfo();

  private static final long serialVersionUID = 0L;

  public final ReplyBase Base;

  public final MomentInfo Info;

  /**
   * Starts with no unknown fields; either argument may be null, which means the field is absent
   * and is not encoded.
   */
  public RetMomentInfo(ReplyBase Base, MomentInfo Info) {
    this(Base, Info, ByteString.EMPTY);
  }

  public RetMomentInfo(ReplyBase Base, MomentInfo Info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    this.Info = Info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.Info = Info;
    // Copies the unknown fields too, so a message edited through the builder still writes them
    // when encoded again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    if (Info != null) builder.append(", I=").append(Info);
    // Each present field adds a leading comma and space, and replace swaps the first two
    // characters for the class prefix; with both fields null the buffer is empty, replace clips
    // its end to 0, and the result is RetMomentInfo{}.
    return builder.replace(0, 2, "RetMomentInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMomentInfo, Builder> {
    public ReplyBase Base;

    public MomentInfo Info;

    /**
     * The flag changes nothing here, since both fields are messages and stay null until set.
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
    public RetMomentInfo build() {
      return new RetMomentInfo(Base, Info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMomentInfo extends ProtoAdapter<RetMomentInfo> {
    ProtoAdapter_RetMomentInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMomentInfo.class);
    }

    @Override
    public int encodedSize(RetMomentInfo value) {
      // Has to match what encode writes: a null field adds 0, and the unknown-field bytes are
      // added at their exact size because encode copies them out unchanged.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + (value.Info != null ? MomentInfo.ADAPTER.encodedSizeWithTag(2, value.Info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMomentInfo value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      if (value.Info != null) MomentInfo.ADAPTER.encodeWithTag(writer, 2, value.Info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMomentInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; if a tag occurs twice, the later
      // value replaces the earlier one because the setter only assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          case 2: builder.Info(MomentInfo.ADAPTER.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and stored, so
          // unrecognised fields are kept and later written back by encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Needs the token returned by beginMessage to close this nested read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetMomentInfo redact(RetMomentInfo value) {
      Builder builder = value.newBuilder();
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      if (builder.Info != null) builder.Info = MomentInfo.ADAPTER.redact(builder.Info);
      // Unknown fields are dropped entirely, while each present nested message is swapped for its
      // own redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
