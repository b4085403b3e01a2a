/*
 * Field-less Wire protobuf message whose whole content is its unknown fields: decode keeps every
 * tag it meets, encode writes them back byte for byte, and encodedSize reports their length. The
 * builder only carries those unknown fields between newBuilder and build.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqStarVerifyTypes extends Message<ReqStarVerifyTypes, ReqStarVerifyTypes.Builder> {
  public static final ProtoAdapter<ReqStarVerifyTypes> ADAPTER = new ProtoAdapter_ReqStarVerifyTypes();

  private static final long serialVersionUID = 0L;

  public ReqStarVerifyTypes() {
    this(ByteString.EMPTY);
  }

  public ReqStarVerifyTypes(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so the buffer is empty and StringBuilder.replace clamps the end index
    // to 0; the result is "ReqStarVerifyTypes{}" whatever unknown fields are held.
    return builder.replace(0, 2, "ReqStarVerifyTypes{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqStarVerifyTypes, Builder> {
    /**
     * The flag is ignored, since there are no fields to preset.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqStarVerifyTypes build() {
      return new ReqStarVerifyTypes(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqStarVerifyTypes extends ProtoAdapter<ReqStarVerifyTypes> {
    ProtoAdapter_ReqStarVerifyTypes() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqStarVerifyTypes.class);
    }

    @Override
    public int encodedSize(ReqStarVerifyTypes value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqStarVerifyTypes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqStarVerifyTypes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message's bytes; endMessage then
      // closes the scope that beginMessage opened.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqStarVerifyTypes redact(ReqStarVerifyTypes value) {
      Builder builder = value.newBuilder();
      // Every redacted copy is empty, because unknown fields are the only content and they are
      // cleared here.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
