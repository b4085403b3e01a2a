/*
 * Holds a protobuf reply with one optional nested field, Base of type ReplyBase at tag 1, and
 * converts it to and from bytes through the Wire library. Instances are immutable. Builder
 * collects a Base and any unknown fields, and build() freezes them; newBuilder() copies an
 * instance back into a Builder for edits. The private adapter in ADAPTER does all the byte work:
 * encodedSize and encode skip a null Base, decode rebuilds the message through a Builder, and
 * redact hands Base to ReplyBase's own adapter.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetSyncWriteToReadline extends Message<RetSyncWriteToReadline, RetSyncWriteToReadline.Builder> {
  /**
   * Shared, stateless codec; the constructor passes it to Message so that every instance is
   * encoded, decoded and redacted through it.
   */
  public static final ProtoAdapter<RetSyncWriteToReadline> ADAPTER = new ProtoAdapter_RetSyncWriteToReadline();

  private static final long serialVersionUID = 0L;

  public final ReplyBase Base;

  public RetSyncWriteToReadline(ReplyBase Base) {
    this(Base, ByteString.EMPTY);
  }

  public RetSyncWriteToReadline(ReplyBase Base, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
  }

  public RetSyncWriteToReadline.Builder newBuilder() {
    RetSyncWriteToReadline.Builder builder = new RetSyncWriteToReadline.Builder();
    builder.Base = Base;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with a comma and space, and the replace below swaps those
    // first two characters for the class name. A null Base therefore yields just
    // RetSyncWriteToReadline{}, because replace clamps its end to the empty buffer.
    if (Base != null) builder.append(", B=").append(Base);
    return builder.replace(0, 2, "RetSyncWriteToReadline{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSyncWriteToReadline, RetSyncWriteToReadline.Builder> {
    public ReplyBase Base;

    public Builder(boolean setDefaults) {
    }

    public Builder() {
      this(false);
    }

    public RetSyncWriteToReadline.Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    public RetSyncWriteToReadline build() {
      return new RetSyncWriteToReadline(Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSyncWriteToReadline extends ProtoAdapter<RetSyncWriteToReadline> {
    ProtoAdapter_RetSyncWriteToReadline() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSyncWriteToReadline.class);
    }

    @Override
    public int encodedSize(RetSyncWriteToReadline value) {
      // Must match what encode writes byte for byte. A null Base contributes 0, and unknown fields
      // count at their raw length because encode copies them verbatim.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSyncWriteToReadline value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSyncWriteToReadline decode(ProtoReader reader) throws IOException {
      RetSyncWriteToReadline.Builder builder = new RetSyncWriteToReadline.Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once the region opened by beginMessage is used up. Tags other than 1
      // fall to default and are kept as unknown fields, so re-encoding writes them back after
      // Base.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.Base(ReplyBase.ADAPTER.decode(reader));
            break;
          }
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
    public RetSyncWriteToReadline redact(RetSyncWriteToReadline value) {
      Builder builder = value.newBuilder();
      // Base is redacted by its own adapter, and all unknown fields are then dropped from the
      // copy.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
