/*
 * Carries a push message made of three required numeric fields, RoomId, UserId and FaceId, and
 * converts it to and from protobuf wire format with the Wire library. The nested adapter writes
 * tags 1 to 3 and then any unknown fields kept from an earlier decode. Its decode loop fills a
 * Builder, and that Builder's build() rejects a message with any field still null. newBuilder()
 * and redact() both pass back through the Builder, so decoded and redacted instances face the same
 * required-field check.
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

public final class PushMicroFace extends Message<PushMicroFace, PushMicroFace.Builder> {
   /**
    * Shared codec: the Message base class uses it for encoding, and callers use it for decoding.
    */
   public static final ProtoAdapter<PushMicroFace> ADAPTER = new PushMicroFace.ProtoAdapter_PushMicroFace();

   public static final Long DEFAULT_ROOMID = 0L;

   public static final Long DEFAULT_USERID = 0L;

   public static final Integer DEFAULT_FACEID = 0;

   private static final long serialVersionUID = 0L;

   public final Long RoomId;

   public final Long UserId;

   public final Integer FaceId;

   public PushMicroFace(Long roomId, Long userId, Integer faceId) {
      // Starts with no unknown fields, so encoding writes only tags 1 to 3.
      this(roomId, userId, faceId, ByteString.EMPTY);
   }

   public PushMicroFace(Long roomId, Long userId, Integer faceId, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.RoomId = roomId;
      this.UserId = userId;
      this.FaceId = faceId;
   }

   /**
    * Copies every field and the kept unknown bytes into a fresh Builder, so changing the builder
    * and calling build() never alters this instance.
    */
   public PushMicroFace.Builder newBuilder() {
      PushMicroFace.Builder builder = new PushMicroFace.Builder();
      builder.RoomId = this.RoomId;
      builder.UserId = this.UserId;
      builder.FaceId = this.FaceId;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      StringBuilder result = new StringBuilder();
      result.append(", R=");
      result.append(this.RoomId);
      result.append(", U=");
      result.append(this.UserId);
      result.append(", F=");
      result.append(this.FaceId);
      // Every part begins with ", ", so swapping the first two characters for the class prefix
      // turns RoomId 5, UserId 7, FaceId 2 into "PushMicroFace{R=5, U=7, F=2}".
      result.replace(0, 2, "PushMicroFace{");
      result.append('}');
      return result.toString();
   }

   private static final class ProtoAdapter_PushMicroFace extends ProtoAdapter<PushMicroFace> {
      ProtoAdapter_PushMicroFace() {
         super(FieldEncoding.LENGTH_DELIMITED, PushMicroFace.class);
      }

      public int encodedSize(PushMicroFace message) {
         // Has to match the bytes encode() writes exactly. UINT32 reads FaceId as unsigned, so a
         // negative int takes five varint bytes.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, message.RoomId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, message.UserId) + ProtoAdapter.UINT32.encodedSizeWithTag(3, message.FaceId) + message.unknownFields().size();
      }

      public void encode(ProtoWriter writer, PushMicroFace message) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, message.RoomId);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, message.UserId);
         ProtoAdapter.UINT32.encodeWithTag(writer, 3, message.FaceId);
         // Unknown fields go after the known ones, so values from tags this class does not define
         // survive a decode and re-encode.
         writer.writeBytes(message.unknownFields());
      }

      public PushMicroFace decode(ProtoReader reader) throws IOException {
         PushMicroFace.Builder builder = new PushMicroFace.Builder(true);
         long token = reader.beginMessage();

         while (true) {
            // A tag of -1 means the message has ended, and endMessage closes the scope that
            // beginMessage opened through the token.
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            if (tag != 1) {
               if (tag != 2) {
                  if (tag != 3) {
                     FieldEncoding encoding = reader.peekFieldEncoding();
                     // For a tag outside 1 to 3, the raw adapter for its wire type reads the value
                     // so the reader stays aligned, and the value is kept for re-encoding.
                     builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                  } else {
                     builder.FaceId(ProtoAdapter.UINT32.decode(reader));
                  }
               } else {
                  builder.UserId(ProtoAdapter.UINT64.decode(reader));
               }
            } else {
               // If a tag repeats, each setter overwrites the last value, so the last one read
               // wins.
               builder.RoomId(ProtoAdapter.UINT64.decode(reader));
            }
         }
      }

      public PushMicroFace redact(PushMicroFace message) {
         // Keeps the three known fields and drops only the unknown bytes; build() checks the
         // required fields again.
         PushMicroFace.Builder builder = message.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PushMicroFace, PushMicroFace.Builder> {
      public Integer FaceId;
      public Long RoomId;
      public Long UserId;

      public Builder(boolean fromDecoder) {
      }

      public Builder() {
         this(false);
      }

      public PushMicroFace.Builder FaceId(Integer faceId) {
         this.FaceId = faceId;
         return this;
      }

      /**
       * The checks run in RoomId, UserId, FaceId order, but a single failure falls through to one
       * throw that names every field still null.
       */
      public PushMicroFace build() {
         Long roomId = this.RoomId;
         if (roomId != null) {
            Long userId = this.UserId;
            if (userId != null) {
               Integer faceId = this.FaceId;
               if (faceId != null) {
                  return new PushMicroFace(this.RoomId, this.UserId, this.FaceId, this.buildUnknownFields());
               }
            }
         }

         // The short labels name the null fields in the exception, the same labels toString uses.
         throw Internal.missingRequiredFields(roomId, "R", this.UserId, "U", this.FaceId, "F");
      }

      public PushMicroFace.Builder RoomId(Long roomId) {
         this.RoomId = roomId;
         return this;
      }

      public PushMicroFace.Builder UserId(Long userId) {
         this.UserId = userId;
         return this;
      }
   }
}
