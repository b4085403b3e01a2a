/*
 * Immutable message holding two optional nested SysRedPackageInfo values: Sending on tag 1 and
 * Amass on tag 2. It comes with a Builder for construction and a ProtoAdapter that converts it to
 * and from protobuf wire bytes. The adapter writes each present field with its tag, followed by
 * the preserved unknown-field bytes. Decoding walks the tags into a Builder and calls build, which
 * does no null check here because neither field is required. A new field has to be handled in the
 * constructors, newBuilder, the Builder, and the adapter's size, encode and decode methods.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetRoomSystemRedPackgeInfo extends Message<RetRoomSystemRedPackgeInfo, RetRoomSystemRedPackgeInfo.Builder> {

  public static final ProtoAdapter<RetRoomSystemRedPackgeInfo> ADAPTER = new ProtoAdapter_RetRoomSystemRedPackgeInfo();

  private static final long serialVersionUID = 0L;

  public final SysRedPackageInfo Sending;

  public final SysRedPackageInfo Amass;

  public RetRoomSystemRedPackgeInfo(SysRedPackageInfo Sending, SysRedPackageInfo Amass) {
    // A message built through this constructor carries no unknown fields.
    this(Sending, Amass, ByteString.EMPTY);
  }

  public RetRoomSystemRedPackgeInfo(SysRedPackageInfo Sending, SysRedPackageInfo Amass, ByteString unknownFields) {
    // unknownFields holds the raw bytes of tags the decoder did not recognize, so encoding the
    // message again writes them back unchanged.
    super(ADAPTER, unknownFields);
    this.Sending = Sending;
    this.Amass = Amass;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Sending = Sending;
    builder.Amass = Amass;
    // Unknown fields are copied as well, so a message rebuilt from this builder encodes to the
    // same bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null field is left out entirely, and each present one adds a part that starts with ", X=".
    if (Sending != null) builder.append(", S=").append(Sending);
    if (Amass != null) builder.append(", A=").append(Amass);
    // The first two characters are the leading ", " of the first part, and they are swapped for
    // the class name and brace. If both fields are null the buffer is empty, replace clamps its
    // end to 0, and the result is RetRoomSystemRedPackgeInfo{}.
    return builder.replace(0, 2, "RetRoomSystemRedPackgeInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomSystemRedPackgeInfo, Builder> {
    public SysRedPackageInfo Sending;

    public SysRedPackageInfo Amass;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Sending(SysRedPackageInfo Sending) {
      this.Sending = Sending;
      return this;
    }

    public Builder Amass(SysRedPackageInfo Amass) {
      this.Amass = Amass;
      return this;
    }

    @Override
    public RetRoomSystemRedPackgeInfo build() {
      // There is no required-field check, so either field may be null in the built message.
      return new RetRoomSystemRedPackgeInfo(Sending, Amass, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomSystemRedPackgeInfo extends ProtoAdapter<RetRoomSystemRedPackgeInfo> {
    ProtoAdapter_RetRoomSystemRedPackgeInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomSystemRedPackgeInfo.class);
    }

    @Override
    public int encodedSize(RetRoomSystemRedPackgeInfo value) {
      // An absent field adds 0 bytes, matching encode, which skips it. Unknown bytes are counted
      // at their raw size because encode writes them verbatim.
      return (value.Sending != null ? SysRedPackageInfo.ADAPTER.encodedSizeWithTag(1, value.Sending) : 0)
          + (value.Amass != null ? SysRedPackageInfo.ADAPTER.encodedSizeWithTag(2, value.Amass) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomSystemRedPackgeInfo value) throws IOException {
      if (value.Sending != null) SysRedPackageInfo.ADAPTER.encodeWithTag(writer, 1, value.Sending);
      if (value.Amass != null) SysRedPackageInfo.ADAPTER.encodeWithTag(writer, 2, value.Amass);
      // Unknown fields are written last, after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomSystemRedPackgeInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must be passed back to endMessage to close this message's
      // length-delimited span.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. Tags may arrive in any order,
      // and a repeated tag replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Sending(SysRedPackageInfo.ADAPTER.decode(reader)); break;
          case 2: builder.Amass(SysRedPackageInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read according to its wire type and stored rather than
            // dropped.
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
    public RetRoomSystemRedPackgeInfo redact(RetRoomSystemRedPackgeInfo value) {
      Builder builder = value.newBuilder();
      // Nested values are redacted through their own adapter, and null ones stay null.
      if (builder.Sending != null) builder.Sending = SysRedPackageInfo.ADAPTER.redact(builder.Sending);
      if (builder.Amass != null) builder.Amass = SysRedPackageInfo.ADAPTER.redact(builder.Amass);
      // Redacted output never carries unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
