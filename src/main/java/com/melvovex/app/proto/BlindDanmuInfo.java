/*
 * Defines an immutable protobuf record of a gift passing between two users: sender and receiver
 * ids, their nicknames and the gift name, all five required. The nested Builder collects the
 * values, and build refuses to create a record while any of them is null. The private adapter
 * encodes all five unconditionally and decodes through a Builder, so incoming bytes missing any
 * tag fail in build. Tags the adapter does not know are kept as unknownFields and re-emitted after
 * the known fields.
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

public final class BlindDanmuInfo extends Message<BlindDanmuInfo, BlindDanmuInfo.Builder> {
  public static final ProtoAdapter<BlindDanmuInfo> ADAPTER = new ProtoAdapter_BlindDanmuInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are not read by Builder(true), whose body is empty, so decoded
   * records get no fallback values.
   */
  public static final Long DEFAULT_SENDERUSERID = 0L;

  public static final Long DEFAULT_RECEIVEUSERID = 0L;

  public static final String DEFAULT_SENDERNICKNAME = "";

  public static final String DEFAULT_GIFTNAME = "";

  public static final String DEFAULT_RECEIVERNICKNAME = "";

  /**
   * 	* 发送礼物用户id
   */
  public final Long SenderUserId;

  /**
   * 	* 获取礼物用户id
   */
  public final Long ReceiveUserId;

  /**
   * 	* 发送礼物用户昵称
   */
  public final String SenderNickName;

  /**
   * 	* 礼物名字
   */
  public final String GiftName;

  /**
   * 	* 送给用户昵称
   */
  public final String ReceiverNickName;

  public BlindDanmuInfo(Long SenderUserId, Long ReceiveUserId, String SenderNickName,
      String GiftName, String ReceiverNickName) {
    // Records made through this constructor carry no unknown fields.
    this(SenderUserId, ReceiveUserId, SenderNickName, GiftName, ReceiverNickName, ByteString.EMPTY);
  }

  public BlindDanmuInfo(Long SenderUserId, Long ReceiveUserId, String SenderNickName,
      String GiftName, String ReceiverNickName, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SenderUserId = SenderUserId;
    this.ReceiveUserId = ReceiveUserId;
    this.SenderNickName = SenderNickName;
    this.GiftName = GiftName;
    this.ReceiverNickName = ReceiverNickName;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SenderUserId = SenderUserId;
    builder.ReceiveUserId = ReceiveUserId;
    builder.SenderNickName = SenderNickName;
    builder.GiftName = GiftName;
    builder.ReceiverNickName = ReceiverNickName;
    // Copies the unknown fields too, so a rebuilt copy keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every field is printed without a null check, and the first entry's ", " is replaced by the
    // class prefix. The labels S and R each appear twice, so position tells the fields apart:
    // sender id, receiver id, sender nickname, gift, receiver nickname.
    builder.append(", S=").append(SenderUserId);
    builder.append(", R=").append(ReceiveUserId);
    builder.append(", S=").append(SenderNickName);
    builder.append(", G=").append(GiftName);
    builder.append(", R=").append(ReceiverNickName);
    return builder.replace(0, 2, "BlindDanmuInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BlindDanmuInfo, Builder> {
    public Long SenderUserId;

    public Long ReceiveUserId;

    public String SenderNickName;

    public String GiftName;

    public String ReceiverNickName;

    public Builder() {
      this(false);
    }

    /**
     * The defaults flag has no effect, and every field starts null either way.
     */
    public Builder(boolean defaults) {
    }

    public Builder SenderUserId(Long SenderUserId) {
      this.SenderUserId = SenderUserId;
      return this;
    }

    public Builder ReceiveUserId(Long ReceiveUserId) {
      this.ReceiveUserId = ReceiveUserId;
      return this;
    }

    public Builder SenderNickName(String SenderNickName) {
      this.SenderNickName = SenderNickName;
      return this;
    }

    public Builder GiftName(String GiftName) {
      this.GiftName = GiftName;
      return this;
    }

    public Builder ReceiverNickName(String ReceiverNickName) {
      this.ReceiverNickName = ReceiverNickName;
      return this;
    }

    @Override
    public BlindDanmuInfo build() {
      // All five are required, and if any is null build throws the exception from
      // Internal.missingRequiredFields, built from value and label pairs. For example, a decoded
      // message without tag 4 leaves GiftName null and fails here.
      if (SenderUserId == null
          || ReceiveUserId == null
          || SenderNickName == null
          || GiftName == null
          || ReceiverNickName == null) {
        throw Internal.missingRequiredFields(SenderUserId, "S",
            ReceiveUserId, "R",
            SenderNickName, "S",
            GiftName, "G",
            ReceiverNickName, "R");
      }
      return new BlindDanmuInfo(SenderUserId, ReceiveUserId, SenderNickName, GiftName, ReceiverNickName, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BlindDanmuInfo extends ProtoAdapter<BlindDanmuInfo> {
    ProtoAdapter_BlindDanmuInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, BlindDanmuInfo.class);
    }

    @Override
    public int encodedSize(BlindDanmuInfo value) {
      // Must match encode byte for byte. Ids are UINT64 varints, so an id of 300 costs one tag
      // byte and two value bytes, and a negative Long takes ten. Each string costs a tag byte, a
      // length varint and its UTF-8 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.SenderUserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.ReceiveUserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.SenderNickName)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.GiftName)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.ReceiverNickName)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlindDanmuInfo value) throws IOException {
      // No null checks here; the Builder guarantees all five are set for records it produces.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.SenderUserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.ReceiveUserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.SenderNickName);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.GiftName);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ReceiverNickName);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlindDanmuInfo decode(ProtoReader reader) throws IOException {
      // Builder(true) presets nothing, so absent tags stay null and build rejects them. A repeated
      // tag keeps its last value.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.SenderUserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.ReceiveUserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.SenderNickName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.GiftName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.ReceiverNickName(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unknown tag is read by the raw adapter for its encoding and kept for re-encoding.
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
    public BlindDanmuInfo redact(BlindDanmuInfo value) {
      // There are no nested messages to redact, so only unknown fields are removed. The required
      // fields are already set, so build cannot fail on them here.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
