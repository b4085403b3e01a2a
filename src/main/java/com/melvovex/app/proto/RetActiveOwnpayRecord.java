/*
 * Wire protobuf message with two required signed 64-bit fields, Rank under tag 1 and Money under
 * tag 2. Decoding fills a Builder tag by tag, and build() produces a message only if both were
 * present. Encoding writes them in tag order followed by any unknown fields, and encodedSize must
 * report the same byte count.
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

public final class RetActiveOwnpayRecord extends Message<RetActiveOwnpayRecord, RetActiveOwnpayRecord.Builder> {
  public static final ProtoAdapter<RetActiveOwnpayRecord> ADAPTER = new ProtoAdapter_RetActiveOwnpayRecord();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not apply these zero defaults; a missing Rank or Money still makes it throw.
   */
  public static final Long DEFAULT_RANK = 0L;

  public static final Long DEFAULT_MONEY = 0L;

  public final Long Rank;

  public final Long Money;

  public RetActiveOwnpayRecord(Long Rank, Long Money) {
    this(Rank, Money, ByteString.EMPTY);
  }

  public RetActiveOwnpayRecord(Long Rank, Long Money, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Rank = Rank;
    this.Money = Money;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Rank = Rank;
    builder.Money = Money;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Prints for example RetActiveOwnpayRecord{R=5, M=1000} once the leading ", " is replaced by
    // the class name.
    builder.append(", R=").append(Rank);
    builder.append(", M=").append(Money);
    return builder.replace(0, 2, "RetActiveOwnpayRecord{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetActiveOwnpayRecord, Builder> {
    public Long Rank;

    public Long Money;

    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    public Builder Rank(Long Rank) {
      this.Rank = Rank;
      return this;
    }

    public Builder Money(Long Money) {
      this.Money = Money;
      return this;
    }

    @Override
    public RetActiveOwnpayRecord build() {
      // Both fields are required. The labels are paired with their values, so if only Money was
      // set the failure is reported under R.
      if (Rank == null
          || Money == null) {
        throw Internal.missingRequiredFields(Rank, "R",
            Money, "M");
      }
      return new RetActiveOwnpayRecord(Rank, Money, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetActiveOwnpayRecord extends ProtoAdapter<RetActiveOwnpayRecord> {
    ProtoAdapter_RetActiveOwnpayRecord() {
      super(FieldEncoding.LENGTH_DELIMITED, RetActiveOwnpayRecord.class);
    }

    @Override
    public int encodedSize(RetActiveOwnpayRecord value) {
      // INT64 varints grow with magnitude: Rank=5 costs 1 key byte plus 1, and Money=1000 costs 1
      // plus 2, so 5 bytes in total. Any negative value takes 10 varint bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Rank)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Money)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetActiveOwnpayRecord value) throws IOException {
      // Written in the same tag order and with the same adapters as summed in encodedSize, so the
      // length prefix of an enclosing message stays right.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Rank);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Money);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetActiveOwnpayRecord decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag with the same number replaces the earlier value; other tags become unknown
          // fields.
          case 1: builder.Rank(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.Money(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetActiveOwnpayRecord redact(RetActiveOwnpayRecord value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; Rank and Money are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
