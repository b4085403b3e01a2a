/*
 * Defines the reply for a page of moments: a ReplyBase, a repeated list of MomentInfo entries and
 * three 64-bit values named FirstId, LastId and Unix. Instances are immutable and come either from
 * the Builder or from the nested adapter's decode, which streams tags into a decoding Builder and
 * then builds. The adapter's encodedSize and encode must stay in step: both skip null optional
 * fields and write the list as one tag-2 entry per element before the unknown bytes. newBuilder
 * hands back a mutable copy of the list, so editing it never touches the original message.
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

/**
 * 热门列表
 */
public final class RetHotMomentList extends Message<RetHotMomentList, RetHotMomentList.Builder> {
  public static final ProtoAdapter<RetHotMomentList> ADAPTER = new ProtoAdapter_RetHotMomentList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FIRSTID = 0L;

  public static final Long DEFAULT_LASTID = 0L;

  public static final Long DEFAULT_UNIX = 0L;

  /**
   * 基础回复
   */
  public final ReplyBase Base;

  /**
   * 热门列表
   */
  public final List<MomentInfo> Moms;

  public final Long FirstId;

  public final Long LastId;

  public final Long Unix;

  public RetHotMomentList(ReplyBase Base, List<MomentInfo> Moms, Long FirstId, Long LastId,
      Long Unix) {
    this(Base, Moms, FirstId, LastId, Unix, ByteString.EMPTY);
  }

  public RetHotMomentList(ReplyBase Base, List<MomentInfo> Moms, Long FirstId, Long LastId,
      Long Unix, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    // Storing an immutable copy means later changes to the caller's or the builder's list do not
    // reach this message.
    this.Moms = Internal.immutableCopyOf("Moms", Moms);
    this.FirstId = FirstId;
    this.LastId = LastId;
    this.Unix = Unix;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    // copyOf gives the builder a mutable list it can add to or clear without affecting this
    // immutable message.
    builder.Moms = Internal.copyOf("Moms", Moms);
    builder.FirstId = FirstId;
    builder.LastId = LastId;
    builder.Unix = Unix;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    // The list is never null after construction, so emptiness is the test; each present field adds
    // a ", X=" pair, and the replace below strips the first leading comma.
    if (!Moms.isEmpty()) builder.append(", M=").append(Moms);
    if (FirstId != null) builder.append(", F=").append(FirstId);
    if (LastId != null) builder.append(", L=").append(LastId);
    if (Unix != null) builder.append(", U=").append(Unix);
    return builder.replace(0, 2, "RetHotMomentList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHotMomentList, Builder> {
    public ReplyBase Base;

    public List<MomentInfo> Moms;

    public Long FirstId;

    public Long LastId;

    public Long Unix;

    /**
     * Decoding builders start with the scalar fields set to 0.
     */
    public Builder(boolean z) {
      // The list is created for both kinds of builder because decode appends to it directly
      // instead of going through the Moms setter.
      Moms = Internal.newMutableList();
      if (z) {
        // Presetting zero means a decoded message reports 0 rather than null for FirstId, LastId
        // or Unix when those tags are absent; a builder from the no-arg constructor keeps them
        // null, and encode then omits them.
        FirstId = 0L;
        LastId = 0L;
        Unix = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 基础回复
     */
    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    /**
     * 热门列表
     */
    public Builder Moms(List<MomentInfo> Moms) {
      Internal.checkElementsNotNull(Moms);
      // The list is kept by reference and is only copied when build constructs the message.
      this.Moms = Moms;
      return this;
    }

    public Builder FirstId(Long FirstId) {
      this.FirstId = FirstId;
      return this;
    }

    public Builder LastId(Long LastId) {
      this.LastId = LastId;
      return this;
    }

    public Builder Unix(Long Unix) {
      this.Unix = Unix;
      return this;
    }

    @Override
    public RetHotMomentList build() {
      return new RetHotMomentList(Base, Moms, FirstId, LastId, Unix, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHotMomentList extends ProtoAdapter<RetHotMomentList> {
    ProtoAdapter_RetHotMomentList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHotMomentList.class);
    }

    @Override
    public int encodedSize(RetHotMomentList value) {
      // Each null optional field contributes 0; for example, FirstId=0 costs 2 bytes (1 tag byte
      // and 1 varint byte), while a negative INT64 takes a 10-byte varint plus its tag.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + MomentInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Moms)
          + (value.FirstId != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.FirstId) : 0)
          + (value.LastId != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.LastId) : 0)
          + (value.Unix != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.Unix) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHotMomentList value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      // No null check is needed because the constructor always stores a list, and an empty list
      // writes nothing for tag 2.
      MomentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Moms);
      if (value.FirstId != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.FirstId);
      if (value.LastId != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.LastId);
      if (value.Unix != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.Unix);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHotMomentList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          // Each tag-2 occurrence appends one decoded MomentInfo, so the list keeps the order in
          // which the entries arrive.
          case 2: builder.Moms.add(MomentInfo.ADAPTER.decode(reader)); break;
          case 3: builder.FirstId(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.LastId(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.Unix(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetHotMomentList redact(RetHotMomentList value) {
      Builder builder = value.newBuilder();
      // Base and each list element are redacted through their own adapters, so their nested
      // redaction rules apply before the unknown fields are removed.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      Internal.redactElements(builder.Moms, MomentInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
