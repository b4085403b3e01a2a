/*
 * Defines a protobuf message with no declared fields, on the Wire runtime. Every tag that decode
 * reads goes into the unknown-field bytes, encode writes those bytes back unchanged, and
 * encodedSize is just their length, so a received message can be re-sent without losing content.
 * newBuilder copies those bytes into a Builder whose build wraps them in a new instance, and
 * redact returns an instance with them cleared.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetOfflineNoticeMsg extends Message<RetGetOfflineNoticeMsg, RetGetOfflineNoticeMsg.Builder> {
  public static final ProtoAdapter<RetGetOfflineNoticeMsg> ADAPTER = new ProtoAdapter_RetGetOfflineNoticeMsg();

  private static final long serialVersionUID = 0L;

  public RetGetOfflineNoticeMsg() {
    this(ByteString.EMPTY);
  }

  public RetGetOfflineNoticeMsg(ByteString unknownFields) {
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
    // The StringBuilder is empty here, and replace clamps its end index to the length 0. The call
    // therefore only inserts the prefix, and the result is always "RetGetOfflineNoticeMsg{}".
    return builder.replace(0, 2, "RetGetOfflineNoticeMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetOfflineNoticeMsg, Builder> {
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetGetOfflineNoticeMsg build() {
      return new RetGetOfflineNoticeMsg(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetOfflineNoticeMsg extends ProtoAdapter<RetGetOfflineNoticeMsg> {
    ProtoAdapter_RetGetOfflineNoticeMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetOfflineNoticeMsg.class);
    }

    @Override
    public int encodedSize(RetGetOfflineNoticeMsg value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetOfflineNoticeMsg value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetOfflineNoticeMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Each field seen, whatever its
      // number, is decoded raw by its wire encoding and stored so that encode can reproduce it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGetOfflineNoticeMsg redact(RetGetOfflineNoticeMsg value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
