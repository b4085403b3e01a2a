/*
 * Wraps a user id and an integer report type as an immutable Wire protobuf message on tags 1 and
 * 2. Decoding fills a Builder pre-set to 0 for both fields. Encoding writes only the non-null
 * fields, followed by any unknown fields the decoder kept.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqReportTips extends Message<ReqReportTips, ReqReportTips.Builder> {
  /**
   * Set before any instance exists, since both constructors pass it to the Message superclass.
   */
  public static final ProtoAdapter<ReqReportTips> ADAPTER = new ProtoAdapter_ReqReportTips();

  private static final long serialVersionUID = 0L;

  /**
   * Only Builder(true) applies these, so a message missing tag 1 or 2 decodes that field as 0
   * rather than null.
   */
  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_REPORTTYPE = 0;

  public final Long UserId;

  public final Integer ReportType;

  public ReqReportTips(Long UserId, Integer ReportType) {
    this(UserId, ReportType, ByteString.EMPTY);
  }

  public ReqReportTips(Long UserId, Integer ReportType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.ReportType = ReportType;
  }

  @Override
  public Builder newBuilder() {
    // The no-defaults Builder keeps nulls as nulls, and the unknown fields are copied so a rebuilt
    // message still re-encodes them.
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.ReportType = ReportType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " from the first present field is replaced by the prefix: UserId 4 and
    // ReportType 2 give "ReqReportTips{U=4, R=2}", and no fields give "ReqReportTips{}".
    if (UserId != null) builder.append(", U=").append(UserId);
    if (ReportType != null) builder.append(", R=").append(ReportType);
    return builder.replace(0, 2, "ReqReportTips{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqReportTips, Builder> {
    public Long UserId;

    public Integer ReportType;

    public Builder() {
      this(false);
    }

    public Builder(boolean withDefaults) {
      if (withDefaults) {
        UserId = DEFAULT_USERID;
        ReportType = DEFAULT_REPORTTYPE;
      }
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder ReportType(Integer ReportType) {
      this.ReportType = ReportType;
      return this;
    }

    @Override
    public ReqReportTips build() {
      // Null fields stay null; only the unknown fields collected on the builder are turned into
      // bytes.
      return new ReqReportTips(UserId, ReportType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqReportTips extends ProtoAdapter<ReqReportTips> {
    ProtoAdapter_ReqReportTips() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqReportTips.class);
    }

    @Override
    public int encodedSize(ReqReportTips value) {
      // Must match encode exactly. UserId 300 as UINT64 takes a key byte plus two varint bytes, 3
      // in all; ReportType -1 as INT32 takes a key byte plus ten value bytes, 11 in all.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.ReportType != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.ReportType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqReportTips value) throws IOException {
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.ReportType != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ReportType);
      // Unknown fields follow tags 1 and 2 and are written back unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqReportTips decode(ProtoReader reader) throws IOException {
      // Both fields start at 0, so missing tags decode as 0; if a tag repeats, the last value
      // wins.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.ReportType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are read by wire type and kept for re-encoding.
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
    public ReqReportTips redact(ReqReportTips value) {
      // Removes only unknown fields; both known values stay.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
