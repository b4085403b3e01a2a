/*
 * Defines an immutable protobuf request with three required fields (session string, user id,
 * channel number), an optional nested Range named Age and an optional integer named Sex, together
 * with the Wire adapter that reads and writes it. Builder.build() enforces the three required
 * fields on every path, including decode. Decode fills a Builder created with defaults, so a
 * decoded message always carries a Sex value, 0 when tag 5 is absent, while one built by hand may
 * leave it null. Age is a nested message handled by Range.ADAPTER, and redaction recurses into it.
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

public final class ReqOtherFilter extends Message<ReqOtherFilter, ReqOtherFilter.Builder> {
  public static final ProtoAdapter<ReqOtherFilter> ADAPTER = new ProtoAdapter_ReqOtherFilter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_CHANID = 0;

  public static final Integer DEFAULT_SEX = 0;

  public final String SessionId;

  public final Long UserId;

  public final Integer ChanID;

  public final Range Age;

  public final Integer Sex;

  public ReqOtherFilter(String SessionId, Long UserId, Integer ChanID, Range Age, Integer Sex) {
    this(SessionId, UserId, ChanID, Age, Sex, ByteString.EMPTY);
  }

  public ReqOtherFilter(String SessionId, Long UserId, Integer ChanID, Range Age, Integer Sex,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.ChanID = ChanID;
    this.Age = Age;
    this.Sex = Sex;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.ChanID = ChanID;
    builder.Age = Age;
    builder.Sex = Sex;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", C=").append(ChanID);
    if (Age != null) builder.append(", A=").append(Age);
    if (Sex != null) builder.append(", S=").append(Sex);
    // The three required fields are always appended, so the buffer always starts with the ", "
    // that replace() strips; optional ones appear only when set. S="a", U=1, C=2 with no Age or
    // Sex gives ReqOtherFilter{S=a, U=1, C=2}.
    return builder.replace(0, 2, "ReqOtherFilter{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqOtherFilter, Builder> {
    public String SessionId;

    public Long UserId;

    public Integer ChanID;

    public Range Age;

    public Integer Sex;

    /**
     * When the flag is set, Sex starts at its default so decoding yields it if absent.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        Sex = 0;
      }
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

    public Builder ChanID(Integer ChanID) {
      this.ChanID = ChanID;
      return this;
    }

    public Builder Age(Range Age) {
      this.Age = Age;
      return this;
    }

    public Builder Sex(Integer Sex) {
      this.Sex = Sex;
      return this;
    }

    @Override
    public ReqOtherFilter build() {
      if (SessionId == null
          || UserId == null
          || ChanID == null) {
        // Any null among the three required fields throws, naming the missing ones by the labels
        // below.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            ChanID, "C");
      }
      return new ReqOtherFilter(SessionId, UserId, ChanID, Age, Sex, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqOtherFilter extends ProtoAdapter<ReqOtherFilter> {
    ProtoAdapter_ReqOtherFilter() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqOtherFilter.class);
    }

    @Override
    public int encodedSize(ReqOtherFilter value) {
      // Each optional field adds 0 bytes when null, mirroring the null checks in encode; a nested
      // Age counts its tag, length prefix and body.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ChanID)
          + (value.Age != null ? Range.ADAPTER.encodedSizeWithTag(4, value.Age) : 0)
          + (value.Sex != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.Sex) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqOtherFilter value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      // ChanID uses INT32, so a negative value is sign-extended and takes ten bytes.
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ChanID);
      if (value.Age != null) Range.ADAPTER.encodeWithTag(writer, 4, value.Age);
      // The check is for null, not for the default, so a Sex of 0, as every decoded message
      // without tag 5 has, is still written when re-encoded.
      if (value.Sex != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Sex);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqOtherFilter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.ChanID(ProtoAdapter.INT32.decode(reader)); break;
          // Age is decoded as a nested message; a second tag 4 replaces the first rather than
          // merging with it.
          case 4: builder.Age(Range.ADAPTER.decode(reader)); break;
          case 5: builder.Sex(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unknown tags are decoded by wire type and stored so encode can append them after the
            // known fields.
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
    public ReqOtherFilter redact(ReqOtherFilter value) {
      Builder builder = value.newBuilder();
      // Age is swapped for the copy Range's own adapter produces, so Range's redaction rules
      // apply; the other known fields stay as they are.
      if (builder.Age != null) builder.Age = Range.ADAPTER.redact(builder.Age);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
