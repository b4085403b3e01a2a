/*
 * Holds a request with a UID (tag 1), a moment id (MomId, tag 2) and an ActionType (tag 3), and
 * converts it to and from protobuf bytes with Wire. Instances are immutable and are changed
 * through newBuilder and build. ADAPTER encodes UID and ActionType as unsigned varints and MomId
 * as a signed INT64. Decoding starts from a Builder preset to zero, and tags it does not recognise
 * are kept as unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqUpdateMomentTop extends Message<ReqUpdateMomentTop, ReqUpdateMomentTop.Builder> {
  public static final ProtoAdapter<ReqUpdateMomentTop> ADAPTER = new ProtoAdapter_ReqUpdateMomentTop();

  private static final long serialVersionUID = 0L;

  /**
   * Decode gives these zeros to fields that are missing from the bytes. A field left unset in code
   * stays null, and encode skips it.
   */
  public static final Long DEFAULT_UID = 0L;

  public static final Long DEFAULT_MOMID = 0L;

  public static final Integer DEFAULT_ACTIONTYPE = 0;

  public final Long UID;

  public final Long MomId;

  public final Integer ActionType;

  public ReqUpdateMomentTop(Long UID, Long MomId, Integer ActionType) {
    this(UID, MomId, ActionType, ByteString.EMPTY);
  }

  public ReqUpdateMomentTop(Long UID, Long MomId, Integer ActionType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UID = UID;
    this.MomId = MomId;
    this.ActionType = ActionType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UID = UID;
    builder.MomId = MomId;
    builder.ActionType = ActionType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (UID != null) builder.append(", U=").append(UID);
    if (MomId != null) builder.append(", M=").append(MomId);
    if (ActionType != null) builder.append(", A=").append(ActionType);
    // For example, UID=7, MomId=9 and ActionType null give "ReqUpdateMomentTop{U=7, M=9}".
    return builder.replace(0, 2, "ReqUpdateMomentTop{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUpdateMomentTop, Builder> {
    public Long UID;

    public Long MomId;

    public Integer ActionType;

    // Presets the field defaults, as used when decoding.
    public Builder(boolean useDefaults) {
      // Only decode passes true. With the no-argument constructor, all three fields start null.
      if (useDefaults) {
        UID = 0L;
        MomId = 0L;
        ActionType = 0;
      }
    }

    public Builder() {
    }

    public Builder UID(Long UID) {
      this.UID = UID;
      return this;
    }

    public Builder MomId(Long MomId) {
      this.MomId = MomId;
      return this;
    }

    public Builder ActionType(Integer ActionType) {
      this.ActionType = ActionType;
      return this;
    }

    @Override
    public ReqUpdateMomentTop build() {
      return new ReqUpdateMomentTop(UID, MomId, ActionType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUpdateMomentTop extends ProtoAdapter<ReqUpdateMomentTop> {
    ProtoAdapter_ReqUpdateMomentTop() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUpdateMomentTop.class);
    }

    @Override
    public int encodedSize(ReqUpdateMomentTop value) {
      // Both UINT64 and INT64 write a Long as a varint, and a negative value takes ten bytes with
      // either one. For example, UID=1, MomId=1 and ActionType=2 come to 2+2+2=6 bytes, plus the
      // unknown bytes.
      return (value.UID != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UID) : 0)
          + (value.MomId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.MomId) : 0)
          + (value.ActionType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ActionType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUpdateMomentTop value) throws IOException {
      if (value.UID != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UID);
      if (value.MomId != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MomId);
      // UINT32 writes a negative Integer as its unsigned 32-bit form, which takes five bytes
      // instead of the ten that INT32 would use.
      if (value.ActionType != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ActionType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUpdateMomentTop decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UID(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.MomId(ProtoAdapter.INT64.decode(reader)); break;
          // UINT32 decodes into an int, so wire values above 2^31-1 come back negative.
          case 3: builder.ActionType(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the unrecognised field by its wire type so encode can write it back after the
            // known tags.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the token from beginMessage to confirm that the reader stopped at this
      // message's end.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUpdateMomentTop redact(ReqUpdateMomentTop value) {
      // No field is redacted, so only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
