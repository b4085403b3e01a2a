/*
 * Holds a star rating, a list of integer tags and a comment text as a Wire protobuf message with
 * fields 1 to 3; Stars and Comments are required. The Builder collects values from callers or from
 * the adapter's decode loop, which appends one Tags element per tag-2 entry. build checks the
 * required fields, and the constructor then freezes Tags into an immutable copy. newBuilder hands
 * back a mutable copy, so edits never reach the original message. Unknown tags are kept through
 * decode and encode, and redact clears them.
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

public final class RetGetOrderComment extends Message<RetGetOrderComment, RetGetOrderComment.Builder> {
  public static final ProtoAdapter<RetGetOrderComment> ADAPTER = new ProtoAdapter_RetGetOrderComment();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_STARS = 0;

  public static final String DEFAULT_COMMENTS = "";

  public final Integer Stars;

  public final List<Integer> Tags;

  public final String Comments;

  public RetGetOrderComment(Integer Stars, List<Integer> Tags, String Comments) {
    this(Stars, Tags, Comments, ByteString.EMPTY);
  }

  public RetGetOrderComment(Integer Stars, List<Integer> Tags, String Comments,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Stars = Stars;
    // The message keeps its own immutable copy, so later changes to the caller's or the Builder's
    // list do not show through.
    this.Tags = Internal.immutableCopyOf("Tags", Tags);
    this.Comments = Comments;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Stars = Stars;
    // copyOf gives the Builder a separate mutable list, which can be edited without touching this
    // immutable instance.
    builder.Tags = Internal.copyOf("Tags", Tags);
    builder.Comments = Comments;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=");
    builder.append(Stars);
    // An empty Tags list is left out of the text. A message with Stars 4, no tags and comment "ok"
    // prints as RetGetOrderComment{S=4, C=ok}.
    if (!Tags.isEmpty()) {
      builder.append(", T=");
      builder.append(Tags);
    }
    builder.append(", C=");
    builder.append(Comments);
    return builder.replace(0, 2, "RetGetOrderComment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetOrderComment, Builder> {
    public Integer Stars;

    public List<Integer> Tags;

    public String Comments;

    public Builder(boolean decoding) {
      // Both constructors start Tags as an empty mutable list, which decode relies on when it
      // calls Tags.add directly; the flag makes no difference here.
      Tags = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Stars(Integer Stars) {
      this.Stars = Stars;
      return this;
    }

    public Builder Tags(List<Integer> Tags) {
      // Elements are checked for null now, but the list itself is stored by reference until the
      // constructor copies it at build.
      Internal.checkElementsNotNull(Tags);
      this.Tags = Tags;
      return this;
    }

    public Builder Comments(String Comments) {
      this.Comments = Comments;
      return this;
    }

    @Override
    public RetGetOrderComment build() {
      if (Stars == null
          || Comments == null) {
        throw Internal.missingRequiredFields(Stars, "S",
            Comments, "C");
      }
      return new RetGetOrderComment(Stars, Tags, Comments, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetOrderComment extends ProtoAdapter<RetGetOrderComment> {
    ProtoAdapter_RetGetOrderComment() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetOrderComment.class);
    }

    @Override
    public int encodedSize(RetGetOrderComment value) {
      // asRepeated sizes Tags as one tagged entry per element. Stars 5 takes 2 bytes, and Tags [1,
      // 2] takes 2 bytes per element, 4 in all.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Stars)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(2, value.Tags)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Comments)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetOrderComment value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Stars);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 2, value.Tags);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Comments);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetOrderComment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.Stars(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 2: {
            // Each tag-2 occurrence adds one value, in wire order, and duplicate values are kept.
            builder.Tags.add(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 3: {
            builder.Comments(ProtoAdapter.STRING.decode(reader));
            break;
          }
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
    public RetGetOrderComment redact(RetGetOrderComment value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
