/*
 * Holds the treasure-hunt rule reply, a single required URL string, and converts it to and from
 * protobuf tag 1 through ADAPTER. Decoding fills a Builder and calls build(), which throws when
 * the URL was never set, so empty input cannot decode into a message; unrecognised tags are kept
 * as unknown fields and written back on encode.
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

/**
 * 寻宝规则拉取返回
 */
public final class RetTreasureRule extends Message<RetTreasureRule, RetTreasureRule.Builder> {
  public static final ProtoAdapter<RetTreasureRule> ADAPTER = new ProtoAdapter_RetTreasureRule();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RULEURL = "";

  /**
   * 规则链接
   */
  public final String RuleUrl;

  /**
   * Convenience form that attaches no unknown fields.
   */
  public RetTreasureRule(String RuleUrl) {
    this(RuleUrl, ByteString.EMPTY);
  }

  public RetTreasureRule(String RuleUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RuleUrl = RuleUrl;
  }

  /**
   * Copies the URL and any unknown-field bytes, so calling build() on the returned builder
   * reproduces an equal message.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RuleUrl = RuleUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(RuleUrl);
    // The leading ", " is replaced by the class-name prefix, giving for example
    // "RetTreasureRule{R=x}".
    return builder.replace(0, 2, "RetTreasureRule{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetTreasureRule, Builder> {
    public String RuleUrl;

    /**
     * The flag has no effect here; RuleUrl starts null with either constructor.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 规则链接
     */
    public Builder RuleUrl(String RuleUrl) {
      this.RuleUrl = RuleUrl;
      return this;
    }

    @Override
    public RetTreasureRule build() {
      // A payload without tag 1 reaches this point with RuleUrl null, so decoding throws.
      if (RuleUrl == null) {
        throw Internal.missingRequiredFields(RuleUrl, "R");
      }
      return new RetTreasureRule(RuleUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetTreasureRule extends ProtoAdapter<RetTreasureRule> {
    ProtoAdapter_RetTreasureRule() {
      super(FieldEncoding.LENGTH_DELIMITED, RetTreasureRule.class);
    }

    @Override
    public int encodedSize(RetTreasureRule value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.RuleUrl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetTreasureRule value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.RuleUrl);
      // Unknown bytes are written last, after the known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetTreasureRule decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the value read earlier.
          case 1: builder.RuleUrl(ProtoAdapter.STRING.decode(reader)); break;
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
    public RetTreasureRule redact(RetTreasureRule value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; RuleUrl is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
