/*
 * Defines an immutable protobuf message with one required field, ToId (tag 2), and five optional
 * ones, plus a Builder and a Wire adapter. Builder.build rejects a missing ToId, and that covers
 * decode and redact too, since both finish by calling build. When decoding, the optional fields
 * default to zero or an empty string, but ToId has no default, so input without tag 2 fails. Time
 * and Code are 32-bit values written as unsigned varints; the other numbers use 64-bit unsigned
 * varints. Unrecognised tags are kept and written back on encode.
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

public final class InviteSession extends Message<InviteSession, InviteSession.Builder> {
   public static final ProtoAdapter<InviteSession> ADAPTER = new InviteSession.ProtoAdapter_InviteSession();
   /**
    * Builder(true) assigns these same values to every field except ToId; no code in this class
    * reads DEFAULT_TOID.
    */
   public static final Integer DEFAULT_CODE = Integer.valueOf(0);
   public static final Long DEFAULT_FROMID = Long.valueOf(0L);
   public static final Long DEFAULT_TALKID = Long.valueOf(0L);
   public static final Long DEFAULT_TOID = Long.valueOf(0L);
   public static final Integer DEFAULT_TIME = Integer.valueOf(0);
   public static final String DEFAULT_SESSIONID = "";
   private static final long serialVersionUID = 0L;
   public final Integer Code;
   public final Long FromId;
   public final Long TalkId;
   /**
    * Required: build throws when it is null, and the adapter writes it without a null check.
    */
   public final Long ToId;
   public final Integer Time;
   public final String SessionId;

   public InviteSession(String sessionId, Long toId, Long fromId, Integer time, Long talkId, Integer code) {
      this(sessionId, toId, fromId, time, talkId, code, ByteString.EMPTY);
   }

   /**
    * The field order here (SessionId, ToId, FromId, Time, TalkId, Code) matches the tag numbers 1
    * to 6.
    */
   public InviteSession(String sessionId, Long toId, Long fromId, Integer time, Long talkId, Integer code, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.SessionId = sessionId;
      this.ToId = toId;
      this.FromId = fromId;
      this.Time = time;
      this.TalkId = talkId;
      this.Code = code;
   }

   public InviteSession.Builder newBuilder() {
      InviteSession.Builder builder = new InviteSession.Builder();
      builder.SessionId = this.SessionId;
      builder.ToId = this.ToId;
      builder.FromId = this.FromId;
      builder.Time = this.Time;
      builder.TalkId = this.TalkId;
      builder.Code = this.Code;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * ToId is appended with no null check, unlike the other fields, because build guarantees it is
    * set. Each fragment starts with ", ", which the final replace swaps for the class-name prefix.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.SessionId != null) {
         builder.append(", S=");
         builder.append(this.SessionId);
      }

      builder.append(", T=");
      builder.append(this.ToId);
      if(this.FromId != null) {
         builder.append(", F=");
         builder.append(this.FromId);
      }

      if(this.Time != null) {
         builder.append(", T=");
         builder.append(this.Time);
      }

      if(this.TalkId != null) {
         builder.append(", T=");
         builder.append(this.TalkId);
      }

      if(this.Code != null) {
         builder.append(", C=");
         builder.append(this.Code);
      }

      return builder.replace(0, 2, "InviteSession{").append('}').toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<InviteSession, InviteSession.Builder> {
      public Integer Code;
      public Long FromId;
      public Long TalkId;
      public Long ToId;
      public Integer Time;
      public String SessionId;

      public Builder() {
         this(false);
      }

      /**
       * ToId is left null on purpose even when defaults are requested. A decoded message therefore
       * passes build only if tag 2 was actually present.
       */
      public Builder(boolean withDefaults) {
         if(withDefaults) {
            this.SessionId = "";
            this.FromId = Long.valueOf(0L);
            this.Time = Integer.valueOf(0);
            this.TalkId = Long.valueOf(0L);
            this.Code = Integer.valueOf(0);
         }

      }

      /**
       * Internal.missingRequiredFields builds the exception that names the missing field, so no
       * instance produced by the Builder can have a null ToId.
       */
      public InviteSession build() {
         if(this.ToId == null) {
            throw Internal.missingRequiredFields(this.ToId, "T");
         } else {
            return new InviteSession(this.SessionId, this.ToId, this.FromId, this.Time, this.TalkId, this.Code, super.buildUnknownFields());
         }
      }

      public InviteSession.Builder Code(Integer code) {
         this.Code = code;
         return this;
      }

      public InviteSession.Builder FromId(Long fromId) {
         this.FromId = fromId;
         return this;
      }

      public InviteSession.Builder TalkId(Long talkId) {
         this.TalkId = talkId;
         return this;
      }

      public InviteSession.Builder ToId(Long toId) {
         this.ToId = toId;
         return this;
      }

      public InviteSession.Builder Time(Integer time) {
         this.Time = time;
         return this;
      }

      public InviteSession.Builder SessionId(String sessionId) {
         this.SessionId = sessionId;
         return this;
      }
   }

   private static final class ProtoAdapter_InviteSession extends ProtoAdapter<InviteSession> {
      ProtoAdapter_InviteSession() {
         super(FieldEncoding.LENGTH_DELIMITED, InviteSession.class);
      }

      /**
       * Has to match encode byte for byte. ToId is always counted, just as encode always writes
       * it.
       */
      public int encodedSize(InviteSession session) {
         int sessionIdSize;
         if(session.SessionId != null) {
            sessionIdSize = ProtoAdapter.STRING.encodedSizeWithTag(1, session.SessionId);
         } else {
            sessionIdSize = 0;
         }

         int toIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(2, session.ToId);
         int fromIdSize;
         if(session.FromId != null) {
            fromIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(3, session.FromId);
         } else {
            fromIdSize = 0;
         }

         int timeSize;
         if(session.Time != null) {
            // Time and Code are sized and written as UINT32, while the Long fields use UINT64.
            timeSize = ProtoAdapter.UINT32.encodedSizeWithTag(4, session.Time);
         } else {
            timeSize = 0;
         }

         int talkIdSize;
         if(session.TalkId != null) {
            talkIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(5, session.TalkId);
         } else {
            talkIdSize = 0;
         }

         int codeSize;
         if(session.Code != null) {
            codeSize = ProtoAdapter.UINT32.encodedSizeWithTag(6, session.Code);
         } else {
            codeSize = 0;
         }

         return sessionIdSize + toIdSize + fromIdSize + timeSize + talkIdSize + codeSize + session.unknownFields().size();
      }

      /**
       * Writes the fields in ascending tag order, then the unknown-field bytes as they were read.
       */
      public void encode(ProtoWriter writer, InviteSession session) throws IOException {
         if(session.SessionId != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, session.SessionId);
         }

         ProtoAdapter.UINT64.encodeWithTag(writer, 2, session.ToId);
         if(session.FromId != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, session.FromId);
         }

         if(session.Time != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, session.Time);
         }

         if(session.TalkId != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, session.TalkId);
         }

         if(session.Code != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, session.Code);
         }

         writer.writeBytes(session.unknownFields());
      }

      /**
       * Drops only the unknown fields. Because this goes through build again, the ToId check runs
       * once more.
       */
      public InviteSession redact(InviteSession session) {
         InviteSession.Builder builder = session.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }

      /**
       * Same tag loop as the other generated messages: a repeated tag overwrites the earlier
       * value, and tag -1 ends the message. Here build can throw if tag 2 never arrived.
       */
      public InviteSession decode(ProtoReader reader) throws IOException {
         InviteSession.Builder builder = new InviteSession.Builder(true);
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.SessionId(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               builder.ToId(ProtoAdapter.UINT64.decode(reader));
               break;
            case 3:
               builder.FromId(ProtoAdapter.UINT64.decode(reader));
               break;
            case 4:
               builder.Time(ProtoAdapter.UINT32.decode(reader));
               break;
            case 5:
               builder.TalkId(ProtoAdapter.UINT64.decode(reader));
               break;
            case 6:
               builder.Code(ProtoAdapter.UINT32.decode(reader));
               break;
            // Unrecognised tags are decoded raw by their wire type and stored, so that encode can
            // write them back.
            default:
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
         }
      }
   }
}
