/*
 * Models a request holding two required ints, Offset and Count, as an immutable Wire protobuf
 * message. A Builder collects both and build() throws while either is null; newBuilder() copies a
 * message back into a Builder. The nested adapter writes Offset on tag 1 and Count on tag 2 as
 * signed INT32 varints and reads them back the same way, keeping any other tags as unknown fields.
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

public final class ReqUserAllGroup extends Message<ReqUserAllGroup, ReqUserAllGroup.Builder> {
  /**
   * Codec shared by all instances; LENGTH_DELIMITED makes a nested instance a length-prefixed
   * blob.
   */
  public static final ProtoAdapter<ReqUserAllGroup> ADAPTER = new ProtoAdapter_ReqUserAllGroup();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public final Integer Offset;

  public final Integer Count;

  public ReqUserAllGroup(Integer Offset, Integer Count) {
    // Passes ByteString.EMPTY so that a directly constructed message has no unknown fields.
    this(Offset, Count, ByteString.EMPTY);
  }

  public ReqUserAllGroup(Integer Offset, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Offset = Offset;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Offset = Offset;
    builder.Count = Count;
    // Carries unknown fields into the builder so that a rebuilt copy keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    // replace(0, 2, ...) swaps the leading ", " for the class name; Offset 20 and Count 10 give
    // "ReqUserAllGroup{O=20, C=10}".
    return builder.replace(0, 2, "ReqUserAllGroup{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserAllGroup, Builder> {
    public Integer Offset;

    public Integer Count;

    public Builder() {
    }

    /**
     * Unlike the upload messages, fill sets nothing here, so a decoded input missing either tag
     * fails in build().
     */
    public Builder(boolean fill) {
    }

    public Builder Offset(Integer Offset) {
      this.Offset = Offset;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqUserAllGroup build() {
      // Both fields are required; zero is accepted, only null is rejected.
      if (Offset == null
          || Count == null) {
        throw Internal.missingRequiredFields(Offset, "O",
            Count, "C");
      }
      return new ReqUserAllGroup(Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserAllGroup extends ProtoAdapter<ReqUserAllGroup> {
    ProtoAdapter_ReqUserAllGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserAllGroup.class);
    }

    @Override
    public int encodedSize(ReqUserAllGroup value) {
      // INT32 sign-extends, so a negative Offset costs ten varint bytes; Offset 20 on tag 1 costs
      // one key byte plus one value byte, 2 bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Offset)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserAllGroup value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Offset);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Count);
      // Unknown fields are appended raw after tag 2.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserAllGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unknown tags are consumed with the raw adapter for their wire type and kept for
            // re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must run before build() so the reader leaves this message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUserAllGroup redact(ReqUserAllGroup value) {
      Builder builder = value.newBuilder();
      // Drops unknown fields and rebuilds, which reruns the required-field check.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
