/*
 * Defines a Wire protobuf message with two required fields: Switch, a bool under tag 1, and
 * PrivacyPolicyContentMD5, a string under tag 2. Builder holds both and build throws if either is
 * null. The private adapter encodes both fields and then the unknown bytes. It decodes by setting
 * fields on a decoding Builder and finishes with build, so input missing either tag is rejected.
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

public final class RetPrivacyPolicyNew
    extends Message<RetPrivacyPolicyNew, RetPrivacyPolicyNew.Builder> {
  public static final ProtoAdapter<RetPrivacyPolicyNew> ADAPTER =
      new ProtoAdapter_RetPrivacyPolicyNew();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_SWITCH = false;

  public static final String DEFAULT_PRIVACYPOLICYCONTENTMD5 = "";

  public final Boolean Switch;

  public final String PrivacyPolicyContentMD5;

  public RetPrivacyPolicyNew(Boolean Switch, String PrivacyPolicyContentMD5) {
    this(Switch, PrivacyPolicyContentMD5, ByteString.EMPTY);
  }

  /**
   * Both values are stored as given, with no checks. Only build enforces that they are present.
   */
  public RetPrivacyPolicyNew(Boolean Switch, String PrivacyPolicyContentMD5, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Switch = Switch;
    this.PrivacyPolicyContentMD5 = PrivacyPolicyContentMD5;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Switch = Switch;
    builder.PrivacyPolicyContentMD5 = PrivacyPolicyContentMD5;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are always printed, null or not. For example, Switch=true and an empty MD5 give
    // RetPrivacyPolicyNew{S=true, P=}.
    builder.append(", S=").append(Switch);
    builder.append(", P=").append(PrivacyPolicyContentMD5);
    return builder.replace(0, 2, "RetPrivacyPolicyNew{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPrivacyPolicyNew, Builder> {
    public Boolean Switch;

    public String PrivacyPolicyContentMD5;

    /**
     * Sets no defaults for decoding, so each field stays null until its tag is read. The required
     * check in build then catches a missing tag.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder Switch(Boolean Switch) {
      this.Switch = Switch;
      return this;
    }

    public Builder PrivacyPolicyContentMD5(String PrivacyPolicyContentMD5) {
      this.PrivacyPolicyContentMD5 = PrivacyPolicyContentMD5;
      return this;
    }

    @Override
    public RetPrivacyPolicyNew build() {
      // Either null fails the build. For example, Switch=true with a null MD5 throws and names
      // only P, because missingRequiredFields reports just the null entries of its value and name
      // pairs.
      if (Switch == null
          || PrivacyPolicyContentMD5 == null) {
        throw Internal.missingRequiredFields(Switch, "S",
            PrivacyPolicyContentMD5, "P");
      }
      return new RetPrivacyPolicyNew(Switch, PrivacyPolicyContentMD5, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPrivacyPolicyNew extends ProtoAdapter<RetPrivacyPolicyNew> {
    ProtoAdapter_RetPrivacyPolicyNew() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPrivacyPolicyNew.class);
    }

    @Override
    public int encodedSize(RetPrivacyPolicyNew value) {
      // Mirrors encode: the tag 1 bool, the tag 2 string, then the unknown bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.Switch)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.PrivacyPolicyContentMD5)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPrivacyPolicyNew value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.Switch);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.PrivacyPolicyContentMD5);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPrivacyPolicyNew decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Switch(ProtoAdapter.BOOL.decode(reader)); break;
          // A repeated tag overwrites the earlier value, so the last one wins. Unknown tags fall
          // through to the default branch and are kept.
          case 2: builder.PrivacyPolicyContentMD5(ProtoAdapter.STRING.decode(reader)); break;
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
    public RetPrivacyPolicyNew redact(RetPrivacyPolicyNew value) {
      Builder builder = value.newBuilder();
      // Redaction drops only unknown fields and keeps both required values, so the build inside
      // cannot fail on a message made by build.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
