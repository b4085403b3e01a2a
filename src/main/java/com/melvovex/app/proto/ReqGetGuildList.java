/*
 * Holds an ordered list of ThreadLastMessageId messages and converts it to and from protobuf bytes
 * through the Wire library. Unlike the other requests, it has no required field, so build() never
 * rejects an empty list. ADAPTER writes each element as its own tag-1 record, then the unknown
 * fields. Its decode appends elements to the builder list in the order they arrive.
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

public final class ReqGetGuildList extends Message<ReqGetGuildList, ReqGetGuildList.Builder> {
  public static final ProtoAdapter<ReqGetGuildList> ADAPTER = new ProtoAdapter_ReqGetGuildList();

  private static final long serialVersionUID = 0L;

  public final List<ThreadLastMessageId> threadLastMessageIds;

  public ReqGetGuildList(List<ThreadLastMessageId> threadLastMessageIds) {
    this(threadLastMessageIds, ByteString.EMPTY);
  }

  public ReqGetGuildList(List<ThreadLastMessageId> threadLastMessageIds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.threadLastMessageIds = Internal.immutableCopyOf("threadLastMessageIds", threadLastMessageIds);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own list through Internal.copyOf, together with the unknown fields.
    builder.threadLastMessageIds = Internal.copyOf("threadLastMessageIds", threadLastMessageIds);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so the result is then "ReqGetGuildList{}"; otherwise the list's
    // own toString follows "t=".
    if (!threadLastMessageIds.isEmpty()) builder.append(", t=").append(threadLastMessageIds);
    return builder.replace(0, 2, "ReqGetGuildList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetGuildList, Builder> {
    /**
     * Starts as an empty mutable list so decode can append to it directly.
     */
    public List<ThreadLastMessageId> threadLastMessageIds = Internal.newMutableList();

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder threadLastMessageIds(List<ThreadLastMessageId> threadLastMessageIds) {
      // Rejects a list containing null elements before storing it; the argument is stored by
      // reference, not copied here.
      Internal.checkElementsNotNull(threadLastMessageIds);
      this.threadLastMessageIds = threadLastMessageIds;
      return this;
    }

    @Override
    public ReqGetGuildList build() {
      // No field is checked, so an empty builder builds a message with an empty list.
      return new ReqGetGuildList(threadLastMessageIds, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetGuildList extends ProtoAdapter<ReqGetGuildList> {
    ProtoAdapter_ReqGetGuildList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetGuildList.class);
    }

    @Override
    public int encodedSize(ReqGetGuildList value) {
      // The size is the sum over elements of a tag byte, a length varint and the element's own
      // encoded size, plus the unknown bytes.
      int size = ThreadLastMessageId.ADAPTER.asRepeated().encodedSizeWithTag(1, value.threadLastMessageIds);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetGuildList value) throws IOException {
      ThreadLastMessageId.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.threadLastMessageIds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetGuildList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one element, so duplicates are kept and the order on the wire
          // is preserved.
          case 1: builder.threadLastMessageIds.add(ThreadLastMessageId.ADAPTER.decode(reader)); break;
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
    public ReqGetGuildList redact(ReqGetGuildList value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its adapter's redacted form, and then unknown fields are
      // dropped.
      Internal.redactElements(builder.threadLastMessageIds, ThreadLastMessageId.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
