/*
 * Defines an immutable protobuf message with seven integer fields and one byte-string field. It is
 * built through a mutable Builder and converted to and from the wire format by one shared Wire
 * ProtoAdapter. No field is required: encode and encodedSize skip null fields, while decode starts
 * from a Builder filled with the DEFAULT_ constants. So a message encoded with null fields decodes
 * with zeros and an empty body instead. Tags the adapter does not recognize are kept as unknown
 * fields and written back after the known ones, so they survive a decode and re-encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PbHead extends Message<PbHead, PbHead.Builder> {
  /**
   * The superclass constructor receives this adapter, so it is declared first and set before any
   * instance is created.
   */
  public static final ProtoAdapter<PbHead> ADAPTER = new ProtoAdapter_PbHead();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are applied only by Builder(true), which decode uses; the plain constructors
   * and Builder() leave omitted fields null.
   */
  public static final Integer DEFAULT_SID = 0;

  public static final Integer DEFAULT_CAT = 0;

  public static final Integer DEFAULT_CMD = 0;

  public static final Integer DEFAULT_BID = 0;

  public static final Long DEFAULT_MID = 0L;

  public static final Integer DEFAULT_PAM = 0;

  public static final Integer DEFAULT_ACK = 0;

  public static final ByteString DEFAULT_PBBODY = ByteString.EMPTY;

  public final Integer Sid;

  public final Integer Cat;

  public final Integer Cmd;

  public final Integer Bid;

  public final Long Mid;

  public final Integer Pam;

  public final Integer Ack;

  public final ByteString PbBody;

  public PbHead(Integer Sid, Integer Cat, Integer Cmd, Integer Bid, Long Mid, Integer Pam,
      Integer Ack, ByteString PbBody) {
    // Used for messages created in code, which carry no unknown fields.
    this(Sid, Cat, Cmd, Bid, Mid, Pam, Ack, PbBody, ByteString.EMPTY);
  }

  public PbHead(Integer Sid, Integer Cat, Integer Cmd, Integer Bid, Long Mid, Integer Pam,
      Integer Ack, ByteString PbBody, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Sid = Sid;
    this.Cat = Cat;
    this.Cmd = Cmd;
    this.Bid = Bid;
    this.Mid = Mid;
    this.Pam = Pam;
    this.Ack = Ack;
    this.PbBody = PbBody;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Sid = Sid;
    builder.Cat = Cat;
    builder.Cmd = Cmd;
    builder.Bid = Bid;
    builder.Mid = Mid;
    builder.Pam = Pam;
    builder.Ack = Ack;
    builder.PbBody = PbBody;
    // Copies the preserved unknown fields too, so editing and rebuilding a decoded message keeps
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Sid != null) builder.append(", S=").append(Sid);
    if (Cat != null) builder.append(", C=").append(Cat);
    if (Cmd != null) builder.append(", C=").append(Cmd);
    if (Bid != null) builder.append(", B=").append(Bid);
    if (Mid != null) builder.append(", M=").append(Mid);
    if (Pam != null) builder.append(", P=").append(Pam);
    if (Ack != null) builder.append(", A=").append(Ack);
    if (PbBody != null) builder.append(", P=").append(PbBody);
    // Each present field added a leading ", ", so replacing the first two characters turns that
    // separator into the prefix. With every field null the buffer is empty, replace clamps the end
    // to length 0, and the result is PbHead{}.
    return builder.replace(0, 2, "PbHead{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PbHead, Builder> {
    public Integer Sid;

    public Integer Cat;

    public Integer Cmd;

    public Integer Bid;

    public Long Mid;

    public Integer Pam;

    public Integer Ack;

    public ByteString PbBody;

    public Builder() {
    }

    /**
     * With withDef false every field stays null, and build passes the nulls through because
     * nothing here is required.
     */
    public Builder(boolean withDef) {
      if (withDef) {
        Sid = DEFAULT_SID;
        Cat = DEFAULT_CAT;
        Cmd = DEFAULT_CMD;
        Bid = DEFAULT_BID;
        Mid = DEFAULT_MID;
        Pam = DEFAULT_PAM;
        Ack = DEFAULT_ACK;
        PbBody = DEFAULT_PBBODY;
      }
    }

    public Builder Sid(Integer Sid) {
      this.Sid = Sid;
      return this;
    }

    public Builder Cat(Integer Cat) {
      this.Cat = Cat;
      return this;
    }

    public Builder Cmd(Integer Cmd) {
      this.Cmd = Cmd;
      return this;
    }

    public Builder Bid(Integer Bid) {
      this.Bid = Bid;
      return this;
    }

    public Builder Mid(Long Mid) {
      this.Mid = Mid;
      return this;
    }

    public Builder Pam(Integer Pam) {
      this.Pam = Pam;
      return this;
    }

    public Builder Ack(Integer Ack) {
      this.Ack = Ack;
      return this;
    }

    public Builder PbBody(ByteString PbBody) {
      this.PbBody = PbBody;
      return this;
    }

    @Override
    public PbHead build() {
      // buildUnknownFields merges whatever addUnknownField or addUnknownFields collected into one
      // ByteString.
      return new PbHead(Sid, Cat, Cmd, Bid, Mid, Pam, Ack, PbBody, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PbHead extends ProtoAdapter<PbHead> {
    ProtoAdapter_PbHead() {
      super(FieldEncoding.LENGTH_DELIMITED, PbHead.class);
    }

    @Override
    public int encodedSize(PbHead value) {
      // Must count exactly the bytes encode writes, because this size becomes the length prefix
      // when the message is nested. Example: Sid=5 alone costs 2 bytes (key 8 plus value 5), and a
      // 3-byte PbBody adds 5 (key, length 3, three bytes).
      return (value.Sid != null ? UINT32.encodedSizeWithTag(1, value.Sid) : 0)
          + (value.Cat != null ? UINT32.encodedSizeWithTag(2, value.Cat) : 0)
          + (value.Cmd != null ? UINT32.encodedSizeWithTag(3, value.Cmd) : 0)
          + (value.Bid != null ? UINT32.encodedSizeWithTag(4, value.Bid) : 0)
          + (value.Mid != null ? UINT64.encodedSizeWithTag(5, value.Mid) : 0)
          + (value.Pam != null ? UINT32.encodedSizeWithTag(6, value.Pam) : 0)
          + (value.Ack != null ? UINT32.encodedSizeWithTag(7, value.Ack) : 0)
          + (value.PbBody != null ? BYTES.encodedSizeWithTag(8, value.PbBody) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PbHead value) throws IOException {
      if (value.Sid != null) UINT32.encodeWithTag(writer, 1, value.Sid);
      if (value.Cat != null) UINT32.encodeWithTag(writer, 2, value.Cat);
      if (value.Cmd != null) UINT32.encodeWithTag(writer, 3, value.Cmd);
      if (value.Bid != null) UINT32.encodeWithTag(writer, 4, value.Bid);
      if (value.Mid != null) UINT64.encodeWithTag(writer, 5, value.Mid);
      if (value.Pam != null) UINT32.encodeWithTag(writer, 6, value.Pam);
      if (value.Ack != null) UINT32.encodeWithTag(writer, 7, value.Ack);
      if (value.PbBody != null) BYTES.encodeWithTag(writer, 8, value.PbBody);
      // Unknown fields are stored already encoded with their tags, so they go out as raw bytes
      // after all known fields, whatever their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PbHead decode(ProtoReader reader) throws IOException {
      // Builder(true) seeds defaults, so a tag missing from the input yields 0 or ByteString.EMPTY
      // rather than null.
      Builder builder = new Builder(true);
      // The token limits reading to this message: nextTag returns -1 at its end, and endMessage
      // needs the same token to restore the enclosing limit.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the last occurrence wins.
          case 1: builder.Sid(UINT32.decode(reader)); break;
          case 2: builder.Cat(UINT32.decode(reader)); break;
          case 3: builder.Cmd(UINT32.decode(reader)); break;
          case 4: builder.Bid(UINT32.decode(reader)); break;
          case 5: builder.Mid(UINT64.decode(reader)); break;
          case 6: builder.Pam(UINT32.decode(reader)); break;
          case 7: builder.Ack(UINT32.decode(reader)); break;
          case 8: builder.PbBody(BYTES.decode(reader)); break;
          default: {
            // Reads the wire type of the unrecognized tag so its value can be consumed and kept
            // instead of ending the decode.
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
    public PbHead redact(PbHead value) {
      Builder builder = value.newBuilder();
      // No known field is marked for redaction, so only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
