/*
 * Defines an immutable protobuf message for a channel: a required id and name, a repeated list of
 * CommunityThread messages under tag 10, and unknown fields kept from the wire. The Builder
 * gathers values, and build refuses to produce a message without both id and name. The nested
 * adapter writes id, name and threads in that order and then the unknown bytes, with encodedSize
 * mirroring encode. decode fills a Builder, and redact rebuilds through newBuilder.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class CommunityChannel extends Message<CommunityChannel, CommunityChannel.Builder> {
  public static final ProtoAdapter<CommunityChannel> ADAPTER = new ProtoAdapter_CommunityChannel();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * 渠道id
   */
  public final Long id;

  /**
   * 渠道名
   */
  public final String name;

  /**
   * 话题列表
   */
  public final List<CommunityThread> thread;

  public CommunityChannel(Long id, String name, List<CommunityThread> thread) {
    this(id, name, thread, ByteString.EMPTY);
  }

  public CommunityChannel(Long id, String name, List<CommunityThread> thread, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    // Only the thread list is copied, into an immutable list; id and name are stored as given, and
    // only build checks them for null.
    this.thread = Internal.immutableCopyOf("thread", thread);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    // A mutable copy, so adding threads to the builder leaves this message unchanged.
    builder.thread = Internal.copyOf("thread", thread);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // id and name are always printed and threads only when non-empty; for example, id 7, name "a"
    // and no threads gives "CommunityChannel{i=7, n=a}".
    builder.append(", i=").append(id);
    builder.append(", n=").append(name);
    if (!thread.isEmpty()) builder.append(", t=").append(thread);
    return builder.replace(0, 2, "CommunityChannel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CommunityChannel, Builder> {
    public Long id;

    public String name;

    public List<CommunityThread> thread;

    public Builder(boolean z) {
      // thread starts as an empty mutable list because decode appends each tag 10 element to it
      // directly.
      thread = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 渠道id
     */
    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    /**
     * 渠道名
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 话题列表
     */
    public Builder thread(List<CommunityThread> thread) {
      // Only the elements are checked; the caller's list is stored as is, and build makes the
      // immutable copy.
      Internal.checkElementsNotNull(thread);
      this.thread = thread;
      return this;
    }

    @Override
    public CommunityChannel build() {
      // A decoded payload missing tag 1 or tag 2 ends here with the error from
      // missingRequiredFields.
      if (id == null
          || name == null) {
        throw Internal.missingRequiredFields(id, "i",
            name, "n");
      }
      return new CommunityChannel(id, name, thread, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommunityChannel extends ProtoAdapter<CommunityChannel> {
    ProtoAdapter_CommunityChannel() {
      super(FieldEncoding.LENGTH_DELIMITED, CommunityChannel.class);
    }

    @Override
    public int encodedSize(CommunityChannel value) {
      // id and name are always counted, since build keeps them non-null. An id of 0 still costs
      // two bytes (tag byte plus a zero varint), and an empty name costs two bytes (tag byte plus
      // a zero length).
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + CommunityThread.ADAPTER.asRepeated().encodedSizeWithTag(10, value.thread)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommunityChannel value) throws IOException {
      // Field order here must match the tags summed in encodedSize; threads go out one entry per
      // element under tag 10.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      CommunityThread.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.thread);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommunityChannel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 10 entry is appended, so threads keep their order on the wire; a repeated tag
          // 1 or 2 overwrites the earlier value.
          case 10: builder.thread.add(CommunityThread.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read by their wire encoding and kept, so encode writes them
            // back after the thread list.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CommunityChannel redact(CommunityChannel value) {
      Builder builder = value.newBuilder();
      // Each thread is redacted through CommunityThread's adapter and unknown fields are cleared;
      // id and name are kept.
      Internal.redactElements(builder.thread, CommunityThread.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
