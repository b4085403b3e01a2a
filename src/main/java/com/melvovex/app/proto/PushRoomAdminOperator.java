/*
 * Defines an immutable protobuf message holding a room id, two UserBase values and an int32 op,
 * and all four are required. Instances come from the constructors or from Builder.build, which
 * rejects any null field. The nested adapter writes fields in tag order 1 to 4 and parses them
 * back through a Builder, so parsed data passes the same required-field check. Tags the adapter
 * does not know are kept as unknown fields and written after the known ones, so they survive a
 * decode–encode round trip.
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

public final class PushRoomAdminOperator extends Message<PushRoomAdminOperator, PushRoomAdminOperator.Builder> {
  /**
   * Singleton adapter passed to the superclass and used for every encode, size and redact call on
   * this type.
   */
  public static final ProtoAdapter<PushRoomAdminOperator> ADAPTER = new ProtoAdapter_PushRoomAdminOperator();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_OP = 0;

  public final Long RoomId;

  public final UserBase Att;

  public final UserBase Bear;

  public final Integer op;

  public PushRoomAdminOperator(Long RoomId, UserBase Att, UserBase Bear, Integer op) {
    this(RoomId, Att, Bear, op, ByteString.EMPTY);
  }

  /**
   * Stores the arguments without null checks, because only Builder.build enforces the required
   * fields. A null passed here is simply skipped when the message is encoded, since Wire's
   * encodeWithTag writes nothing for null.
   */
  public PushRoomAdminOperator(Long RoomId, UserBase Att, UserBase Bear, Integer op,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomId = RoomId;
    this.Att = Att;
    this.Bear = Bear;
    this.op = op;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field and the unknown bytes into a fresh builder, so changes made through the
    // builder never reach this immutable instance.
    Builder builder = new Builder();
    builder.RoomId = RoomId;
    builder.Att = Att;
    builder.Bear = Bear;
    builder.op = op;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(RoomId);
    builder.append(", A=").append(Att);
    builder.append(", B=").append(Bear);
    builder.append(", o=").append(op);
    // Each append starts with ", ", so replacing the first two characters turns ", R=5, A=…" into
    // "PushRoomAdminOperator{R=5, A=…}".
    return builder.replace(0, 2, "PushRoomAdminOperator{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushRoomAdminOperator, Builder> {
    public Long RoomId;

    public UserBase Att;

    public UserBase Bear;

    public Integer op;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder Att(UserBase Att) {
      this.Att = Att;
      return this;
    }

    public Builder Bear(UserBase Bear) {
      this.Bear = Bear;
      return this;
    }

    public Builder op(Integer op) {
      this.op = op;
      return this;
    }

    @Override
    public PushRoomAdminOperator build() {
      // All four fields are required, so a builder missing any one of them cannot produce a
      // message.
      if (RoomId == null
          || Att == null
          || Bear == null
          || op == null) {
        // Throws with the label of each null field from the value/label pairs, for example only
        // "A" when Att alone is null.
        throw Internal.missingRequiredFields(RoomId, "R",
            Att, "A",
            Bear, "B",
            op, "o");
      }
      return new PushRoomAdminOperator(RoomId, Att, Bear, op, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushRoomAdminOperator extends ProtoAdapter<PushRoomAdminOperator> {
    ProtoAdapter_PushRoomAdminOperator() {
      super(FieldEncoding.LENGTH_DELIMITED, PushRoomAdminOperator.class);
    }

    @Override
    public int encodedSize(PushRoomAdminOperator value) {
      // Must equal the byte count encode produces, because the length prefix of an enclosing
      // message is computed from it. Unknown fields add their raw byte length.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + UserBase.ADAPTER.encodedSizeWithTag(2, value.Att)
          + UserBase.ADAPTER.encodedSizeWithTag(3, value.Bear)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.op)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushRoomAdminOperator value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      UserBase.ADAPTER.encodeWithTag(writer, 2, value.Att);
      UserBase.ADAPTER.encodeWithTag(writer, 3, value.Bear);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.op);
      // Unknown fields are appended raw after the known tags, in the order they were collected
      // during decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushRoomAdminOperator decode(ProtoReader reader) throws IOException {
      // Decoding goes through the builder so that build applies the same required-field check to
      // wire input.
      Builder builder = new Builder(true);
      // The token returned by beginMessage must be handed to endMessage after the loop, which
      // closes this message's length-delimited span.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated occurrence of tag 1 to 4 overwrites the earlier value, so the last one on
          // the wire wins.
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Att(UserBase.ADAPTER.decode(reader)); break;
          case 3: builder.Bear(UserBase.ADAPTER.decode(reader)); break;
          case 4: builder.op(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so newer
            // fields are not dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1 to 4 never appeared in the input.
      return builder.build();
    }

    @Override
    public PushRoomAdminOperator redact(PushRoomAdminOperator value) {
      // Redaction recurses into both UserBase values. RoomId and op are kept as they are, and
      // unknown fields are cleared because their contents cannot be inspected.
      Builder builder = value.newBuilder();
      builder.Att = UserBase.ADAPTER.redact(builder.Att);
      builder.Bear = UserBase.ADAPTER.redact(builder.Bear);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
