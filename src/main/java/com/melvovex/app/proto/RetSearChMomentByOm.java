/*
 * Defines a Wire protobuf reply holding an optional ReplyBase under tag 1, a repeated list of
 * MomentInfoInside entries under tag 2 and an optional Total count under tag 3, with unknown
 * fields carried along. Constructing a message freezes Moms into an immutable list, and newBuilder
 * hands back a mutable copy. The nested adapter decodes by appending each tag-2 entry to the
 * builder's list. build() performs no required-field check.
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

public final class RetSearChMomentByOm extends Message<RetSearChMomentByOm, RetSearChMomentByOm.Builder> {
  public static final ProtoAdapter<RetSearChMomentByOm> ADAPTER = new ProtoAdapter_RetSearChMomentByOm();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  public final ReplyBase Base;

  public final List<MomentInfoInside> Moms;

  public final Integer Total;

  public RetSearChMomentByOm(ReplyBase Base, List<MomentInfoInside> Moms, Integer Total) {
    this(Base, Moms, Total, ByteString.EMPTY);
  }

  public RetSearChMomentByOm(ReplyBase Base, List<MomentInfoInside> Moms, Integer Total,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    // The stored list is immutable, so the message cannot be changed through Moms after
    // construction.
    this.Moms = Internal.immutableCopyOf("Moms", Moms);
    this.Total = Total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    // The builder gets its own mutable copy, so redact and callers can edit it without touching
    // this message's list.
    builder.Moms = Internal.copyOf("Moms", Moms);
    builder.Total = Total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    // An empty list is skipped just like a null Base or Total, so a message with nothing set
    // prints RetSearChMomentByOm{}.
    if (!Moms.isEmpty()) builder.append(", M=").append(Moms);
    if (Total != null) builder.append(", T=").append(Total);
    return builder.replace(0, 2, "RetSearChMomentByOm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSearChMomentByOm, Builder> {
    public ReplyBase Base;

    public List<MomentInfoInside> Moms;

    public Integer Total;

    /**
     * When z is true (decoding), Total starts at its default of 0.
     */
    public Builder(boolean z) {
      Moms = Internal.newMutableList();
      if (z) {
        Total = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    public Builder Moms(List<MomentInfoInside> Moms) {
      Internal.checkElementsNotNull(Moms);
      // The caller's list is stored without copying, so this builder shares it with the caller
      // until build() runs.
      this.Moms = Moms;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetSearChMomentByOm build() {
      return new RetSearChMomentByOm(Base, Moms, Total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSearChMomentByOm extends ProtoAdapter<RetSearChMomentByOm> {
    ProtoAdapter_RetSearChMomentByOm() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSearChMomentByOm.class);
    }

    @Override
    public int encodedSize(RetSearChMomentByOm value) {
      // Base and Total are counted only when non-null, while the repeated adapter sizes every Moms
      // element as its own tag-2 entry; this sum must match encode term for term.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + MomentInfoInside.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Moms)
          + (value.Total != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Total) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSearChMomentByOm value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      MomentInfoInside.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Moms);
      if (value.Total != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSearChMomentByOm decode(ProtoReader reader) throws IOException {
      // Unlike Builder(), the decoding builder starts Total at 0, so input lacking tag 3 still
      // yields a Total of 0, and re-encoding then writes field 3 explicitly as two bytes: key 24
      // and value 0.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          // Each occurrence of tag 2 decodes one nested message and appends it, so entries keep
          // their wire order.
          case 2: builder.Moms.add(MomentInfoInside.ADAPTER.decode(reader)); break;
          case 3: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetSearChMomentByOm redact(RetSearChMomentByOm value) {
      Builder builder = value.newBuilder();
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      // redactElements rewrites the builder's mutable copy in place, which is why newBuilder must
      // hand out a mutable list rather than the message's immutable one.
      Internal.redactElements(builder.Moms, MomentInfoInside.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
