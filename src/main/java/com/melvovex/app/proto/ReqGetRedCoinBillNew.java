/*
 * Holds a request for bill records and converts it to and from protobuf bytes with Wire. The
 * request names a user, a bill type, begin and end times, an index string and a count. A caller
 * fills the Builder, whose build rejects the request unless all seven fields are set. The nested
 * adapter then writes fields 1 to 7 in order, followed by any unknown fields kept from an earlier
 * decode. Decoding runs the other way: each tag read is routed to a Builder setter, and
 * unrecognised tags are kept so they survive a re-encode.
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

public final class ReqGetRedCoinBillNew extends Message<ReqGetRedCoinBillNew, ReqGetRedCoinBillNew.Builder> {
  public static final ProtoAdapter<ReqGetRedCoinBillNew> ADAPTER = new ProtoAdapter_ReqGetRedCoinBillNew();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for each field as declared in the proto; the decoding Builder does not preload
   * them, so a field absent from the input is still null when build runs.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final BillType DEFAULT_TYP = BillType.All;

  public static final Long DEFAULT_BEGINTIME = 0L;

  public static final Long DEFAULT_ENDTIME = 0L;

  public static final String DEFAULT_INDEXID = "";

  public static final Integer DEFAULT_COUNT = 0;

  /**
   * Session string sent as field 1; like every field here, build requires it.
   */
  public final String SessionId;

  /**
   * 拉取的用户历史Bill
   */
  public final Long UserId;

  /**
   * 拉取的历史Bill类型
   */
  public final BillType Typ;

  /**
   * 拉取的历史Bill起始时间
   */
  public final Long BeginTime;

  /**
   * 拉取的历史Bill结束时间
   */
  public final Long EndTime;

  /**
   * 索引
   */
  public final String IndexId;

  /**
   * 条数
   */
  public final Integer Count;

  public ReqGetRedCoinBillNew(String SessionId, Long UserId, BillType Typ, Long BeginTime,
      Long EndTime, String IndexId, Integer Count) {
    this(SessionId, UserId, Typ, BeginTime, EndTime, IndexId, Count, ByteString.EMPTY);
  }

  /**
   * Main constructor; unknownFields carries bytes from tags this class does not map, so encode can
   * write them back unchanged.
   */
  public ReqGetRedCoinBillNew(String SessionId, Long UserId, BillType Typ, Long BeginTime,
      Long EndTime, String IndexId, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.Typ = Typ;
    this.BeginTime = BeginTime;
    this.EndTime = EndTime;
    this.IndexId = IndexId;
    this.Count = Count;
  }

  /**
   * Every field is final, so a changed copy is made by taking this preloaded Builder, setting
   * fields and calling build.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.Typ = Typ;
    builder.BeginTime = BeginTime;
    builder.EndTime = EndTime;
    builder.IndexId = IndexId;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each part starts with ", " and replace(0, 2, ...) swaps the first separator for the class
    // prefix, giving for example ReqGetRedCoinBillNew{S=abc, U=7, T=...}; unlike the other
    // requests, every field is printed even when null.
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", T=").append(Typ);
    builder.append(", B=").append(BeginTime);
    builder.append(", E=").append(EndTime);
    builder.append(", I=").append(IndexId);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqGetRedCoinBillNew{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetRedCoinBillNew, Builder> {
    public String SessionId;

    /**
     * 拉取的用户历史Bill
     */
    public Long UserId;

    /**
     * 拉取的历史Bill类型
     */
    public BillType Typ;

    /**
     * 拉取的历史Bill起始时间
     */
    public Long BeginTime;

    /**
     * 拉取的历史Bill结束时间
     */
    public Long EndTime;

    /**
     * 索引
     */
    public String IndexId;

    /**
     * 条数
     */
    public Integer Count;

    /**
     * The flag is ignored here, so a decoding Builder starts with every field null, just like the
     * no-argument one.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 拉取的用户历史Bill
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 拉取的历史Bill类型
     */
    public Builder Typ(BillType Typ) {
      this.Typ = Typ;
      return this;
    }

    /**
     * 拉取的历史Bill起始时间
     */
    public Builder BeginTime(Long BeginTime) {
      this.BeginTime = BeginTime;
      return this;
    }

    /**
     * 拉取的历史Bill结束时间
     */
    public Builder EndTime(Long EndTime) {
      this.EndTime = EndTime;
      return this;
    }

    /**
     * 索引
     */
    public Builder IndexId(String IndexId) {
      this.IndexId = IndexId;
      return this;
    }

    /**
     * 条数
     */
    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    /**
     * Throws through Internal.missingRequiredFields when any field is null, passing each value
     * with its short label so the error can name what is missing; a decode that lacks tag 7, for
     * example, fails here on C.
     */
    @Override
    public ReqGetRedCoinBillNew build() {
      if (SessionId == null
          || UserId == null
          || Typ == null
          || BeginTime == null
          || EndTime == null
          || IndexId == null
          || Count == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            Typ, "T",
            BeginTime, "B",
            EndTime, "E",
            IndexId, "I",
            Count, "C");
      }
      return new ReqGetRedCoinBillNew(SessionId, UserId, Typ, BeginTime, EndTime, IndexId, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetRedCoinBillNew extends ProtoAdapter<ReqGetRedCoinBillNew> {
    ProtoAdapter_ReqGetRedCoinBillNew() {
      // LENGTH_DELIMITED is how this message is framed when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetRedCoinBillNew.class);
    }

    /**
     * Sums each tagged field's size plus the raw unknown bytes, and must agree with encode field
     * for field; UserId goes out as UINT64 and Count as INT32, so a negative value in either costs
     * ten bytes after its tag.
     */
    @Override
    public int encodedSize(ReqGetRedCoinBillNew value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + BillType.ADAPTER.encodedSizeWithTag(3, value.Typ)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.BeginTime)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.EndTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.IndexId)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetRedCoinBillNew value) throws IOException {
      // Writes tags 1 to 7 in order and then the unknown bytes; any message made by build has all
      // seven fields non-null.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      BillType.ADAPTER.encodeWithTag(writer, 3, value.Typ);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.BeginTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.EndTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.IndexId);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetRedCoinBillNew decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must go back to endMessage after the loop so the reader can
      // close out this message's bounds.
      long token = reader.beginMessage();
      // When a tag appears more than once, the setter overwrites, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: {
            // A bill type number that BillType does not recognise is kept as an unknown varint on
            // tag 3 rather than dropped; Typ stays unset, so build fails unless another tag 3
            // entry supplied a known value.
            try {
              builder.Typ(BillType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.BeginTime(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.EndTime(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.IndexId(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          // Unknown tags are decoded by wire type alone and kept, so encode writes them back.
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

    /**
     * Drops only the unknown fields and masks no value; all seven fields are carried over, so
     * build does not throw.
     */
    @Override
    public ReqGetRedCoinBillNew redact(ReqGetRedCoinBillNew value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
