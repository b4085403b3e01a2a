/*
 * Carries one group id as a protobuf message in Wire's message, builder and adapter pattern. A
 * caller sets GroupId on Builder and calls build, which rejects a null id. ADAPTER writes tag 1
 * and then any unknown fields kept from an earlier decode. decode reads tags into a fresh Builder
 * and ends in the same build. newBuilder copies the id and unknown fields back out so a message
 * can be edited and rebuilt.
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

public final class ReqDelGroupChat extends Message<ReqDelGroupChat, ReqDelGroupChat.Builder> {
  public static final ProtoAdapter<ReqDelGroupChat> ADAPTER = new ProtoAdapter_ReqDelGroupChat();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_GROUPID = 0L;

  /**
   * 群组ID
   */
  public final Long GroupId;

  public ReqDelGroupChat(Long GroupId) {
    // ByteString.EMPTY means a message built by hand has no unknown fields for encode to append.
    this(GroupId, ByteString.EMPTY);
  }

  public ReqDelGroupChat(Long GroupId, ByteString unknownFields) {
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
    // Each field is appended after a ", ", and replace(0, 2, ...) swaps the first one for the
    // class name, so GroupId 5 prints as ReqDelGroupChat{G=5}.
    builder.append(", G=").append(GroupId);
    return builder.replace(0, 2, "ReqDelGroupChat{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqDelGroupChat, Builder> {
    public Long GroupId;

    public Builder(boolean useDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 群组ID
     */
    public Builder GroupId(Long GroupId) {
      this.GroupId = GroupId;
      return this;
    }

    @Override
    public ReqDelGroupChat build() {
      // decode ends here too, and Builder(true) sets no default for GroupId, so bytes without tag
      // 1 fail to decode rather than yield a null id.
      if (GroupId == null) {
        throw Internal.missingRequiredFields(GroupId, "G");
      }
      return new ReqDelGroupChat(GroupId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqDelGroupChat extends ProtoAdapter<ReqDelGroupChat> {
    ProtoAdapter_ReqDelGroupChat() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqDelGroupChat.class);
    }

    @Override
    public int encodedSize(ReqDelGroupChat value) {
      // GroupId is non-null here because build rejects null. For GroupId 300 this is a one-byte
      // key plus a two-byte varint, so 3 bytes before unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.GroupId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqDelGroupChat value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.GroupId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqDelGroupChat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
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
    public ReqDelGroupChat redact(ReqDelGroupChat value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; GroupId is kept as it was.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
