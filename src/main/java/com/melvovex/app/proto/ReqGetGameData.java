/*
 * Immutable protobuf request with a session id, two required unsigned 64-bit ids and a repeated
 * list of 32-bit integers, with a Builder and a Wire adapter. build checks the three scalars, and
 * decode ends in build, so input missing tag 1, 2 or 3 is rejected. The list is never null: every
 * Builder starts with an empty mutable list, and each message holds an immutable copy. Unknown
 * tags are kept and written after the known fields.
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

public final class ReqGetGameData extends Message<ReqGetGameData, ReqGetGameData.Builder> {
  public static final ProtoAdapter<ReqGetGameData> ADAPTER = new ProtoAdapter_ReqGetGameData();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_ATTID = 0L;

  public static final Long DEFAULT_BEARID = 0L;

  public final String SessionId;

  public final Long AttId;

  public final Long BearId;

  public final List<Integer> ChanIDs;

  public ReqGetGameData(String SessionId, Long AttId, Long BearId, List<Integer> ChanIDs) {
    this(SessionId, AttId, BearId, ChanIDs, ByteString.EMPTY);
  }

  public ReqGetGameData(String SessionId, Long AttId, Long BearId, List<Integer> ChanIDs,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.AttId = AttId;
    this.BearId = BearId;
    // The message keeps an unmodifiable copy. Changes to the builder's list after build do not
    // reach this instance.
    this.ChanIDs = Internal.immutableCopyOf("ChanIDs", ChanIDs);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.AttId = AttId;
    builder.BearId = BearId;
    // Gives the builder its own mutable copy, so editing it cannot affect this immutable message.
    builder.ChanIDs = Internal.copyOf("ChanIDs", ChanIDs);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", A=").append(AttId);
    builder.append(", B=").append(BearId);
    // An empty list is left out, so a message with no channels prints only S, A and B.
    if (!ChanIDs.isEmpty()) builder.append(", C=").append(ChanIDs);
    return builder.replace(0, 2, "ReqGetGameData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetGameData, Builder> {
    public String SessionId;

    public Long AttId;

    public Long BearId;

    public List<Integer> ChanIDs;

    public Builder(boolean z) {
      // The list is created whatever the flag says. decode can then append to it directly, and an
      // untouched builder passes an empty list rather than null to the constructor.
      ChanIDs = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder AttId(Long AttId) {
      this.AttId = AttId;
      return this;
    }

    public Builder BearId(Long BearId) {
      this.BearId = BearId;
      return this;
    }

    public Builder ChanIDs(List<Integer> ChanIDs) {
      // Rejects null elements up front. The caller's list is stored as given, so changes made to
      // it before build are still picked up, and build then copies it.
      Internal.checkElementsNotNull(ChanIDs);
      this.ChanIDs = ChanIDs;
      return this;
    }

    @Override
    public ReqGetGameData build() {
      if (SessionId == null
          || AttId == null
          || BearId == null) {
        // ChanIDs is not checked: an empty list is valid.
        throw Internal.missingRequiredFields(SessionId, "S",
            AttId, "A",
            BearId, "B");
      }
      return new ReqGetGameData(SessionId, AttId, BearId, ChanIDs, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetGameData extends ProtoAdapter<ReqGetGameData> {
    ProtoAdapter_ReqGetGameData() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetGameData.class);
    }

    @Override
    public int encodedSize(ReqGetGameData value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.AttId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.BearId)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(4, value.ChanIDs)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetGameData value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.AttId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.BearId);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.ChanIDs);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetGameData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.AttId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.BearId(ProtoAdapter.UINT64.decode(reader)); break;
          // Each occurrence of tag 4 appends one value, so the list keeps the order in which
          // values appear in the input.
          case 4: builder.ChanIDs.add(ProtoAdapter.INT32.decode(reader)); break;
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
    public ReqGetGameData redact(ReqGetGameData value) {
      Builder builder = value.newBuilder();
      // newBuilder copies the list and the known fields. Clearing the unknown fields and
      // rebuilding gives an equal message without them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
