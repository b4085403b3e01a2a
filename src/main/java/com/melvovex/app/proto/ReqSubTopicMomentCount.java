/*
 * Holds a request carrying a list of unsigned 32-bit ids under protobuf field 1 and converts it to
 * and from bytes through Wire. ADAPTER does the byte work. Its decode appends each id it reads to
 * a Builder's list and ends in build(). Its encode writes the ids and then any unknown fields kept
 * from an earlier decode. newBuilder and the Builder let a caller start from an existing message,
 * change the list and build a new one.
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

public final class ReqSubTopicMomentCount extends Message<ReqSubTopicMomentCount, ReqSubTopicMomentCount.Builder> {

  public static final ProtoAdapter<ReqSubTopicMomentCount> ADAPTER = new ProtoAdapter_ReqSubTopicMomentCount();

  private static final long serialVersionUID = 0L;

  public final List<Integer> SubTopicIds;

  public ReqSubTopicMomentCount(List<Integer> SubTopicIds) {
    this(SubTopicIds, ByteString.EMPTY);
  }

  public ReqSubTopicMomentCount(List<Integer> SubTopicIds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SubTopicIds = Internal.immutableCopyOf("SubTopicIds", SubTopicIds);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SubTopicIds = Internal.copyOf("SubTopicIds", SubTopicIds);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list adds nothing, so the replace below works on an empty buffer and yields
    // "ReqSubTopicMomentCount{}". With ids 3 and 7 the buffer ", S=[3, 7]" loses its leading ", "
    // and becomes "ReqSubTopicMomentCount{S=[3, 7]}".
    if (!SubTopicIds.isEmpty()) builder.append(", S=").append(SubTopicIds);
    return builder.replace(0, 2, "ReqSubTopicMomentCount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSubTopicMomentCount, Builder> {
    public List<Integer> SubTopicIds;

    /**
     * The flag is not read here; both constructors start from an empty mutable list, which decode
     * appends to directly.
     */
    public Builder(boolean z) {
      SubTopicIds = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Rejects a list holding a null element. The list object itself is stored as given until
     * build() uses it.
     */
    public Builder SubTopicIds(List<Integer> SubTopicIds) {
      Internal.checkElementsNotNull(SubTopicIds);
      this.SubTopicIds = SubTopicIds;
      return this;
    }

    @Override
    public ReqSubTopicMomentCount build() {
      return new ReqSubTopicMomentCount(SubTopicIds, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSubTopicMomentCount extends ProtoAdapter<ReqSubTopicMomentCount> {
    ProtoAdapter_ReqSubTopicMomentCount() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSubTopicMomentCount.class);
    }

    @Override
    public int encodedSize(ReqSubTopicMomentCount value) {
      // The repeated adapter writes one tag and one varint per id. An empty list therefore adds 0
      // bytes, and ids 1 and 300 add (1 + 1) + (1 + 2) = 5 bytes. This sum must match what encode
      // writes.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.SubTopicIds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSubTopicMomentCount value) throws IOException {
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.SubTopicIds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSubTopicMomentCount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 adds one id, so ids spread over several tags keep their order
          // on the wire.
          case 1: builder.SubTopicIds.add(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Decoding with the raw adapter for the peeked wire type moves the reader past the
            // value so the loop stays aligned. The kept value is written back by encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqSubTopicMomentCount redact(ReqSubTopicMomentCount value) {
      // Keeps every id and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
