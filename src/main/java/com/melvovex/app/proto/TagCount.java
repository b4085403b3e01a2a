/*
 * Pairs an IDValue with an unsigned count and converts the pair to and from protobuf bytes through
 * Wire. Both fields are optional: the Builder accepts nulls, and the adapter writes only non-null
 * fields, Tag as tag 1 and Count as tag 3. Decoding starts from a builder whose Count is already
 * 0. Unknown tags survive decoding and re-encoding, and redact() also redacts the nested IDValue.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class TagCount extends Message<TagCount, TagCount.Builder> {
  public static final ProtoAdapter<TagCount> ADAPTER = new ProtoAdapter_TagCount();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_COUNT = 0;

  public final IDValue Tag;

  public final Integer Count;

  public TagCount(IDValue Tag, Integer Count) {
    this(Tag, Count, ByteString.EMPTY);
  }

  public TagCount(IDValue Tag, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Tag = Tag;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Tag = Tag;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are skipped, and replace(0, 2, ...) removes the leading separator: Count 5 with
    // no Tag gives "TagCount{C=5}", and both null give "TagCount{}" because replace clips its end
    // to the empty buffer.
    if (Tag != null) builder.append(", T=").append(Tag);
    if (Count != null) builder.append(", C=").append(Count);
    return builder.replace(0, 2, "TagCount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TagCount, Builder> {
    public IDValue Tag;

    public Integer Count;

    public Builder(boolean withDefaults) {
      if (withDefaults) {
        // Only the decoding path passes true, so a message without tag 3 decodes to Count 0 while
        // a missing Tag stays null.
        Count = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Tag(IDValue Tag) {
      this.Tag = Tag;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public TagCount build() {
      return new TagCount(Tag, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TagCount extends ProtoAdapter<TagCount> {
    ProtoAdapter_TagCount() {
      super(FieldEncoding.LENGTH_DELIMITED, TagCount.class);
    }

    @Override
    public int encodedSize(TagCount value) {
      // Each term is zero for a null field, matching the skips in encode so that the size agrees
      // with the bytes written.
      return (value.Tag != null ? IDValue.ADAPTER.encodedSizeWithTag(1, value.Tag) : 0)
          + (value.Count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TagCount value) throws IOException {
      if (value.Tag != null) IDValue.ADAPTER.encodeWithTag(writer, 1, value.Tag);
      if (value.Count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TagCount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Tag(IDValue.ADAPTER.decode(reader)); break;
          // Tag 3 is read as UINT32 into an Integer; tag 2 has no case and falls to default, where
          // it is kept as an unknown field.
          case 3: builder.Count(ProtoAdapter.UINT32.decode(reader)); break;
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
    public TagCount redact(TagCount value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted through its own adapter before the unknown fields of this
      // level are cleared.
      if (builder.Tag != null) builder.Tag = IDValue.ADAPTER.redact(builder.Tag);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
