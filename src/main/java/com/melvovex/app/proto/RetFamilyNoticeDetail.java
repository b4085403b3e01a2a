/*
 * Defines an immutable protobuf message on the Wire runtime with eight tagged fields, plus four
 * nested message types it embeds; each type has its own Builder and ProtoAdapter. Data enters in
 * one of two ways: through a Builder, whose build() rejects required fields left null, or through
 * an adapter's decode(), which fills a decoding builder tag by tag and then calls build().
 * encode() and encodedSize() walk the same fields in the same tag order and must agree, because
 * the size becomes the length prefix when one message is embedded in another. Fields with
 * unrecognized tags are kept as raw unknown fields and written back last, while redact() drops
 * them.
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

/**
 * Top-level message: optional nested messages at tags 1 to 5, required BtnStatus (tag 6) and
 * MsgReceiveRole (int32, tag 7), and Title (string, tag 8). Fields are final and set once; to
 * change one, call newBuilder(), set the field, then call build().
 */
public final class RetFamilyNoticeDetail extends Message<RetFamilyNoticeDetail, RetFamilyNoticeDetail.Builder> {
  /**
   * One shared adapter instance, passed to the Message base class and used by every encode, decode
   * and size call for this type; each nested type holds its own in the same way.
   */
  public static final ProtoAdapter<RetFamilyNoticeDetail> ADAPTER = new ProtoAdapter_RetFamilyNoticeDetail();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_MSGRECEIVEROLE = 0;

  public static final String DEFAULT_TITLE = "";

  /**
   * Optional, tag 1. A null value is skipped by encode() and encodedSize() and left out of
   * toString().
   */
  public final FamilyBasePlus FBasePlus;

  public final UserBase UserBase_;

  public final TipStyle Tip;

  public final TipFamilyUserStyle FamilyUserStyle;

  public final ActionFrom From;

  /**
   * Required, tag 6. encode() writes it with FamilyNoticeBtnStatus.ADAPTER and no null check,
   * relying on build().
   */
  public final FamilyNoticeBtnStatus BtnStatus;

  /**
   * Required, tag 7. build() throws when it is null, and encode() always writes it.
   */
  public final Integer MsgReceiveRole;

  /**
   * Null only on messages built by hand without a title; a decoded message gets at least "" from
   * the decoding builder.
   */
  public final String Title;

  public RetFamilyNoticeDetail(FamilyBasePlus FBasePlus, UserBase UserBase_, TipStyle Tip, TipFamilyUserStyle FamilyUserStyle, ActionFrom From, FamilyNoticeBtnStatus BtnStatus, Integer MsgReceiveRole, String Title) {
    // Form for messages made in code, with no unknown fields attached.
    this(FBasePlus, UserBase_, Tip, FamilyUserStyle, From, BtnStatus, MsgReceiveRole, Title, ByteString.EMPTY);
  }

  public RetFamilyNoticeDetail(FamilyBasePlus FBasePlus, UserBase UserBase_, TipStyle Tip, TipFamilyUserStyle FamilyUserStyle, ActionFrom From, FamilyNoticeBtnStatus BtnStatus, Integer MsgReceiveRole, String Title, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes; those bytes are counted in
    // encodedSize() and appended verbatim by encode().
    super(ADAPTER, unknownFields);
    this.FBasePlus = FBasePlus;
    this.UserBase_ = UserBase_;
    this.Tip = Tip;
    this.FamilyUserStyle = FamilyUserStyle;
    this.From = From;
    this.BtnStatus = BtnStatus;
    this.MsgReceiveRole = MsgReceiveRole;
    this.Title = Title;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so an edited copy re-encodes unchanged parts byte
    // for byte. It uses the non-decoding constructor, so Title is copied as is rather than
    // defaulted.
    Builder builder = new Builder();
    builder.FBasePlus = FBasePlus;
    builder.UserBase_ = UserBase_;
    builder.Tip = Tip;
    builder.FamilyUserStyle = FamilyUserStyle;
    builder.From = From;
    builder.BtnStatus = BtnStatus;
    builder.MsgReceiveRole = MsgReceiveRole;
    builder.Title = Title;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Labels are single letters and repeat (F= for three fields, T= for two), so the fixed append
    // order is what tells the parts apart.
    if (FBasePlus != null) builder.append(", F=").append(FBasePlus);
    if (UserBase_ != null) builder.append(", U=").append(UserBase_);
    if (Tip != null) builder.append(", T=").append(Tip);
    if (FamilyUserStyle != null) builder.append(", F=").append(FamilyUserStyle);
    if (From != null) builder.append(", F=").append(From);
    builder.append(", B=").append(BtnStatus);
    builder.append(", M=").append(MsgReceiveRole);
    if (Title != null) builder.append(", T=").append(Title);
    // Every part starts with ", ", and replace(0, 2, ...) swaps the first separator for the type
    // name. B= and M= are always appended, so the buffer always has those two characters. Example:
    // only BtnStatus b and MsgReceiveRole 3 gives "RetFamilyNoticeDetail{B=b, M=3}".
    return builder.replace(0, 2, "RetFamilyNoticeDetail{").append('}').toString();
  }

