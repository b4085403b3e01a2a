/*
 * Holds the reply that carries a list of prediction records and a total, and turns it to and from
 * the protobuf wire format using the Wire runtime. Each message type has three parts that work
 * together: an immutable message, a mutable Builder, and a private ProtoAdapter. Decoding fills a
 * Builder field by field, and build() rejects it when required values are missing. Encoding and
 * size calculation read the message's public final fields in the same tag order. Tags the adapter
 * does not recognise are kept as unknown fields and written back out after the known ones.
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
 * 竟猜记录返回
 */
public final class RetGetPredictRecords extends Message<RetGetPredictRecords, RetGetPredictRecords.Builder> {
  /**
   * Single shared adapter used by the Message base class for encoding and decoding, and by
   * PredictRecord's outer list codec through asRepeated.
   */
  public static final ProtoAdapter<RetGetPredictRecords> ADAPTER = new ProtoAdapter_RetGetPredictRecords();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  /**
   * 记录
   */
  public final List<PredictRecord> Records;

  /**
   * 总数
   */
  public final Long Total;

  /**
   * Convenience form with no unknown fields, passing ByteString.EMPTY so the base class sees an
   * empty trailer rather than null.
   */
  public RetGetPredictRecords(List<PredictRecord> Records, Long Total) {
    this(Records, Total, ByteString.EMPTY);
  }

