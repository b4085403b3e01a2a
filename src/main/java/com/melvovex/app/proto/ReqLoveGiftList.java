/*
 * Holds a request message with a session string under tag 1 and a user id under tag 2, written as
 * an unsigned 64-bit varint by the Wire protobuf runtime. The Builder collects values and build()
 * checks that both are non-null before constructing the immutable message. The private adapter
 * computes sizes, writes the two tags in order followed by any preserved unknown fields, and reads
 * bytes back through the Builder. Because of this, a decoded message has passed the same
 * required-field check.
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

public final class ReqLoveGiftList extends Message<ReqLoveGiftList, ReqLoveGiftList.Builder> {
  public static final ProtoAdapter<ReqLoveGiftList> ADAPTER = new ProtoAdapter_ReqLoveGiftList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  /**
   * 用户id
   */
  public final Long Userid;

  public ReqLoveGiftList(String SessionId, Long Userid) {
    this(SessionId, Userid, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given; null checks happen only in Builder.build().
   */
  public ReqLoveGiftList(String SessionId, Long Userid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
  }

  @Override
  public Builder newBuilder() {
    // Copies both values and the unknown fields, so calling build() on the result gives back an
    // equal message.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Userid = Userid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Userid);
    return builder.replace(0, 2, "ReqLoveGiftList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqLoveGiftList, Builder> {
    public String SessionId;

    public Long Userid;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    @Override
    public ReqLoveGiftList build() {
      if (SessionId == null
          || Userid == null) {
        // Each value is paired with the label used in toString(), and the thrown error names every
        // one of them that is still null.
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U");
      }
      return new ReqLoveGiftList(SessionId, Userid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqLoveGiftList extends ProtoAdapter<ReqLoveGiftList> {
    ProtoAdapter_ReqLoveGiftList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqLoveGiftList.class);
    }

    @Override
    public int encodedSize(ReqLoveGiftList value) {
      // A Long above Long.MAX_VALUE cannot exist, so large unsigned ids arrive as negative Longs
      // and take 10 varint bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqLoveGiftList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqLoveGiftList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 2 goes to Userid; any other tag, including one from a newer sender, falls to the
          // default branch.
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails here when tag 1 or tag 2 was absent from the input.
      return builder.build();
    }

    @Override
    public ReqLoveGiftList redact(ReqLoveGiftList value) {
      Builder builder = value.newBuilder();
      // Removing unknown fields is the only change made; session and user id pass through.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
