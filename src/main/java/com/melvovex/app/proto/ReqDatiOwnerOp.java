/*
 * Defines an immutable message with four required numeric fields, plus the adapter that sizes,
 * writes and reads it in protobuf binary form. Callers fill a Builder through its chained setters
 * and call build(), which refuses to produce a message while any field is null. decode feeds
 * incoming tags into the same Builder, so a payload missing any of tags 1 to 4 also fails at
 * build(). Tags the adapter does not know are kept as unknown fields and written back after the
 * known ones, so they survive a decode and re-encode round trip.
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

public final class ReqDatiOwnerOp extends Message<ReqDatiOwnerOp, ReqDatiOwnerOp.Builder> {
  /**
   * One adapter shared by every instance; both constructors hand it to the Message superclass,
   * which uses it for encoding.
   */
  public static final ProtoAdapter<ReqDatiOwnerOp> ADAPTER = new ProtoAdapter_ReqDatiOwnerOp();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_AAID = 0L;

  public static final Integer DEFAULT_QID = 0;

  public static final Integer DEFAULT_OP = 0;

  public final Long MessageId;

  public final Long AAID;

  public final Integer QID;

  public final Integer Op;

  /**
   * Convenience form with no unknown fields; neither constructor checks for nulls, so only
   * Builder.build() enforces the required fields.
   */
  public ReqDatiOwnerOp(Long MessageId, Long AAID, Integer QID, Integer Op) {
    this(MessageId, AAID, QID, Op, ByteString.EMPTY);
  }

  public ReqDatiOwnerOp(Long MessageId, Long AAID, Integer QID, Integer Op, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.AAID = AAID;
    this.QID = QID;
    this.Op = Op;
  }

  @Override
  public Builder newBuilder() {
    // Copies all four fields and the unknown fields, so calling build() on the unchanged builder
    // gives an equal message.
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.AAID = AAID;
    builder.QID = QID;
    builder.Op = Op;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", A=").append(AAID);
    builder.append(", Q=").append(QID);
    builder.append(", O=").append(Op);
    // Every part starts with ", ", and replacing the first two characters with the class prefix
    // removes the leading separator: M=5, A=7, Q=1, O=2 gives ReqDatiOwnerOp{M=5, A=7, Q=1, O=2}.
    return builder.replace(0, 2, "ReqDatiOwnerOp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqDatiOwnerOp, Builder> {
    public Long MessageId;

    public Long AAID;

    public Integer QID;

    public Integer Op;

    /**
     * All fields are required, so there are no defaults to preset.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder AAID(Long AAID) {
      this.AAID = AAID;
      return this;
    }

    public Builder QID(Integer QID) {
      this.QID = QID;
      return this;
    }

    public Builder Op(Integer Op) {
      this.Op = Op;
      return this;
    }

    @Override
    public ReqDatiOwnerOp build() {
      if (MessageId == null
          || AAID == null
          || QID == null
          || Op == null) {
        // The value/label pairs let the thrown exception name whichever of M, A, Q and O are still
        // null.
        throw Internal.missingRequiredFields(MessageId, "M",
            AAID, "A",
            QID, "Q",
            Op, "O");
      }
      return new ReqDatiOwnerOp(MessageId, AAID, QID, Op, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqDatiOwnerOp extends ProtoAdapter<ReqDatiOwnerOp> {
    ProtoAdapter_ReqDatiOwnerOp() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqDatiOwnerOp.class);
    }

    @Override
    public int encodedSize(ReqDatiOwnerOp value) {
      // Each tag below 16 costs one key byte plus its varint, so M=5, A=7, Q=1, O=2 with no
      // unknown fields measures 2+2+2+2 = 8 bytes. A negative QID or Op still takes ten value
      // bytes under INT32.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.AAID)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.QID)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Op)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqDatiOwnerOp value) throws IOException {
      // Writes the fields in tag order and then the saved unknown bytes; this must cover exactly
      // the parts that encodedSize counts.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.AAID);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.QID);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Op);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqDatiOwnerOp decode(ProtoReader reader) throws IOException {
      // This Builder ignores the flag, so absent tags leave their fields null and the build()
      // below throws.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A tag that appears twice keeps its last
      // value, because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.AAID(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.QID(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Op(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw according to its wire type and stored, so encode can
            // later write it back.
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
    public ReqDatiOwnerOp redact(ReqDatiOwnerOp value) {
      // Keeps all four known fields and drops only the unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
