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

/**
 * Base is optional, and null means absent. ComInfos is repeated; in a built message it is never
 * null but may be empty.
 */
public final class RetComComList extends Message<RetComComList, RetComComList.Builder> {
  public static final ProtoAdapter<RetComComList> ADAPTER = new ProtoAdapter_RetComComList();

  private static final long serialVersionUID = 0L;

  public final ReplyBase Base;

  /**
   * 评论列表
   */
  public final List<CommentInfo> ComInfos;

  public RetComComList(ReplyBase Base, List<CommentInfo> ComInfos) {
    this(Base, ComInfos, ByteString.EMPTY);
  }

  public RetComComList(ReplyBase Base, List<CommentInfo> ComInfos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    // This is an immutable copy, so later changes to the caller's list do not reach this message.
    this.ComInfos = Internal.immutableCopyOf("ComInfos", ComInfos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    // This is a mutable copy, so editing the builder's list leaves this message untouched.
    builder.ComInfos = Internal.copyOf("ComInfos", ComInfos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    if (!ComInfos.isEmpty()) builder.append(", C=").append(ComInfos);
    return builder.replace(0, 2, "RetComComList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetComComList, Builder> {
    public ReplyBase Base;

    public List<CommentInfo> ComInfos = Internal.newMutableList();

    public Builder() {
    }

    public Builder(boolean setDefaultValue) {
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    public Builder ComInfos(List<CommentInfo> ComInfos) {
      // Null elements are rejected before the list is stored. The list itself is kept as passed
      // and is not copied until build.
      Internal.checkElementsNotNull(ComInfos);
      this.ComInfos = ComInfos;
      return this;
    }

    @Override
    public RetComComList build() {
      return new RetComComList(Base, ComInfos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetComComList extends ProtoAdapter<RetComComList> {
    ProtoAdapter_RetComComList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetComComList.class);
    }

    @Override
    public int encodedSize(RetComComList value) {
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + CommentInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ComInfos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetComComList value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      // Each comment is written as its own tag 2 entry. An empty list writes nothing.
      CommentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ComInfos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetComComList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          // Every tag 2 entry is appended in wire order, so separate runs of comments are
          // concatenated.
          case 2: builder.ComInfos.add(CommentInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetComComList redact(RetComComList value) {
      Builder builder = value.newBuilder();
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      // Base and each comment are redacted through their own adapters, and unknown fields are
      // dropped.
      Internal.redactElements(builder.ComInfos, CommentInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
