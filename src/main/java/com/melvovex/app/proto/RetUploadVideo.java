/*
 * Defines a protobuf message with one required VideoInfo at tag 1, serialized through the ADAPTER
 * singleton. Builder.build refuses a null Video, so decoding bytes without tag 1 throws rather
 * than producing a message. The adapter writes the video and then any retained unknown fields.
 * Redaction redacts the video and clears unknown fields.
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

public final class RetUploadVideo extends Message<RetUploadVideo, RetUploadVideo.Builder> {
  public static final ProtoAdapter<RetUploadVideo> ADAPTER = new ProtoAdapter_RetUploadVideo();

  private static final long serialVersionUID = 0L;

  public final VideoInfo Video;

  public RetUploadVideo(VideoInfo Video) {
    this(Video, ByteString.EMPTY);
  }

  public RetUploadVideo(VideoInfo Video, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Video = Video;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Video = Video;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Video is always printed, so a video printing as V1 gives "RetUploadVideo{V=V1}" once the
    // leading ", " is replaced.
    builder.append(", V=").append(Video);
    return builder.replace(0, 2, "RetUploadVideo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUploadVideo, Builder> {
    public VideoInfo Video;

    /**
     * The flag has no effect. decode uses this overload.
     */
    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    public Builder Video(VideoInfo Video) {
      this.Video = Video;
      return this;
    }

    @Override
    public RetUploadVideo build() {
      // This check is what makes tag 1 mandatory on decode, in redact and for callers using the
      // builder.
      if (Video == null) {
        throw Internal.missingRequiredFields(Video, "V");
      }
      return new RetUploadVideo(Video, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUploadVideo extends ProtoAdapter<RetUploadVideo> {
    ProtoAdapter_RetUploadVideo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUploadVideo.class);
    }

    @Override
    public int encodedSize(RetUploadVideo value) {
      // Sizing needs no null guard because every built instance has a non-null Video.
      return VideoInfo.ADAPTER.encodedSizeWithTag(1, value.Video)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUploadVideo value) throws IOException {
      VideoInfo.ADAPTER.encodeWithTag(writer, 1, value.Video);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUploadVideo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tags until -1. A second tag 1 replaces the first video.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Video(VideoInfo.ADAPTER.decode(reader)); break;
          default: {
            // Fields with unknown tags are kept with their wire encoding so they survive a decode
            // and encode round trip.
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
    public RetUploadVideo redact(RetUploadVideo value) {
      Builder builder = value.newBuilder();
      // Redacting runs VideoInfo's own redaction. build then re-checks that the result is not
      // null.
      builder.Video = VideoInfo.ADAPTER.redact(builder.Video);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
