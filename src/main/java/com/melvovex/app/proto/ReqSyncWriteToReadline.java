/*
 * Holds a request with two optional unsigned 64-bit ids and converts it to and from protobuf bytes
 * through the Wire runtime. Callers fill a Builder or call a constructor to get an immutable
 * instance. ADAPTER writes field 1, then field 2, then any preserved unknown bytes. It decodes by
 * feeding tags into a Builder that starts with both ids at 0. newBuilder and redact both go back
 * through the Builder, so a new field has to be added to the constructors, newBuilder, the Builder
 * and the three adapter methods together.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqSyncWriteToReadline extends Message<ReqSyncWriteToReadline, ReqSyncWriteToReadline.Builder> {
  public static final ProtoAdapter<ReqSyncWriteToReadline> ADAPTER = new ProtoAdapter_ReqSyncWriteToReadline();

  private static final long serialVersionUID = 0L;

  /**
   * Read only by Builder(true), so a decoded message without tag 1 reports 0 here rather than
   * null.
   */
  public static final Long DEFAULT_SYNCUSERID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public final Long SyncUserId;

  public final Long UserId;

  public ReqSyncWriteToReadline(Long SyncUserId, Long UserId) {
    this(SyncUserId, UserId, ByteString.EMPTY);
  }

  public ReqSyncWriteToReadline(Long SyncUserId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SyncUserId = SyncUserId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SyncUserId = SyncUserId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (SyncUserId != null) builder.append(", S=").append(SyncUserId);
    if (UserId != null) builder.append(", U=").append(UserId);
    // Overwrites the leading ", " of the first part with the class prefix. With ids 5 and 7 the
    // buffer ", S=5, U=7" becomes ReqSyncWriteToReadline{S=5, U=7}. With both ids null the empty
    // buffer gives ReqSyncWriteToReadline{}, because StringBuilder.replace clamps the end index to
    // the length.
    return builder.replace(0, 2, "ReqSyncWriteToReadline{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSyncWriteToReadline, Builder> {
    public Long SyncUserId;

    public Long UserId;

    public Builder() {
    }

    public Builder(boolean setDefaults) {
      if (setDefaults) {
        SyncUserId = DEFAULT_SYNCUSERID;
        UserId = DEFAULT_USERID;
      }
    }

    public Builder SyncUserId(Long SyncUserId) {
      this.SyncUserId = SyncUserId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqSyncWriteToReadline build() {
      return new ReqSyncWriteToReadline(SyncUserId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSyncWriteToReadline extends ProtoAdapter<ReqSyncWriteToReadline> {
    ProtoAdapter_ReqSyncWriteToReadline() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSyncWriteToReadline.class);
    }

    @Override
    public int encodedSize(ReqSyncWriteToReadline value) {
      // Must agree with what encode writes. Each non-null id costs a tag byte plus its varint, so
      // SyncUserId 300 takes 1 + 2 = 3 bytes, and the stored unknown bytes are added unchanged.
      return (value.SyncUserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.SyncUserId) : 0)
          + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSyncWriteToReadline value) throws IOException {
      if (value.SyncUserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.SyncUserId);
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSyncWriteToReadline decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. A repeated tag just
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SyncUserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqSyncWriteToReadline redact(ReqSyncWriteToReadline value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
