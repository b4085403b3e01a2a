/*
 * Represents an immutable protobuf message of a 64-bit user number, a session string and an
 * ordered list of PhotoInfo entries, as fields 1, 2 and 3. Builder gathers the values. build()
 * requires the number and the session but accepts an empty list, and the message keeps an
 * unmodifiable copy of the list. ADAPTER decodes by appending each field-3 record to the builder's
 * list before building, and encodes the entries back in list order.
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

public final class ReqSetPhotoAlbum extends Message<ReqSetPhotoAlbum, ReqSetPhotoAlbum.Builder> {
  public static final ProtoAdapter<ReqSetPhotoAlbum> ADAPTER = new ProtoAdapter_ReqSetPhotoAlbum();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Long Uid;

  public final String SessionId;

  public final List<PhotoInfo> UrlList;

  public ReqSetPhotoAlbum(Long Uid, String SessionId, List<PhotoInfo> UrlList) {
    this(Uid, SessionId, UrlList, ByteString.EMPTY);
  }

  public ReqSetPhotoAlbum(Long Uid, String SessionId, List<PhotoInfo> UrlList,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Uid = Uid;
    this.SessionId = SessionId;
    // The unmodifiable copy means later changes to the list a caller passed in, or to a Builder's
    // list, do not reach this message.
    this.UrlList = Internal.immutableCopyOf("UrlList", UrlList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Uid = Uid;
    builder.SessionId = SessionId;
    // A mutable copy, so adding to or removing from the builder's list leaves this instance
    // unchanged.
    builder.UrlList = Internal.copyOf("UrlList", UrlList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(Uid);
    builder.append(", S=").append(SessionId);
    // An empty list is left out: Uid 4, SessionId "s" and no photos give ReqSetPhotoAlbum{U=4,
    // S=s}.
    if (!UrlList.isEmpty()) builder.append(", U=").append(UrlList);
    return builder.replace(0, 2, "ReqSetPhotoAlbum{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSetPhotoAlbum, Builder> {
    public Long Uid;

    public String SessionId;

    public List<PhotoInfo> UrlList;

    public Builder(boolean z) {
      // Both constructors run this, so the list is never null in a fresh Builder and decode can
      // append to it directly.
      UrlList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Uid(Long Uid) {
      this.Uid = Uid;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UrlList(List<PhotoInfo> UrlList) {
      // A null element is rejected here, yet the list object itself is stored without copying
      // until build() runs.
      Internal.checkElementsNotNull(UrlList);
      this.UrlList = UrlList;
      return this;
    }

    @Override
    public ReqSetPhotoAlbum build() {
      if (Uid == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(Uid, "U",
            SessionId, "S");
      }
      return new ReqSetPhotoAlbum(Uid, SessionId, UrlList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSetPhotoAlbum extends ProtoAdapter<ReqSetPhotoAlbum> {
    ProtoAdapter_ReqSetPhotoAlbum() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSetPhotoAlbum.class);
    }

    @Override
    public int encodedSize(ReqSetPhotoAlbum value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + PhotoInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.UrlList) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSetPhotoAlbum value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      PhotoInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.UrlList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSetPhotoAlbum decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // Every tag-3 record appends one element, so the wire order becomes the list order.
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
    public ReqSetPhotoAlbum redact(ReqSetPhotoAlbum value) {
      Builder builder = value.newBuilder();
      // Each element is replaced in place in the builder's copy by its redacted form; the instance
      // passed in is untouched.
      Internal.redactElements(builder.UrlList, PhotoInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
