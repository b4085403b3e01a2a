/*
 * Immutable Wire protobuf message with four required fields: an unsigned MessageId (tag 1), a
 * signed haID (tag 2), and the nested HAAwards (tag 3) and HAOpen (tag 4) messages. The nested
 * Builder collects them, and build() refuses to create the message while any is null. The private
 * adapter behind ADAPTER delegates tags 3 and 4 to the nested types' own ADAPTER instances for
 * size, encoding, decoding and redaction. decode() fills a Builder tag by tag and calls build().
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

public final class ReqHAOwnerNewNext extends Message<ReqHAOwnerNewNext, ReqHAOwnerNewNext.Builder> {
  public static final ProtoAdapter<ReqHAOwnerNewNext> ADAPTER = new ProtoAdapter_ReqHAOwnerNewNext();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_HAID = 0L;

  /**
   * 消息id
   */
  public final Long MessageId;

  /**
   * haID
   */
  public final Long haID;

  /**
   * 大奖
   */
  public final HAAwards awards;

  /**
   * 开奖信息
   */
  public final HAOpen open;

  public ReqHAOwnerNewNext(Long MessageId, Long haID, HAAwards awards, HAOpen open) {
    this(MessageId, haID, awards, open, ByteString.EMPTY);
  }

  /**
   * Stores the two nested messages by reference alongside the numbers; unknownFields keeps raw
   * bytes of unrecognised tags for re-encoding.
   */
  public ReqHAOwnerNewNext(Long MessageId, Long haID, HAAwards awards, HAOpen open,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.haID = haID;
    this.awards = awards;
    this.open = open;
  }

  @Override
  public Builder newBuilder() {
    // The nested awards and open objects are shared with the new Builder, not copied; as Wire
    // messages they cannot be changed in place.
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.haID = haID;
    builder.awards = awards;
    builder.open = open;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", h=").append(haID);
    builder.append(", a=").append(awards);
    builder.append(", o=").append(open);
    // Replacing the first two characters removes the leading ", ", so the text starts
    // "ReqHAOwnerNewNext{M=" and the nested messages appear through their own toString.
    return builder.replace(0, 2, "ReqHAOwnerNewNext{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqHAOwnerNewNext, Builder> {
    /**
     * 消息id
     */
    public Long MessageId;

    /**
     * haID
     */
    public Long haID;

    /**
     * 大奖
     */
    public HAAwards awards;

    /**
     * 开奖信息
     */
    public HAOpen open;

    /**
     * The flag is ignored; the decoder passes true.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 消息id
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * haID
     */
    public Builder haID(Long haID) {
      this.haID = haID;
      return this;
    }

    /**
     * 大奖
     */
    public Builder awards(HAAwards awards) {
      this.awards = awards;
      return this;
    }

    /**
     * 开奖信息
     */
    public Builder open(HAOpen open) {
      this.open = open;
      return this;
    }

    @Override
    public ReqHAOwnerNewNext build() {
      // All four fields must be set; otherwise build throws the exception from
      // Internal.missingRequiredFields, naming each null field by its label.
      if (MessageId == null
          || haID == null
          || awards == null
          || open == null) {
        throw Internal.missingRequiredFields(MessageId, "M",
            haID, "h",
            awards, "a",
            open, "o");
      }
      return new ReqHAOwnerNewNext(MessageId, haID, awards, open, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqHAOwnerNewNext extends ProtoAdapter<ReqHAOwnerNewNext> {
    ProtoAdapter_ReqHAOwnerNewNext() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqHAOwnerNewNext.class);
    }

    @Override
    public int encodedSize(ReqHAOwnerNewNext value) {
      // haID uses INT64, so a negative value such as -1 takes 10 varint bytes plus the tag, 11 in
      // all, while MessageId 1 takes 2. Each nested message adds its tag, a length prefix and its
      // own encodedSize.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.haID)
          + HAAwards.ADAPTER.encodedSizeWithTag(3, value.awards)
          + HAOpen.ADAPTER.encodedSizeWithTag(4, value.open)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqHAOwnerNewNext value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.haID);
      HAAwards.ADAPTER.encodeWithTag(writer, 3, value.awards);
      HAOpen.ADAPTER.encodeWithTag(writer, 4, value.open);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqHAOwnerNewNext decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // A repeated tag replaces the earlier value, so for tags 3 and 4 the last nested message
        // read is kept.
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.haID(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.awards(HAAwards.ADAPTER.decode(reader)); break;
          case 4: builder.open(HAOpen.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire encoding and stored,
            // so a later encode writes them out again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If tag 3 or 4 was absent, the matching field stays null and build() throws, so the message
      // cannot be decoded without its nested parts.
      return builder.build();
    }

    @Override
    public ReqHAOwnerNewNext redact(ReqHAOwnerNewNext value) {
      Builder builder = value.newBuilder();
      // The nested messages are passed through their own adapters' redact, so any redaction rules
      // they have apply here as well; the two numbers are kept as they are.
      builder.awards = HAAwards.ADAPTER.redact(builder.awards);
      builder.open = HAOpen.ADAPTER.redact(builder.open);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
