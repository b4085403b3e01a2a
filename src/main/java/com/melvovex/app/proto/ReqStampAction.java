/*
 * Carries a request with a StampId, written as protobuf field 1 in uint64 form, and an Action,
 * written as field 2 by StampAction's own adapter. Builder collects both values, and build()
 * rejects a null in either. The nested adapter converts instances to and from bytes with the Wire
 * runtime. Decoding fills a Builder and finishes in build(), so received bytes must carry both
 * fields too. Tags the adapter does not know are kept as unknown fields and written back after the
 * known ones.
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

public final class ReqStampAction extends Message<ReqStampAction, ReqStampAction.Builder> {
  public static final ProtoAdapter<ReqStampAction> ADAPTER = new ProtoAdapter_ReqStampAction();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_STAMPID = 0L;

  public static final StampAction DEFAULT_ACTION = StampAction.StampAction_Chose;

  /**
   * 印鉴Id
   */
  public final Long StampId;

  /**
   * 操作
   */
  public final StampAction Action;

  public ReqStampAction(Long StampId, StampAction Action) {
    this(StampId, Action, ByteString.EMPTY);
  }

  public ReqStampAction(Long StampId, StampAction Action, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.StampId = StampId;
    this.Action = Action;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.StampId = StampId;
    builder.Action = Action;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(StampId);
    builder.append(", A=").append(Action);
    // Every part starts with ', ', and the first two characters are then swapped for the prefix,
    // so StampId 5 with StampAction_Chose gives 'ReqStampAction{S=5, A=StampAction_Chose}'.
    return builder.replace(0, 2, "ReqStampAction{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqStampAction, Builder> {
    public Long StampId;

    public StampAction Action;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 印鉴Id
     */
    public Builder StampId(Long StampId) {
      this.StampId = StampId;
      return this;
    }

    /**
     * 操作
     */
    public Builder Action(StampAction Action) {
      this.Action = Action;
      return this;
    }

    @Override
    public ReqStampAction build() {
      // Both fields are required; Internal.missingRequiredFields builds the error naming the
      // labels of whichever are null.
      if (StampId == null
          || Action == null) {
        throw Internal.missingRequiredFields(StampId, "S", Action, "A");
      }
      return new ReqStampAction(StampId, Action, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqStampAction extends ProtoAdapter<ReqStampAction> {
    ProtoAdapter_ReqStampAction() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqStampAction.class);
    }

    @Override
    public int encodedSize(ReqStampAction value) {
      // Has to match encode exactly: a tag and a varint per field, plus the raw unknown bytes. For
      // example, StampId 300 takes one tag byte and two value bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.StampId)
          + StampAction.ADAPTER.encodedSizeWithTag(2, value.Action)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqStampAction value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.StampId);
      StampAction.ADAPTER.encodeWithTag(writer, 2, value.Action);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqStampAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.StampId(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 2: {
            try {
              builder.Action(StampAction.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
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
    public ReqStampAction redact(ReqStampAction value) {
      // Only the unknown fields are dropped; StampId and Action are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