  public RetGetPredictRecords(List<PredictRecord> Records, Long Total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Records is wrapped by Internal.immutableCopyOf, so callers of the finished message cannot
    // add to or remove from the list it exposes.
    this.Records = Internal.immutableCopyOf("Records", Records);
    this.Total = Total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable list through Internal.copyOf, so adds made through the
    // builder do not reach this message's unmodifiable list.
    builder.Records = Internal.copyOf("Records", Records);
    builder.Total = Total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text entirely, while Total is always printed, even when
    // null.
    if (!Records.isEmpty()) builder.append(", R=").append(Records);
    builder.append(", T=").append(Total);
    // Every part starts with ", ", so the first two characters are swapped for the class prefix.
    // For example, with no records and a Total of 5, ", T=5" becomes "RetGetPredictRecords{T=5}".
    return builder.replace(0, 2, "RetGetPredictRecords{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetPredictRecords, Builder> {
    /**
     * Starts as an empty mutable list so that decode can add elements directly without calling the
     * Records setter.
     */
    public List<PredictRecord> Records = Internal.newMutableList();

    public Long Total;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 记录
     */
    public Builder Records(List<PredictRecord> Records) {
      // Rejects a list that contains null elements. The caller's list object is then kept as is,
      // so later changes the caller makes to it are visible to this builder.
      Internal.checkElementsNotNull(Records);
      this.Records = Records;
      return this;
    }

    /**
     * 总数
     */
    public Builder Total(Long Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetGetPredictRecords build() {
      // Total is the only required field, so a decoded payload without tag 2 fails here. A missing
      // or empty record list is accepted.
      if (Total == null) {
        throw Internal.missingRequiredFields(Total, "T");
      }
      return new RetGetPredictRecords(Records, Total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetPredictRecords extends ProtoAdapter<RetGetPredictRecords> {
    ProtoAdapter_RetGetPredictRecords() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetPredictRecords.class);
    }

    @Override
    public int encodedSize(RetGetPredictRecords value) {
      // Must add up exactly what encode writes: the repeated records under tag 1, Total under tag
      // 2, and the raw unknown bytes.
      return PredictRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Records)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetPredictRecords value) throws IOException {
      // Each record is written as its own tag-1 entry, in list order, before Total.
      PredictRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Records);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetPredictRecords decode(ProtoReader reader) throws IOException {
      // Fields are read into a Builder, so required-field checks happen only once, in build() at
      // the end.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 when the current message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated field arrives as separate tag-1 entries, so each one appends a single
          // decoded record and the original order is kept.
          case 1: builder.Records.add(PredictRecord.ADAPTER.decode(reader)); break;
          // If tag 2 appears more than once, the last value read replaces the earlier ones.
          case 2: builder.Total(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read with the raw adapter for their wire type so that the
            // bytes are used up. They are then stored for re-encoding instead of being dropped.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested message started by beginMessage, so the reader returns to the enclosing
      // message's position.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGetPredictRecords redact(RetGetPredictRecords value) {
      Builder builder = value.newBuilder();
      // Each record is passed through PredictRecord's own redact, which removes that record's
      // unknown fields.
      Internal.redactElements(builder.Records, PredictRecord.ADAPTER);
      // The outer message's unknown fields are also dropped, so only the known tags 1 and 2
      // survive redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * 竟猜记录
   */
  public static final class PredictRecord extends Message<PredictRecord, PredictRecord.Builder> {
    public static final ProtoAdapter<PredictRecord> ADAPTER = new ProtoAdapter_PredictRecord();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ISSUEID = 0;

    public static final String DEFAULT_ISSUENAME = "";

    public static final String DEFAULT_SELECTEDNAME = "";

    public static final String DEFAULT_CONSUMEITEMICON = "";

    public static final Integer DEFAULT_CONSUMECOUNT = 0;

    public static final String DEFAULT_REWARDITEMICON = "";

    public static final Integer DEFAULT_REWARDCOUNT = 0;

    public static final Integer DEFAULT_STATUS = 0;

    public static final Long DEFAULT_PREDICTTIME = 0L;

    /**
     * 期ID
     */
    public final Integer IssueId;

    /**
     * 期名
     */
    public final String IssueName;

    /**
     * 选项名
     */
    public final String SelectedName;

    /**
     * 消耗物品图标
     */
    public final String ConsumeItemIcon;

    /**
     * 消耗数量
     */
    public final Integer ConsumeCount;

    /**
     * 获奖物品图标
     */
    public final String RewardItemIcon;

    /**
     * 获奖数量
     */
    public final Integer RewardCount;

    /**
     * 状态
     */
    public final Integer Status;

    /**
     * 竟猜时间
     */
    public final Long PredictTime;

    public PredictRecord(Integer IssueId, String IssueName, String SelectedName,
        String ConsumeItemIcon, Integer ConsumeCount, String RewardItemIcon, Integer RewardCount,
        Integer Status, Long PredictTime) {
      this(IssueId, IssueName, SelectedName, ConsumeItemIcon, ConsumeCount, RewardItemIcon, RewardCount, Status, PredictTime, ByteString.EMPTY);
    }

    /**
     * Stores every value without any check. Required-field enforcement happens only in
     * Builder.build().
     */
    public PredictRecord(Integer IssueId, String IssueName, String SelectedName,
        String ConsumeItemIcon, Integer ConsumeCount, String RewardItemIcon, Integer RewardCount,
        Integer Status, Long PredictTime, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.IssueId = IssueId;
      this.IssueName = IssueName;
      this.SelectedName = SelectedName;
      this.ConsumeItemIcon = ConsumeItemIcon;
      this.ConsumeCount = ConsumeCount;
      this.RewardItemIcon = RewardItemIcon;
      this.RewardCount = RewardCount;
      this.Status = Status;
      this.PredictTime = PredictTime;
    }

    /**
     * Copies all nine values and the unknown-field bytes, so building again without changes gives
     * an equal record.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.IssueId = IssueId;
      builder.IssueName = IssueName;
      builder.SelectedName = SelectedName;
      builder.ConsumeItemIcon = ConsumeItemIcon;
      builder.ConsumeCount = ConsumeCount;
      builder.RewardItemIcon = RewardItemIcon;
      builder.RewardCount = RewardCount;
      builder.Status = Status;
      builder.PredictTime = PredictTime;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Some labels appear twice ("I", "C", "R", "S"), so fields are told apart only by their
      // position in the output. The leading ", " is replaced by the class prefix at the end.
      builder.append(", I=").append(IssueId);
      builder.append(", I=").append(IssueName);
      builder.append(", S=").append(SelectedName);
      builder.append(", C=").append(ConsumeItemIcon);
      builder.append(", C=").append(ConsumeCount);
      builder.append(", R=").append(RewardItemIcon);
      builder.append(", R=").append(RewardCount);
      builder.append(", S=").append(Status);
      builder.append(", P=").append(PredictTime);
      return builder.replace(0, 2, "PredictRecord{").append('}').toString();
    }

    /**
     * Setters store values without checks and return the same builder so calls can be chained.
     */
    public static final class Builder extends Message.Builder<PredictRecord, Builder> {
      public Integer IssueId;

      public String IssueName;

      public String SelectedName;

      public String ConsumeItemIcon;

      public Integer ConsumeCount;

      public String RewardItemIcon;

      public Integer RewardCount;

      public Integer Status;

      public Long PredictTime;

      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      /**
       * 期ID
       */
      public Builder IssueId(Integer IssueId) {
        this.IssueId = IssueId;
        return this;
      }

      /**
       * 期名
       */
      public Builder IssueName(String IssueName) {
        this.IssueName = IssueName;
        return this;
      }

      /**
       * 选项名
       */
      public Builder SelectedName(String SelectedName) {
        this.SelectedName = SelectedName;
        return this;
      }

      /**
       * 消耗物品图标
       */
      public Builder ConsumeItemIcon(String ConsumeItemIcon) {
        this.ConsumeItemIcon = ConsumeItemIcon;
        return this;
      }

      /**
       * 消耗数量
       */
      public Builder ConsumeCount(Integer ConsumeCount) {
        this.ConsumeCount = ConsumeCount;
        return this;
      }

      /**
       * 获奖物品图标
       */
      public Builder RewardItemIcon(String RewardItemIcon) {
        this.RewardItemIcon = RewardItemIcon;
        return this;
      }

      /**
       * 获奖数量
       */
      public Builder RewardCount(Integer RewardCount) {
        this.RewardCount = RewardCount;
        return this;
      }

      /**
       * 状态
       */
      public Builder Status(Integer Status) {
        this.Status = Status;
        return this;
      }

      /**
       * 竟猜时间
       */
      public Builder PredictTime(Long PredictTime) {
        this.PredictTime = PredictTime;
        return this;
      }

      @Override
      public PredictRecord build() {
        // All nine fields are required. A record decoded without any one of tags 1 to 9 throws
        // here, and that failure also aborts the decoding of the outer reply.
        if (IssueId == null
            || IssueName == null
            || SelectedName == null
            || ConsumeItemIcon == null
            || ConsumeCount == null
            || RewardItemIcon == null
            || RewardCount == null
            || Status == null
            || PredictTime == null) {
          // The exception lists the labels of every field that is still null. For example, a
          // missing PredictTime is reported as "P".
          throw Internal.missingRequiredFields(IssueId, "I",
              IssueName, "I",
              SelectedName, "S",
              ConsumeItemIcon, "C",
              ConsumeCount, "C",
              RewardItemIcon, "R",
              RewardCount, "R",
              Status, "S",
              PredictTime, "P");
        }
        return new PredictRecord(IssueId, IssueName, SelectedName, ConsumeItemIcon, ConsumeCount, RewardItemIcon, RewardCount, Status, PredictTime, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PredictRecord extends ProtoAdapter<PredictRecord> {
      ProtoAdapter_PredictRecord() {
        super(FieldEncoding.LENGTH_DELIMITED, PredictRecord.class);
      }

      @Override
      public int encodedSize(PredictRecord value) {
        // Sums tags 1 to 9 plus the unknown bytes. This must stay in step with encode, or the
        // length prefix written for this nested message will be wrong.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.IssueId)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.IssueName)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.SelectedName)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.ConsumeItemIcon)
            + ProtoAdapter.INT32.encodedSizeWithTag(5, value.ConsumeCount)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.RewardItemIcon)
            + ProtoAdapter.INT32.encodedSizeWithTag(7, value.RewardCount)
            + ProtoAdapter.INT32.encodedSizeWithTag(8, value.Status)
            + ProtoAdapter.INT64.encodedSizeWithTag(9, value.PredictTime)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PredictRecord value) throws IOException {
        // Fields are written in tag order 1 to 9, and the preserved unknown bytes come last.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.IssueId);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.IssueName);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.SelectedName);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ConsumeItemIcon);
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ConsumeCount);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.RewardItemIcon);
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.RewardCount);
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.Status);
        ProtoAdapter.INT64.encodeWithTag(writer, 9, value.PredictTime);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PredictRecord decode(ProtoReader reader) throws IOException {
        // Decoding one record fills this builder and then calls build(), so a record that is
        // missing required fields cannot be added to the outer list.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // Tags may arrive in any order. Each known tag calls its setter, so a repeated tag keeps
        // the last value read.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.IssueId(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.IssueName(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.SelectedName(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.ConsumeItemIcon(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.ConsumeCount(ProtoAdapter.INT32.decode(reader)); break;
            case 6: builder.RewardItemIcon(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.RewardCount(ProtoAdapter.INT32.decode(reader)); break;
            case 8: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
            case 9: builder.PredictTime(ProtoAdapter.INT64.decode(reader)); break;
            // Tags other than 1 to 9 are kept as unknown fields, so a record written by a sender
            // that knows more fields still encodes back out with them.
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
      public PredictRecord redact(PredictRecord value) {
        // The record has no fields that are marked for redaction, so redacting only clears its
        // unknown fields and rebuilds it.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
