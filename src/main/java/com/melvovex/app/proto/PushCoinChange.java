/*
 * Defines an immutable Wire protobuf message holding a required boolean (tag 1), an optional INT64
 * (tag 2) and a required string (tag 3). Builder gathers the values and build() rejects a missing
 * tag 1 or tag 3, while Coin may stay null. The private adapter encodes and decodes the message.
 * Decoding starts from a Builder whose Coin is preset to 0, so a decoded message always has Coin
 * set even when the input lacked tag 2. Unrecognised tags are carried through as unknown fields
 * and written back after the known ones.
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

public final class PushCoinChange extends Message<PushCoinChange, PushCoinChange.Builder> {
  /**
   * Shared codec instance, handed to the Message superclass by both constructors.
   */
  public static final ProtoAdapter<PushCoinChange> ADAPTER = new ProtoAdapter_PushCoinChange();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_STATECHANGE = false;

  public static final Long DEFAULT_COIN = 0L;

  public static final String DEFAULT_NEXTCOINTIPS = "";

  /**
   * 金币阶段变化
   */
  public final Boolean StateChange;

  /**
   * 金币数量
   */
  public final Long Coin;

  /**
   * 金币阶段变化提示
   */
  public final String NextCoinTips;

  public PushCoinChange(Boolean StateChange, Long Coin, String NextCoinTips) {
    this(StateChange, Coin, NextCoinTips, ByteString.EMPTY);
  }

  /**
   * Assigns without validation, so a direct call can leave StateChange or NextCoinTips null, which
   * build() would reject.
   */
  public PushCoinChange(Boolean StateChange, Long Coin, String NextCoinTips, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.StateChange = StateChange;
    this.Coin = Coin;
    this.NextCoinTips = NextCoinTips;
  }

  @Override
  public Builder newBuilder() {
    // The no-defaults builder keeps a null Coin null in the copy instead of turning it into 0.
    Builder builder = new Builder();
    builder.StateChange = StateChange;
    builder.Coin = Coin;
    builder.NextCoinTips = NextCoinTips;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(StateChange);
    // Only Coin is optional, so only it is skipped when null; StateChange=false, Coin=null,
    // NextCoinTips="x" yields "PushCoinChange{S=false, N=x}".
    if (Coin != null) builder.append(", C=").append(Coin);
    builder.append(", N=").append(NextCoinTips);
    // Replaces the leading ", " of the first entry with the class prefix; this works because the S
    // entry is always appended first.
    return builder.replace(0, 2, "PushCoinChange{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushCoinChange, Builder> {
    public Boolean StateChange;

    public Long Coin;

    public String NextCoinTips;

    /**
     * When {@code withDefaults} is true, optional fields start at their proto defaults.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        // Coin is the only optional field, so it is the only one preset; decode uses this path,
        // and a missing tag 2 therefore becomes 0 rather than null.
        Coin = DEFAULT_COIN;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 金币阶段变化
     */
    public Builder StateChange(Boolean StateChange) {
      this.StateChange = StateChange;
      return this;
    }

    /**
     * 金币数量
     */
    public Builder Coin(Long Coin) {
      this.Coin = Coin;
      return this;
    }

    /**
     * 金币阶段变化提示
     */
    public Builder NextCoinTips(String NextCoinTips) {
      this.NextCoinTips = NextCoinTips;
      return this;
    }

    @Override
    public PushCoinChange build() {
      // StateChange and NextCoinTips are required; Coin is not checked, and a null Coin is simply
      // not encoded.
      if (StateChange == null
          || NextCoinTips == null) {
        throw Internal.missingRequiredFields(StateChange, "S",
            NextCoinTips, "N");
      }
      return new PushCoinChange(StateChange, Coin, NextCoinTips, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushCoinChange extends ProtoAdapter<PushCoinChange> {
    ProtoAdapter_PushCoinChange() {
      super(FieldEncoding.LENGTH_DELIMITED, PushCoinChange.class);
    }

    @Override
    public int encodedSize(PushCoinChange value) {
      // Has to match encode byte for byte; StateChange=true, Coin=null, NextCoinTips="ab" gives 2
      // (tag 1 plus one bool byte) + 0 + 4 (tag byte, length byte, two characters) = 6 bytes; a
      // negative Coin would add 11 bytes, one for the tag and ten for the varint.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.StateChange)
          + (value.Coin != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.Coin) : 0)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.NextCoinTips)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushCoinChange value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.StateChange);
      // The same null guard as in encodedSize, so the byte count and the written bytes stay in
      // step.
      if (value.Coin != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Coin);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.NextCoinTips);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushCoinChange decode(ProtoReader reader) throws IOException {
      // Presets Coin to 0, so once decoded and encoded again, a message that lacked tag 2 gains a
      // tag-2 entry holding 0.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.StateChange(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.Coin(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.NextCoinTips(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown tag is read as raw data for its wire type and kept, so re-encoding still
            // carries it.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 or tag 3 was absent; repeated tags have already overwritten earlier
      // values.
      return builder.build();
    }

    @Override
    public PushCoinChange redact(PushCoinChange value) {
      // No field is flagged for redaction, so redacting only strips the unknown fields and keeps
      // all three values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
