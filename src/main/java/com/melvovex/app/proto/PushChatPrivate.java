/*
 * Defines an immutable protobuf message for a private chat push, with its Wire builder and binary
 * adapter, plus a nested optional Star message. Values are assembled through Builder, whose
 * build() rejects a missing room id, sender, message, time or talk id, while StarInfo may be
 * absent. ProtoAdapter_PushChatPrivate writes fields 1 to 6 in tag order and then any preserved
 * unknown fields. Its decode reads tags in any order into a Builder and then calls build(), so a
 * payload lacking a required field fails there. Star follows the same pattern with two optional
 * fields, and the outer adapter calls Star's adapter for tag 6.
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

public final class PushChatPrivate extends Message<PushChatPrivate, PushChatPrivate.Builder> {
  /**
   * Shared adapter handed to every instance through the Message constructor; it encodes, decodes
   * and redacts the whole message.
   */
  public static final ProtoAdapter<PushChatPrivate> ADAPTER = new ProtoAdapter_PushChatPrivate();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the scalar fields, but this message's builder never applies them, even when
   * created with withDefaults, so an absent field stays null rather than becoming 0.
   */
  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_TIME = 0;

  public static final Long DEFAULT_TALKID = 0L;

  /**
   * RoomId and TalkId travel as uint64 (tags 1 and 5) but are held in a signed Long, so wire
   * values above Long.MAX_VALUE read back as negative numbers.
   */
  public final Long RoomId;

  public final UserBase Sender;

  public final TalkMessage Msg;

  /**
   * Time is uint32 on the wire but held in a signed Integer, so a value of 2^31 or more decodes as
   * negative; for example 3000000000 appears as -1294967296.
   */
  public final Integer Time;

  public final Long TalkId;

  /**
   * The only optional field: the encoder and encodedSize skip it when null, and neither build()
   * nor decode supplies a default.
   */
  public final Star StarInfo;

  public PushChatPrivate(Long RoomId, UserBase Sender, TalkMessage Msg, Integer Time, Long TalkId,
      Star StarInfo) {
    // Delegates with ByteString.EMPTY, so a message built this way has no unknown fields to
    // re-emit.
    this(RoomId, Sender, Msg, Time, TalkId, StarInfo, ByteString.EMPTY);
  }

  /**
   * Stores the values as given without null checks; the required-field rule is enforced in
   * Builder.build(), not here.
   */
  public PushChatPrivate(Long RoomId, UserBase Sender, TalkMessage Msg, Integer Time, Long TalkId,
      Star StarInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomId = RoomId;
    this.Sender = Sender;
    this.Msg = Msg;
    this.Time = Time;
    this.TalkId = TalkId;
    this.StarInfo = StarInfo;
  }

  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so build() on an
   * unchanged copy gives an equal message; redact uses this copy to replace nested fields.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RoomId = RoomId;
    builder.Sender = Sender;
    builder.Msg = Msg;
    builder.Time = Time;
    builder.TalkId = TalkId;
    builder.StarInfo = StarInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each part is prefixed with ", " and the first two characters are later replaced by the class
    // header, giving PushChatPrivate{R=..., S=..., ...}; Time and TalkId share the label T and are
    // told apart only by position.
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(RoomId);
    builder.append(", S=").append(Sender);
    builder.append(", M=").append(Msg);
    builder.append(", T=").append(Time);
    builder.append(", T=").append(TalkId);
    // StarInfo is the only part skipped when null; unset required parts print as null.
    if (StarInfo != null) builder.append(", S=").append(StarInfo);
    return builder.replace(0, 2, "PushChatPrivate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushChatPrivate, Builder> {
    public Long RoomId;

    public UserBase Sender;

    public TalkMessage Msg;

    public Integer Time;

    public Long TalkId;

    public Star StarInfo;

    /**
     * The withDefaults flag is ignored here, so even the decoding builder starts with every field
     * null.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder Sender(UserBase Sender) {
      this.Sender = Sender;
      return this;
    }

    public Builder Msg(TalkMessage Msg) {
      this.Msg = Msg;
      return this;
    }

    public Builder Time(Integer Time) {
      this.Time = Time;
      return this;
    }

    public Builder TalkId(Long TalkId) {
      this.TalkId = TalkId;
      return this;
    }

    public Builder StarInfo(Star StarInfo) {
      this.StarInfo = StarInfo;
      return this;
    }

    @Override
    public PushChatPrivate build() {
      // Checks all five required fields; StarInfo is left out, and a payload holding only tags 1
      // to 3 throws here instead of yielding a partial message.
      if (RoomId == null
          || Sender == null
          || Msg == null
          || Time == null
          || TalkId == null) {
        throw Internal.missingRequiredFields(RoomId, "R", Sender, "S", Msg, "M", Time, "T", TalkId, "T");
      }
      // buildUnknownFields returns the bytes of fields the decoder did not recognise, so they
      // survive a decode and encode round trip.
      return new PushChatPrivate(RoomId, Sender, Msg, Time, TalkId, StarInfo, super.buildUnknownFields());
    }
  }

  /**
   * Nested optional part of the push, with an int32 in tag 1 and a StarStampInfo in tag 2, both
   * optional and both left off the wire when null.
   */
  public static final class Star extends Message<Star, Star.Builder> {
    public static final ProtoAdapter<Star> ADAPTER = new ProtoAdapter_Star();

    private static final long serialVersionUID = 0L;

    /**
     * Zero default that Star's decoding builder applies up front, unlike the outer message.
     */
    public static final Integer DEFAULT_ISSTAR = 0;

    public final Integer IsStar;

    public final StarStampInfo Stamp;

    public Star(Integer IsStar, StarStampInfo Stamp) {
      this(IsStar, Stamp, ByteString.EMPTY);
    }

    public Star(Integer IsStar, StarStampInfo Stamp, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.IsStar = IsStar;
      this.Stamp = Stamp;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.IsStar = IsStar;
      builder.Stamp = Stamp;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (IsStar != null) builder.append(", I=").append(IsStar);
      if (Stamp != null) builder.append(", S=").append(Stamp);
      return builder.replace(0, 2, "Star{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Star, Builder> {
      public Integer IsStar;

      public StarStampInfo Stamp;

      public Builder(boolean withDefaults) {
        // Decoding starts from the default IsStar value
        if (withDefaults) {
          // Because decode passes true, a decoded Star always has IsStar set, so re-encoding
          // writes tag 1 even when the input omitted it; an empty Star of 0 bytes comes back as 2
          // bytes (key 0x08, value 0x00).
          IsStar = 0;
        }
      }

      public Builder() {
        this(false);
      }

      public Builder IsStar(Integer IsStar) {
        this.IsStar = IsStar;
        return this;
      }

      public Builder Stamp(StarStampInfo Stamp) {
        this.Stamp = Stamp;
        return this;
      }

      /**
       * No required fields, so this build() never throws; an empty builder yields a Star with both
       * fields null.
       */
      @Override
      public Star build() {
        return new Star(IsStar, Stamp, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Star extends ProtoAdapter<Star> {
      ProtoAdapter_Star() {
        super(FieldEncoding.LENGTH_DELIMITED, Star.class);
      }

      @Override
      public int encodedSize(Star value) {
        // Must equal the byte count encode writes, since that count becomes the length prefix when
        // this Star is nested in tag 6; IsStar = 1 costs one key byte plus one value byte, so 2
        // bytes.
        return (value.IsStar != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.IsStar) : 0)
            + (value.Stamp != null ? StarStampInfo.ADAPTER.encodedSizeWithTag(2, value.Stamp) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Star value) throws IOException {
        if (value.IsStar != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.IsStar);
        if (value.Stamp != null) StarStampInfo.ADAPTER.encodeWithTag(writer, 2, value.Stamp);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * beginMessage returns a token that must be handed back to endMessage, which closes this
       * nested message; nextTag yields -1 at its end.
       */
      @Override
      public Star decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag overwrites the earlier value through the setter, so the last
            // occurrence wins, and a second Stamp replaces the first rather than merging with it.
            case 1: builder.IsStar(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.Stamp(StarStampInfo.ADAPTER.decode(reader)); break;
            // Unrecognised tags are read with the raw adapter for their wire type and kept in the
            // builder, and encode then writes them after the known fields.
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
      public Star redact(Star value) {
        Builder builder = value.newBuilder();
        if (builder.Stamp != null) builder.Stamp = StarStampInfo.ADAPTER.redact(builder.Stamp);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Declared LENGTH_DELIMITED, so when this message is a field of another it is framed by a length
   * prefix taken from encodedSize.
   */
  private static final class ProtoAdapter_PushChatPrivate extends ProtoAdapter<PushChatPrivate> {
    ProtoAdapter_PushChatPrivate() {
      super(FieldEncoding.LENGTH_DELIMITED, PushChatPrivate.class);
    }

    @Override
    public int encodedSize(PushChatPrivate value) {
      // Fields 1 to 5 are counted without null checks, matching encode; instances from build() or
      // decode always have them set.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + UserBase.ADAPTER.encodedSizeWithTag(2, value.Sender)
          + TalkMessage.ADAPTER.encodedSizeWithTag(3, value.Msg)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Time)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.TalkId)
          + (value.StarInfo != null ? Star.ADAPTER.encodedSizeWithTag(6, value.StarInfo) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushChatPrivate value) throws IOException {
      // Tag numbers here must stay in step with decode and encodedSize; changing one place alone
      // would misroute fields on decode or produce a wrong length prefix.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      UserBase.ADAPTER.encodeWithTag(writer, 2, value.Sender);
      TalkMessage.ADAPTER.encodeWithTag(writer, 3, value.Msg);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Time);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.TalkId);
      if (value.StarInfo != null) Star.ADAPTER.encodeWithTag(writer, 6, value.StarInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushChatPrivate decode(ProtoReader reader) throws IOException {
      // True is passed, but this Builder ignores withDefaults, so each field stays null until its
      // tag arrives.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Sender(UserBase.ADAPTER.decode(reader)); break;
          case 3: builder.Msg(TalkMessage.ADAPTER.decode(reader)); break;
          case 4: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.TalkId(ProtoAdapter.UINT64.decode(reader)); break;
          // StarInfo goes through Star's adapter, which sets IsStar to 0 when tag 1 is missing
          // inside it.
          case 6: builder.StarInfo(Star.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws if any of tags 1 to 5 never appeared, so a partial payload surfaces as an
      // exception from decode.
      return builder.build();
    }

    @Override
    public PushChatPrivate redact(PushChatPrivate value) {
      Builder builder = value.newBuilder();
      builder.Sender = UserBase.ADAPTER.redact(builder.Sender);
      builder.Msg = TalkMessage.ADAPTER.redact(builder.Msg);
      if (builder.StarInfo != null) builder.StarInfo = Star.ADAPTER.redact(builder.StarInfo);
      // Unknown fields are dropped because redaction cannot look inside them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
