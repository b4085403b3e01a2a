/*
 * Carries two required values, a Long under tag 1 and an Integer under tag 2, and converts them to
 * and from protobuf bytes. Builder.build rejects a missing value, and decode finishes through
 * build, so a byte stream lacking either tag fails to decode. Because build leaves both fields
 * set, the adapter's encodedSize and encode read them without null checks.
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

/**
 * 主播状态改变
 */
public final class PushStarStatusChange extends Message<PushStarStatusChange, PushStarStatusChange.Builder> {
  public static final ProtoAdapter<PushStarStatusChange> ADAPTER = new ProtoAdapter_PushStarStatusChange();

  private static final long serialVersionUID = 0L;

  /**
   * Builder(true) does not apply these defaults and leaves both fields null.
   */
  public static final Long DEFAULT_STARID = 0L;

  public static final Integer DEFAULT_STATUS = 0;

  public final Long StarId;

  public final Integer Status;

  public PushStarStatusChange(Long StarId, Integer Status) {
    this(StarId, Status, ByteString.EMPTY);
  }

  public PushStarStatusChange(Long StarId, Integer Status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.StarId = StarId;
    this.Status = Status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.StarId = StarId;
    builder.Status = Status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are appended unconditionally, so a null passed to the public constructor prints
    // as null instead of being skipped.
    builder.append(", S=").append(StarId);
    builder.append(", S=").append(Status);
    return builder.replace(0, 2, "PushStarStatusChange{").append('}').toString();
  }

  private static final class ProtoAdapter_PushStarStatusChange extends ProtoAdapter<PushStarStatusChange> {
    ProtoAdapter_PushStarStatusChange() {
      super(FieldEncoding.LENGTH_DELIMITED, PushStarStatusChange.class);
    }

    @Override
    public int encodedSize(PushStarStatusChange value) {
      // For example, StarId 0 costs one key byte and one varint byte, while Status -1 costs one
      // key byte plus ten varint bytes, because negative INT32 values are sign-extended to 64
      // bits.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.StarId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushStarStatusChange value) throws IOException {
      // Relies on build having ensured both fields are set.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.StarId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushStarStatusChange decode(ProtoReader reader) throws IOException {
      // Builder(true) sets nothing here, so a missing tag leaves its field null and build throws.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.StarId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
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
    public PushStarStatusChange redact(PushStarStatusChange value) {
      // Both known fields are kept as they are; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PushStarStatusChange, Builder> {
    public Long StarId;

    public Integer Status;

    public Builder() {
      this(false);
    }

    public Builder(boolean useDefaults) {
    }

    public Builder StarId(Long StarId) {
      this.StarId = StarId;
      return this;
    }

    public Builder Status(Integer Status) {
      this.Status = Status;
      return this;
    }

    @Override
    public PushStarStatusChange build() {
      // Both fields are checked before construction, and the exception reports each missing one
      // using the label passed alongside its value.
      if (StarId == null
          || Status == null) {
        throw Internal.missingRequiredFields(StarId, "S", Status, "S");
      }
      return new PushStarStatusChange(StarId, Status, super.buildUnknownFields());
    }
  }
}
