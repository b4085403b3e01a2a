/*
 * Holds a protobuf message with three required fields (a user id, a session string and a channel
 * id) and one optional integer, and converts it to and from Wire's binary form. A Builder gathers
 * the values, and build() checks only the three required ones. The adapter writes tag 4 only when
 * Num is non-null. Decoding fills a Builder that starts Num at 0, so a decoded message always has
 * Num set even when tag 4 was absent. newBuilder and redact reuse the Builder to copy a message or
 * strip its unknown fields.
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

public final class ReqRoomHotRecoList extends Message<ReqRoomHotRecoList, ReqRoomHotRecoList.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * The shared adapter that every constructor hands to the Message base class for serialization.
   */
  public static final ProtoAdapter<ReqRoomHotRecoList> ADAPTER = new ProtoAdapter_ReqRoomHotRecoList();

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_CHANID = 0;

  public static final Integer DEFAULT_NUM = 0;

  /**
   * User ID
   */
  public final Long User;

  /**
   * User SessionId
   */
  public final String SessionId;

  /**
   * Channel ID
   */
  public final Integer ChanId;

  /**
   * The only optional field. It is null on a message built without calling Num(...), and 0 on a
   * message decoded from bytes without tag 4.
   */
  public final Integer Num;

  /**
   * Creates the message with no unknown fields; nothing here checks for nulls.
   */
  public ReqRoomHotRecoList(Long User, String SessionId, Integer ChanId, Integer Num) {
    this(User, SessionId, ChanId, Num, ByteString.EMPTY);
  }

  public ReqRoomHotRecoList(Long User, String SessionId, Integer ChanId, Integer Num, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.ChanId = ChanId;
    this.Num = Num;
  }

  @Override
  public Builder newBuilder() {
    // Copies all four fields, including a null Num, plus the unknown bytes, so building the copy
    // unchanged reproduces the message.
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.ChanId = ChanId;
    builder.Num = Num;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Num is printed only when non-null. For example, 7, "ab", 5 and no Num print as
    // ReqRoomHotRecoList{U=7, S=ab, C=5}; with Num 10 the output ends ", N=10}".
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", C=").append(ChanId);
    if (Num != null) builder.append(", N=").append(Num);
    return builder.replace(0, 2, "ReqRoomHotRecoList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomHotRecoList, Builder> {
    public Long User;

    public String SessionId;

    public Integer ChanId;

    public Integer Num;

    /**
     * When decoding, the optional Num starts at its default value.
     */
    public Builder(boolean useDefaults) {
      // The no-arg Builder passes false, so Num stays null there and encode leaves tag 4 out.
      if (useDefaults) {
        Num = DEFAULT_NUM;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * User ID
     */
    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    /**
     * User SessionId
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * Channel ID
     */
    public Builder ChanId(Integer ChanId) {
      this.ChanId = ChanId;
      return this;
    }

    public Builder Num(Integer Num) {
      this.Num = Num;
      return this;
    }

    @Override
    public ReqRoomHotRecoList build() {
      // Only User, SessionId and ChanId are required; a null Num passes through to the message.
      if (User == null
          || SessionId == null
          || ChanId == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S",
            ChanId, "C");
      }
      return new ReqRoomHotRecoList(User, SessionId, ChanId, Num, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomHotRecoList extends ProtoAdapter<ReqRoomHotRecoList> {
    ProtoAdapter_ReqRoomHotRecoList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomHotRecoList.class);
    }

    @Override
    public int encodedSize(ReqRoomHotRecoList value) {
      // The Num term must follow the same null test as encode so the size matches the written
      // bytes. Num 0 when set still costs 1 key + 1 value = 2 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ChanId)
          + (value.Num != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Num) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomHotRecoList value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ChanId);
      // Because decode starts Num at 0, decoding input without tag 4 and encoding it again writes
      // tag 4 with value 0, which adds 2 bytes.
      if (value.Num != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Num);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomHotRecoList decode(ProtoReader reader) throws IOException {
      // Builder(true) gives Num its default of 0, while the three required fields start null and
      // must appear in the input.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ChanId(ProtoAdapter.INT32.decode(reader)); break;
          // A repeated tag overwrites the earlier value, so the last occurrence is kept.
          case 4: builder.Num(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by wire type and stored as unknown fields, so encode
            // writes them back.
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
    public ReqRoomHotRecoList redact(ReqRoomHotRecoList value) {
      // Copies the message without its unknown fields; Num keeps its value, including null.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
