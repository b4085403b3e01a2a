/*
 * Holds a two-value request, a uint64 user and a session string, and converts it to and from
 * protobuf bytes through the nested adapter. Builders gather the values and build() refuses a
 * message with either one null. decode fills a Builder from tags 1 and 2 and ends in that same
 * check, while unrecognised tags are carried in unknownFields and re-emitted on encode.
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

public final class ReqGetBlinds extends Message<ReqGetBlinds, ReqGetBlinds.Builder> {
  /**
   * Every constructor passes this adapter to super, tying each instance to this encoding.
   */
  public static final ProtoAdapter<ReqGetBlinds> ADAPTER = new ProtoAdapter_ReqGetBlinds();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Long User;

  public final String SessionId;

  public ReqGetBlinds(Long User, String SessionId) {
    this(User, SessionId, ByteString.EMPTY);
  }

  /**
   * Stores both values without null checks; only Builder.build() requires them.
   */
  public ReqGetBlinds(Long User, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown fields, so build() returns an equal message.
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    // Replacing the leading ", " with the prefix turns User 5 and SessionId "abc" into
    // "ReqGetBlinds{U=5, S=abc}".
    return builder.replace(0, 2, "ReqGetBlinds{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetBlinds, Builder> {
    public Long User;

    public String SessionId;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqGetBlinds build() {
      // Both fields are required, and the exception names whichever are null.
      if (User == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(User, "U", SessionId, "S");
      }
      return new ReqGetBlinds(User, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetBlinds extends ProtoAdapter<ReqGetBlinds> {
    ProtoAdapter_ReqGetBlinds() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetBlinds.class);
    }

    @Override
    public int encodedSize(ReqGetBlinds value) {
      // Must match encode. With User 5 and SessionId "abc" the size is (1 key + 1 varint) + (1 key
      // + 1 length + 3) = 7 bytes, plus any unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetBlinds value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      // Unknown fields are written last so they survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetBlinds decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag gives -1; a second tag 1 or 2 replaces the first value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read by their wire encoding and kept rather than skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when tag 1 or tag 2 never appeared.
      return builder.build();
    }

    @Override
    public ReqGetBlinds redact(ReqGetBlinds value) {
      // Both declared fields remain; only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
