/*
 * Holds a request made of a group id, an offset and a count, all three required, and converts it
 * to and from protobuf bytes with the Wire library. Values are gathered in Builder, whose build()
 * rejects any missing field. The nested adapter writes the three values as unsigned varints under
 * tags 1, 2 and 3 and then appends any unknown fields. Decoding feeds each tag into a Builder and
 * ends with the same build() check, so input that lacks a field fails to decode.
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

public final class ReqGetOfflineGroupNoticeMsg extends Message<ReqGetOfflineGroupNoticeMsg, ReqGetOfflineGroupNoticeMsg.Builder> {
  /**
   * The superclass receives this adapter, and every size, encode and decode step for the type runs
   * through it.
   */
  public static final ProtoAdapter<ReqGetOfflineGroupNoticeMsg> ADAPTER = new ProtoAdapter_ReqGetOfflineGroupNoticeMsg();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_GROUPID = 0L;

  public static final Long DEFAULT_OFFSET = 0L;

  public static final Long DEFAULT_COUNT = 0L;

  /**
   * 群id
   */
  public final Long GroupId;

  public final Long Offset;

  public final Long Count;

  public ReqGetOfflineGroupNoticeMsg(Long GroupId, Long Offset, Long Count) {
    this(GroupId, Offset, Count, ByteString.EMPTY);
  }

  public ReqGetOfflineGroupNoticeMsg(Long GroupId, Long Offset, Long Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GroupId = GroupId;
    this.Offset = Offset;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GroupId = GroupId;
    builder.Offset = Offset;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", G=").append(GroupId);
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    // Each entry begins with ", ", so replacing the first two characters swaps that separator for
    // the class name, e.g. "ReqGetOfflineGroupNoticeMsg{G=5, O=0, C=20}".
    return builder.replace(0, 2, "ReqGetOfflineGroupNoticeMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetOfflineGroupNoticeMsg, Builder> {
    public Long GroupId;

    public Long Offset;

    public Long Count;

    /**
     * useDefaults has no effect here, so a decoding builder starts with all three fields null.
     */
    public Builder(boolean useDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 群id
     */
    public Builder GroupId(Long GroupId) {
      this.GroupId = GroupId;
      return this;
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
    public ReqGetOfflineGroupNoticeMsg build() {
      // A null field aborts with the library's missing-field exception, which names the short
      // labels such as "G". decode() also reaches this check.
      if (GroupId == null
          || Offset == null
          || Count == null) {
        throw Internal.missingRequiredFields(GroupId, "G",
            Offset, "O",
            Count, "C");
      }
      return new ReqGetOfflineGroupNoticeMsg(GroupId, Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetOfflineGroupNoticeMsg extends ProtoAdapter<ReqGetOfflineGroupNoticeMsg> {
    ProtoAdapter_ReqGetOfflineGroupNoticeMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetOfflineGroupNoticeMsg.class);
    }

    @Override
    public int encodedSize(ReqGetOfflineGroupNoticeMsg value) {
      // Each field costs a tag byte plus its varint bytes. For GroupId 300, Offset 0 and Count 20
      // that is 3 + 2 + 2 = 7 bytes, plus any unknown fields. This sum must stay in step with
      // encode().
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.GroupId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Offset)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetOfflineGroupNoticeMsg value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.GroupId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Offset);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetOfflineGroupNoticeMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of the message. A repeated tag calls the setter again, so
      // the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GroupId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Offset(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Count(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire type and kept, so a later encode writes
            // them back after the known fields.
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
    public ReqGetOfflineGroupNoticeMsg redact(ReqGetOfflineGroupNoticeMsg value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped, and the three known values pass through build()
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
