/*
 * Represents a two-field protobuf message, an integer tag id on field 1 and a string name on field
 * 2, using the Wire runtime. Values are made through Builder, whose build() requires both fields.
 * The nested adapter turns them to and from bytes, and decoding fills a Builder tag by tag before
 * calling build(). Tags the adapter does not know are kept as unknown fields and written back
 * after the known ones.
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

public final class RoomTag extends Message<RoomTag, RoomTag.Builder> {
  public static final ProtoAdapter<RoomTag> ADAPTER = new ProtoAdapter_RoomTag();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TAGID = 0;

  public static final String DEFAULT_TAGNAME = "";

  /**
   * 标签id
   */
  public final Integer TagId;

  /**
   * 标签名称
   */
  public final String TagName;

  public RoomTag(Integer TagId, String TagName) {
    this(TagId, TagName, ByteString.EMPTY);
  }

  public RoomTag(Integer TagId, String TagName, ByteString unknownFields) {
    // The superclass holds the adapter and the unknown-field bytes, which newBuilder(), encode and
    // encodedSize read back through unknownFields().
    super(ADAPTER, unknownFields);
    this.TagId = TagId;
    this.TagName = TagName;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.TagId = TagId;
    builder.TagName = TagName;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(TagId);
    builder.append(", T=").append(TagName);
    // Each field is appended behind a ", T=" prefix, and replace(0, 2, ...) swaps the first ", "
    // for the class name; e.g. TagId 5 and TagName "a" give "RoomTag{T=5, T=a}".
    return builder.replace(0, 2, "RoomTag{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomTag, Builder> {
    public Integer TagId;

    public String TagName;

    public Builder(boolean forDecoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 标签id
     */
    public Builder TagId(Integer TagId) {
      this.TagId = TagId;
      return this;
    }

    /**
     * 标签名称
     */
    public Builder TagName(String TagName) {
      this.TagName = TagName;
      return this;
    }

    @Override
    public RoomTag build() {
      // Both fields are required, so a null in either throws through
      // Internal.missingRequiredFields. Decoding bytes that lack tag 1 or tag 2 therefore fails
      // here rather than yielding a partial message.
      if (TagId == null
          || TagName == null) {
        throw Internal.missingRequiredFields(TagId, "T",
            TagName, "T");
      }
      return new RoomTag(TagId, TagName, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoomTag extends ProtoAdapter<RoomTag> {
    ProtoAdapter_RoomTag() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomTag.class);
    }

    @Override
    public int encodedSize(RoomTag value) {
      // Must equal the byte count encode() writes: each field's tag plus value size, plus the raw
      // length of the unknown fields.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.TagId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.TagName)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomTag value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.TagId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.TagName);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomTag decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bounds; a repeated tag overwrites the
      // earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.TagId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.TagName(ProtoAdapter.STRING.decode(reader)); break;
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
    public RoomTag redact(RoomTag value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
