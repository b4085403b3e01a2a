/*
 * Defines an immutable protobuf message whose only field is a repeated list of PhotoInfo messages
 * under tag 3, with its builder and Wire adapter. The message keeps an unmodifiable copy of its
 * list, while newBuilder hands out a mutable copy, so edits made through a builder never reach an
 * existing message. decode appends one element for each tag-3 occurrence to the builder's list.
 * encode writes each element back under tag 3, followed by any retained unknown fields.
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

public final class RetGetPhotoAlbum extends Message<RetGetPhotoAlbum, RetGetPhotoAlbum.Builder> {
  public static final ProtoAdapter<RetGetPhotoAlbum> ADAPTER = new ProtoAdapter_RetGetPhotoAlbum();

  private static final long serialVersionUID = 0L;

  public final List<PhotoInfo> UrlList;

  public RetGetPhotoAlbum(List<PhotoInfo> UrlList) {
    this(UrlList, ByteString.EMPTY);
  }

  public RetGetPhotoAlbum(List<PhotoInfo> UrlList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying here means later changes to the caller's or builder's list do not alter this
    // message.
    this.UrlList = Internal.immutableCopyOf("UrlList", UrlList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UrlList = Internal.copyOf("UrlList", UrlList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list leaves the buffer empty; StringBuilder.replace clamps its end to the length,
    // so the result is RetGetPhotoAlbum{}.
    if (!UrlList.isEmpty()) builder.append(", U=").append(UrlList);
    return builder.replace(0, 2, "RetGetPhotoAlbum{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetPhotoAlbum, Builder> {
    public List<PhotoInfo> UrlList;

    public Builder(boolean withDefaults) {
      // The list is created whatever the flag, so decode can append to it directly and an
      // untouched builder builds with an empty list.
      UrlList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder UrlList(List<PhotoInfo> UrlList) {
      // The given list is stored as it is rather than copied; build is where the immutable copy is
      // made.
      Internal.checkElementsNotNull(UrlList);
      this.UrlList = UrlList;
      return this;
    }

    @Override
    public RetGetPhotoAlbum build() {
      return new RetGetPhotoAlbum(UrlList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetPhotoAlbum extends ProtoAdapter<RetGetPhotoAlbum> {
    ProtoAdapter_RetGetPhotoAlbum() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetPhotoAlbum.class);
    }

    @Override
    public int encodedSize(RetGetPhotoAlbum value) {
      // The repeated adapter adds up each element's tagged size, so an empty list contributes 0
      // bytes and writes nothing.
      return PhotoInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.UrlList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetPhotoAlbum value) throws IOException {
      PhotoInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.UrlList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetPhotoAlbum decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 3 is repeated on the wire, one occurrence per PhotoInfo, so three occurrences
          // yield a list of three in arrival order.
          case 3: builder.UrlList.add(PhotoInfo.ADAPTER.decode(reader)); break;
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
    public RetGetPhotoAlbum redact(RetGetPhotoAlbum value) {
      Builder builder = value.newBuilder();
      // Each PhotoInfo is replaced by its own redacted form before unknown fields are cleared.
      Internal.redactElements(builder.UrlList, PhotoInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
