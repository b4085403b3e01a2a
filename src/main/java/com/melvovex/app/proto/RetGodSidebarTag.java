/*
 * Defines a Wire protobuf message with two required fields: an int32 Tag (tag 1) and a string
 * TagMsg (tag 2). Builder.build refuses to create an instance unless both are set. The nested
 * adapter uses that builder when decoding, so a payload missing either field fails to decode.
 * Unknown tags are kept and written back after the known fields.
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

public final class RetGodSidebarTag extends Message<RetGodSidebarTag, RetGodSidebarTag.Builder> {
  public static final ProtoAdapter<RetGodSidebarTag> ADAPTER = new ProtoAdapter_RetGodSidebarTag();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TAG = 0;

  public static final String DEFAULT_TAGMSG = "";

  public final Integer Tag;

  public final String TagMsg;

  public RetGodSidebarTag(Integer Tag, String TagMsg) {
    this(Tag, TagMsg, ByteString.EMPTY);
  }

  public RetGodSidebarTag(Integer Tag, String TagMsg, ByteString unknownFields) {
    // The constructor does no null checks; only Builder.build enforces that both fields are
    // present.
    super(ADAPTER, unknownFields);
    this.Tag = Tag;
    this.TagMsg = TagMsg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Tag = Tag;
    builder.TagMsg = TagMsg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(Tag);
    builder.append(", T=").append(TagMsg);
    // Both fields are always appended, and the first two characters, the leading ", ", are
    // replaced by the class prefix.
    return builder.replace(0, 2, "RetGodSidebarTag{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGodSidebarTag, Builder> {
    public Integer Tag;

    public String TagMsg;

    /**
     * The flag is not read; both builder fields start null and must be set before build.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Tag(Integer Tag) {
      this.Tag = Tag;
      return this;
    }

    public Builder TagMsg(String TagMsg) {
      this.TagMsg = TagMsg;
      return this;
    }

    @Override
    public RetGodSidebarTag build() {
      // Both fields are required, and the thrown error names every missing one. Example: a payload
      // holding only tag 1 still fails because TagMsg stays null.
      if (Tag == null
          || TagMsg == null) {
        throw Internal.missingRequiredFields(Tag, "T",
            TagMsg, "T");
      }
      return new RetGodSidebarTag(Tag, TagMsg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGodSidebarTag extends ProtoAdapter<RetGodSidebarTag> {
    ProtoAdapter_RetGodSidebarTag() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGodSidebarTag.class);
    }

    @Override
    public int encodedSize(RetGodSidebarTag value) {
      // Sums both tagged field sizes and the unknown bytes; it has to match what encode writes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Tag)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.TagMsg)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGodSidebarTag value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Tag);
      // Writes Tag, then TagMsg, then the preserved unknown bytes unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.TagMsg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGodSidebarTag decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The setters overwrite, so if a tag appears twice the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Tag(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.TagMsg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by their wire encoding and stored as unknown fields.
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
    public RetGodSidebarTag redact(RetGodSidebarTag value) {
      Builder builder = value.newBuilder();
      // There are no nested messages to redact, so redaction only drops unknown fields and copies
      // Tag and TagMsg as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
