/*
 * Defines an immutable four-field request: session id (tag 1), user id (tag 2, unsigned 64-bit),
 * device (tag 3) and position (tag 4, both INT32). A Builder gathers the values, and build()
 * refuses any null. The shared ADAPTER writes the fields in tag order followed by preserved
 * unknown bytes. Its decoder fills a Builder tag by tag, so a message lacking any of the four
 * fails to decode.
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

public final class ReqGetAdvs extends Message<ReqGetAdvs, ReqGetAdvs.Builder> {
  public static final ProtoAdapter<ReqGetAdvs> ADAPTER = new ProtoAdapter_ReqGetAdvs();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_DEVICE = 0;

  public static final Integer DEFAULT_POSITION = 0;

  /**
   * 会话id
   */
  public final String SessionId;

  /**
   * 客户的用户ID
   */
  public final Long UserId;

  /**
   * 客户的设备
   */
  public final Integer Device;

  /**
   * Required by build() like the other three fields; sent under tag 4 as INT32.
   */
  public final Integer Position;

  public ReqGetAdvs(String SessionId, Long UserId, Integer Device, Integer Position) {
    this(SessionId, UserId, Device, Position, ByteString.EMPTY);
  }

  /**
   * Takes values as given; null checks exist only in Builder.build().
   */
  public ReqGetAdvs(String SessionId, Long UserId, Integer Device, Integer Position,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.Device = Device;
    this.Position = Position;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.Device = Device;
    builder.Position = Position;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", D=").append(Device);
    builder.append(", P=").append(Position);
    // The replace swaps the first ", " for the header. SessionId s, UserId 9, Device 2 and
    // Position -1 print ReqGetAdvs{S=s, U=9, D=2, P=-1}.
    return builder.replace(0, 2, "ReqGetAdvs{").append('}').toString();
  }

  /**
   * Public fields can be set directly or through chained setters; the last assignment wins.
   */
  public static final class Builder extends Message.Builder<ReqGetAdvs, Builder> {
    /**
     * 会话id
     */
    public String SessionId;

    /**
     * 客户的用户ID
     */
    public Long UserId;

    /**
     * 客户的设备
     */
    public Integer Device;

    public Integer Position;

    /**
     * The flag is not used; this is the form decode calls.
     */
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 会话id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 客户的用户ID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 客户的设备
     */
    public Builder Device(Integer Device) {
      this.Device = Device;
      return this;
    }

    public Builder Position(Integer Position) {
      this.Position = Position;
      return this;
    }

    @Override
    public ReqGetAdvs build() {
      if (SessionId == null
          || UserId == null
          || Device == null
          || Position == null) {
        // Lists each null field by its one-letter label.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            Device, "D",
            Position, "P");
      }
      return new ReqGetAdvs(SessionId, UserId, Device, Position, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetAdvs extends ProtoAdapter<ReqGetAdvs> {
    ProtoAdapter_ReqGetAdvs() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetAdvs.class);
    }

    @Override
    public int encodedSize(ReqGetAdvs value) {
      // The sum must match encode exactly. Device 2 costs 1+1 = 2 bytes, but Position -1, as a
      // negative INT32, costs 1 + 10 = 11.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Device)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Position)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetAdvs value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Device);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Position);
      // Unknown bytes go last, after the known fields, as kept from decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetAdvs decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tags until -1 ends this message. Each known tag sets its field, overwriting any
      // earlier occurrence.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Device(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Position(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by wire type and kept so they can be written out
            // again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Rejects input that lacked any of tags 1 to 4; endMessage has already closed the scope.
      return builder.build();
    }

    @Override
    public ReqGetAdvs redact(ReqGetAdvs value) {
      // Drops only the unknown fields; the ids, Device and Position are copied as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
