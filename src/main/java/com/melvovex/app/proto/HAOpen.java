/*
 * Holds one immutable protobuf message whose only required field is oid, with a Builder and a Wire
 * ProtoAdapter. Parsing fills a Builder created with defaults and ends in build, which throws when
 * tag 1 is absent. The fields gift and talkWord are optional, and encode and encodedSize both skip
 * each one when it is null.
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
 *  活动玩法
 */
public final class HAOpen extends Message<HAOpen, HAOpen.Builder> {
  public static final ProtoAdapter<HAOpen> ADAPTER = new ProtoAdapter_HAOpen();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OID = 0;

  public static final String DEFAULT_TALKWORD = "";

  /**
   * 玩法id
   */
  public final Integer oid;

  /**
   * 玩法礼物
   */
  public final ActiveGiftNode gift;

  /**
   * 玩法话术
   */
  public final String talkWord;

  public HAOpen(Integer oid, ActiveGiftNode gift, String talkWord) {
    this(oid, gift, talkWord, ByteString.EMPTY);
  }

  /**
   * Does not check oid; only Builder.build enforces it.
   */
  public HAOpen(Integer oid, ActiveGiftNode gift, String talkWord, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.oid = oid;
    this.gift = gift;
    this.talkWord = talkWord;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.oid = oid;
    builder.gift = gift;
    builder.talkWord = talkWord;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Each part is appended after a ", " and the first two characters are then replaced by
   * "HAOpen{", e.g. ", o=3" becomes "HAOpen{o=3}"; gift and talkWord are left out when null.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", o=");
    builder.append(oid);
    if (gift != null) {
      builder.append(", g=");
      builder.append(gift);
    }
    if (talkWord != null) {
      builder.append(", t=");
      builder.append(talkWord);
    }
    return builder.replace(0, 2, "HAOpen{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HAOpen, Builder> {
    public Integer oid;

    public ActiveGiftNode gift;

    public String talkWord;

    /**
     * With defaults, as decode requests, talkWord starts as the empty string. A parsed message
     * therefore always has a non-null talkWord, and re-encoding writes tag 3 even when the input
     * lacked it, costing two bytes: one tag byte and one zero-length byte.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        talkWord = "";
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 玩法id
     */
    public Builder oid(Integer oid) {
      this.oid = oid;
      return this;
    }

    /**
     * 玩法礼物
     */
    public Builder gift(ActiveGiftNode gift) {
      this.gift = gift;
      return this;
    }

    /**
     * 玩法话术
     */
    public Builder talkWord(String talkWord) {
      this.talkWord = talkWord;
      return this;
    }

    /**
     * Only oid is required; unknown fields collected while decoding are carried into the new
     * message.
     */
    @Override
    public HAOpen build() {
      if (oid == null) {
        throw Internal.missingRequiredFields(oid, "o");
      }
      return new HAOpen(oid, gift, talkWord, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HAOpen extends ProtoAdapter<HAOpen> {
    ProtoAdapter_HAOpen() {
      super(FieldEncoding.LENGTH_DELIMITED, HAOpen.class);
    }

    /**
     * Must stay in step with encode: each optional field counts only when encode would write it,
     * since the total becomes the length prefix inside an enclosing message.
     */
    @Override
    public int encodedSize(HAOpen value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.oid)
          + (value.gift != null ? ActiveGiftNode.ADAPTER.encodedSizeWithTag(2, value.gift) : 0)
          + (value.talkWord != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.talkWord) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HAOpen value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.oid);
      if (value.gift != null) {
        ActiveGiftNode.ADAPTER.encodeWithTag(writer, 2, value.gift);
      }
      if (value.talkWord != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.talkWord);
      }
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Tags other than 1 to 3 are kept raw as unknown fields, a repeated tag keeps its last value,
     * and build throws if tag 1 never arrived.
     */
    @Override
    public HAOpen decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.oid(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.gift(ActiveGiftNode.ADAPTER.decode(reader)); break;
          case 3: builder.talkWord(ProtoAdapter.STRING.decode(reader)); break;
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

    /**
     * Only gift is redacted. The oid and talkWord values are kept as they are, and unknown fields
     * are dropped.
     */
    @Override
    public HAOpen redact(HAOpen value) {
      Builder builder = value.newBuilder();
      if (builder.gift != null) builder.gift = ActiveGiftNode.ADAPTER.redact(builder.gift);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
