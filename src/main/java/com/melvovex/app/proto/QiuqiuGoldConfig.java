/*
 * Immutable Wire protobuf message with eight required fields under tags 1 to 8: five 64-bit
 * numbers and three strings. Builder gathers the values, and build() throws if any of them is
 * unset. The nested adapter encodes the fields in tag order, decodes into a Builder, and keeps
 * unmapped tags in unknownFields for re-encoding. newBuilder() copies an instance back into a
 * Builder, which redact() uses to drop only the unknown fields.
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

public final class QiuqiuGoldConfig extends Message<QiuqiuGoldConfig, QiuqiuGoldConfig.Builder> {
  public static final ProtoAdapter<QiuqiuGoldConfig> ADAPTER = new ProtoAdapter_QiuqiuGoldConfig();

  private static final long serialVersionUID = 0L;

  /**
   * The numeric defaults all resolve to 0 through the chain DEFAULT_ID, DEFAULT_HYID,
   * DEFAULT_ROOMID, DEFAULT_USERID, DEFAULT_RELATION, and the string defaults are empty. build()
   * uses none of them.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_NICKNAME = "";

  public static final Long DEFAULT_HYID = DEFAULT_ID;

  public static final String DEFAULT_VERIFYINFO = "";

  public static final String DEFAULT_PIC = "";

  public static final Long DEFAULT_ROOMID = DEFAULT_HYID;

  public static final Long DEFAULT_USERID = DEFAULT_ROOMID;

  public static final Long DEFAULT_RELATION = DEFAULT_USERID;

  public final Long Id;

  public final String NickName;

  public final Long HyId;

  public final String Verifyinfo;

  public final String Pic;

  public final Long RoomId;

  public final Long UserId;

  public final Long Relation;

  public QiuqiuGoldConfig(Long Id, String NickName, Long HyId, String Verifyinfo, String Pic,
      Long RoomId, Long UserId, Long Relation) {
    this(Id, NickName, HyId, Verifyinfo, Pic, RoomId, UserId, Relation, ByteString.EMPTY);
  }

  public QiuqiuGoldConfig(Long Id, String NickName, Long HyId, String Verifyinfo, String Pic,
      Long RoomId, Long UserId, Long Relation, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Id = Id;
    this.NickName = NickName;
    this.HyId = HyId;
    this.Verifyinfo = Verifyinfo;
    this.Pic = Pic;
    this.RoomId = RoomId;
    this.UserId = UserId;
    this.Relation = Relation;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Id = Id;
    builder.NickName = NickName;
    builder.HyId = HyId;
    builder.Verifyinfo = Verifyinfo;
    builder.Pic = Pic;
    builder.RoomId = RoomId;
    builder.UserId = UserId;
    builder.Relation = Relation;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The label R is printed for both RoomId and Relation, so the output is read by position.
    // replace(0, 2, ...) turns the first ", " into "QiuqiuGoldConfig{".
    builder.append(", I=").append(Id);
    builder.append(", N=").append(NickName);
    builder.append(", H=").append(HyId);
    builder.append(", V=").append(Verifyinfo);
    builder.append(", P=").append(Pic);
    builder.append(", R=").append(RoomId);
    builder.append(", U=").append(UserId);
    builder.append(", R=").append(Relation);
    return builder.replace(0, 2, "QiuqiuGoldConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QiuqiuGoldConfig, Builder> {
    public Long Id;

    public String NickName;

    public Long HyId;

    public String Verifyinfo;

    public String Pic;

    public Long RoomId;

    public Long UserId;

    public Long Relation;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder Id(Long Id) {
      this.Id = Id;
      return this;
    }

    public Builder NickName(String NickName) {
      this.NickName = NickName;
      return this;
    }

    public Builder HyId(Long HyId) {
      this.HyId = HyId;
      return this;
    }

    public Builder Verifyinfo(String Verifyinfo) {
      this.Verifyinfo = Verifyinfo;
      return this;
    }

    public Builder Pic(String Pic) {
      this.Pic = Pic;
      return this;
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder Relation(Long Relation) {
      this.Relation = Relation;
      return this;
    }

    @Override
    public QiuqiuGoldConfig build() {
      // All eight fields are required, so a decoded payload missing any tag fails here with an
      // exception rather than producing a null field.
      if (Id == null
          || NickName == null
          || HyId == null
          || Verifyinfo == null
          || Pic == null
          || RoomId == null
          || UserId == null
          || Relation == null) {
        throw Internal.missingRequiredFields(Id, "I",
            NickName, "N",
            HyId, "H",
            Verifyinfo, "V",
            Pic, "P",
            RoomId, "R",
            UserId, "U",
            Relation, "R");
      }
      return new QiuqiuGoldConfig(Id, NickName, HyId, Verifyinfo, Pic, RoomId, UserId, Relation, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QiuqiuGoldConfig extends ProtoAdapter<QiuqiuGoldConfig> {
    ProtoAdapter_QiuqiuGoldConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, QiuqiuGoldConfig.class);
    }

    @Override
    public int encodedSize(QiuqiuGoldConfig value) {
      // Tags 6 and 7 use UINT64 while the other numbers use INT64, but both write a plain 64-bit
      // varint. For example, RoomId 1 costs 2 bytes (tag 0x30 plus value 0x01), while a negative
      // Id costs 11 bytes (one tag byte plus ten varint bytes).
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.NickName)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.HyId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Verifyinfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Pic)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.RoomId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.UserId)
          + ProtoAdapter.INT64.encodedSizeWithTag(8, value.Relation)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QiuqiuGoldConfig value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.NickName);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.HyId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Verifyinfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Pic);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.RoomId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.UserId);
      // The field order and adapters here must match encodedSize so the computed size equals the
      // bytes written. Unknown fields come last.
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.Relation);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QiuqiuGoldConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage is returned to endMessage once nextTag yields -1, which marks
      // where this message's bytes stop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Id(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.NickName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.HyId(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.Verifyinfo(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Pic(ProtoAdapter.STRING.decode(reader)); break;
          // UINT64 decodes into a Java long, so a value of 2^63 or more appears negative.
          case 6: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.Relation(ProtoAdapter.INT64.decode(reader)); break;
          // Unmapped tags are read raw by wire type and appended to unknownFields. A repeated
          // known tag simply overwrites the earlier value through its setter.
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
    public QiuqiuGoldConfig redact(QiuqiuGoldConfig value) {
      Builder builder = value.newBuilder();
      // Every declared field is kept, so build() passes for any message that itself came from
      // build() or decode().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
