/*
 * Holds a request that carries a moment id (MomId, tag 1) and an Op code (tag 2), and converts it
 * to and from protobuf bytes with Wire. Instances are immutable and are changed through newBuilder
 * and build. ADAPTER sizes, writes, reads and redacts the message. Decoding starts from a Builder
 * preset to zero, so an absent field reads back as 0, while a message built in code keeps null for
 * fields that were never set.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqUpdateMomentRecomStatus extends Message<ReqUpdateMomentRecomStatus, ReqUpdateMomentRecomStatus.Builder> {
  public static final ProtoAdapter<ReqUpdateMomentRecomStatus> ADAPTER = new ProtoAdapter_ReqUpdateMomentRecomStatus();

  private static final long serialVersionUID = 0L;

  /**
   * Decode gives these values to fields that are missing from the bytes. A field left unset in
   * code stays null instead.
   */
  public static final Long DEFAULT_MOMID = 0L;

  public static final Integer DEFAULT_OP = 0;

  public final Long MomId;

  public final Integer Op;

  public ReqUpdateMomentRecomStatus(Long MomId, Integer Op) {
    this(MomId, Op, ByteString.EMPTY);
  }

  public ReqUpdateMomentRecomStatus(Long MomId, Integer Op, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MomId = MomId;
    this.Op = Op;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MomId = MomId;
    builder.Op = Op;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (MomId != null) builder.append(", M=").append(MomId);
    if (Op != null) builder.append(", O=").append(Op);
    // For example, MomId=5 and Op=1 produce ", M=5, O=1", which becomes
    // "ReqUpdateMomentRecomStatus{M=5, O=1}". With both fields null, the result is
    // "ReqUpdateMomentRecomStatus{}".
    return builder.replace(0, 2, "ReqUpdateMomentRecomStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUpdateMomentRecomStatus, Builder> {
    public Long MomId;

    public Integer Op;

    // Presets the field defaults, as used when decoding.
    public Builder(boolean useDefaults) {
      // Only decode passes true. new Builder() or false leaves both fields null, and encode then
      // skips them, while a 0 set explicitly is still written.
      if (useDefaults) {
        MomId = 0L;
        Op = 0;
      }
    }

    public Builder() {
    }

    public Builder MomId(Long MomId) {
      this.MomId = MomId;
      return this;
    }

    public Builder Op(Integer Op) {
      this.Op = Op;
      return this;
    }

    @Override
    public ReqUpdateMomentRecomStatus build() {
      return new ReqUpdateMomentRecomStatus(MomId, Op, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUpdateMomentRecomStatus extends ProtoAdapter<ReqUpdateMomentRecomStatus> {
    ProtoAdapter_ReqUpdateMomentRecomStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUpdateMomentRecomStatus.class);
    }

    @Override
    public int encodedSize(ReqUpdateMomentRecomStatus value) {
      // Example: MomId=300 takes 1 key byte plus 2 varint bytes, and Op=1 takes 1 plus 1, for 5
      // bytes before any unknown fields.
      return (value.MomId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.MomId) : 0)
          + (value.Op != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.Op) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUpdateMomentRecomStatus value) throws IOException {
      if (value.MomId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.MomId);
      // INT32 sign-extends, so a negative Op takes ten bytes plus its key byte.
      if (value.Op != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Op);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUpdateMomentRecomStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MomId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.Op(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Keeps the unrecognised field so that encode writes it back after the known tags.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope that beginMessage opened, which checks that the whole length was
      // consumed.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUpdateMomentRecomStatus redact(ReqUpdateMomentRecomStatus value) {
      // Neither field is redacted, so only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
