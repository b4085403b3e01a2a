/*
 * Defines an immutable request message carrying a message id, an integer operation code and a
 * boolean flag, all three required, plus its builder and Wire protobuf adapter. Build refuses to
 * create a message while any field is null, and the adapter's decode goes through that same build,
 * so input missing a tag is rejected. Fields are written as tag 1 signed 64-bit varint, tag 2
 * signed 32-bit varint and tag 3 bool, followed by any unknown fields carried over from decoding.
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

public final class ReqFamilyPresidentInviteOper extends Message<ReqFamilyPresidentInviteOper, ReqFamilyPresidentInviteOper.Builder> {
  public static final ProtoAdapter<ReqFamilyPresidentInviteOper> ADAPTER = new ProtoAdapter_ReqFamilyPresidentInviteOper();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MSGID = 0L;

  /**
   * Zero default for Oper; nothing here limits which int values Oper may take.
   */
  public static final Integer DEFAULT_OPER = 0;

  /**
   * False default for NoLongerAccepted, exposed only as a constant and never applied by build or
   * decode.
   */
  public static final Boolean DEFAULT_NOLONGERACCEPTED = false;

  /**
   * 消息Id
   */
  public final Long MsgId;

  public final Integer Oper;

  public final Boolean NoLongerAccepted;

  public ReqFamilyPresidentInviteOper(Long MsgId, Integer Oper, Boolean NoLongerAccepted) {
    this(MsgId, Oper, NoLongerAccepted, ByteString.EMPTY);
  }

  public ReqFamilyPresidentInviteOper(Long MsgId, Integer Oper, Boolean NoLongerAccepted,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MsgId = MsgId;
    this.Oper = Oper;
    this.NoLongerAccepted = NoLongerAccepted;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MsgId = MsgId;
    builder.Oper = Oper;
    builder.NoLongerAccepted = NoLongerAccepted;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MsgId);
    builder.append(", O=").append(Oper);
    builder.append(", N=").append(NoLongerAccepted);
    // For MsgId 5, Oper 1 and true the result is ReqFamilyPresidentInviteOper{M=5, O=1, N=true}.
    return builder.replace(0, 2, "ReqFamilyPresidentInviteOper{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFamilyPresidentInviteOper, Builder> {
    public Long MsgId;

    public Integer Oper;

    public Boolean NoLongerAccepted;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 消息Id
     */
    public Builder MsgId(Long MsgId) {
      this.MsgId = MsgId;
      return this;
    }

    public Builder Oper(Integer Oper) {
      this.Oper = Oper;
      return this;
    }

    public Builder NoLongerAccepted(Boolean NoLongerAccepted) {
      this.NoLongerAccepted = NoLongerAccepted;
      return this;
    }

    @Override
    public ReqFamilyPresidentInviteOper build() {
      if (MsgId == null
          || Oper == null
          || NoLongerAccepted == null) {
        // All three are required; the exception lists each null one by its short label.
        throw Internal.missingRequiredFields(MsgId, "M",
            Oper, "O",
            NoLongerAccepted, "N");
      }
      return new ReqFamilyPresidentInviteOper(MsgId, Oper, NoLongerAccepted, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFamilyPresidentInviteOper extends ProtoAdapter<ReqFamilyPresidentInviteOper> {
    ProtoAdapter_ReqFamilyPresidentInviteOper() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyPresidentInviteOper.class);
    }

    @Override
    public int encodedSize(ReqFamilyPresidentInviteOper value) {
      // With MsgId 5, Oper 1 and the flag set, each field takes a one-byte tag plus one byte of
      // value, 6 bytes in all; a negative Oper is sign-extended to ten bytes, and false still
      // costs 2 bytes because the value is written whenever present.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.MsgId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Oper)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.NoLongerAccepted)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFamilyPresidentInviteOper value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.MsgId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Oper);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.NoLongerAccepted);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFamilyPresidentInviteOper decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag signals the end with -1; a repeated tag overwrites the earlier value,
      // and unmatched tags are preserved as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MsgId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.Oper(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.NoLongerAccepted(ProtoAdapter.BOOL.decode(reader)); break;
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
    public ReqFamilyPresidentInviteOper redact(ReqFamilyPresidentInviteOper value) {
      // Only unknown fields are cleared; the id, operation and flag are copied through and
      // rechecked by build.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
