/*
 * Immutable request with a single required uint64 GroupId under tag 1, created through the Builder
 * and encoded or decoded by the static ADAPTER. Decoding reads tags until the message ends, keeps
 * any unrecognised ones as unknown fields for re-encoding, and fails in build() if tag 1 never
 * arrived.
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

public final class ReqExitGroup extends Message<ReqExitGroup, ReqExitGroup.Builder> {
  public static final ProtoAdapter<ReqExitGroup> ADAPTER = new ProtoAdapter_ReqExitGroup();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_GROUPID = 0L;

  public final Long GroupId;

  /**
   * Starts with empty unknown fields; no null check happens here, only in Builder.build().
   */
  public ReqExitGroup(Long GroupId) {
    this(GroupId, ByteString.EMPTY);
  }

  public ReqExitGroup(Long GroupId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GroupId = GroupId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GroupId = GroupId;
    // Unknown fields are copied so that an edit followed by a rebuild still writes them out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", G=").append(GroupId);
    // Replaces the leading ", " with the header, so GroupId 7 prints as ReqExitGroup{G=7}.
    return builder.replace(0, 2, "ReqExitGroup{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqExitGroup, Builder> {
    public Long GroupId;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder GroupId(Long GroupId) {
      this.GroupId = GroupId;
      return this;
    }

    @Override
    public ReqExitGroup build() {
      if (GroupId == null) {
        // A null GroupId is reported under the label G, and the resulting exception is thrown from
        // build().
        throw Internal.missingRequiredFields(GroupId, "G");
      }
      return new ReqExitGroup(GroupId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqExitGroup extends ProtoAdapter<ReqExitGroup> {
    ProtoAdapter_ReqExitGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqExitGroup.class);
    }

    @Override
    public int encodedSize(ReqExitGroup value) {
      // GroupId 7 takes a 1-byte key plus a 1-byte varint = 2, and 300 takes 1 + 2 = 3, before any
      // unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.GroupId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqExitGroup value) throws IOException {
      // Written first, then the kept unknown bytes, in the same order that encodedSize() counts
      // them.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.GroupId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqExitGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Runs until nextTag returns -1; a repeated tag 1 overwrites the earlier value, and any
      // other tag falls through to the unknown-field branch.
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
    public ReqExitGroup redact(ReqExitGroup value) {
      // Drops only the unknown fields; GroupId is kept unchanged and checked again by build().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
