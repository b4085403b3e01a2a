/*
 * Carries the same four-field gift-package reply as RetGetGiftPackage, except that tag 1 holds
 * Type as a plain string, so any text decodes without an enum lookup. Immutable instances are
 * copied into a Builder by newBuilder(), and build() fails unless Type, Ver, url and mdg5 are all
 * non-null. The nested adapter, exposed as ADAPTER, writes tags 1 to 4 and then any unknown-field
 * bytes. Its decode fills a Builder tag by tag before that same check.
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

public final class RetGetGiftPackageString extends Message<RetGetGiftPackageString, RetGetGiftPackageString.Builder> {
  public static final ProtoAdapter<RetGetGiftPackageString> ADAPTER = new ProtoAdapter_RetGetGiftPackageString();

  public static final String DEFAULT_TYPE = "";

  public static final Integer DEFAULT_VER = 0;

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_MDG5 = "";

  private static final long serialVersionUID = 0L;

  public final String Type;

  public final Integer Ver;

  public final String url;

  public final String mdg5;

  public RetGetGiftPackageString(String Type, Integer Ver, String url, String mdg5) {
    // With empty unknown fields, a message built in code re-encodes to just its four tagged
    // values.
    this(Type, Ver, url, mdg5, ByteString.EMPTY);
  }

  public RetGetGiftPackageString(String Type, Integer Ver, String url, String mdg5,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Type = Type;
    this.Ver = Ver;
    this.url = url;
    this.mdg5 = mdg5;
  }

  @Override
  public RetGetGiftPackageString.Builder newBuilder() {
    RetGetGiftPackageString.Builder builder = new RetGetGiftPackageString.Builder();
    builder.Type = Type;
    builder.Ver = Ver;
    builder.url = url;
    builder.mdg5 = mdg5;
    // Copying the unknown fields lets a round trip through a builder keep tags beyond 1 to 4.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", T=");
    builder.append(Type);
    builder.append(", V=");
    builder.append(Ver);
    builder.append(", u=");
    builder.append(url);
    builder.append(", m=");
    builder.append(mdg5);
    // The leading ", " from the first append is swapped for the prefix; Type gold, Ver 2, url x
    // and mdg5 y give RetGetGiftPackageString{T=gold, V=2, u=x, m=y}.
    return builder.replace(0, 2, "RetGetGiftPackageString{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetGiftPackageString, Builder> {
    public String Type;

    public Integer Ver;

    public String url;

    public String mdg5;

    /**
     * The flag has no effect; fields start null either way, so decode sees nothing pre-filled.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Type(String Type) {
      this.Type = Type;
      return this;
    }

    public Builder Ver(Integer Ver) {
      this.Ver = Ver;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder mdg5(String mdg5) {
      this.mdg5 = mdg5;
      return this;
    }

    @Override
    public RetGetGiftPackageString build() {
      // Because decode ends here too, one absent tag in the input makes decode throw, and the
      // exception lists the missing fields by their short labels.
      if (Type == null
          || Ver == null
          || url == null
          || mdg5 == null) {
        throw Internal.missingRequiredFields(Type, "T",
            Ver, "V",
            url, "u",
            mdg5, "m");
      }
      return new RetGetGiftPackageString(Type, Ver, url, mdg5, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetGiftPackageString extends ProtoAdapter<RetGetGiftPackageString> {
    ProtoAdapter_RetGetGiftPackageString() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetGiftPackageString.class);
    }

    @Override
    public int encodedSize(RetGetGiftPackageString value) {
      // Has to match encode byte for byte. For example, Type "ab" under tag 1 costs one key byte,
      // one length byte and two data bytes, four in total.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Type)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Ver)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.mdg5)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetGiftPackageString value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Type);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Ver);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mdg5);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetGiftPackageString decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, since each setter just assigns.
          case 1: builder.Type(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Ver(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.mdg5(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are kept along with their wire type, so re-encoding writes them back.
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
    public RetGetGiftPackageString redact(RetGetGiftPackageString value) {
      // Strips only unknown fields; the four declared values pass unchanged into build() and its
      // required check.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
