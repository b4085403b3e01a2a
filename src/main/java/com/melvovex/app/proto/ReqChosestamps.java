/*
 * Holds a list of Long stamp IDs as an immutable Wire protobuf message and converts it to and from
 * bytes. There are no required fields, so an empty list builds and encodes to nothing beyond
 * unknown fields. Each ID is written as its own field 1. Decoding appends one ID per occurrence
 * into a list that the Builder always creates, and then builds the message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * 佩戴佩戴相册多个照片
 */
public final class ReqChosestamps extends Message<ReqChosestamps, ReqChosestamps.Builder> {
  public static final ProtoAdapter<ReqChosestamps> ADAPTER = new ProtoAdapter_ReqChosestamps();

  private static final long serialVersionUID = 0L;

  /**
   * 图片信息
   */
  public final List<Long> StampId;

  public ReqChosestamps(List<Long> StampId) {
    this(StampId, ByteString.EMPTY);
  }

  public ReqChosestamps(List<Long> StampId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is passed through Internal.immutableCopyOf, tagged with the field name for error
    // reporting, before the message holds it.
    this.StampId = Internal.immutableCopyOf("StampId", StampId);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.StampId = Internal.copyOf("StampId", StampId);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list leaves the builder empty, and replace clamps its end to the length, so the
    // result is ReqChosestamps{}. The IDs [1, 2] print as ReqChosestamps{S=[1, 2]}.
    if (!StampId.isEmpty()) builder.append(", S=").append(StampId);
    return builder.replace(0, 2, "ReqChosestamps{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqChosestamps, Builder> {
    public List<Long> StampId;

    /**
     * The repeated field always starts empty; withDefaults sets nothing else.
     */
    public Builder(boolean withDefaults) {
      // The list is created in both constructors so decode can append to it directly without a
      // null check.
      StampId = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 图片信息
     */
    public Builder StampId(List<Long> StampId) {
      // Rejects a list that contains null elements. The list itself is kept by reference, so
      // changes made to it before build() show up in the message.
      Internal.checkElementsNotNull(StampId);
      this.StampId = StampId;
      return this;
    }

    @Override
    public ReqChosestamps build() {
      return new ReqChosestamps(StampId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqChosestamps extends ProtoAdapter<ReqChosestamps> {
    ProtoAdapter_ReqChosestamps() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqChosestamps.class);
    }

    @Override
    public int encodedSize(ReqChosestamps value) {
      // asRepeated gives each element its own key, so IDs [1, 2] cost 2 bytes each, 4 in all, and
      // an empty list costs nothing.
      return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.StampId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqChosestamps value) throws IOException {
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.StampId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqChosestamps decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 field appends one ID, so order and duplicates are kept exactly as read.
          case 1: builder.StampId.add(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqChosestamps redact(ReqChosestamps value) {
      Builder builder = value.newBuilder();
      // Keeps the ID list and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
