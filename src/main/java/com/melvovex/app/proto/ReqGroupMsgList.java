/*
 * Requests a page of group messages by an offset and a count, both required unsigned 64-bit values
 * with tags 1 and 2. The Builder gathers them, and build() throws if either is null. Decode reads
 * through the same builder and build(), so input missing either tag fails to decode. Encode writes
 * the offset, then the count, then any kept unknown-field bytes; redact rebuilds the message with
 * only the two known fields.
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

public final class ReqGroupMsgList extends Message<ReqGroupMsgList, ReqGroupMsgList.Builder> {
  public static final ProtoAdapter<ReqGroupMsgList> ADAPTER = new ProtoAdapter_ReqGroupMsgList();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not consult these defaults; a null field still throws.
   */
  public static final Long DEFAULT_OFFSET = 0L;

  public static final Long DEFAULT_COUNT = 0L;

  public final Long Offset;

  public final Long Count;

  public ReqGroupMsgList(Long Offset, Long Count) {
    this(Offset, Count, ByteString.EMPTY);
  }

  public ReqGroupMsgList(Long Offset, Long Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Offset = Offset;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Offset = Offset;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields always print. Once the leading ", " is replaced, Offset 0 and Count 20 give
    // "ReqGroupMsgList{O=0, C=20}".
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqGroupMsgList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGroupMsgList, Builder> {
    public Long Offset;

    public Long Count;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Offset(Long Offset) {
      this.Offset = Offset;
      return this;
    }

    public Builder Count(Long Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqGroupMsgList build() {
      if (Offset == null
          || Count == null) {
        // Each value is paired with its short label, so the error names which of O and C were
        // null.
        throw Internal.missingRequiredFields(Offset, "O",
            Count, "C");
      }
      return new ReqGroupMsgList(Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGroupMsgList extends ProtoAdapter<ReqGroupMsgList> {
    ProtoAdapter_ReqGroupMsgList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGroupMsgList.class);
    }

    @Override
    public int encodedSize(ReqGroupMsgList value) {
      // A present zero is still written: Offset 0 and Count 20 take 1+1 and 1+1 bytes, 4 in total.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Offset)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGroupMsgList value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Offset);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGroupMsgList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears twice replaces the earlier value, so the last occurrence in the
          // input is kept.
          case 1: builder.Offset(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Count(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqGroupMsgList redact(ReqGroupMsgList value) {
      // Rebuilding runs the required-field check again; only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
