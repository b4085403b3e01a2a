/*
 * Carries a required message identifier and a required string group number as a Wire protobuf
 * message on tags 1 and 2, with no list field. Values go into a Builder, either from callers or
 * from decode, and build refuses to create a message unless both are set. ADAPTER writes the two
 * fields in tag order and then any unknown fields kept from an earlier decode. encodedSize must
 * report exactly the bytes encode writes.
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

public final class ReqGroupLeave extends Message<ReqGroupLeave, ReqGroupLeave.Builder> {
  public static final ProtoAdapter<ReqGroupLeave> ADAPTER = new ProtoAdapter_ReqGroupLeave();

  public static final Long DEFAULT_MESSAGEID = Long.valueOf(0L);

  /**
   * Not applied by build; a missing GroupId throws rather than taking this value.
   */
  public static final String DEFAULT_GROUPID = "";

  private static final long serialVersionUID = 0L;

  /**
   * Message ID
   */
  public final Long MessageId;

  /**
   * 群组号码
   */
  public final String GroupId;

  public ReqGroupLeave(Long MessageId, String GroupId) {
    this(MessageId, GroupId, ByteString.EMPTY);
  }

  public ReqGroupLeave(Long MessageId, String GroupId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.GroupId = GroupId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.GroupId = GroupId;
    // Carries unknown fields into the builder so a rebuilt message still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", G=").append(GroupId);
    // MessageId 3 and GroupId "g" give "ReqGroupLeave{M=3, G=g}" once the leading ", " is
    // replaced.
    return builder.replace(0, 2, "ReqGroupLeave{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGroupLeave, Builder> {
    public Long MessageId;

    public String GroupId;

    /**
     * The flag has no effect, and there is no list to set up.
     */
    public Builder(boolean flag) {
    }

    public Builder() {
      this(false);
    }

    /**
     * Message ID
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * 群组号码
     */
    public Builder GroupId(String GroupId) {
      this.GroupId = GroupId;
      return this;
    }

    @Override
    public ReqGroupLeave build() {
      if (MessageId == null
          || GroupId == null) {
        // Reached when either required field is still null.
        throw Internal.missingRequiredFields(MessageId, "M",
            GroupId, "G");
      }
      return new ReqGroupLeave(MessageId, GroupId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGroupLeave extends ProtoAdapter<ReqGroupLeave> {
    ProtoAdapter_ReqGroupLeave() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGroupLeave.class);
    }

    @Override
    public int encodedSize(ReqGroupLeave value) {
      // UINT64 treats the Long as unsigned, so a negative MessageId still encodes, taking the
      // longest varint of 10 bytes plus its tag.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.GroupId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGroupLeave value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GroupId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGroupLeave decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A later duplicate of tag 1 or 2 replaces the earlier value, since the builder setters
      // simply assign.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.GroupId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised fields are read by wire type so decoding can continue past them, then
            // kept on the builder.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGroupLeave redact(ReqGroupLeave value) {
      Builder builder = value.newBuilder();
      // Drops unknown fields only; both required fields survive, so build succeeds.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
