/*
 * Two Wire protobuf messages: a list of PkRecord entries under tag 1 with a required int64 total
 * under tag 2, and a PkRecord that holds two PkInfo sub-messages, an int32 type and an int64 time,
 * all four required. Decoding fills a Builder(true) tag by tag, and build() then throws if any
 * required value is still null. Encoding writes the known tags in ascending order, then the
 * preserved unknown bytes. Instances are immutable; newBuilder copies values into a mutable
 * builder so edits produce a new message.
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

public final class RetPkRecord extends Message<RetPkRecord, RetPkRecord.Builder> {
  public static final ProtoAdapter<RetPkRecord> ADAPTER = new ProtoAdapter_RetPkRecord();

  private static final long serialVersionUID = 0L;

  /**
   * The builder never applies this default; a missing TotalCount makes build throw instead.
   */
  public static final Long DEFAULT_TOTALCOUNT = 0L;

  public final List<PkRecord> Records;

  public final Long TotalCount;

  public RetPkRecord(List<PkRecord> Records, Long TotalCount) {
    this(Records, TotalCount, ByteString.EMPTY);
  }

  public RetPkRecord(List<PkRecord> Records, Long TotalCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An immutable copy is stored, so later changes to the caller's list do not reach this
    // message.
    this.Records = Internal.immutableCopyOf("Records", Records);
    this.TotalCount = TotalCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy lets the builder be edited without touching this instance.
    builder.Records = Internal.copyOf("Records", Records);
    builder.TotalCount = TotalCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty record list is left out, while TotalCount is always printed; the leading ", " is
    // then swapped for the prefix, e.g. "RetPkRecord{, T=5}" becomes "RetPkRecord{T=5}".
    if (!Records.isEmpty()) builder.append(", R=").append(Records);
    builder.append(", T=").append(TotalCount);
    return builder.replace(0, 2, "RetPkRecord{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPkRecord, Builder> {
    public List<PkRecord> Records;

    public Long TotalCount;

    public Builder(boolean decoding) {
      // Starting with an empty mutable list lets decode append entries directly, and a builder
      // with no records builds an empty list.
      Records = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Records(List<PkRecord> Records) {
      // The list is kept by reference, not copied; the copy happens in the message constructor at
      // build time.
      Internal.checkElementsNotNull(Records);
      this.Records = Records;
      return this;
    }

    public Builder TotalCount(Long TotalCount) {
      this.TotalCount = TotalCount;
      return this;
    }

    @Override
    public RetPkRecord build() {
      // TotalCount is required, so decoding bytes that lack tag 2 fails here.
      if (TotalCount == null) {
        throw Internal.missingRequiredFields(TotalCount, "T");
      }
      return new RetPkRecord(Records, TotalCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPkRecord extends ProtoAdapter<RetPkRecord> {
    ProtoAdapter_RetPkRecord() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPkRecord.class);
    }

    @Override
    public int encodedSize(RetPkRecord value) {
      int size = 0;
      // The repeated adapter sizes each record as its own tag-1 field; an empty list adds nothing.
      size += PkRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Records);
      size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.TotalCount);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RetPkRecord value) throws IOException {
      PkRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Records);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.TotalCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPkRecord decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one record, keeping wire order.
          case 1: builder.Records.add(PkRecord.ADAPTER.decode(reader)); break;
          // If tag 2 repeats, the last value read wins.
          case 2: builder.TotalCount(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetPkRecord redact(RetPkRecord value) {
      Builder builder = value.newBuilder();
      // Each record in the builder's list is replaced by its redacted form, which clears that
      // record's unknown fields and those of its nested PkInfo values.
      Internal.redactElements(builder.Records, PkRecord.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One entry of the list: two nested PkInfo values plus a type and a time, with all four needed
   * for build to succeed.
   */
  public static final class PkRecord extends Message<PkRecord, PkRecord.Builder> {
    public static final ProtoAdapter<PkRecord> ADAPTER = new ProtoAdapter_PkRecord();

    private static final long serialVersionUID = 0L;

    /**
     * Like DEFAULT_TIME, this default is not used by the builder; a missing value fails build.
     */
    public static final Integer DEFAULT_RECORDTYPE = 0;

    public static final Long DEFAULT_TIME = 0L;

    public final PkInfo RedUser;

    public final PkInfo BlueUser;

    public final Integer RecordType;

    public final Long Time;

    public PkRecord(PkInfo RedUser, PkInfo BlueUser, Integer RecordType, Long Time) {
      this(RedUser, BlueUser, RecordType, Time, ByteString.EMPTY);
    }

    public PkRecord(PkInfo RedUser, PkInfo BlueUser, Integer RecordType, Long Time,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.RedUser = RedUser;
      this.BlueUser = BlueUser;
      this.RecordType = RecordType;
      this.Time = Time;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.RedUser = RedUser;
      builder.BlueUser = BlueUser;
      builder.RecordType = RecordType;
      builder.Time = Time;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", R=").append(RedUser);
      builder.append(", B=").append(BlueUser);
      builder.append(", R=").append(RecordType);
      builder.append(", T=").append(Time);
      return builder.replace(0, 2, "PkRecord{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PkRecord, Builder> {
      public PkInfo RedUser;

      public PkInfo BlueUser;

      public Integer RecordType;

      public Long Time;

      public Builder(boolean decoding) {
      }

      public Builder() {
        this(false);
      }

      public Builder RedUser(PkInfo RedUser) {
        this.RedUser = RedUser;
        return this;
      }

      public Builder BlueUser(PkInfo BlueUser) {
        this.BlueUser = BlueUser;
        return this;
      }

      public Builder RecordType(Integer RecordType) {
        this.RecordType = RecordType;
        return this;
      }

      public Builder Time(Long Time) {
        this.Time = Time;
        return this;
      }

      @Override
      public PkRecord build() {
        // Any null among the four values aborts construction, so decoded bytes must carry tags 1
        // through 4.
        if (RedUser == null
            || BlueUser == null
            || RecordType == null
            || Time == null) {
          // The thrown error names only the arguments that are null.
          throw Internal.missingRequiredFields(RedUser, "R",
              BlueUser, "B",
              RecordType, "R",
              Time, "T");
        }
        return new PkRecord(RedUser, BlueUser, RecordType, Time, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PkRecord extends ProtoAdapter<PkRecord> {
      ProtoAdapter_PkRecord() {
        super(FieldEncoding.LENGTH_DELIMITED, PkRecord.class);
      }

      @Override
      public int encodedSize(PkRecord value) {
        int size = 0;
        size += PkInfo.ADAPTER.encodedSizeWithTag(1, value.RedUser);
        size += PkInfo.ADAPTER.encodedSizeWithTag(2, value.BlueUser);
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.RecordType);
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.Time);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, PkRecord value) throws IOException {
        PkInfo.ADAPTER.encodeWithTag(writer, 1, value.RedUser);
        PkInfo.ADAPTER.encodeWithTag(writer, 2, value.BlueUser);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.RecordType);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Time);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PkRecord decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each PkInfo is read as a length-delimited sub-message through its own adapter; a
            // repeated tag replaces the earlier value.
            case 1: builder.RedUser(PkInfo.ADAPTER.decode(reader)); break;
            case 2: builder.BlueUser(PkInfo.ADAPTER.decode(reader)); break;
            case 3: builder.RecordType(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.Time(ProtoAdapter.INT64.decode(reader)); break;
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
      public PkRecord redact(PkRecord value) {
        Builder builder = value.newBuilder();
        // Only the nested messages are redacted; the type and time are kept, and build re-checks
        // all four required values.
        builder.RedUser = PkInfo.ADAPTER.redact(builder.RedUser);
        builder.BlueUser = PkInfo.ADAPTER.redact(builder.BlueUser);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
