/*
 * Holds one award entry with five required values (id, name, URL, type, count) and converts it to
 * and from protobuf bytes with the Wire library. Values go in through the Builder, whose build()
 * refuses any null field. The nested adapter reads tags 1 to 5 into a Builder and writes them back
 * in tag order, followed by any unknown fields kept from decoding. newBuilder() copies an instance
 * back into a Builder, and redact() uses it to drop unknown fields.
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

public final class SystemredpackageAwardNode extends Message<SystemredpackageAwardNode, SystemredpackageAwardNode.Builder> {
  /**
   * Shared codec for this type; the constructors pass it to Message, so serializing any instance
   * goes through the adapter below.
   */
  public static final ProtoAdapter<SystemredpackageAwardNode> ADAPTER = new ProtoAdapter_SystemredpackageAwardNode();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_AWARDID = 0;

  public static final String DEFAULT_AWARDNAME = "";

  public static final String DEFAULT_AWARDURL = "";

  public static final Integer DEFAULT_AWARDTYPE = 0;

  public static final Integer DEFAULT_AWARDCOUNT = 0;

  /**
   * 奖励Id
   */
  public final Integer AwardId;

  /**
   * 奖励名称
   */
  public final String AwardName;

  /**
   * 奖励URL
   */
  public final String AwardUrl;

  /**
   * 奖励类型
   */
  public final Integer AwardType;

  /**
   * 奖励数量
   */
  public final Integer AwardCount;

  public SystemredpackageAwardNode(Integer AwardId, String AwardName, String AwardUrl,
      Integer AwardType, Integer AwardCount) {
    // Starts with no unknown fields, so an instance made here re-encodes only tags 1 to 5.
    this(AwardId, AwardName, AwardUrl, AwardType, AwardCount, ByteString.EMPTY);
  }

  public SystemredpackageAwardNode(Integer AwardId, String AwardName, String AwardUrl,
      Integer AwardType, Integer AwardCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.AwardId = AwardId;
    this.AwardName = AwardName;
    this.AwardUrl = AwardUrl;
    this.AwardType = AwardType;
    this.AwardCount = AwardCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.AwardId = AwardId;
    builder.AwardName = AwardName;
    builder.AwardUrl = AwardUrl;
    builder.AwardType = AwardType;
    builder.AwardCount = AwardCount;
    // Carries unknown fields along so that a decoded message rebuilt from this builder still
    // writes out the tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", A=").append(AwardId);
    builder.append(", A=").append(AwardName);
    builder.append(", A=").append(AwardUrl);
    builder.append(", A=").append(AwardType);
    builder.append(", A=").append(AwardCount);
    // Each append begins with a two-character separator, and replace(0, 2, ...) swaps the first
    // one for the class name, so an id of 7 gives text starting "SystemredpackageAwardNode{A=7,
    // A=".
    return builder.replace(0, 2, "SystemredpackageAwardNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SystemredpackageAwardNode, Builder> {
    public Integer AwardId;

    public String AwardName;

    public String AwardUrl;

    public Integer AwardType;

    public Integer AwardCount;

    /**
     * The flag is ignored, so a decoding builder starts with every field null and the DEFAULT_
     * constants are never applied.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 奖励Id
     */
    public Builder AwardId(Integer AwardId) {
      this.AwardId = AwardId;
      return this;
    }

    /**
     * 奖励名称
     */
    public Builder AwardName(String AwardName) {
      this.AwardName = AwardName;
      return this;
    }

    /**
     * 奖励URL
     */
    public Builder AwardUrl(String AwardUrl) {
      this.AwardUrl = AwardUrl;
      return this;
    }

    /**
     * 奖励类型
     */
    public Builder AwardType(Integer AwardType) {
      this.AwardType = AwardType;
      return this;
    }

    /**
     * 奖励数量
     */
    public Builder AwardCount(Integer AwardCount) {
      this.AwardCount = AwardCount;
      return this;
    }

    @Override
    public SystemredpackageAwardNode build() {
      // All five fields are required, so a decoded message lacking any of tags 1 to 5 reaches this
      // check with that field null and fails here instead of returning a partial node.
      if (AwardId == null
          || AwardName == null
          || AwardUrl == null
          || AwardType == null
          || AwardCount == null) {
        throw Internal.missingRequiredFields(AwardId, "A", AwardName, "A", AwardUrl, "A", AwardType, "A", AwardCount, "A");
      }
      return new SystemredpackageAwardNode(AwardId, AwardName, AwardUrl, AwardType, AwardCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SystemredpackageAwardNode extends ProtoAdapter<SystemredpackageAwardNode> {
    ProtoAdapter_SystemredpackageAwardNode() {
      // LENGTH_DELIMITED because the message is embedded in a parent as a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, SystemredpackageAwardNode.class);
    }

    @Override
    public int encodedSize(SystemredpackageAwardNode value) {
      // Must sum the same pieces that encode writes, with the same tags and types, since Wire uses
      // this size for the length prefix when the message is nested.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.AwardId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.AwardName)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.AwardUrl)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.AwardType)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.AwardCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SystemredpackageAwardNode value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.AwardId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.AwardName);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.AwardUrl);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.AwardType);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.AwardCount);
      // Unknown fields are written after the known ones, as raw bytes that already carry their own
      // tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SystemredpackageAwardNode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 once the bytes bounded by beginMessage are used up; a repeated tag
      // overwrites the earlier value through the setter, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.AwardId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.AwardName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.AwardUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.AwardType(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.AwardCount(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags other than 1 to 5 are read with the raw adapter for their wire type and kept,
            // so re-encoding preserves them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bound opened by beginMessage, so the reader continues after this message's
      // bytes.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SystemredpackageAwardNode redact(SystemredpackageAwardNode value) {
      // Redaction here only strips unknown fields; the five values are kept as they are, and
      // build() checks them again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
