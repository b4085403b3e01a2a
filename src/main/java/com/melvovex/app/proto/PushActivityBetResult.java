/*
 * Defines an immutable Wire protobuf message with an integer issueId at tag 1, which is required,
 * and an integer ans at tag 2, which is optional, together with its Builder and the adapter that
 * reads and writes it. ADAPTER.decode fills a Builder tag by tag and then calls build().
 * newBuilder copies an instance back into a Builder. encodedSize and encode must agree: both skip
 * a null ans, and both append the stored unknown fields last.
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

public final class PushActivityBetResult extends Message<PushActivityBetResult, PushActivityBetResult.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PushActivityBetResult> ADAPTER = new ProtoAdapter_PushActivityBetResult();

  public static final Integer DEFAULT_ISSUEID = 0;

  public static final Integer DEFAULT_ANS = 0;

  /**
   * 期号
   */
  public final Integer issueId;

  /**
   * 结果
   */
  public final Integer ans;

  public PushActivityBetResult(Integer issueId, Integer ans) {
    this(issueId, ans, ByteString.EMPTY);
  }

  public PushActivityBetResult(Integer issueId, Integer ans, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.issueId = issueId;
    this.ans = ans;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.issueId = issueId;
    builder.ans = ans;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is a placeholder that the replace below swaps for the class-name prefix, so
    // issueId 5 and ans 3 print as PushActivityBetResult{i=5, a=3}.
    builder.append(", i=").append(issueId);
    // ans is printed only when non-null, while issueId is printed even when null.
    if (ans != null) builder.append(", a=").append(ans);
    return builder.replace(0, 2, "PushActivityBetResult{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushActivityBetResult, Builder> {
    public Integer issueId;

    public Integer ans;

    public Builder() {
      this(false);
    }

    /**
     * decode passes true, which presets ans to 0, so a payload without tag 2 decodes with ans 0
     * instead of null; issueId gets no default.
     */
    public Builder(boolean setDefaults) {
      if (!setDefaults) return;
      ans = 0;
    }

    /**
     * 期号
     */
    public Builder issueId(Integer issueId) {
      this.issueId = issueId;
      return this;
    }

    /**
     * 结果
     */
    public Builder ans(Integer ans) {
      this.ans = ans;
      return this;
    }

    @Override
    public PushActivityBetResult build() {
      // issueId is the only required field; a null here throws under the label i, whether the
      // builder was filled by hand or by decode.
      if (issueId == null) {
        throw Internal.missingRequiredFields(issueId, "i");
      }
      return new PushActivityBetResult(issueId, ans, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushActivityBetResult extends ProtoAdapter<PushActivityBetResult> {
    ProtoAdapter_PushActivityBetResult() {
      super(FieldEncoding.LENGTH_DELIMITED, PushActivityBetResult.class);
    }

    @Override
    public int encodedSize(PushActivityBetResult value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.issueId)
          + (value.ans != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.ans) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushActivityBetResult value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.issueId);
      // A null ans writes nothing, which matches the zero that encodedSize counts for it.
      if (value.ans != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ans);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushActivityBetResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag keeps its last value because
      // each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.issueId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.ans(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognised tags are read raw by their wire type and kept, so encode writes them back
          // out after the known fields.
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
    public PushActivityBetResult redact(PushActivityBetResult value) {
      // Only the unknown fields are dropped, and build() still rejects a null issueId.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
