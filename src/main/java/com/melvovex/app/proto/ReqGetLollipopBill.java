/*
 * Carries a request made of a session id, a user id, a BillType, a begin and end timestamp pair, a
 * bill id and a count. All seven fields are required: Builder.build rejects a missing one, and
 * decode finishes through build, so a decoded message also needs all seven present. The adapter
 * writes the fields as tags 1 to 7 in order, followed by any unknown fields kept during decode.
 * newBuilder and redact both round-trip through the same builder.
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

public final class ReqGetLollipopBill extends Message<ReqGetLollipopBill, ReqGetLollipopBill.Builder> {
  public static final ProtoAdapter<ReqGetLollipopBill> ADAPTER = new ProtoAdapter_ReqGetLollipopBill();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final BillType DEFAULT_TYP = BillType.All;

  public static final Long DEFAULT_BEGINTIME = 0L;

  public static final Long DEFAULT_ENDTIME = 0L;

  public static final String DEFAULT_BILLID = "";

  public static final Integer DEFAULT_COUNT = 0;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * 用户id
   */
  public final Long UserId;

  /**
   * 账单类型
   */
  public final BillType Typ;

  /**
   * 开始时间戳
   */
  public final Long BeginTime;

  /**
   * 结束时间戳
   */
  public final Long EndTime;

  /**
   * 账单id
   */
  public final String BillId;

  /**
   * 数量
   */
  public final Integer Count;

  /**
   * 用户会话
   */
  public final String SessionId;

  /**
   * This convenience constructor attaches no unknown fields. Unlike Builder.build, it does not
   * check for nulls.
   */
  public ReqGetLollipopBill(String SessionId, Long UserId, BillType Typ, Long BeginTime,
      Long EndTime, String BillId, Integer Count) {
    this(SessionId, UserId, Typ, BeginTime, EndTime, BillId, Count, ByteString.EMPTY);
  }

  public ReqGetLollipopBill(String SessionId, Long UserId, BillType Typ, Long BeginTime,
      Long EndTime, String BillId, Integer Count, ByteString unknownFields) {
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
    Builder builder = new Builder();
    // newBuilder copies every field and the unknown bytes, so build() on the result gives back an
    // equal message.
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
    // Every field is appended even when null, and then prints as null. The leading comma and space
    // of the first entry are overwritten by the class-name prefix in the replace call below.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", T=").append(Typ);
    builder.append(", B=").append(BeginTime);
    builder.append(", E=").append(EndTime);
    builder.append(", B=").append(BillId);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqGetLollipopBill{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetLollipopBill, Builder> {
    public String SessionId;

    public Long UserId;

    public BillType Typ;

    public Long BeginTime;

    public Long EndTime;

    public String BillId;

    public Integer Count;

    /**
     * All fields are required, so nothing is preset even when withDefaults is set.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户会话
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 账单类型
     */
    public Builder Typ(BillType Typ) {
      this.Typ = Typ;
      return this;
    }

    /**
     * 开始时间戳
     */
    public Builder BeginTime(Long BeginTime) {
      this.BeginTime = BeginTime;
      return this;
    }

    /**
     * 结束时间戳
     */
    public Builder EndTime(Long EndTime) {
      this.EndTime = EndTime;
      return this;
    }

    /**
     * 账单id
     */
    public Builder BillId(String BillId) {
      this.BillId = BillId;
      return this;
    }

    /**
     * 数量
     */
    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqGetLollipopBill build() {
      // Any null among the seven fields makes build throw with the short labels of the missing
      // ones. For example, a builder with only SessionId and UserId set fails and lists the labels
      // of the five unset fields.
      if (SessionId == null
          || UserId == null
          || Typ == null
          || BeginTime == null
          || EndTime == null
          || BillId == null
          || Count == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            Typ, "T",
            BeginTime, "B",
            EndTime, "E",
            BillId, "B",
            Count, "C");
      }
      return new ReqGetLollipopBill(SessionId, UserId, Typ, BeginTime, EndTime, BillId, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetLollipopBill extends ProtoAdapter<ReqGetLollipopBill> {
    ProtoAdapter_ReqGetLollipopBill() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetLollipopBill.class);
    }

    @Override
    public int encodedSize(ReqGetLollipopBill value) {
      // Each field's tag-plus-value size is summed with no null checks, relying on build having
      // guaranteed that all fields are present. UserId is sized as an unsigned varint and the two
      // times as signed 64-bit varints, so a negative BeginTime costs ten value bytes plus its key
      // byte.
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
    public void encode(ProtoWriter writer, ReqGetLollipopBill value) throws IOException {
      // Fields are written in tag order 1 to 7, followed by the raw unknown bytes, so the output
      // length matches encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      BillType.ADAPTER.encodeWithTag(writer, 3, value.Typ);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.BeginTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.EndTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.BillId);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetLollipopBill decode(ProtoReader reader) throws IOException {
      // withDefaults presets nothing in this builder. Any field absent from the input stays null,
      // and the build() call at the end then throws.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: {
            // A Typ number that has no BillType constant is kept as an unknown varint under tag 3
            // instead of failing at once. Typ then stays null, so unless a later tag 3 carries a
            // known value, build() rejects the message.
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
          // Tags outside 1 to 7 are decoded by their wire type and kept. Encode re-emits them
          // after tag 7.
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
    public ReqGetLollipopBill redact(ReqGetLollipopBill value) {
      // Fields are copied through newBuilder and the unknown fields are dropped. Because the
      // rebuild goes through build(), it throws if the value came from the public constructor with
      // a null field.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