  /**
   * Mutable staging object. Fields are public so redact() can assign them directly, and setters
   * return this for chaining. Nothing is checked until build().
   */
  public static final class Builder extends Message.Builder<RetFamilyNoticeDetail, Builder> {
    public FamilyBasePlus FBasePlus;

    public UserBase UserBase_;

    public TipStyle Tip;

    public TipFamilyUserStyle FamilyUserStyle;

    public ActionFrom From;

    public FamilyNoticeBtnStatus BtnStatus;

    public Integer MsgReceiveRole;

    public String Title;

    // Builders used for decoding start with an empty Title.
    public Builder(boolean decoding) {
      // Only the adapter's decode() passes true. The no-argument constructor passes false, so a
      // hand-built message keeps a null Title unless one is set.
      if (decoding) {
        // As a result, re-encoding a decoded message that lacked tag 8 writes tag 8 with an empty
        // string: 2 bytes, the tag byte 66 (8 << 3 | 2) and length 0.
        this.Title = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder FBasePlus(FamilyBasePlus FBasePlus) {
      this.FBasePlus = FBasePlus;
      return this;
    }

    public Builder UserBase_(UserBase UserBase_) {
      this.UserBase_ = UserBase_;
      return this;
    }

    public Builder Tip(TipStyle Tip) {
      this.Tip = Tip;
      return this;
    }

    public Builder FamilyUserStyle(TipFamilyUserStyle FamilyUserStyle) {
      this.FamilyUserStyle = FamilyUserStyle;
      return this;
    }

    public Builder From(ActionFrom From) {
      this.From = From;
      return this;
    }

    public Builder BtnStatus(FamilyNoticeBtnStatus BtnStatus) {
      this.BtnStatus = BtnStatus;
      return this;
    }

    public Builder MsgReceiveRole(Integer MsgReceiveRole) {
      this.MsgReceiveRole = MsgReceiveRole;
      return this;
    }

    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    @Override
    public RetFamilyNoticeDetail build() {
      // Only BtnStatus and MsgReceiveRole are enforced; the optional messages and Title may stay
      // null. A payload missing tag 6 or 7 fails here, which makes decode() throw.
      if (BtnStatus == null
          || MsgReceiveRole == null) {
        // missingRequiredFields takes value/label pairs and reports those whose value is null. It
        // returns the exception rather than throwing it, hence the throw.
        throw Internal.missingRequiredFields(BtnStatus, "B", MsgReceiveRole, "M");
      }
      // buildUnknownFields() turns what was added through addUnknownField or addUnknownFields into
      // the byte string stored on the message.
      return new RetFamilyNoticeDetail(FBasePlus, UserBase_, Tip, FamilyUserStyle, From, BtnStatus, MsgReceiveRole, Title, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyNoticeDetail extends ProtoAdapter<RetFamilyNoticeDetail> {
    ProtoAdapter_RetFamilyNoticeDetail() {
      // LENGTH_DELIMITED: when embedded in another message, this one is written as a length prefix
      // followed by the bytes encode() produces.
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyNoticeDetail.class);
    }

    @Override
    public int encodedSize(RetFamilyNoticeDetail value) {
      // Mirrors encode() term by term, with the same null checks, tags and adapters. Example:
      // MsgReceiveRole 0 costs 2 bytes (tag byte 56 = 7 << 3, value byte 0). A negative int32 is
      // sign-extended to a ten-byte varint, so it costs 11 bytes.
      return (value.FBasePlus != null ? FamilyBasePlus.ADAPTER.encodedSizeWithTag(1, value.FBasePlus) : 0)
          + (value.UserBase_ != null ? UserBase.ADAPTER.encodedSizeWithTag(2, value.UserBase_) : 0)
          + (value.Tip != null ? TipStyle.ADAPTER.encodedSizeWithTag(3, value.Tip) : 0)
          + (value.FamilyUserStyle != null ? TipFamilyUserStyle.ADAPTER.encodedSizeWithTag(4, value.FamilyUserStyle) : 0)
          + (value.From != null ? ActionFrom.ADAPTER.encodedSizeWithTag(5, value.From) : 0)
          + FamilyNoticeBtnStatus.ADAPTER.encodedSizeWithTag(6, value.BtnStatus)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.MsgReceiveRole)
          + (value.Title != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.Title) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyNoticeDetail value) throws IOException {
      // Fields are written in ascending tag order; the optional ones only when non-null.
      if (value.FBasePlus != null) FamilyBasePlus.ADAPTER.encodeWithTag(writer, 1, value.FBasePlus);
      if (value.UserBase_ != null) UserBase.ADAPTER.encodeWithTag(writer, 2, value.UserBase_);
      if (value.Tip != null) TipStyle.ADAPTER.encodeWithTag(writer, 3, value.Tip);
      if (value.FamilyUserStyle != null) TipFamilyUserStyle.ADAPTER.encodeWithTag(writer, 4, value.FamilyUserStyle);
      if (value.From != null) ActionFrom.ADAPTER.encodeWithTag(writer, 5, value.From);
      // No guard here: build() guarantees that BtnStatus and MsgReceiveRole are set.
      FamilyNoticeBtnStatus.ADAPTER.encodeWithTag(writer, 6, value.BtnStatus);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.MsgReceiveRole);
      if (value.Title != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Title);
      // Unknown fields go last, as raw bytes, exactly as captured during decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyNoticeDetail decode(ProtoReader reader) throws IOException {
      // Decoding builder, so Title starts as "" before any tag is read.
      Builder builder = new Builder(true);
      // The token from beginMessage must be handed to endMessage. In between, nextTag yields each
      // field's tag and returns -1 at the end of this message's bytes, which bounds the loop when
      // the message is embedded.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case overwrites the builder field, so when a tag appears twice the later value
          // wins; nested messages are replaced, not merged.
          case 1: builder.FBasePlus(FamilyBasePlus.ADAPTER.decode(reader)); break;
          case 2: builder.UserBase_(UserBase.ADAPTER.decode(reader)); break;
          case 3: builder.Tip(TipStyle.ADAPTER.decode(reader)); break;
          case 4: builder.FamilyUserStyle(TipFamilyUserStyle.ADAPTER.decode(reader)); break;
          case 5: builder.From(ActionFrom.ADAPTER.decode(reader)); break;
          case 6: builder.BtnStatus(FamilyNoticeBtnStatus.ADAPTER.decode(reader)); break;
          case 7: builder.MsgReceiveRole(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For unrecognized tags, the wire type is peeked and the value is read with the
            // matching raw adapter. It is then stored so encode() can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 6 or tag 7 never appeared.
      return builder.build();
    }

    @Override
    public RetFamilyNoticeDetail redact(RetFamilyNoticeDetail value) {
      // Starts from a full copy, then redacts each nested message through its own adapter.
      // MsgReceiveRole and Title are scalars and pass through unchanged.
      Builder builder = value.newBuilder();
      if (builder.FBasePlus != null) builder.FBasePlus = FamilyBasePlus.ADAPTER.redact(builder.FBasePlus);
      if (builder.UserBase_ != null) builder.UserBase_ = UserBase.ADAPTER.redact(builder.UserBase_);
      if (builder.Tip != null) builder.Tip = TipStyle.ADAPTER.redact(builder.Tip);
      if (builder.FamilyUserStyle != null) builder.FamilyUserStyle = TipFamilyUserStyle.ADAPTER.redact(builder.FamilyUserStyle);
      if (builder.From != null) builder.From = ActionFrom.ADAPTER.redact(builder.From);
      // No null check, since any built message has BtnStatus.
      builder.BtnStatus = FamilyNoticeBtnStatus.ADAPTER.redact(builder.BtnStatus);
      // Unknown fields are dropped because their contents are never interpreted, so they can't be
      // redacted field by field.
      builder.clearUnknownFields();
      // build() runs the required-field check again on the redacted values.
      return builder.build();
    }
  }

  /**
   * Nested message held as From: a required string Summary (tag 1) and a required uint64
   * SummaryUid (tag 2).
   */
  public static final class ActionFrom extends Message<ActionFrom, ActionFrom.Builder> {
    public static final ProtoAdapter<ActionFrom> ADAPTER = new ProtoAdapter_ActionFrom();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_SUMMARYUID = 0L;

    public static final String DEFAULT_SUMMARY = "";

    public final String Summary;

    public final Long SummaryUid;

    public ActionFrom(String Summary, Long SummaryUid) {
      this(Summary, SummaryUid, ByteString.EMPTY);
    }

    public ActionFrom(String Summary, Long SummaryUid, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Summary = Summary;
      this.SummaryUid = SummaryUid;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Summary = Summary;
      builder.SummaryUid = SummaryUid;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", S=").append(Summary);
      builder.append(", S=").append(SummaryUid);
      // Both parts are always appended, so there is always a leading separator to replace. Both
      // use S=, and Summary comes first.
      return builder.replace(0, 2, "ActionFrom{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ActionFrom, Builder> {
      public String Summary;

      public Long SummaryUid;

      public Builder(boolean decoding) {
      }

      public Builder() {
        this(false);
      }

      public Builder Summary(String Summary) {
        this.Summary = Summary;
        return this;
      }

      public Builder SummaryUid(Long SummaryUid) {
        this.SummaryUid = SummaryUid;
        return this;
      }

      @Override
      public ActionFrom build() {
        // Both fields are required and the decoding builder sets no defaults, so a payload missing
        // tag 1 or tag 2 throws here. Both labels passed are "S".
        if (Summary == null
            || SummaryUid == null) {
          throw Internal.missingRequiredFields(Summary, "S", SummaryUid, "S");
        }
        return new ActionFrom(Summary, SummaryUid, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ActionFrom extends ProtoAdapter<ActionFrom> {
      ProtoAdapter_ActionFrom() {
        super(FieldEncoding.LENGTH_DELIMITED, ActionFrom.class);
      }

      @Override
      public int encodedSize(ActionFrom value) {
        // Example: Summary "ab" and SummaryUid 5 with no unknowns. Tag 1 costs 1 + 1 + 2 = 4
        // bytes, tag 2 costs 1 + 1 = 2, total 6.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Summary)
            + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.SummaryUid)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ActionFrom value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Summary);
        // UINT64 writes the long's 64 bits as an unsigned varint. A negative Long therefore takes
        // 10 bytes and decodes back to the same negative Long.
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.SummaryUid);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ActionFrom decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Summary(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.SummaryUid(ProtoAdapter.UINT64.decode(reader)); break;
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
      public ActionFrom redact(ActionFrom value) {
        // Neither field is a message, so redaction only removes unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Nested message held as FamilyUserStyle, with four required fields: Title (string, 1), FamilyId
   * (uint64, 2), FamilyName (string, 3) and Time (int64, 4).
   */
  public static final class TipFamilyUserStyle extends Message<TipFamilyUserStyle, TipFamilyUserStyle.Builder> {
    public static final ProtoAdapter<TipFamilyUserStyle> ADAPTER = new ProtoAdapter_TipFamilyUserStyle();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_FAMILYID = 0L;

    public static final String DEFAULT_FAMILYNAME = "";

    /**
     * Defined through DEFAULT_FAMILYID, so its value is also 0L.
     */
    public static final Long DEFAULT_TIME = TipFamilyUserStyle.DEFAULT_FAMILYID;

    public static final String DEFAULT_TITLE = "";

    public final String Title;

    public final Long FamilyId;

    public final String FamilyName;

    public final Long Time;

    public TipFamilyUserStyle(String Title, Long FamilyId, String FamilyName, Long Time) {
      this(Title, FamilyId, FamilyName, Time, ByteString.EMPTY);
    }

    public TipFamilyUserStyle(String Title, Long FamilyId, String FamilyName, Long Time, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Title = Title;
      this.FamilyId = FamilyId;
      this.FamilyName = FamilyName;
      this.Time = Time;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Title = Title;
      builder.FamilyId = FamilyId;
      builder.FamilyName = FamilyName;
      builder.Time = Time;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", T=").append(Title);
      builder.append(", F=").append(FamilyId);
      builder.append(", F=").append(FamilyName);
      builder.append(", T=").append(Time);
      // All four parts are always appended. T= and F= each appear twice, so the order Title,
      // FamilyId, FamilyName, Time is what identifies them.
      return builder.replace(0, 2, "TipFamilyUserStyle{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TipFamilyUserStyle, Builder> {
      public String Title;

      public Long FamilyId;

      public String FamilyName;

      public Long Time;

      public Builder(boolean decoding) {
      }

      public Builder() {
        this(false);
      }

      public Builder Title(String Title) {
        this.Title = Title;
        return this;
      }

      public Builder FamilyId(Long FamilyId) {
        this.FamilyId = FamilyId;
        return this;
      }

      public Builder FamilyName(String FamilyName) {
        this.FamilyName = FamilyName;
        return this;
      }

      public Builder Time(Long Time) {
        this.Time = Time;
        return this;
      }

      @Override
      public TipFamilyUserStyle build() {
        // All four must be non-null. The decoding builder gives none of them a default, so a
        // payload missing any of tags 1 to 4 makes decode() throw.
        if (Title == null
            || FamilyId == null
            || FamilyName == null
            || Time == null) {
          throw Internal.missingRequiredFields(Title, "T", FamilyId, "F", FamilyName, "F", Time, "T");
        }
        return new TipFamilyUserStyle(Title, FamilyId, FamilyName, Time, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_TipFamilyUserStyle extends ProtoAdapter<TipFamilyUserStyle> {
      ProtoAdapter_TipFamilyUserStyle() {
        super(FieldEncoding.LENGTH_DELIMITED, TipFamilyUserStyle.class);
      }

      @Override
      public int encodedSize(TipFamilyUserStyle value) {
        // Required fields are always written, even when empty or zero. Example: Title "", FamilyId
        // 1, FamilyName "x" and Time 0 cost 2 + 2 + 3 + 2 = 9 bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Title)
            + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.FamilyId)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.FamilyName)
            + ProtoAdapter.INT64.encodedSizeWithTag(4, value.Time)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, TipFamilyUserStyle value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Title);
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.FamilyId);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.FamilyName);
        // INT64 produces the same varint bytes as UINT64 for the same long; only the declared
        // proto type differs.
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Time);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public TipFamilyUserStyle decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
            case 3: builder.FamilyName(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.Time(ProtoAdapter.INT64.decode(reader)); break;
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
      public TipFamilyUserStyle redact(TipFamilyUserStyle value) {
        // There are no nested messages, so redaction only drops unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Nested message held as Tip, with a required Title (string, tag 1) and a required Time (int64,
   * tag 2).
   */
  public static final class TipStyle extends Message<TipStyle, TipStyle.Builder> {
    public static final ProtoAdapter<TipStyle> ADAPTER = new ProtoAdapter_TipStyle();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TITLE = "";

    public static final Long DEFAULT_TIME = 0L;

    public final String Title;

    public final Long Time;

    public TipStyle(String Title, Long Time) {
      this(Title, Time, ByteString.EMPTY);
    }

    public TipStyle(String Title, Long Time, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Title = Title;
      this.Time = Time;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Title = Title;
      builder.Time = Time;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", T=").append(Title);
      builder.append(", T=").append(Time);
      return builder.replace(0, 2, "TipStyle{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TipStyle, Builder> {
      public String Title;

      public Long Time;

      public Builder(boolean decoding) {
      }

      public Builder() {
        this(false);
      }

      public Builder Title(String Title) {
        this.Title = Title;
        return this;
      }

      public Builder Time(Long Time) {
        this.Time = Time;
        return this;
      }

      @Override
      public TipStyle build() {
        // Both are required and decode sets no defaults, so a payload missing either tag makes
        // decode() throw.
        if (Title == null
            || Time == null) {
          throw Internal.missingRequiredFields(Title, "T", Time, "T");
        }
        return new TipStyle(Title, Time, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_TipStyle extends ProtoAdapter<TipStyle> {
      ProtoAdapter_TipStyle() {
        super(FieldEncoding.LENGTH_DELIMITED, TipStyle.class);
      }

      @Override
      public int encodedSize(TipStyle value) {
        // Example: Title "hi" and Time 300. Tag 1 costs 1 + 1 + 2 = 4 bytes and tag 2 costs 1 + 2
        // = 3, since 300 needs two varint bytes. Total: 7 plus any unknown fields.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Title)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Time)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, TipStyle value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Title);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Time);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public TipStyle decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.Time(ProtoAdapter.INT64.decode(reader)); break;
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
      public TipStyle redact(TipStyle value) {
        // Both fields are scalars, so only the unknown fields are cleared.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Nested message held as FBasePlus: a required FamilyBase message (tag 1), a required uint64
   * Level (tag 2) and a required string LevelIcon (tag 3).
   */
  public static final class FamilyBasePlus extends Message<FamilyBasePlus, FamilyBasePlus.Builder> {
    public static final ProtoAdapter<FamilyBasePlus> ADAPTER = new ProtoAdapter_FamilyBasePlus();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_LEVEL = 0L;

    public static final String DEFAULT_LEVELICON = "";

    public final FamilyBase FamilyBase_;

    public final Long Level;

    public final String LevelIcon;

    public FamilyBasePlus(FamilyBase FamilyBase_, Long Level, String LevelIcon) {
      this(FamilyBase_, Level, LevelIcon, ByteString.EMPTY);
    }

    public FamilyBasePlus(FamilyBase FamilyBase_, Long Level, String LevelIcon, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.FamilyBase_ = FamilyBase_;
      this.Level = Level;
      this.LevelIcon = LevelIcon;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.FamilyBase_ = FamilyBase_;
      builder.Level = Level;
      builder.LevelIcon = LevelIcon;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", F=").append(FamilyBase_);
      builder.append(", L=").append(Level);
      builder.append(", L=").append(LevelIcon);
      return builder.replace(0, 2, "FamilyBasePlus{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FamilyBasePlus, Builder> {
      public FamilyBase FamilyBase_;

      public Long Level;

      public String LevelIcon;

      public Builder(boolean decoding) {
      }

      public Builder() {
        this(false);
      }

      public Builder FamilyBase_(FamilyBase FamilyBase_) {
        this.FamilyBase_ = FamilyBase_;
        return this;
      }

      public Builder Level(Long Level) {
        this.Level = Level;
        return this;
      }

      public Builder LevelIcon(String LevelIcon) {
        this.LevelIcon = LevelIcon;
        return this;
      }

      @Override
      public FamilyBasePlus build() {
        // All three are required, including the embedded FamilyBase_. A payload lacking tag 1
        // fails here whatever the other tags hold.
        if (FamilyBase_ == null
            || Level == null
            || LevelIcon == null) {
          throw Internal.missingRequiredFields(FamilyBase_, "F", Level, "L", LevelIcon, "L");
        }
        return new FamilyBasePlus(FamilyBase_, Level, LevelIcon, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_FamilyBasePlus extends ProtoAdapter<FamilyBasePlus> {
      ProtoAdapter_FamilyBasePlus() {
        super(FieldEncoding.LENGTH_DELIMITED, FamilyBasePlus.class);
      }

      @Override
      public int encodedSize(FamilyBasePlus value) {
        // The FamilyBase term includes its own tag and length prefix, computed by
        // FamilyBase.ADAPTER, which encode() uses in the same form.
        return FamilyBase.ADAPTER.encodedSizeWithTag(1, value.FamilyBase_)
            + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Level)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.LevelIcon)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FamilyBasePlus value) throws IOException {
        FamilyBase.ADAPTER.encodeWithTag(writer, 1, value.FamilyBase_);
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Level);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.LevelIcon);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public FamilyBasePlus decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // FamilyBase.ADAPTER reads the embedded value. A repeated tag 1 replaces the earlier
            // value.
            case 1: builder.FamilyBase_(FamilyBase.ADAPTER.decode(reader)); break;
            case 2: builder.Level(ProtoAdapter.UINT64.decode(reader)); break;
            case 3: builder.LevelIcon(ProtoAdapter.STRING.decode(reader)); break;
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
      public FamilyBasePlus redact(FamilyBasePlus value) {
        Builder builder = value.newBuilder();
        // Redacted without a null check, since build() guarantees the value is set; Level and
        // LevelIcon pass through unchanged.
        builder.FamilyBase_ = FamilyBase.ADAPTER.redact(builder.FamilyBase_);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
