/*
 * Models a reply carrying one optional nested ReplyBase at tag 1, with the Wire protobuf runtime
 * handling the bytes. The adapter decodes into a Builder, stores any other tag as an unknown
 * field, and build wraps the result in an immutable instance. encode and encodedSize both skip
 * Base when it is null, so the computed size matches the bytes written. newBuilder copies Base and
 * the unknown data back for editing, and redact builds on that copy.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetUpdateMomentTop extends Message<RetUpdateMomentTop, RetUpdateMomentTop.Builder> {
  public static final ProtoAdapter<RetUpdateMomentTop> ADAPTER = new ProtoAdapter_RetUpdateMomentTop();

  private static final long serialVersionUID = 0L;

  /**
   * Optional: when null, tag 1 is omitted on encode and left out of toString.
   */
  public final ReplyBase Base;

  public RetUpdateMomentTop(ReplyBase Base) {
    this(Base, ByteString.EMPTY);
  }

  public RetUpdateMomentTop(ReplyBase Base, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With Base null the buffer stays empty, and replacing the range 0 to 2 yields
    // RetUpdateMomentTop{}.
    if (Base != null) builder.append(", B=").append(Base);
    return builder.replace(0, 2, "RetUpdateMomentTop{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUpdateMomentTop, Builder> {
    public ReplyBase Base;

    /**
     * The decoding flag has no effect because this message has no defaults to pre-fill.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    @Override
    public RetUpdateMomentTop build() {
      return new RetUpdateMomentTop(Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUpdateMomentTop extends ProtoAdapter<RetUpdateMomentTop> {
    ProtoAdapter_RetUpdateMomentTop() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUpdateMomentTop.class);
    }

    @Override
    public int encodedSize(RetUpdateMomentTop value) {
      // A null Base contributes 0, so an instance with only unknown fields has exactly their byte
      // length as its size.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUpdateMomentTop value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUpdateMomentTop decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The token from beginMessage must be passed to endMessage once this loop has consumed every
      // field up to the -1 end marker.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read with the raw adapter for their wire encoding and kept, so
            // re-encoding writes them back after Base.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetUpdateMomentTop redact(RetUpdateMomentTop value) {
      Builder builder = value.newBuilder();
      // Base is redacted only when present, and unknown fields are cleared so no unrecognised
      // bytes remain in the redacted copy.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
