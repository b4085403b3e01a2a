/*
 * Wire protobuf message with an optional ReplyBase (tag 1), a repeated MomentInfo list (tag 2), an
 * optional NextKey string (tag 3) and an optional 32-bit NewCount (tag 4), plus its builder and
 * binary codec. Built messages are immutable and are edited through newBuilder() and build(),
 * which copy the list each way. The nested adapter's encodedSize and encode skip the same null
 * fields, so the computed size matches the bytes written. Decode fills NextKey and NewCount with
 * their defaults and keeps tags it does not recognise as unknown fields.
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

public final class RetRecomMomentList extends Message<RetRecomMomentList, RetRecomMomentList.Builder> {
  public static final ProtoAdapter<RetRecomMomentList> ADAPTER = new ProtoAdapter_RetRecomMomentList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NEXTKEY = "";

  public static final Integer DEFAULT_NEWCOUNT = 0;

  /**
   * Optional nested reply header; toString, encode and redact each test it for null before using
   * it.
   */
  public final ReplyBase Base;

  public final List<MomentInfo> Moms;

  public final String NextKey;

  public final Integer NewCount;

  public RetRecomMomentList(ReplyBase Base, List<MomentInfo> Moms, String NextKey,
      Integer NewCount) {
    this(Base, Moms, NextKey, NewCount, ByteString.EMPTY);
  }

  public RetRecomMomentList(ReplyBase Base, List<MomentInfo> Moms, String NextKey,
      Integer NewCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    // A null Moms is rejected here, and the message keeps an unmodifiable copy rather than the
    // caller's list.
    this.Moms = Internal.immutableCopyOf("Moms", Moms);
    this.NextKey = NextKey;
    this.NewCount = NewCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.Moms = Internal.copyOf("Moms", Moms);
    builder.NextKey = NextKey;
    builder.NewCount = NewCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    if (!Moms.isEmpty()) builder.append(", M=").append(Moms);
    if (NextKey != null) builder.append(", N=").append(NextKey);
    // NextKey and NewCount share the label N=, so in the output they are told apart only by order,
    // with NextKey first.
    if (NewCount != null) builder.append(", N=").append(NewCount);
    return builder.replace(0, 2, "RetRecomMomentList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRecomMomentList, Builder> {
    public ReplyBase Base;

    public List<MomentInfo> Moms;

    public String NextKey;

    public Integer NewCount;

    public Builder() {
      Moms = Internal.newMutableList();
    }

    /**
     * This is the constructor decode uses. With force true both scalar fields start at their
     * defaults, while Base stays null because no default is given for it.
     */
    public Builder(boolean force) {
      Moms = Internal.newMutableList();
      if (force) {
        NextKey = DEFAULT_NEXTKEY;
      }
      if (force) {
        NewCount = DEFAULT_NEWCOUNT;
      }
    }

    /**
     * Sets Base.
     */
    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    /**
     * Sets Moms.
     */
    public Builder Moms(List<MomentInfo> Moms) {
      // Null-checks the elements but stores the given list without copying it; the copy happens in
      // build().
      Internal.checkElementsNotNull(Moms);
      this.Moms = Moms;
      return this;
    }

    /**
     * Sets NextKey.
     */
    public Builder NextKey(String NextKey) {
      this.NextKey = NextKey;
      return this;
    }

    /**
     * Sets NewCount.
     */
    public Builder NewCount(Integer NewCount) {
      this.NewCount = NewCount;
      return this;
    }

    @Override
    public RetRecomMomentList build() {
      return new RetRecomMomentList(Base, Moms, NextKey, NewCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRecomMomentList extends ProtoAdapter<RetRecomMomentList> {
    ProtoAdapter_RetRecomMomentList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRecomMomentList.class);
    }

    @Override
    public int encodedSize(RetRecomMomentList value) {
      // Example: with Base null, no moments and NewCount 7, only tag 4 counts: one tag byte plus
      // one varint byte, so 2 bytes in all.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + MomentInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Moms)
          + (value.NextKey != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.NextKey) : 0)
          + (value.NewCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.NewCount) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRecomMomentList value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      MomentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Moms);
      if (value.NextKey != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.NextKey);
      if (value.NewCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.NewCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRecomMomentList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier Base through the setter rather than merging with
          // it.
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          // Each tag-2 record appends one MomentInfo, so the list keeps stream order.
          case 2: builder.Moms.add(MomentInfo.ADAPTER.decode(reader)); break;
          case 3: builder.NextKey(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.NewCount(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // For unknown tags, peek the wire type, read the raw value with the adapter for that
            // encoding, and keep it so that encode can write it back after the known fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Checks that the reader stopped at this message's end; it needs the token returned by
      // beginMessage above.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetRecomMomentList redact(RetRecomMomentList value) {
      Builder builder = value.newBuilder();
      // Base is redacted only when present. The list entries are replaced in place in the
      // builder's copy, which leaves value's own list untouched.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      Internal.redactElements(builder.Moms, MomentInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
