/*
 * Wraps one required unsigned 64-bit group identifier, tag 1, as a Wire protobuf message. Callers
 * fill a Builder and call build, which rejects a missing GroupId. ADAPTER encodes instances and
 * decodes bytes through the same Builder, so received data gets the same check. It also keeps
 * unrecognised tags as unknown fields, which encode writes back after the known field.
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

public final class ReqGroupIndex extends Message<ReqGroupIndex, ReqGroupIndex.Builder> {
  public static final ProtoAdapter<ReqGroupIndex> ADAPTER = new ProtoAdapter_ReqGroupIndex();

  /**
   * Never applied here: build throws rather than falling back to this value when GroupId is unset.
   */
  public static final Long DEFAULT_GROUPID = Long.valueOf(0L);

  private static final long serialVersionUID = 0L;

  /**
   * Group ID
   */
  public final Long GroupId;

  public ReqGroupIndex(Long GroupId) {
    this(GroupId, ByteString.EMPTY);
  }

  public ReqGroupIndex(Long GroupId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GroupId = GroupId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GroupId = GroupId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", G=").append(GroupId);
    // Each field is appended with a leading separator, and the first two characters are then
    // replaced by the prefix, so GroupId 42 gives "ReqGroupIndex{G=42}".
    return builder.replace(0, 2, "ReqGroupIndex{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGroupIndex, Builder> {
    public Long GroupId;

    /**
     * The flag is ignored; both constructors give an empty builder.
     */
    public Builder(boolean flag) {
    }

    public Builder() {
      this(false);
    }

    /**
     * Group ID
     */
    public Builder GroupId(Long GroupId) {
      this.GroupId = GroupId;
      return this;
    }

    @Override
    public ReqGroupIndex build() {
      if (GroupId == null) {
        throw Internal.missingRequiredFields(GroupId, "G");
      }
      return new ReqGroupIndex(GroupId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGroupIndex extends ProtoAdapter<ReqGroupIndex> {
    ProtoAdapter_ReqGroupIndex() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGroupIndex.class);
    }

    @Override
    public int encodedSize(ReqGroupIndex value) {
      // Must match what encode writes: GroupId 300 costs one tag byte plus a two-byte varint, 3
      // bytes, before any unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.GroupId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGroupIndex value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.GroupId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGroupIndex decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag yields -1 once the bounds set by beginMessage are reached, and a repeated tag 1
      // overwrites the earlier value because the setter simply assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GroupId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqGroupIndex redact(ReqGroupIndex value) {
      Builder builder = value.newBuilder();
      // No field is marked sensitive, so redaction only drops unknown fields, and build rechecks
      // GroupId.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
