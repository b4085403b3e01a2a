/*
 * Immutable protobuf message with three required fields (StartTime, EndTime, Tips) and two
 * optional int32 fields, plus an adapter that writes them as tags 1 to 5 and reads them back.
 * Instances come from Builder, whose build() rejects any missing required field. The adapter's
 * decode fills a Builder as tags arrive, and newBuilder copies an instance back into one.
 * Unrecognised tags ride along in unknownFields through decode and encode, and redact drops them.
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

public final class RetPk2RandMatchTime extends Message<RetPk2RandMatchTime, RetPk2RandMatchTime.Builder> {
  /**
   * Passed to the superclass by every constructor, so encoding an instance always goes through the
   * private adapter below.
   */
  public static final ProtoAdapter<RetPk2RandMatchTime> ADAPTER = new ProtoAdapter_RetPk2RandMatchTime();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_STARTTIME = 0L;

  public static final Long DEFAULT_ENDTIME = 0L;

  public static final String DEFAULT_TIPS = "";

  /**
   * Applied only by Builder(true), so a decoded message lacking tag 4 or 5 holds 0 there instead
   * of null.
   */
  public static final Integer DEFAULT_SECPERREQ = 0;

  public static final Integer DEFAULT_RETRYTOTALCOUNT = 0;

  public final Long StartTime;

  public final Long EndTime;

  public final String Tips;

  public final Integer SecPerReq;

  public final Integer RetryTotalCount;

  public RetPk2RandMatchTime(Long StartTime, Long EndTime, String Tips, Integer SecPerReq,
      Integer RetryTotalCount) {
    this(StartTime, EndTime, Tips, SecPerReq, RetryTotalCount, ByteString.EMPTY);
  }

  /**
   * Stores values as given with no null checks; build() is where the required fields are enforced.
   */
  public RetPk2RandMatchTime(Long StartTime, Long EndTime, String Tips, Integer SecPerReq,
      Integer RetryTotalCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.StartTime = StartTime;
    this.EndTime = EndTime;
    this.Tips = Tips;
    this.SecPerReq = SecPerReq;
    this.RetryTotalCount = RetryTotalCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.StartTime = StartTime;
    builder.EndTime = EndTime;
    builder.Tips = Tips;
    builder.SecPerReq = SecPerReq;
    builder.RetryTotalCount = RetryTotalCount;
    // Carrying unknownFields over lets a copy re-encode any tags this class does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", ", and the final replace swaps the first two characters for the
    // class name, e.g. StartTime 1, EndTime 2, Tips "x" gives RetPk2RandMatchTime{S=1, E=2, T=x}.
    builder.append(", S=").append(StartTime);
    builder.append(", E=").append(EndTime);
    builder.append(", T=").append(Tips);
    if (SecPerReq != null) builder.append(", S=").append(SecPerReq);
    if (RetryTotalCount != null) builder.append(", R=").append(RetryTotalCount);
    return builder.replace(0, 2, "RetPk2RandMatchTime{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPk2RandMatchTime, Builder> {
    public Long StartTime;

    public Long EndTime;

    public String Tips;

    public Integer SecPerReq;

    public Integer RetryTotalCount;

    public Builder() {
      this(false);
    }

    /**
     * decode uses true so the optional fields start at their defaults; the no-arg constructor
     * leaves them null.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        SecPerReq = DEFAULT_SECPERREQ;
        RetryTotalCount = DEFAULT_RETRYTOTALCOUNT;
      }
    }

    public Builder StartTime(Long StartTime) {
      this.StartTime = StartTime;
      return this;
    }

    public Builder EndTime(Long EndTime) {
      this.EndTime = EndTime;
      return this;
    }

    public Builder Tips(String Tips) {
      this.Tips = Tips;
      return this;
    }

    public Builder SecPerReq(Integer SecPerReq) {
      this.SecPerReq = SecPerReq;
      return this;
    }

    public Builder RetryTotalCount(Integer RetryTotalCount) {
      this.RetryTotalCount = RetryTotalCount;
      return this;
    }

    @Override
    public RetPk2RandMatchTime build() {
      // If any of these three is null, the thrown exception lists each missing one by its label S,
      // E or T.
      if (StartTime == null
          || EndTime == null
          || Tips == null) {
        throw Internal.missingRequiredFields(StartTime, "S",
            EndTime, "E",
            Tips, "T");
      }
      return new RetPk2RandMatchTime(StartTime, EndTime, Tips, SecPerReq, RetryTotalCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPk2RandMatchTime extends ProtoAdapter<RetPk2RandMatchTime> {
    ProtoAdapter_RetPk2RandMatchTime() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPk2RandMatchTime.class);
    }

    @Override
    public int encodedSize(RetPk2RandMatchTime value) {
      // Must add up to exactly the bytes encode writes, so the optional fields count only when
      // non-null, just as encode skips them.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.StartTime)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.EndTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Tips)
          + (value.SecPerReq != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.SecPerReq) : 0)
          + (value.RetryTotalCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.RetryTotalCount) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPk2RandMatchTime value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.StartTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.EndTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Tips);
      // A null optional field is left out of the output; one read by decode is 0 rather than null,
      // so it is written back as tag 4 with value 0.
      if (value.SecPerReq != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.SecPerReq);
      }
      if (value.RetryTotalCount != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.RetryTotalCount);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPk2RandMatchTime decode(ProtoReader reader) throws IOException {
      // Fields are set in the order their tags appear, so a repeated tag keeps its last value.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once the message bounded by beginMessage is used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.StartTime(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.EndTime(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.Tips(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.SecPerReq(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.RetryTotalCount(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unknown tags are read with their own wire encoding and kept on the builder, so
            // re-encoding outputs them again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must get the token from beginMessage to close this nested message correctly.
      reader.endMessage(token);
      // Throws if tag 1, 2 or 3 was absent from the input.
      return builder.build();
    }

    @Override
    public RetPk2RandMatchTime redact(RetPk2RandMatchTime value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; all five declared fields keep their values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
