/*
 * Holds a request of seven required values (a session string, a user id, a BillType, two int64
 * times, an id string and an int32 count) and turns it into protobuf bytes and back. Instances
 * come from a Builder, whose build() rejects any null field, or from the adapter's decode. That
 * method fills a Builder tag by tag and ends in the same check. encodedSize, encode and decode
 * must agree on tags 1 to 7 and their wire types, and tags the adapter does not know travel in
 * unknownFields.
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

public final class ReqGetBill extends Message<ReqGetBill, ReqGetBill.Builder> {
  /**
   * Every constructor hands this to super, so encoding, decoding, sizing and redaction of any
   * instance go through the nested adapter.
   */
  public static final ProtoAdapter<ReqGetBill> ADAPTER = new ProtoAdapter_ReqGetBill();

  private static final long serialVersionUID = 0L;

  /**
   * build() never falls back to these defaults; a field left null makes it throw instead.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final BillType DEFAULT_TYP = BillType.All;

  public static final Long DEFAULT_BEGINTIME = 0L;

  public static final Long DEFAULT_ENDTIME = 0L;

  public static final String DEFAULT_BILLID = "";

  public static final Integer DEFAULT_COUNT = 0;

  public final String SessionId;

  public final Long UserId;

  public final BillType Typ;

  public final Long BeginTime;

  public final Long EndTime;

  public final String BillId;

  public final Integer Count;

  public ReqGetBill(String SessionId, Long UserId, BillType Typ, Long BeginTime, Long EndTime,
      String BillId, Integer Count) {
    this(SessionId, UserId, Typ, BeginTime, EndTime, BillId, Count, ByteString.EMPTY);
  }

  public ReqGetBill(String SessionId, Long UserId, BillType Typ, Long BeginTime, Long EndTime,
      String BillId, Integer Count, ByteString unknownFields) {
    // Values are stored as given, with no null checks; only Builder.build() enforces that all
    // seven are present.
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.Typ = Typ;
    this.BeginTime = BeginTime;
    this.EndTime = EndTime;
    this.BillId = BillId;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so build() on the result yields an equal message;
    // redact relies on this.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.Typ = Typ;
    builder.BeginTime = BeginTime;
    builder.EndTime = EndTime;
    builder.BillId = BillId;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", T=").append(Typ);
    builder.append(", B=").append(BeginTime);
    builder.append(", E=").append(EndTime);
    builder.append(", B=").append(BillId);
    builder.append(", C=").append(Count);
    // Each append starts with ", ", and replacing the first two characters with the prefix gives,
    // for SessionId "s" and Count 3, "ReqGetBill{S=s, ..., C=3}".
    return builder.replace(0, 2, "ReqGetBill{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetBill, Builder> {
    public String SessionId;

    public Long UserId;

    public BillType Typ;

    public Long BeginTime;

    public Long EndTime;

    public String BillId;

    public Integer Count;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder Typ(BillType Typ) {
      this.Typ = Typ;
      return this;
    }

    public Builder BeginTime(Long BeginTime) {
      this.BeginTime = BeginTime;
      return this;
    }

    public Builder EndTime(Long EndTime) {
      this.EndTime = EndTime;
      return this;
    }

    public Builder BillId(String BillId) {
      this.BillId = BillId;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqGetBill build() {
      // All seven fields are required; missingRequiredFields receives value/label pairs and
      // reports the null ones, so a builder lacking only Count is reported by the label "C".
      if (SessionId == null
          || UserId == null
          || Typ == null
          || BeginTime == null
          || EndTime == null
          || BillId == null
          || Count == null) {
        throw Internal.missingRequiredFields(SessionId, "S", UserId, "U", Typ, "T", BeginTime, "B", EndTime, "E", BillId, "B", Count, "C");
      }
      return new ReqGetBill(SessionId, UserId, Typ, BeginTime, EndTime, BillId, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetBill extends ProtoAdapter<ReqGetBill> {
    ProtoAdapter_ReqGetBill() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetBill.class);
    }

    @Override
    public int encodedSize(ReqGetBill value) {
      // Must mirror encode tag for tag. For example, SessionId "abc" under tag 1 costs 1 key byte
      // + 1 length byte + 3 = 5, UserId 300 under tag 2 costs 1 + 2 varint bytes = 3, and a
      // negative BeginTime as INT64 costs 1 + 10.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + BillType.ADAPTER.encodedSizeWithTag(3, value.Typ)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.BeginTime)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.EndTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.BillId)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetBill value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      BillType.ADAPTER.encodeWithTag(writer, 3, value.Typ);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.BeginTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.EndTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.BillId);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.Count);
      // Unknown fields go last as raw bytes, so tags that were decoded but not understood survive
      // a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetBill decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must reach endMessage so the reader can check it stopped at
      // this message's end.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a tag seen twice is simply set again, so the
      // last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: {
            // A number that BillType does not define is kept as a VARINT unknown field under tag
            // 3, so it re-encodes unchanged. Typ stays null, though, and build() then throws
            // unless another tag-3 entry held a known value.
            try {
              builder.Typ(BillType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.BeginTime(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.EndTime(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.BillId(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored, so its
            // bytes can be written back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Decoding fails here, not earlier, when any of the seven tags was absent.
      return builder.build();
    }

    @Override
    public ReqGetBill redact(ReqGetBill value) {
      // The copy keeps all seven declared fields and drops only the unknown ones; build() still
      // needs every field set.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
