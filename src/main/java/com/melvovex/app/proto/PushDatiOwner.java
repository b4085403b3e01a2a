/*
 * Holds one immutable message of seven fields and converts it to and from protobuf bytes. Builder
 * collects the values, and build rejects them unless the five fields tagged 1 to 5 are set;
 * nextMusic and url may stay null. The nested adapter writes tags 1 to 7 in order, skipping null
 * optional fields, then appends the unknown bytes kept from decoding. decode fills a Builder tag
 * by tag and ends in the same build check, and newBuilder and redact also go through build.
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

public final class PushDatiOwner extends Message<PushDatiOwner, PushDatiOwner.Builder> {
  public static final ProtoAdapter<PushDatiOwner> ADAPTER = new ProtoAdapter_PushDatiOwner();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_AAID = 0L;

  public static final Integer DEFAULT_PLAYERTOTAL = 0;

  public static final String DEFAULT_DESC = "";

  public static final Integer DEFAULT_COUNTDOWN = 0;

  public static final Integer DEFAULT_MIN = 0;

  public static final Integer DEFAULT_NEXTMUSIC = 0;

  public static final String DEFAULT_URL = "";

  public final Long AAID;

  public final Integer playerTotal;

  public final String desc;

  public final Integer countDown;

  public final Integer min;

  public final Integer nextMusic;

  public final String url;

  public PushDatiOwner(Long AAID, Integer playerTotal, String desc, Integer countDown,
      Integer min, Integer nextMusic, String url) {
    this(AAID, playerTotal, desc, countDown, min, nextMusic, url, ByteString.EMPTY);
  }

  public PushDatiOwner(Long AAID, Integer playerTotal, String desc, Integer countDown,
      Integer min, Integer nextMusic, String url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.AAID = AAID;
    this.playerTotal = playerTotal;
    this.desc = desc;
    this.countDown = countDown;
    this.min = min;
    this.nextMusic = nextMusic;
    this.url = url;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the retained unknown bytes, so editing and rebuilding keeps data
    // this class does not model.
    Builder builder = new Builder();
    builder.AAID = AAID;
    builder.playerTotal = playerTotal;
    builder.desc = desc;
    builder.countDown = countDown;
    builder.min = min;
    builder.nextMusic = nextMusic;
    builder.url = url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field is appended with a leading ", ", and the first two characters are swapped for the
    // class prefix at the end. For AAID 5, playerTotal 3, desc "x", countDown 10, min 1 and both
    // optionals null, the result is PushDatiOwner{A=5, p=3, d=x, c=10, m=1}.
    builder.append(", A=").append(AAID);
    builder.append(", p=").append(playerTotal);
    builder.append(", d=").append(desc);
    builder.append(", c=").append(countDown);
    builder.append(", m=").append(min);
    // Only the two optional fields are left out when null; the first five are printed even if
    // null.
    if (nextMusic != null) builder.append(", n=").append(nextMusic);
    if (url != null) builder.append(", u=").append(url);
    return builder.replace(0, 2, "PushDatiOwner{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushDatiOwner, Builder> {
    public Long AAID;

    public Integer playerTotal;

    public String desc;

    public Integer countDown;

    public Integer min;

    public Integer nextMusic;

    public String url;

    /**
     * Presets the optional fields to their defaults when {@code withDefaults} is set (used when decoding).
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        nextMusic = 0;
        url = "";
      }
    }

    public Builder() {
      // Delegates with false, so all seven fields start null, and build fails until the five
      // required ones are set.
      this(false);
    }

    public Builder AAID(Long AAID) {
      this.AAID = AAID;
      return this;
    }

    public Builder playerTotal(Integer playerTotal) {
      this.playerTotal = playerTotal;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder countDown(Integer countDown) {
      this.countDown = countDown;
      return this;
    }

    public Builder min(Integer min) {
      this.min = min;
      return this;
    }

    public Builder nextMusic(Integer nextMusic) {
      this.nextMusic = nextMusic;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public PushDatiOwner build() {
      // nextMusic and url are not checked here, so they may reach the message as null.
      if (AAID == null
          || playerTotal == null
          || desc == null
          || countDown == null
          || min == null) {
        throw Internal.missingRequiredFields(AAID, "A", playerTotal, "p", desc, "d", countDown, "c", min, "m");
      }
      return new PushDatiOwner(AAID, playerTotal, desc, countDown, min, nextMusic, url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushDatiOwner extends ProtoAdapter<PushDatiOwner> {
    ProtoAdapter_PushDatiOwner() {
      super(FieldEncoding.LENGTH_DELIMITED, PushDatiOwner.class);
    }

    @Override
    public int encodedSize(PushDatiOwner value) {
      // Must add up exactly the bytes that encode writes, including the same optional-field guards
      // and the unknown bytes, because this size frames the message when it is nested.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.AAID)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.playerTotal)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.desc)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.countDown)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.min)
          + (value.nextMusic != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.nextMusic) : 0)
          + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushDatiOwner value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.AAID);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.playerTotal);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.desc);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.countDown);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.min);
      if (value.nextMusic != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.nextMusic);
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.url);
      // Unknown bytes go last, after the known tags, so a decoded message re-encodes with the
      // fields it did not recognize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushDatiOwner decode(ProtoReader reader) throws IOException {
      // With true the builder presets nextMusic and url, so a decoded message has both set even
      // when tags 6 and 7 were absent, and re-encoding it then writes them.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.AAID(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.playerTotal(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.countDown(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.min(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.nextMusic(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read raw by their wire type and kept, rather than failing the
            // decode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1 to 5 never appeared in the input.
      return builder.build();
    }

    @Override
    public PushDatiOwner redact(PushDatiOwner value) {
      Builder builder = value.newBuilder();
      // Only unknown bytes are dropped; every known field, desc and url included, is kept
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
