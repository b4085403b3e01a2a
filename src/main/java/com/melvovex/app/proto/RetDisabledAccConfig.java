/*
 * Defines a Wire protobuf message that carries two independent repeated fields: strings under tag
 * 1 and 64-bit integers under tag 2. Callers fill a mutable Builder and call build(), or decode
 * bytes through ADAPTER, which appends each tagged element to the builder's lists. The finished
 * message holds its lists as immutable fields, and newBuilder() hands back mutable copies for
 * editing. Tags the adapter does not recognise are kept as unknown fields and written back out
 * after the known fields.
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

public final class RetDisabledAccConfig extends Message<RetDisabledAccConfig, RetDisabledAccConfig.Builder> {
  /**
   * Single shared adapter that every instance passes to its superclass; it does all sizing,
   * encoding, decoding and redaction for this type.
   */
  public static final ProtoAdapter<RetDisabledAccConfig> ADAPTER = new ProtoAdapter_RetDisabledAccConfig();

  private static final long serialVersionUID = 0L;

  /**
   * 封禁原因数组
   */
  public final List<String> Reasons;

  /**
   * 封禁时长
   */
  public final List<Long> Times;

  public RetDisabledAccConfig(List<String> Reasons, List<Long> Times) {
    this(Reasons, Times, ByteString.EMPTY);
  }

  public RetDisabledAccConfig(List<String> Reasons, List<Long> Times, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists become immutable here, so a built message cannot be changed through its fields
    // and a null list cannot slip in unnoticed.
    this.Reasons = Internal.immutableCopyOf("Reasons", Reasons);
    this.Times = Internal.immutableCopyOf("Times", Times);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets mutable copies, so adding to builder.Reasons or builder.Times leaves this
    // message's lists untouched.
    builder.Reasons = Internal.copyOf("Reasons", Reasons);
    builder.Times = Internal.copyOf("Times", Times);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!Reasons.isEmpty()) builder.append(", R=").append(Reasons);
    if (!Times.isEmpty()) builder.append(", T=").append(Times);
    // Every part starts with ", ", and replace swaps those first two characters for the header.
    // With both lists empty the buffer is empty, replace clamps its end to length 0, and the
    // result is "RetDisabledAccConfig{}".
    return builder.replace(0, 2, "RetDisabledAccConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetDisabledAccConfig, Builder> {
    public List<String> Reasons;

    public List<Long> Times;

    public Builder(boolean ignored) {
      Reasons = Internal.newMutableList();
      Times = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 封禁原因数组
     */
    public Builder Reasons(List<String> Reasons) {
      // The setter keeps the caller's own list rather than a copy, so later changes to that list
      // show up in whatever build() produces.
      Internal.checkElementsNotNull(Reasons);
      this.Reasons = Reasons;
      return this;
    }

    /**
     * 封禁时长
     */
    public Builder Times(List<Long> Times) {
      Internal.checkElementsNotNull(Times);
      this.Times = Times;
      return this;
    }

    @Override
    public RetDisabledAccConfig build() {
      return new RetDisabledAccConfig(Reasons, Times, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetDisabledAccConfig extends ProtoAdapter<RetDisabledAccConfig> {
    ProtoAdapter_RetDisabledAccConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, RetDisabledAccConfig.class);
    }

    @Override
    public int encodedSize(RetDisabledAccConfig value) {
      // asRepeated writes each element with its own tag rather than in packed form. For example,
      // Reasons ["ab"] costs 1 tag + 1 length + 2 bytes = 4, and Times [5] costs 1 tag + 1 byte =
      // 2, so the total is 6 plus any unknown bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.Reasons)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(2, value.Times)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetDisabledAccConfig value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.Reasons);
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 2, value.Times);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetDisabledAccConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of a tag appends one element, so repeated tags build up the lists in
          // the order they appear on the wire.
          case 1: builder.Reasons.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Times.add(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token must match so that nested reads stop at
      // this message's length.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetDisabledAccConfig redact(RetDisabledAccConfig value) {
      // Redaction only drops unknown fields, because neither list holds nested messages.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
