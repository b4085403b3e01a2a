/*
 * Holds a request carrying a session id, a user id and a list of 64-bit ids in Whos, encoded with
 * Wire's protobuf runtime. A message is immutable once built; to change one, call newBuilder,
 * which copies the fields into a mutable Builder whose build requires SessionId and Userid. The
 * nested adapter writes field 1 as a string, field 2 as uint64 and field 3 as repeated uint64. Its
 * decode fills a Builder tag by tag and then calls build, so a payload without field 1 or 2 fails
 * to decode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class ReqDoAttention extends Message<ReqDoAttention, ReqDoAttention.Builder> {
  /**
   * Shared codec for this type; it is also handed to the Message superclass, so the message's own
   * encode calls go through it.
   */
  public static final ProtoAdapter<ReqDoAttention> ADAPTER = new ProtoAdapter_ReqDoAttention();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * 会话Id
   */
  public final String SessionId;

  /**
   * UerId
   */
  public final Long Userid;

  public final List<Long> Whos;

  public ReqDoAttention(String SessionId, Long Userid, List<Long> Whos) {
    this(SessionId, Userid, Whos, ByteString.EMPTY);
  }

  public ReqDoAttention(String SessionId, Long Userid, List<Long> Whos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
    // The message keeps its own unmodifiable list, so later changes to the caller's list do not
    // show up here.
    this.Whos = Internal.immutableCopyOf("Whos", Whos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Userid = Userid;
    // The builder gets a mutable copy, so adding to builder.Whos leaves this message's list
    // untouched.
    builder.Whos = Internal.copyOf("Whos", Whos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Userid);
    // Whos is left out of the text when empty.
    if (!Whos.isEmpty()) builder.append(", W=").append(Whos);
    // Every part starts with ", ", and the first two characters are replaced by the class name: ",
    // S=abc, U=7" becomes "ReqDoAttention{S=abc, U=7}".
    return builder.replace(0, 2, "ReqDoAttention{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqDoAttention, Builder> {
    public String SessionId;

    public Long Userid;

    public List<Long> Whos;

    public Builder(boolean z) {
      // Starts with an empty mutable list so decode can append to Whos directly.
      Whos = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 会话Id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * UerId
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    public Builder Whos(List<Long> Whos) {
      // Rejects a list holding null elements; the list is then kept by reference until build
      // copies it.
      Internal.checkElementsNotNull(Whos);
      this.Whos = Whos;
      return this;
    }

    @Override
    public ReqDoAttention build() {
      // Only SessionId and Userid are required, and Whos may stay empty. The exception names the
      // missing fields by the labels S and U.
      if (SessionId == null
          || Userid == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U");
      }
      return new ReqDoAttention(SessionId, Userid, Whos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqDoAttention extends ProtoAdapter<ReqDoAttention> {
    ProtoAdapter_ReqDoAttention() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqDoAttention.class);
    }

    @Override
    public int encodedSize(ReqDoAttention value) {
      // Must equal what encode writes: tag and value for fields 1 and 2, one tagged entry per Whos
      // element, plus the preserved unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.Whos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqDoAttention value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.Whos);
      // Unknown fields captured during decode are written back after the known ones, so they
      // survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqDoAttention decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. Each tag 3 appends one
      // id, while a repeated tag 1 or 2 overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Whos.add(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // An unrecognized tag is read by its wire type and kept as an unknown field rather
            // than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 or tag 2 never appeared in the payload.
      return builder.build();
    }

    @Override
    public ReqDoAttention redact(ReqDoAttention value) {
      // Redaction only drops unknown fields; all three known fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
