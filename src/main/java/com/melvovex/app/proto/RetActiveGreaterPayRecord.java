/*
 * Wire protobuf message holding a list of nested PayRecord entries, each with an id, a nickname,
 * an icon string and a money amount. The outer adapter writes every list element under tag 1 by
 * handing it to PayRecord.ADAPTER. On decode it appends one element per tag-1 occurrence, in wire
 * order. Messages are immutable: edits go through newBuilder(), which loads a mutable Builder, and
 * build(), which turns it back into a message. Unknown tags survive a decode and encode round trip
 * as raw unknown fields written after the known ones, and redact() strips them at both levels.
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

public final class RetActiveGreaterPayRecord extends Message<RetActiveGreaterPayRecord, RetActiveGreaterPayRecord.Builder> {
  public static final ProtoAdapter<RetActiveGreaterPayRecord> ADAPTER = new ProtoAdapter_RetActiveGreaterPayRecord();

  private static final long serialVersionUID = 0L;

  /**
   * Set once in the constructor through Internal.immutableCopyOf, then read by the adapter for
   * sizing, encoding and redaction.
   */
  public final List<PayRecord> records;

  public RetActiveGreaterPayRecord(List<PayRecord> records) {
    this(records, ByteString.EMPTY);
  }

  public RetActiveGreaterPayRecord(List<PayRecord> records, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.records = Internal.immutableCopyOf("records", records);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // decode and redact add to or rewrite builder.records in place, so the builder needs a mutable
    // list here rather than the message's own field.
    builder.records = Internal.copyOf("records", records);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list appends nothing, so the result is just RetActiveGreaterPayRecord{}; otherwise
    // the text starts with ", r=[...]".
    if (!records.isEmpty()) builder.append(", r=").append(records);
    // replace(0, 2, ...) swaps the leading ", " of the first appended part for the class-name
    // prefix. On an empty builder the range is clamped to zero length, so the prefix is simply
    // inserted.
    return builder.replace(0, 2, "RetActiveGreaterPayRecord{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetActiveGreaterPayRecord, Builder> {
    /**
     * Starts as an empty mutable list so decode can add to it directly without calling
     * records(...) first.
     */
    public List<PayRecord> records = Internal.newMutableList();

    /**
     * The flag is not read. decode uses this form, and the no-argument constructor delegates to
     * it, so both start in the same state.
     */
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    /**
     * Rejects null elements up front, then keeps the caller's list object itself, so later edits
     * by the caller show up in this builder until build() runs.
     */
    public Builder records(List<PayRecord> records) {
      Internal.checkElementsNotNull(records);
      this.records = records;
      return this;
    }

    @Override
    public RetActiveGreaterPayRecord build() {
      return new RetActiveGreaterPayRecord(records, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetActiveGreaterPayRecord extends ProtoAdapter<RetActiveGreaterPayRecord> {
    ProtoAdapter_RetActiveGreaterPayRecord() {
      super(FieldEncoding.LENGTH_DELIMITED, RetActiveGreaterPayRecord.class);
    }

    @Override
    public int encodedSize(RetActiveGreaterPayRecord value) {
      // Must match exactly what encode writes, because this count becomes the length prefix when
      // the message is nested or framed. For example, entries of 10 and 12 bytes cost 1 key byte
      // plus 1 length byte each, so 1+1+10 + 1+1+12 = 26 bytes, plus any unknown bytes.
      return PayRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.records) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetActiveGreaterPayRecord value) throws IOException {
      // Writes one length-delimited tag-1 entry per element, in list order; an empty list writes
      // nothing.
      PayRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.records);
      // Unknown fields always go after the known ones, so their original position relative to tag
      // 1 is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetActiveGreaterPayRecord decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must go back to endMessage after nextTag returns -1, which
      // closes this message's byte range.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated field: each tag-1 occurrence appends one decoded PayRecord, so a list of n
          // entries arrives as n separate tags. A PayRecord missing any of its four fields fails
          // the whole decode.
          case 1: builder.records.add(PayRecord.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept as an
            // unknown field rather than dropped.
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
    public RetActiveGreaterPayRecord redact(RetActiveGreaterPayRecord value) {
      Builder builder = value.newBuilder();
      // Redacts each element in place through PayRecord.ADAPTER, which drops that element's
      // unknown fields, before the outer unknown fields are cleared.
      Internal.redactElements(builder.records, PayRecord.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One entry of the outer list; build() succeeds only when all four fields are set.
   */
  public static final class PayRecord extends Message<PayRecord, PayRecord.Builder> {
    public static final ProtoAdapter<PayRecord> ADAPTER = new ProtoAdapter_PayRecord();

    private static final long serialVersionUID = 0L;

    /**
     * Zero and empty-string defaults are published as constants, but build() does not fill them
     * in, so an unset field still makes build() throw.
     */
    public static final Integer DEFAULT_HYID = 0;

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_ICON = "";

    public static final Long DEFAULT_MONEY = 0L;

    public final Integer HyId;

    public final String NickName;

    public final String Icon;

    public final Long Money;

    public PayRecord(Integer HyId, String NickName, String Icon, Long Money) {
      this(HyId, NickName, Icon, Money, ByteString.EMPTY);
    }

    public PayRecord(Integer HyId, String NickName, String Icon, Long Money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.HyId = HyId;
      this.NickName = NickName;
      this.Icon = Icon;
      this.Money = Money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.HyId = HyId;
      builder.NickName = NickName;
      builder.Icon = Icon;
      builder.Money = Money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", H=").append(HyId);
      builder.append(", N=").append(NickName);
      builder.append(", I=").append(Icon);
      builder.append(", M=").append(Money);
      return builder.replace(0, 2, "PayRecord{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PayRecord, Builder> {
      public Integer HyId;

      public String NickName;

      public String Icon;

      public Long Money;

      public Builder(boolean ignored) {
      }

      public Builder() {
        this(false);
      }

      public Builder HyId(Integer HyId) {
        this.HyId = HyId;
        return this;
      }

      public Builder NickName(String NickName) {
        this.NickName = NickName;
        return this;
      }

      public Builder Icon(String Icon) {
        this.Icon = Icon;
        return this;
      }

      public Builder Money(Long Money) {
        this.Money = Money;
        return this;
      }

      @Override
      public PayRecord build() {
        // All four fields are required. The names are paired with their values, so a builder with
        // only HyId and Money set is reported under N and I.
        if (HyId == null
            || NickName == null
            || Icon == null
            || Money == null) {
          throw Internal.missingRequiredFields(HyId, "H",
              NickName, "N",
              Icon, "I",
              Money, "M");
        }
        return new PayRecord(HyId, NickName, Icon, Money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PayRecord extends ProtoAdapter<PayRecord> {
      ProtoAdapter_PayRecord() {
        super(FieldEncoding.LENGTH_DELIMITED, PayRecord.class);
      }

      @Override
      public int encodedSize(PayRecord value) {
        // HyId=300 costs 1 key byte plus 2 varint bytes, and NickName "abc" costs 1 key byte, 1
        // length byte and 3 UTF-8 bytes. As INT64, a negative Money takes 10 varint bytes.
        return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.HyId)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.NickName)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Icon)
            + ProtoAdapter.INT64.encodedSizeWithTag(4, value.Money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PayRecord value) throws IOException {
        // Fields are written in tag order 1 to 4, matching the sizes summed in encodedSize.
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.HyId);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.NickName);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Icon);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PayRecord decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence on the wire
            // wins.
            case 1: builder.HyId(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.NickName(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.Money(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // build() throws if any of tags 1 to 4 never appeared, so an incomplete record fails the
        // decode instead of producing nulls.
        return builder.build();
      }

      @Override
      public PayRecord redact(PayRecord value) {
        Builder builder = value.newBuilder();
        // None of the four fields is redacted, so only unknown fields are removed; build() then
        // checks again that all four are set.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
