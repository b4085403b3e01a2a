/*
 * Holds a request message with four values that must all be present (two 64-bit ids, an unsigned
 * 32-bit value and a signed 32-bit value) and converts it to and from protobuf bytes with the
 * Square Wire library. Values are set on the Builder, and build() refuses to create the message if
 * any is null, so every instance made through the Builder or the adapter has all four set. The
 * adapter in ADAPTER writes fields 1 to 4 unconditionally and, when decoding, throws if the input
 * lacks any of them. Unrecognised tags are kept as unknown fields and written back on encode.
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

public final class ReqPullHyidOnMic extends Message<ReqPullHyidOnMic, ReqPullHyidOnMic.Builder> {
  /**
   * Single adapter shared by construction, encoding, decoding and sizing of every instance.
   */
  public static final ProtoAdapter<ReqPullHyidOnMic> ADAPTER = new ProtoAdapter_ReqPullHyidOnMic();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here reads these defaults: Builder(boolean) ignores its argument and decode uses the
   * plain Builder.
   */
  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_HYEID = 0;

  public static final Integer DEFAULT_POSTION = 0;

  public final Long MessageId;

  public final Long RoomId;

  public final Integer Hyeid;

  public final Integer Postion;

  /**
   * The public constructors do no null check; only Builder.build() enforces that all four fields
   * are set.
   */
  public ReqPullHyidOnMic(Long MessageId, Long RoomId, Integer Hyeid, Integer Postion) {
    this(MessageId, RoomId, Hyeid, Postion, ByteString.EMPTY);
  }

  public ReqPullHyidOnMic(Long MessageId, Long RoomId, Integer Hyeid, Integer Postion,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.RoomId = RoomId;
    this.Hyeid = Hyeid;
    this.Postion = Postion;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.RoomId = RoomId;
    builder.Hyeid = Hyeid;
    builder.Postion = Postion;
    // Copying the unknown fields keeps them in a rebuilt copy.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", R=").append(RoomId);
    builder.append(", H=").append(Hyeid);
    builder.append(", P=").append(Postion);
    // Values are appended without null checks; the leading ", " is replaced by the class name,
    // e.g. "ReqPullHyidOnMic{M=1, R=2, H=3, P=4}".
    return builder.replace(0, 2, "ReqPullHyidOnMic{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPullHyidOnMic, Builder> {
    public Long MessageId;

    public Long RoomId;

    public Integer Hyeid;

    public Integer Postion;

    public Builder() {
    }
    // All fields are required, so no defaults are set.
    public Builder(boolean isSetDefualt) {
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder Hyeid(Integer Hyeid) {
      this.Hyeid = Hyeid;
      return this;
    }

    public Builder Postion(Integer Postion) {
      this.Postion = Postion;
      return this;
    }

    @Override
    public ReqPullHyidOnMic build() {
      // Every field is required, so a single null aborts the build; decode reaches this check too,
      // so incomplete input fails here instead of yielding a partial message.
      if (MessageId == null
          || RoomId == null
          || Hyeid == null
          || Postion == null) {
        // The value and short label pairs let the thrown exception name which of M, R, H and P are
        // missing.
        throw Internal.missingRequiredFields(MessageId, "M",
            RoomId, "R",
            Hyeid, "H",
            Postion, "P");
      }
      return new ReqPullHyidOnMic(MessageId, RoomId, Hyeid, Postion, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPullHyidOnMic extends ProtoAdapter<ReqPullHyidOnMic> {
    ProtoAdapter_ReqPullHyidOnMic() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPullHyidOnMic.class);
    }

    @Override
    public int encodedSize(ReqPullHyidOnMic value) {
      // All four terms are always added since the fields are required; Postion uses INT32, so a
      // negative value such as -1 takes 10 varint bytes plus its tag byte, while Hyeid is written
      // as an unsigned 32-bit varint.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Hyeid)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Postion)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPullHyidOnMic value) throws IOException {
      // Fields are written in tag order, 1 to 4, followed by the unknown-field bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Hyeid);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Postion);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPullHyidOnMic decode(ProtoReader reader) throws IOException {
      // The plain Builder leaves fields null, so any field absent from the input is still null
      // when build() checks it below.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of this message; a repeated tag replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Hyeid(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.Postion(ProtoAdapter.INT32.decode(reader)); break;
          // Unknown tags are read by their wire encoding and kept.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back to close this message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqPullHyidOnMic redact(ReqPullHyidOnMic value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; build() runs again, which succeeds because the source
      // already had all four fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
