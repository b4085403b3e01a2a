/*
 * Represents a request with four required fields, a session string, an unsigned 64-bit UID, an
 * int32 ActivityID and an int32 T, and encodes it as protobuf fields 1 through 4 via Wire. Values
 * go in through Builder setters, and build() refuses to create the message unless all four are
 * non-null. The adapter's decode feeds each recognized tag into a Builder and preserves other tags
 * as unknown fields. It finishes with that same build(), so incoming bytes lacking any field throw
 * instead of yielding a partial object.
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

public final class ReqFinishActivity extends Message<ReqFinishActivity, ReqFinishActivity.Builder> {
  public static final ProtoAdapter<ReqFinishActivity> ADAPTER = new ProtoAdapter_ReqFinishActivity();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_UID = 0L;

  /**
   * Default for field 3; it is not applied by build(), which still requires an explicit value.
   */
  public static final Integer DEFAULT_ACTIVITYID = 0;

  public static final Integer DEFAULT_T = 0;

  public final String SessionId;

  public final Long UID;

  public final Integer ActivityID;

  public final Integer T;

  public ReqFinishActivity(String SessionId, Long UID, Integer ActivityID, Integer T) {
    this(SessionId, UID, ActivityID, T, ByteString.EMPTY);
  }

  /**
   * Unknown-field bytes passed here are re-emitted after fields 1 to 4 by encode.
   */
  public ReqFinishActivity(String SessionId, Long UID, Integer ActivityID, Integer T,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UID = UID;
    this.ActivityID = ActivityID;
    this.T = T;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown fields, so newBuilder().build() reproduces the same
    // field values.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UID = UID;
    builder.ActivityID = ActivityID;
    builder.T = T;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UID);
    builder.append(", A=").append(ActivityID);
    builder.append(", T=").append(T);
    // With SessionId "s", UID 7, ActivityID 3 and T 1 this yields "ReqFinishActivity{S=s, U=7,
    // A=3, T=1}".
    return builder.replace(0, 2, "ReqFinishActivity{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFinishActivity, Builder> {
    public String SessionId;

    public Long UID;

    public Integer ActivityID;

    public Integer T;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UID(Long UID) {
      this.UID = UID;
      return this;
    }

    public Builder ActivityID(Integer ActivityID) {
      this.ActivityID = ActivityID;
      return this;
    }

    public Builder T(Integer T) {
      this.T = T;
      return this;
    }

    @Override
    public ReqFinishActivity build() {
      // Any single null fails the whole build; the exception lists only the labels whose values
      // are null.
      if (SessionId == null
          || UID == null
          || ActivityID == null
          || T == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UID, "U",
            ActivityID, "A",
            T, "T");
      }
      return new ReqFinishActivity(SessionId, UID, ActivityID, T, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFinishActivity extends ProtoAdapter<ReqFinishActivity> {
    ProtoAdapter_ReqFinishActivity() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqFinishActivity.class);
    }

    @Override
    public int encodedSize(ReqFinishActivity value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UID)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ActivityID)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.T)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFinishActivity value) throws IOException {
      // Field order here matches encodedSize; a field added to one must be added to the other or
      // the computed length will be wrong.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UID);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ActivityID);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.T);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFinishActivity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags may arrive in any order; each setter just overwrites, so a repeated tag keeps its
      // last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UID(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.ActivityID(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.T(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here if the stream did not contain all four tags, after the message bounds have
      // been closed.
      return builder.build();
    }

    @Override
    public ReqFinishActivity redact(ReqFinishActivity value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; the four fields pass through, and rebuilding cannot
      // fail since they were already non-null.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
