/*
 * Holds a pushed star-stamp result made of StarId, StarName, a nested StarStampInfo, Code and Msg,
 * with a Wire adapter for protobuf tags 1 to 5. All five fields are required: build() throws if
 * any is null. decode ends in build(), so a payload missing any of the five tags fails to decode.
 * For that reason encodedSize and encode handle every field without null checks and stay in step.
 * Unrecognised tags are kept as unknown fields and appended after the known ones on encode.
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

public final class PushUserGetStarStamp extends Message<PushUserGetStarStamp, PushUserGetStarStamp.Builder> {
  public static final ProtoAdapter<PushUserGetStarStamp> ADAPTER = new ProtoAdapter_PushUserGetStarStamp();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_STARID = 0L;

  public static final String DEFAULT_STARNAME = "";

  public static final Integer DEFAULT_CODE = 0;

  public static final String DEFAULT_MSG = "";

  public final Long StarId;

  public final String StarName;

  public final StarStampInfo Stamp;

  public final Integer Code;

  public final String Msg;

  public PushUserGetStarStamp(Long StarId, String StarName, StarStampInfo Stamp, Integer Code,
      String Msg) {
    this(StarId, StarName, Stamp, Code, Msg, ByteString.EMPTY);
  }

  public PushUserGetStarStamp(Long StarId, String StarName, StarStampInfo Stamp, Integer Code,
      String Msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.StarId = StarId;
    this.StarName = StarName;
    this.Stamp = Stamp;
    this.Code = Code;
    this.Msg = Msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.StarId = StarId;
    builder.StarName = StarName;
    builder.Stamp = Stamp;
    builder.Code = Code;
    builder.Msg = Msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // All five fields are appended without null checks, and the leading ", " is replaced below.
    // For example, StarId=7, StarName=a, Stamp=x, Code=0 and Msg=ok give PushUserGetStarStamp{S=7,
    // S=a, S=x, C=0, M=ok}.
    builder.append(", S=").append(StarId);
    builder.append(", S=").append(StarName);
    builder.append(", S=").append(Stamp);
    builder.append(", C=").append(Code);
    builder.append(", M=").append(Msg);
    return builder.replace(0, 2, "PushUserGetStarStamp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushUserGetStarStamp, Builder> {
    public Long StarId;

    public String StarName;

    public StarStampInfo Stamp;

    public Integer Code;

    public String Msg;

    public Builder() {
    }

    /**
     * Every field stays null whatever the flag, so decode starts with no defaults and needs all
     * five tags on the wire.
     */
    public Builder(boolean useDefaults) {
    }

    public Builder StarId(Long StarId) {
      this.StarId = StarId;
      return this;
    }

    public Builder StarName(String StarName) {
      this.StarName = StarName;
      return this;
    }

    public Builder Stamp(StarStampInfo Stamp) {
      this.Stamp = Stamp;
      return this;
    }

    public Builder Code(Integer Code) {
      this.Code = Code;
      return this;
    }

    public Builder Msg(String Msg) {
      this.Msg = Msg;
      return this;
    }

    @Override
    public PushUserGetStarStamp build() {
      // Each value is paired with the label shown in the error, and three of the labels are S.
      if (StarId == null || StarName == null || Stamp == null || Code == null || Msg == null) throw Internal.missingRequiredFields(StarId, "S", StarName, "S", Stamp, "S", Code, "C", Msg, "M");
      return new PushUserGetStarStamp(StarId, StarName, Stamp, Code, Msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushUserGetStarStamp extends ProtoAdapter<PushUserGetStarStamp> {
    ProtoAdapter_PushUserGetStarStamp() {
      super(FieldEncoding.LENGTH_DELIMITED, PushUserGetStarStamp.class);
    }

    @Override
    public int encodedSize(PushUserGetStarStamp value) {
      // StarId is sized as a UINT64 varint and Code as INT32, the same adapters and tags that
      // encode uses. Any change must be made in both methods.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.StarId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.StarName)
          + StarStampInfo.ADAPTER.encodedSizeWithTag(3, value.Stamp)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Code)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Msg)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushUserGetStarStamp value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.StarId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.StarName);
      StarStampInfo.ADAPTER.encodeWithTag(writer, 3, value.Stamp);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Code);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushUserGetStarStamp decode(ProtoReader reader) throws IOException {
      // The true flag makes no difference here, because every field starts null either way.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.StarId(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 2: {
            builder.StarName(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            // A repeated tag 3 replaces the earlier stamp instead of merging into it.
            builder.Stamp(StarStampInfo.ADAPTER.decode(reader));
            break;
          }
          case 4: {
            builder.Code(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 5: {
            builder.Msg(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are decoded by their wire type and kept, so encode can write them
            // back out.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with the beginMessage token to close this message's length-delimited region.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PushUserGetStarStamp redact(PushUserGetStarStamp value) {
      Builder builder = value.newBuilder();
      // Stamp is required, so it is redacted without a null check. Unknown fields are dropped, and
      // build() checks all five fields again.
      builder.Stamp = StarStampInfo.ADAPTER.redact(builder.Stamp);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
