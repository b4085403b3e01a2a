/*
 * Holds a request made of two 64-bit values, Actack and Bear, plus a session string, and converts
 * it to and from protobuf bytes. Builder gathers the three values, and build refuses to create the
 * message unless all are non-null. The adapter writes Actack and Bear as unsigned varints under
 * tags 1 and 2 and the session as a length-prefixed string under tag 3. Decoding fills a Builder
 * tag by tag, keeps unknown tags, and ends in build, so a missing field makes decode throw.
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

public final class ReqWishGiftBubble extends Message<ReqWishGiftBubble, ReqWishGiftBubble.Builder> {
  public static final ProtoAdapter<ReqWishGiftBubble> ADAPTER = new ProtoAdapter_ReqWishGiftBubble();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ACTACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Long Actack;

  public final Long Bear;

  public final String SessionId;

  public ReqWishGiftBubble(Long Actack, Long Bear, String SessionId) {
    this(Actack, Bear, SessionId, ByteString.EMPTY);
  }

  public ReqWishGiftBubble(Long Actack, Long Bear, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Actack = Actack;
    this.Bear = Bear;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Actack = Actack;
    builder.Bear = Bear;
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For Actack 1, Bear 2 and SessionId "ab", the output is ReqWishGiftBubble{A=1, B=2, S=ab},
    // because the first ", " is replaced by the class name.
    builder.append(", A=").append(Actack);
    builder.append(", B=").append(Bear);
    builder.append(", S=").append(SessionId);
    return builder.replace(0, 2, "ReqWishGiftBubble{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqWishGiftBubble, Builder> {
    public Long Actack;

    public Long Bear;

    public String SessionId;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Actack(Long Actack) {
      this.Actack = Actack;
      return this;
    }

    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqWishGiftBubble build() {
      // Each of the three values must be set. Build does not fill in the DEFAULT_ constants, so a
      // decoded message lacking any tag fails here.
      if (Actack == null
          || Bear == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(Actack, "A", Bear, "B", SessionId, "S");
      }
      return new ReqWishGiftBubble(Actack, Bear, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqWishGiftBubble extends ProtoAdapter<ReqWishGiftBubble> {
    ProtoAdapter_ReqWishGiftBubble() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqWishGiftBubble.class);
    }

    @Override
    public int encodedSize(ReqWishGiftBubble value) {
      // For Actack 1, Bear 2 and SessionId "ab", the size is 2 bytes (08 01), plus 2 bytes (10
      // 02), plus 4 bytes (tag 26, length 2, two characters), giving 8. A negative Long written as
      // UINT64 takes a 10-byte varint.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Actack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Bear)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqWishGiftBubble value) throws IOException {
      // The fields are written in tag order, and the retained unknown bytes go last, matching the
      // sum in encodedSize.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Actack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Bear);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqWishGiftBubble decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1. Duplicate tags replace the earlier value because
      // each case just calls the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Actack(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // Tags other than 1 to 3 are decoded by wire type and kept, so encode can emit them
          // again.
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
    public ReqWishGiftBubble redact(ReqWishGiftBubble value) {
      // The copy keeps Actack, Bear and SessionId, and only the unknown fields are discarded
      // before rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
