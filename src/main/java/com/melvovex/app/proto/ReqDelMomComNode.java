/*
 * Carries four optional numbers, UserId, T, MomComId and Action, as a protobuf message in Wire's
 * message, builder and adapter pattern. No field is required: build accepts nulls, and encodedSize
 * and encode skip any null field. They write UserId as unsigned 64-bit tag 1, T as 32-bit tag 2,
 * MomComId as signed 64-bit tag 3 and Action as 32-bit tag 4, then kept unknown fields. decode
 * starts from Builder(true), so fields missing from the bytes come back as 0 rather than null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqDelMomComNode extends Message<ReqDelMomComNode, ReqDelMomComNode.Builder> {
  public static final ProtoAdapter<ReqDelMomComNode> ADAPTER = new ProtoAdapter_ReqDelMomComNode();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_T = 0;

  public static final Long DEFAULT_MOMCOMID = 0L;

  public static final Integer DEFAULT_ACTION = 0;

  public final Long UserId;

  public final Integer T;

  public final Long MomComId;

  public final Integer Action;

  public ReqDelMomComNode(Long UserId, Integer T, Long MomComId, Integer Action) {
    this(UserId, T, MomComId, Action, ByteString.EMPTY);
  }

  public ReqDelMomComNode(Long UserId, Integer T, Long MomComId, Integer Action,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.T = T;
    this.MomComId = MomComId;
    this.Action = Action;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.T = T;
    builder.MomComId = MomComId;
    builder.Action = Action;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are skipped. If all four are null the buffer is empty, replace clamps its end to
    // the length, and the result is ReqDelMomComNode{}.
    if (UserId != null) builder.append(", U=").append(UserId);
    if (T != null) builder.append(", T=").append(T);
    if (MomComId != null) builder.append(", M=").append(MomComId);
    if (Action != null) builder.append(", A=").append(Action);
    return builder.replace(0, 2, "ReqDelMomComNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqDelMomComNode, Builder> {
    public Long UserId;

    public Integer T;

    public Long MomComId;

    public Integer Action;

    public Builder(boolean useDefaults) {
      // Only decode uses these zeros, so a decoded message never has null fields. Re-encoding it
      // writes all four tags even when the sender left some out.
      if (useDefaults) {
        UserId = 0L;
        T = 0;
        MomComId = 0L;
        Action = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder T(Integer T) {
      this.T = T;
      return this;
    }

    public Builder MomComId(Long MomComId) {
      this.MomComId = MomComId;
      return this;
    }

    public Builder Action(Integer Action) {
      this.Action = Action;
      return this;
    }

    @Override
    public ReqDelMomComNode build() {
      // No checks here: any mix of null fields builds.
      return new ReqDelMomComNode(UserId, T, MomComId, Action, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqDelMomComNode extends ProtoAdapter<ReqDelMomComNode> {
    ProtoAdapter_ReqDelMomComNode() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqDelMomComNode.class);
    }

    @Override
    public int encodedSize(ReqDelMomComNode value) {
      // Each null field adds 0, and a set one costs a one-byte key plus its varint. Action -1 as
      // INT32 takes 1 + 10 = 11 bytes, because negative 32-bit values are sign-extended to ten
      // varint bytes.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.T != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.T) : 0)
          + (value.MomComId != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.MomComId) : 0)
          + (value.Action != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Action) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqDelMomComNode value) throws IOException {
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.T != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.T);
      if (value.MomComId != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.MomComId);
      if (value.Action != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Action);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqDelMomComNode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag is decoded with the same type encode writes for it. If one side changes
          // without the other, values are misread.
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.T(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.MomComId(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.Action(ProtoAdapter.INT32.decode(reader)); break;
          // Any other tag is read by its wire type and kept raw, so encode writes it back after
          // the four known fields.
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
    public ReqDelMomComNode redact(ReqDelMomComNode value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; all four known fields are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
