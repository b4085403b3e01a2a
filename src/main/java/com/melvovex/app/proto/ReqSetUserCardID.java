/*
 * Defines a protobuf request message with four fields: a session string, a uint64 user id, a name
 * and a card id string. It is encoded with the Wire runtime. Instances are immutable, and the
 * nested Builder collects values; build() refuses to produce a message while any of the four
 * fields is null. The private adapter writes the fields as tags 1 to 4, followed by any unknown
 * bytes kept from decoding. It reads them back through a Builder in decoding mode, so fields this
 * class does not recognise survive a decode/encode round trip.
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

public final class ReqSetUserCardID extends Message<ReqSetUserCardID, ReqSetUserCardID.Builder> {
  /**
   * One adapter handles sizing, encoding, decoding and redaction for every instance; the
   * superclass constructor receives it so a message can serialize itself.
   */
  public static final ProtoAdapter<ReqSetUserCardID> ADAPTER = new ProtoAdapter_ReqSetUserCardID();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_CARDID = "";

  public final String SessionId;

  public final Long Userid;

  public final String Name;

  public final String CardID;

  public ReqSetUserCardID(String SessionId, Long Userid, String Name, String CardID) {
    // Messages built directly rather than decoded carry no unknown bytes, so ByteString.EMPTY adds
    // nothing when encoding.
    this(SessionId, Userid, Name, CardID, ByteString.EMPTY);
  }

  public ReqSetUserCardID(String SessionId, Long Userid, String Name, String CardID,
      ByteString unknownFields) {
    // This constructor does not check for null; only Builder.build enforces that every field is
    // present.
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
    this.Name = Name;
    this.CardID = CardID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Userid = Userid;
    builder.Name = Name;
    builder.CardID = CardID;
    // Copying the unknown fields lets a rebuilt message re-emit tags it could not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Userid);
    builder.append(", N=").append(Name);
    builder.append(", C=").append(CardID);
    // Every append starts with ", ", and replace(0, 2, ...) swaps the first pair for the class
    // name, giving for example ReqSetUserCardID{S=abc, U=7, N=x, C=y}.
    return builder.replace(0, 2, "ReqSetUserCardID{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSetUserCardID, Builder> {
    public String SessionId;

    public Long Userid;

    public String Name;

    public String CardID;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    public Builder CardID(String CardID) {
      this.CardID = CardID;
      return this;
    }

    @Override
    public ReqSetUserCardID build() {
      // All four fields are required, and one null is enough to fail; the exception is built from
      // each value paired with the same short label toString uses.
      if (SessionId == null
          || Userid == null
          || Name == null
          || CardID == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U",
            Name, "N",
            CardID, "C");
      }
      return new ReqSetUserCardID(SessionId, Userid, Name, CardID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSetUserCardID extends ProtoAdapter<ReqSetUserCardID> {
    ProtoAdapter_ReqSetUserCardID() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSetUserCardID.class);
    }

    @Override
    public int encodedSize(ReqSetUserCardID value) {
      // This must match encode byte for byte: the same adapters and tag numbers, plus the raw
      // length of the kept unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.CardID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSetUserCardID value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.CardID);
      // Unknown bytes are written after the known tags, in the order they were collected.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSetUserCardID decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. Tags may arrive in any order, and
      // a repeated tag overwrites the earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.CardID(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept, so it is
            // preserved on re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope that beginMessage opened and needs the token returned for this
      // same message.
      reader.endMessage(token);
      // A payload that lacks any of tags 1 to 4 makes build() throw; the DEFAULT_ constants are
      // not filled in here.
      return builder.build();
    }

    @Override
    public ReqSetUserCardID redact(ReqSetUserCardID value) {
      Builder builder = value.newBuilder();
      // Redaction only drops the unknown fields; all four known fields are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
