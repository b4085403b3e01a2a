/*
 * Wire protobuf message holding an optional ReplyBase at tag 1, a repeated MomentInfo list at tag
 * 2 and an optional uint64 TotalCount at tag 3. Builder collects the values, and build passes them
 * with any gathered unknown fields to the four-argument constructor. The nested adapter, exposed
 * as ADAPTER, sizes, writes, reads and redacts instances. Its decode fills a Builder(true) and
 * ends in build, so decoded and hand-built messages share one construction path.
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

public final class RetUserMomentsList extends Message<RetUserMomentsList, RetUserMomentsList.Builder> {
  public static final ProtoAdapter<RetUserMomentsList> ADAPTER = new ProtoAdapter_RetUserMomentsList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TOTALCOUNT = 0L;

  public final ReplyBase Base;

  public final List<MomentInfo> Moms;

  public final Long TotalCount;

  public RetUserMomentsList(ReplyBase Base, List<MomentInfo> Moms, Long TotalCount) {
    this(Base, Moms, TotalCount, ByteString.EMPTY);
  }

  public RetUserMomentsList(ReplyBase Base, List<MomentInfo> Moms, Long TotalCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    this.Moms = Internal.immutableCopyOf("Moms", Moms);
    this.TotalCount = TotalCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    // Gives the builder a list of its own, so redact can rewrite elements through builder.Moms
    // without altering this message.
    builder.Moms = Internal.copyOf("Moms", Moms);
    builder.TotalCount = TotalCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    if (!Moms.isEmpty()) builder.append(", M=").append(Moms);
    if (TotalCount != null) builder.append(", T=").append(TotalCount);
    // Each present field adds a ", X=" prefix, and replace swaps the first two characters for the
    // class header; with nothing set, the end index 2 is clamped to length 0 and the result is
    // "RetUserMomentsList{}".
    return builder.replace(0, 2, "RetUserMomentsList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserMomentsList, Builder> {
    public ReplyBase Base;

    public List<MomentInfo> Moms;

    public Long TotalCount;

    // When set, scalar fields start at their proto defaults (used for decoding).
    public Builder(boolean z) {
      Moms = Internal.newMutableList();
      if (z) {
        TotalCount = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    public Builder Moms(List<MomentInfo> Moms) {
      Internal.checkElementsNotNull(Moms);
      this.Moms = Moms;
      return this;
    }

    public Builder TotalCount(Long TotalCount) {
      this.TotalCount = TotalCount;
      return this;
    }

    @Override
    public RetUserMomentsList build() {
      return new RetUserMomentsList(Base, Moms, TotalCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserMomentsList extends ProtoAdapter<RetUserMomentsList> {
    ProtoAdapter_RetUserMomentsList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserMomentsList.class);
    }

    @Override
    public int encodedSize(RetUserMomentsList value) {
      // This must count exactly the bytes encode writes: TotalCount 300 costs one tag byte plus a
      // two-byte varint, 3 bytes in all, and an empty Moms adds 0.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + MomentInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Moms)
          + (value.TotalCount != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.TotalCount) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserMomentsList value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      // Writes one tag 2 record per element in list order; an empty list writes nothing.
      MomentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Moms);
      if (value.TotalCount != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.TotalCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserMomentsList decode(ProtoReader reader) throws IOException {
      // TotalCount starts at 0, so a decoded message lacking tag 3 reports 0 rather than the null
      // that new Builder() leaves.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.Base(ReplyBase.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            // Each tag 2 occurrence appends one element, so the records build up in wire order; a
            // repeated tag 1 or 3 instead overwrites the earlier value.
            builder.Moms.add(MomentInfo.ADAPTER.decode(reader));
            break;
          }
          case 3: {
            builder.TotalCount(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read by its wire type and stored as an unknown field, so
            // encode writes it back after the known fields.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetUserMomentsList redact(RetUserMomentsList value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into Base and every MomentInfo, while TotalCount passes through
      // unchanged and everything outside the schema is dropped.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      Internal.redactElements(builder.Moms, MomentInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
