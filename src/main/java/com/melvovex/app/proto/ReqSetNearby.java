/*
 * Defines an immutable protobuf request holding a session id, a user id and an optional Operate
 * integer, using Wire. Builder.build requires SessionId and Userid but lets Operate be null. When
 * Operate is null, the adapter leaves tag 3 out of both the size and the bytes, and toString
 * leaves it out of the text. Decoding starts from a builder with Operate preset to 0, so a decoded
 * message without tag 3 reads 0. A message built by hand without Operate stays null.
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

public final class ReqSetNearby extends Message<ReqSetNearby, ReqSetNearby.Builder> {
   public static final ProtoAdapter<ReqSetNearby> ADAPTER = new ReqSetNearby.ProtoAdapter_ReqSetNearby();
   /**
    * Equals the value Builder(true) presets, so a decoded message without tag 3 reads this value.
    */
   public static final Integer DEFAULT_OPERATE = 0;
   public static final String DEFAULT_SESSIONID = "";
   public static final Long DEFAULT_USERID = 0L;
   private static final long serialVersionUID = 0L;
   public final Integer Operate;
   public final String SessionId;
   public final Long Userid;

   public ReqSetNearby(String sessionId, Long userId, Integer operate) {
      this(sessionId, userId, operate, ByteString.EMPTY);
   }

   public ReqSetNearby(String sessionId, Long userId, Integer operate, ByteString unknownFields) {
      // The kept unknown-field bytes are appended by encode after the known tags.
      super(ADAPTER, unknownFields);
      this.SessionId = sessionId;
      this.Userid = userId;
      this.Operate = operate;
   }

   /**
    * The copy includes Operate as it is, null or not, so a rebuilt message keeps the same presence
    * of tag 3.
    */
   public ReqSetNearby.Builder newBuilder() {
      ReqSetNearby.Builder builder = new ReqSetNearby.Builder();
      builder.SessionId = this.SessionId;
      builder.Userid = this.Userid;
      builder.Operate = this.Operate;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", S=");
      builder.append(this.SessionId);
      builder.append(", U=");
      builder.append(this.Userid);
      // A null Operate is left out of the text. A decoded message always has one, so "O=0" appears
      // even when the input had no tag 3.
      if (this.Operate != null) {
         builder.append(", O=");
         builder.append(this.Operate);
      }

      return builder.replace(0, 2, "ReqSetNearby{").append('}').toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<ReqSetNearby, ReqSetNearby.Builder> {
      public Integer Operate;
      public String SessionId;
      public Long Userid;

      // Builders used for decoding start with the optional field's default value.
      public Builder(boolean applyDefaults) {
         if (applyDefaults) {
            this.Operate = 0;
         }
      }

      public Builder() {
         this(false);
      }

      public ReqSetNearby build() {
         // Operate is not checked. A missing SessionId or Userid is reported as S or U.
         if (this.SessionId != null && this.Userid != null) {
            return new ReqSetNearby(this.SessionId, this.Userid, this.Operate, super.buildUnknownFields());
         } else {
            throw Internal.missingRequiredFields(this.SessionId, "S", this.Userid, "U");
         }
      }

      public ReqSetNearby.Builder Operate(Integer operate) {
         this.Operate = operate;
         return this;
      }

      public ReqSetNearby.Builder SessionId(String sessionId) {
         this.SessionId = sessionId;
         return this;
      }

      public ReqSetNearby.Builder Userid(Long userId) {
         this.Userid = userId;
         return this;
      }
   }

   private static final class ProtoAdapter_ReqSetNearby extends ProtoAdapter<ReqSetNearby> {
      ProtoAdapter_ReqSetNearby() {
         super(FieldEncoding.LENGTH_DELIMITED, ReqSetNearby.class);
      }

      public int encodedSize(ReqSetNearby value) {
         int sessionIdSize = ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId);
         int userIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid);
         int operateSize;
         // This null check must match the one in encode so the computed size equals the bytes
         // written. For example, Operate 5 adds 2 bytes: key byte 24 and value byte 5.
         if (value.Operate != null) {
            operateSize = ProtoAdapter.INT32.encodedSizeWithTag(3, value.Operate);
         } else {
            operateSize = 0;
         }

         return sessionIdSize + userIdSize + operateSize + value.unknownFields().size();
      }

      public ReqSetNearby decode(ProtoReader reader) throws IOException {
         ReqSetNearby.Builder builder = new ReqSetNearby.Builder(true);
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               // Only tags 1 and 2 are required here, so input carrying just those decodes
               // successfully with Operate 0.
               return builder.build();
            }

            if (tag != 1) {
               if (tag != 2) {
                  if (tag != 3) {
                     // An unknown tag is read by its wire type and kept on the builder, so
                     // re-encoding writes it back after tag 3.
                     FieldEncoding encoding = reader.peekFieldEncoding();
                     builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                  } else {
                     // Operate is written as INT32, so a negative value such as -1 takes ten bytes
                     // on the wire after its key, while small positive values take one.
                     builder.Operate(ProtoAdapter.INT32.decode(reader));
                  }
               } else {
                  builder.Userid(ProtoAdapter.UINT64.decode(reader));
               }
            } else {
               builder.SessionId(ProtoAdapter.STRING.decode(reader));
            }
         }
      }

      /**
       * Tags are written in order 1, 2, then 3 only when Operate is set, then the kept unknown
       * fields.
       */
      public void encode(ProtoWriter writer, ReqSetNearby value) throws IOException {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
         if (value.Operate != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Operate);
         }

         writer.writeBytes(value.unknownFields());
      }

      public ReqSetNearby redact(ReqSetNearby value) {
         // Copies all three fields unchanged, including a null Operate, and only removes the
         // unknown fields.
         ReqSetNearby.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
