/*
 * Holds a request made of a session string, a user ID, a start index and a count, and turns it
 * into protobuf wire bytes and back using the Wire library. Callers fill the nested Builder and
 * call build, which throws if any of the four fields is null; the built message cannot be changed
 * after that. ADAPTER writes the fields as tags 1 to 4, then any unknown fields kept from an
 * earlier decode. Its decode loads tags into a new Builder and ends with the same build check, so
 * bytes that lack a required field fail to decode.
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

public final class ReqInviteCoinReward extends Message<ReqInviteCoinReward, ReqInviteCoinReward.Builder> {
  public static final ProtoAdapter<ReqInviteCoinReward> ADAPTER = new ProtoAdapter_ReqInviteCoinReward();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_STARTINDEX = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public final String SessionId;

  public final Long UserId;

  public final Integer StartIndex;

  public final Integer Count;

  public ReqInviteCoinReward(String SessionId, Long UserId, Integer StartIndex, Integer Count) {
    this(SessionId, UserId, StartIndex, Count, ByteString.EMPTY);
  }

  /**
   * Unlike Builder.build, this constructor checks no field for null, so a direct caller must
   * supply all four values itself.
   */
  public ReqInviteCoinReward(String SessionId, Long UserId, Integer StartIndex, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.StartIndex = StartIndex;
    this.Count = Count;
  }

  /**
   * Copies each field and the kept unknown bytes into a fresh Builder, so an edited copy can be
   * built while this instance stays as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.StartIndex = StartIndex;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", S=").append(StartIndex);
    builder.append(", C=").append(Count);
    // Every entry starts with a comma and a space, and this call swaps the first such pair for the
    // class name and brace; SessionId "a", UserId 5, StartIndex 0 and Count 10 give
    // ReqInviteCoinReward{S=a, U=5, S=0, C=10}.
    return builder.replace(0, 2, "ReqInviteCoinReward{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqInviteCoinReward, Builder> {
    public String SessionId;

    public Long UserId;

    public Integer StartIndex;

    public Integer Count;

    /**
     * The flag is ignored; decode calls this form and the no-argument form delegates to it, so
     * either way every field starts null.
     */
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder StartIndex(Integer StartIndex) {
      this.StartIndex = StartIndex;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqInviteCoinReward build() {
      // All four fields are required, and a null in any of them throws through
      // Internal.missingRequiredFields, which lists the labels of the missing ones; decoded input
      // passes through this same check.
      if (SessionId == null
          || UserId == null
          || StartIndex == null
          || Count == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            StartIndex, "S",
            Count, "C");
      }
      // Unknown fields gathered by addUnknownField during decode are passed on here, which is how
      // encode can write them back out.
      return new ReqInviteCoinReward(SessionId, UserId, StartIndex, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqInviteCoinReward extends ProtoAdapter<ReqInviteCoinReward> {
    ProtoAdapter_ReqInviteCoinReward() {
      // LENGTH_DELIMITED means that when this message is nested in another, its bytes follow a
      // length prefix taken from encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, ReqInviteCoinReward.class);
    }

    /**
     * Must match what encode writes byte for byte. UserId 300 costs one key byte plus two varint
     * bytes, 3 in all, and a negative StartIndex written as INT32 costs one key byte plus ten.
     */
    @Override
    public int encodedSize(ReqInviteCoinReward value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.StartIndex)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqInviteCoinReward value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.StartIndex);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Count);
      // Unknown bytes go last, unchanged, so a field this class does not know still survives a
      // decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqInviteCoinReward decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag gives -1 once this message's bytes are used up, which ends the loop; if a tag
      // appears twice, the later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.StartIndex(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          // The field is read with the raw adapter for its wire type and stored in the builder
          // rather than skipped, so encode can emit it again.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage using its token, which returns the reader to the
      // enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Keeps all four fields and drops only the unknown fields, then rebuilds, so the
     * required-field check still applies.
     */
    @Override
    public ReqInviteCoinReward redact(ReqInviteCoinReward value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
