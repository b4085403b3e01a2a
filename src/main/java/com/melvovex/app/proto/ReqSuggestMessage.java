/*
 * Holds a request carrying a session id, a phone number and a message text, plus optional contact,
 * LogUrl and LogType fields, and converts it to and from protobuf bytes through Wire. The Builder
 * collects values, and build() refuses to produce a message while any of the first three is null,
 * so messages from build() can be encoded without null checks on fields 1 to 3. decode reads tags
 * into a Builder that starts with defaults and finishes with build(), so a byte stream lacking a
 * required field fails there. encode and encodedSize walk the fields in the same order and must
 * stay in step.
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

public final class ReqSuggestMessage extends Message<ReqSuggestMessage, ReqSuggestMessage.Builder> {

  public static final ProtoAdapter<ReqSuggestMessage> ADAPTER = new ProtoAdapter_ReqSuggestMessage();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_PHONE = 0L;

  public static final String DEFAULT_MSG = "";

  public static final String DEFAULT_CONTACT = "";

  public static final String DEFAULT_LOGURL = "";

  public static final Integer DEFAULT_LOGTYPE = 0;

  /**
   * 客户会话ID
   */
  public final String SessionId;

  /**
   * 用户号码
   */
  public final Long Phone;

  /**
   * 消息内容
   */
  public final String Msg;

  /**
   * 联系方式
   */
  public final String Contact;

  /**
   * Optional field 5; null here means the field is left out when encoding.
   */
  public final String LogUrl;

  /**
   * Optional unsigned 32-bit field 6. It is held in a Java Integer, so wire values of 2^31 or more
   * appear negative.
   */
  public final Integer LogType;

  public ReqSuggestMessage(String SessionId, Long Phone, String Msg, String Contact,
      String LogUrl, Integer LogType) {
    this(SessionId, Phone, Msg, Contact, LogUrl, LogType, ByteString.EMPTY);
  }

  public ReqSuggestMessage(String SessionId, Long Phone, String Msg, String Contact,
      String LogUrl, Integer LogType, ByteString unknownFields) {
    // The unknown-field bytes go to the base Message, and encode reads them back through
    // unknownFields().
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Phone = Phone;
    this.Msg = Msg;
    this.Contact = Contact;
    this.LogUrl = LogUrl;
    this.LogType = LogType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Phone = Phone;
    builder.Msg = Msg;
    builder.Contact = Contact;
    builder.LogUrl = LogUrl;
    builder.LogType = LogType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", P=").append(Phone);
    builder.append(", M=").append(Msg);
    // Optional fields print only when non-null. The three required ones always print, showing
    // "null" on a message made with this constructor directly.
    if (Contact != null) builder.append(", C=").append(Contact);
    if (LogUrl != null) builder.append(", L=").append(LogUrl);
    if (LogType != null) builder.append(", L=").append(LogType);
    return builder.replace(0, 2, "ReqSuggestMessage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSuggestMessage, Builder> {
    public String SessionId;

    public Long Phone;

    public String Msg;

    public String Contact;

    public String LogUrl;

    public Integer LogType;

    /**
     * When {@code z} is true, optional fields start at their proto defaults.
     */
    public Builder(boolean z) {
      // Decode uses this path. So a message read from bytes that omit fields 4 to 6 holds "", ""
      // and 0 rather than null, and encoding it again writes those three fields: 2 + 2 + 2 = 6
      // more bytes than were read.
      if (z) {
        Contact = "";
        LogUrl = "";
        LogType = 0;
      }
    }

    /**
     * The no-argument form leaves the optional fields null, so a hand-built message omits any of
     * them its caller never set.
     */
    public Builder() {
      this(false);
    }

    /**
     * 客户会话ID
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户号码
     */
    public Builder Phone(Long Phone) {
      this.Phone = Phone;
      return this;
    }

    /**
     * 消息内容
     */
    public Builder Msg(String Msg) {
      this.Msg = Msg;
      return this;
    }

    /**
     * 联系方式
     */
    public Builder Contact(String Contact) {
      this.Contact = Contact;
      return this;
    }

    public Builder LogUrl(String LogUrl) {
      this.LogUrl = LogUrl;
      return this;
    }

    public Builder LogType(Integer LogType) {
      this.LogType = LogType;
      return this;
    }

    @Override
    public ReqSuggestMessage build() {
      // All three required fields are checked at once, so one exception reports every missing one,
      // using the short labels "S", "P" and "M" paired with each value.
      if (SessionId == null
          || Phone == null
          || Msg == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Phone, "P",
            Msg, "M");
      }
      return new ReqSuggestMessage(SessionId, Phone, Msg, Contact, LogUrl, LogType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSuggestMessage extends ProtoAdapter<ReqSuggestMessage> {
    ProtoAdapter_ReqSuggestMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSuggestMessage.class);
    }

    @Override
    public int encodedSize(ReqSuggestMessage value) {
      // Fields 1 to 3 are counted without a null check because build() rules out null. Each
      // optional term is 0 when its field is null, mirroring the guards in encode. Example:
      // SessionId "ab", Phone 5 and Msg "" give 4 + 2 + 2 = 8 bytes before the optional fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Phone)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Msg)
          + (value.Contact != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Contact) : 0)
          + (value.LogUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.LogUrl) : 0)
          + (value.LogType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.LogType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSuggestMessage value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Phone);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Msg);
      if (value.Contact != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Contact);
      if (value.LogUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.LogUrl);
      if (value.LogType != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.LogType);
      // Unknown fields always go after the known ones, whatever position they had in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSuggestMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once the span opened by beginMessage is used up; endMessage then closes
      // that span.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case calls a setter, so if a tag appears twice the later value overwrites the
          // earlier one.
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // The unsigned 64-bit value lands in a signed Long, so a number above Long.MAX_VALUE
          // comes back negative.
          case 2: builder.Phone(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Msg(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Contact(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.LogUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.LogType(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reading with the raw adapter for the field's wire type moves the reader past the
            // value. The value is stored and re-emitted by encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqSuggestMessage redact(ReqSuggestMessage value) {
      // Only the unknown fields are dropped; every declared field is kept. build() succeeds
      // because the required fields were already non-null.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
