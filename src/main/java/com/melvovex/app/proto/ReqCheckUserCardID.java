/*
 * Holds a name, a card ID and an optional HyId as an immutable Wire protobuf message and converts
 * it to and from bytes. Callers fill a Builder, and its build() rejects a missing Name or CardID.
 * The nested adapter writes fields 1 to 3 and then any retained unknown fields. Decoding reads
 * tags into a Builder started with defaults, so an absent field 3 becomes 0, and it finishes with
 * the same build() check. newBuilder copies a message back into a Builder, which redact uses to
 * rebuild the message without unknown fields.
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

public final class ReqCheckUserCardID extends Message<ReqCheckUserCardID, ReqCheckUserCardID.Builder> {
  public static final ProtoAdapter<ReqCheckUserCardID> ADAPTER = new ProtoAdapter_ReqCheckUserCardID();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_CARDID = "";

  public static final Long DEFAULT_HYID = 0L;

  /**
   * 姓名
   */
  public final String Name;

  /**
   * 身份证号
   */
  public final String CardID;

  /**
   * 海鸭号
   */
  public final Long HyId;

  public ReqCheckUserCardID(String Name, String CardID, Long HyId) {
    this(Name, CardID, HyId, ByteString.EMPTY);
  }

  /**
   * Stores the values as given with no null checks; only build() and decode make sure that Name
   * and CardID are present.
   */
  public ReqCheckUserCardID(String Name, String CardID, Long HyId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Name = Name;
    this.CardID = CardID;
    this.HyId = HyId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Name = Name;
    builder.CardID = CardID;
    builder.HyId = HyId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", N=").append(Name);
    builder.append(", C=").append(CardID);
    if (HyId != null) builder.append(", H=").append(HyId);
    // Every part begins with ", ", so swapping the first two characters for the class prefix turns
    // Name "ab", CardID "x" and a null HyId into ReqCheckUserCardID{N=ab, C=x}.
    return builder.replace(0, 2, "ReqCheckUserCardID{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqCheckUserCardID, Builder> {
    public String Name;

    public String CardID;

    public Long HyId;

    /**
     * When withDefaults is set, optional fields start at their default values.
     */
    public Builder(boolean withDefaults) {
      // Only decode passes true. An absent HyId then reads as 0 rather than null, so it is written
      // as field 3 on re-encode and shows in toString.
      if (withDefaults) {
        HyId = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 姓名
     */
    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    /**
     * 身份证号
     */
    public Builder CardID(String CardID) {
      this.CardID = CardID;
      return this;
    }

    /**
     * 海鸭号
     */
    public Builder HyId(Long HyId) {
      this.HyId = HyId;
      return this;
    }

    @Override
    public ReqCheckUserCardID build() {
      if (Name == null
          || CardID == null) {
        throw Internal.missingRequiredFields(Name, "N", CardID, "C");
      }
      return new ReqCheckUserCardID(Name, CardID, HyId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqCheckUserCardID extends ProtoAdapter<ReqCheckUserCardID> {
    ProtoAdapter_ReqCheckUserCardID() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqCheckUserCardID.class);
    }

    @Override
    public int encodedSize(ReqCheckUserCardID value) {
      // Each field costs its key plus its payload. Name "ab" takes 1 key byte, 1 length byte and 2
      // data bytes, which is 4. HyId 300 takes 1 key byte and a 2-byte varint, which is 3.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.CardID)
          + (value.HyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.HyId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqCheckUserCardID value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.CardID);
      if (value.HyId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.HyId);
      // Unknown fields are appended last as the bytes they were read as, so fields this class does
      // not declare survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqCheckUserCardID decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that repeats overwrites the earlier
      // value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.CardID(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.HyId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with beginMessage. The build() that follows throws if tag 1 or tag 2 never
      // appeared.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqCheckUserCardID redact(ReqCheckUserCardID value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; Name, CardID and HyId pass through unchanged and are
      // checked again by build().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
