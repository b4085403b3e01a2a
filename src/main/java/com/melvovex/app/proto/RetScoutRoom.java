/*
 * RetScoutRoom is a protobuf message with seven fields under tags 1 to 7. build() requires
 * MessageId and RoomId; the other five may be null. The nested adapter decodes wire data into a
 * Builder, and build() turns that into an immutable message. Encoding writes each non-null field
 * and then any unknown fields kept from decoding. newBuilder copies a message back into a Builder,
 * and redact uses that copy to drop the unknown fields.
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

public final class RetScoutRoom extends Message<RetScoutRoom, RetScoutRoom.Builder> {
  public static final ProtoAdapter<RetScoutRoom> ADAPTER = new ProtoAdapter_RetScoutRoom();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final String DEFAULT_ROOMNAME = "";

  public static final Integer DEFAULT_ROOMPEOPLE = 0;

  public static final Integer DEFAULT_HOTDEGREE = 0;

  public static final String DEFAULT_ROOMPWD = "";

  public static final Integer DEFAULT_OWNERIN = 0;

  public final Long MessageId;

  public final Long RoomId;

  public final String RoomName;

  public final Integer RoomPeople;

  public final Integer HotDegree;

  public final String RoomPwd;

  public final Integer OwnerIn;

  /**
   * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
   */
  public RetScoutRoom(Long MessageId, Long RoomId, String RoomName, Integer RoomPeople,
      Integer HotDegree, String RoomPwd, Integer OwnerIn) {
    this(MessageId, RoomId, RoomName, RoomPeople, HotDegree, RoomPwd, OwnerIn, ByteString.EMPTY);
  }

  public RetScoutRoom(Long MessageId, Long RoomId, String RoomName, Integer RoomPeople,
      Integer HotDegree, String RoomPwd, Integer OwnerIn, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.RoomId = RoomId;
    this.RoomName = RoomName;
    this.RoomPeople = RoomPeople;
    this.HotDegree = HotDegree;
    this.RoomPwd = RoomPwd;
    this.OwnerIn = OwnerIn;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so build() on it gives an equal
   * message unless the caller changes something first.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.RoomId = RoomId;
    builder.RoomName = RoomName;
    builder.RoomPeople = RoomPeople;
    builder.HotDegree = HotDegree;
    builder.RoomPwd = RoomPwd;
    builder.OwnerIn = OwnerIn;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each entry starts with ", ". MessageId and RoomId are appended even when null; the other
    // fields are appended only when set.
    builder.append(", M=").append(MessageId);
    builder.append(", R=").append(RoomId);
    if (RoomName != null) builder.append(", R=").append(RoomName);
    if (RoomPeople != null) builder.append(", R=").append(RoomPeople);
    if (HotDegree != null) builder.append(", H=").append(HotDegree);
    if (RoomPwd != null) builder.append(", R=").append(RoomPwd);
    if (OwnerIn != null) builder.append(", O=").append(OwnerIn);
    // Replacing the first two characters with the prefix removes the leading ", "; for example ",
    // M=5, R=7" becomes "RetScoutRoom{M=5, R=7}".
    return builder.replace(0, 2, "RetScoutRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetScoutRoom, Builder> {
    public Long MessageId;

    public Long RoomId;

    public String RoomName;

    public Integer RoomPeople;

    public Integer HotDegree;

    public String RoomPwd;

    public Integer OwnerIn;

    public Builder() {
      this(false);
    }

    /**
     * Passing true, as decode does, seeds the five optional fields with their defaults. A decoded
     * message therefore has "" or 0 for any optional tag missing from the input, while MessageId
     * and RoomId stay null until their tags are read.
     */
    public Builder(boolean arg) {
      if (arg) {
        this.RoomName = DEFAULT_ROOMNAME;
        this.RoomPeople = DEFAULT_ROOMPEOPLE;
        this.HotDegree = DEFAULT_HOTDEGREE;
        this.RoomPwd = DEFAULT_ROOMPWD;
        this.OwnerIn = DEFAULT_OWNERIN;
      }
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder RoomName(String RoomName) {
      this.RoomName = RoomName;
      return this;
    }

    public Builder RoomPeople(Integer RoomPeople) {
      this.RoomPeople = RoomPeople;
      return this;
    }

    public Builder HotDegree(Integer HotDegree) {
      this.HotDegree = HotDegree;
      return this;
    }

    public Builder RoomPwd(String RoomPwd) {
      this.RoomPwd = RoomPwd;
      return this;
    }

    public Builder OwnerIn(Integer OwnerIn) {
      this.OwnerIn = OwnerIn;
      return this;
    }

    @Override
    public RetScoutRoom build() {
      // Only the two required fields are checked. A decode that never saw tag 1 or tag 2 fails
      // here with the exception from Internal.missingRequiredFields, which names the missing
      // fields by the labels passed in.
      if (MessageId == null
          || RoomId == null) {
        throw Internal.missingRequiredFields(MessageId, "M", RoomId, "R");
      }
      return new RetScoutRoom(MessageId, RoomId, RoomName, RoomPeople, HotDegree, RoomPwd, OwnerIn, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetScoutRoom extends ProtoAdapter<RetScoutRoom> {
    ProtoAdapter_RetScoutRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, RetScoutRoom.class);
    }

    @Override
    public int encodedSize(RetScoutRoom value) {
      // Null optional fields add 0 bytes. For example, MessageId 5 and RoomId 300 alone give 2
      // bytes for tag 1 (one key byte and one varint byte) plus 3 bytes for tag 2 (300 needs two
      // varint bytes), 5 in total. An OwnerIn of -1 as INT32 would add 11 more, because a negative
      // int32 takes ten varint bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
          + (value.RoomName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.RoomName) : 0)
          + (value.RoomPeople != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.RoomPeople) : 0)
          + (value.HotDegree != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.HotDegree) : 0)
          + (value.RoomPwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.RoomPwd) : 0)
          + (value.OwnerIn != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.OwnerIn) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetScoutRoom value) throws IOException {
      // Fields are written in tag order. This method must stay in step with encodedSize, which
      // reports the byte count of exactly what is written here.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
      if (value.RoomName != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.RoomName);
      if (value.RoomPeople != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.RoomPeople);
      if (value.HotDegree != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.HotDegree);
      if (value.RoomPwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.RoomPwd);
      if (value.OwnerIn != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.OwnerIn);
      // Unknown fields kept from decoding are written last, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetScoutRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // If a tag appears more than once, its setter overwrites the earlier value, so the last
      // occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.RoomName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.RoomPeople(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.HotDegree(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.RoomPwd(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.OwnerIn(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognised tags are read raw with their own wire encoding and stored, so encode
          // writes them back out.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // endMessage closes the frame that beginMessage opened, using the same token; the two calls
      // must pair up.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Keeps all seven fields and removes only the unknown fields. build() still requires MessageId
     * and RoomId, which any built message already holds.
     */
    @Override
    public RetScoutRoom redact(RetScoutRoom value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
