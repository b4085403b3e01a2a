/*
 * Holds one immutable protobuf message that pairs a nested Modal under tag 1 with a required
 * string under tag 2, and converts it to and from wire bytes through the Wire library. Both fields
 * are required: decode fills a Builder tag by tag and ends with build, which throws if either
 * field is missing. Modal is serialized by its own ADAPTER, and redact passes it through that
 * adapter as well. Tags other than 1 and 2 are kept in unknownFields and written back after the
 * known fields.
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

public final class RetModalDetail extends Message<RetModalDetail, RetModalDetail.Builder> {
  public static final ProtoAdapter<RetModalDetail> ADAPTER = new ProtoAdapter_RetModalDetail();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NICKNAME = "";

  public final Modal Modal_;

  public final String NickName;

  public RetModalDetail(Modal Modal_, String NickName) {
    this(Modal_, NickName, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of unrecognized tags, and the two-argument constructor passes
   * ByteString.EMPTY.
   */
  public RetModalDetail(Modal Modal_, String NickName, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Modal_ = Modal_;
    this.NickName = NickName;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Modal_ = Modal_;
    builder.NickName = NickName;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(Modal_);
    builder.append(", N=").append(NickName);
    // The first ", " is replaced by the class prefix, so the output reads RetModalDetail{M=…, N=…}
    // with no leading comma.
    return builder.replace(0, 2, "RetModalDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetModalDetail, Builder> {
    public Modal Modal_;

    public String NickName;

    /**
     * The flag is unused in this class, and both fields start null.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Modal_(Modal Modal_) {
      this.Modal_ = Modal_;
      return this;
    }

    public Builder NickName(String NickName) {
      this.NickName = NickName;
      return this;
    }

    @Override
    public RetModalDetail build() {
      // A decode whose bytes lack tag 1 or tag 2 fails here with Wire's missing-field exception,
      // which names M or N.
      if (Modal_ == null
          || NickName == null) {
        throw Internal.missingRequiredFields(Modal_, "M",
            NickName, "N");
      }
      return new RetModalDetail(Modal_, NickName, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetModalDetail extends ProtoAdapter<RetModalDetail> {
    ProtoAdapter_RetModalDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, RetModalDetail.class);
    }

    @Override
    public int encodedSize(RetModalDetail value) {
      // This must mirror encode, because Wire uses the size as the length prefix when this message
      // is nested; for example, NickName "abc" adds 5 bytes (tag, length and three characters).
      return Modal.ADAPTER.encodedSizeWithTag(1, value.Modal_)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.NickName)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetModalDetail value) throws IOException {
      Modal.ADAPTER.encodeWithTag(writer, 1, value.Modal_);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.NickName);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetModalDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Fields may arrive in any order, and a repeated tag overwrites the earlier value through
      // its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Modal_(Modal.ADAPTER.decode(reader)); break;
          case 2: builder.NickName(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read by the raw adapter for their wire type and kept so that encode
            // can write them back.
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
    public RetModalDetail redact(RetModalDetail value) {
      Builder builder = value.newBuilder();
      // The nested Modal is replaced by its adapter's redacted copy, while NickName is kept as it
      // is.
      builder.Modal_ = Modal.ADAPTER.redact(builder.Modal_);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
