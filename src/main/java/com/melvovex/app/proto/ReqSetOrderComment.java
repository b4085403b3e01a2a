/*
 * Represents an immutable protobuf message holding a session string, a 64-bit user number and a
 * nested OrderCommentsNode as fields 1, 2 and 3. Values are assembled in Builder, whose build()
 * rejects any field left null. ADAPTER's decode fills a Builder from the wire and calls that same
 * build(), so input missing a field fails to decode. newBuilder() copies an instance back for
 * edits. Unrecognized tags are kept and written after the known fields, so they survive a decode
 * and re-encode.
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

public final class ReqSetOrderComment extends Message<ReqSetOrderComment, ReqSetOrderComment.Builder> {
  public static final ProtoAdapter<ReqSetOrderComment> ADAPTER = new ProtoAdapter_ReqSetOrderComment();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final String SessionId;

  public final Long User;

  public final OrderCommentsNode node;

  public ReqSetOrderComment(String SessionId, Long User, OrderCommentsNode node) {
    this(SessionId, User, node, ByteString.EMPTY);
  }

  public ReqSetOrderComment(String SessionId, Long User, OrderCommentsNode node,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.User = User;
    this.node = node;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.User = User;
    builder.node = node;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(User);
    builder.append(", n=").append(node);
    // Each part is appended with a leading ", ", and the first two characters are then swapped for
    // the class name, so S "a", U 5 and node N give ReqSetOrderComment{S=a, U=5, n=N}.
    return builder.replace(0, 2, "ReqSetOrderComment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSetOrderComment, Builder> {
    public String SessionId;

    public Long User;

    public OrderCommentsNode node;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder node(OrderCommentsNode node) {
      this.node = node;
      return this;
    }

    @Override
    public ReqSetOrderComment build() {
      // No default is substituted: a field left null by the caller or absent from decoded bytes
      // throws, with the labels of the missing fields.
      if (SessionId == null
          || User == null
          || node == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            User, "U",
            node, "n");
      }
      return new ReqSetOrderComment(SessionId, User, node, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSetOrderComment extends ProtoAdapter<ReqSetOrderComment> {
    ProtoAdapter_ReqSetOrderComment() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSetOrderComment.class);
    }

    @Override
    public int encodedSize(ReqSetOrderComment value) {
      // Must agree with encode(), which writes the same tags in the same order, because this total
      // becomes the length prefix when the message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.User)
          + OrderCommentsNode.ADAPTER.encodedSizeWithTag(3, value.node) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSetOrderComment value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.User);
      OrderCommentsNode.ADAPTER.encodeWithTag(writer, 3, value.node);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSetOrderComment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of the message; a tag seen twice replaces the earlier
      // value, since each setter only assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.node(OrderCommentsNode.ADAPTER.decode(reader)); break;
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
    public ReqSetOrderComment redact(ReqSetOrderComment value) {
      Builder builder = value.newBuilder();
      // Only the node is passed through its own adapter's redact; session and user are copied as
      // they are.
      builder.node = OrderCommentsNode.ADAPTER.redact(builder.node);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
