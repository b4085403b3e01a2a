/*
 * Defines an immutable protobuf message of nine optional fields (three strings, six 64-bit
 * integers), with a Builder and a Wire adapter that encodes and decodes it. Field tags 1 to 9
 * follow the constructor order, from UserId to OperName. Callers build instances with the Builder
 * or a constructor; ADAPTER turns them into bytes and back. A field left null is simply not
 * written. Decoding starts from a Builder filled with zero and empty-string defaults, so a decoded
 * notice never holds nulls. Tags it does not recognise are kept as unknown fields and written back
 * out on re-encoding.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class InviteJoinFamilyNotice extends Message<InviteJoinFamilyNotice, InviteJoinFamilyNotice.Builder> {
   /**
    * Singleton adapter that every instance passes to the Message superclass; encoding, decoding
    * and redaction all go through it.
    */
   public static final ProtoAdapter<InviteJoinFamilyNotice> ADAPTER = new InviteJoinFamilyNotice.ProtoAdapter_InviteJoinFamilyNotice();
   /**
    * These defaults hold the same values that Builder(true) assigns, but no code in this class
    * reads them.
    */
   public static final Long DEFAULT_FAMILYID = Long.valueOf(0L);
   public static final Long DEFAULT_INVITEID = Long.valueOf(0L);
   public static final Long DEFAULT_OPERNAME = Long.valueOf(0L);
   public static final Long DEFAULT_OPERUID = Long.valueOf(0L);
   public static final Long DEFAULT_USERID = Long.valueOf(0L);
   public static final String DEFAULT_FAMILYNAME = "";
   public static final String DEFAULT_INVITENAME = "";
   public static final String DEFAULT_NOTE = "";
   public static final String DEFAULT_USERNAME = "";
   private static final long serialVersionUID = 0L;
   /**
    * Each field may be null, meaning the field is absent; encodedSize and encode skip null fields,
    * and toString leaves them out.
    */
   public final Long FamilyId;
   public final String FamilyName;
   public final Long InviteId;
   public final String InviteName;
   public final String Note;
   public final Long OperName;
   public final Long OperUid;
   public final Long UserId;
   public final String UserName;

   /**
    * Convenience form with no unknown fields, for notices created locally rather than decoded.
    */
   public InviteJoinFamilyNotice(Long userId, String userName, Long familyId, String familyName, Long inviteId, String inviteName, String note, Long operUid, Long operName) {
      this(userId, userName, familyId, familyName, inviteId, inviteName, note, operUid, operName, ByteString.EMPTY);
   }

   /**
    * unknownFields carries the raw bytes of unrecognised tags collected by decode, so that encode
    * can write them back unchanged.
    */
   public InviteJoinFamilyNotice(Long userId, String userName, Long familyId, String familyName, Long inviteId, String inviteName, String note, Long operUid, Long operName, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.UserId = userId;
      this.UserName = userName;
      this.FamilyId = familyId;
      this.FamilyName = familyName;
      this.InviteId = inviteId;
      this.InviteName = inviteName;
      this.Note = note;
      this.OperUid = operUid;
      this.OperName = operName;
   }

   /**
    * Copies every field and the unknown fields into a fresh Builder; changing the builder
    * afterwards leaves this immutable instance untouched.
    */
   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.UserId = this.UserId;
      builder.UserName = this.UserName;
      builder.FamilyId = this.FamilyId;
      builder.FamilyName = this.FamilyName;
      builder.InviteId = this.InviteId;
      builder.InviteName = this.InviteName;
      builder.Note = this.Note;
      builder.OperUid = this.OperUid;
      builder.OperName = this.OperName;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Each non-null field adds a ", X=value" fragment; the final replace turns the first ", " into
    * the class-name prefix.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.UserId != null) {
         builder.append(", U=");
         builder.append(this.UserId);
      }

      if(this.UserName != null) {
         builder.append(", U=");
         builder.append(this.UserName);
      }

      if(this.FamilyId != null) {
         builder.append(", F=");
         builder.append(this.FamilyId);
      }

      if(this.FamilyName != null) {
         builder.append(", F=");
         builder.append(this.FamilyName);
      }

      if(this.InviteId != null) {
         builder.append(", I=");
         builder.append(this.InviteId);
      }

      if(this.InviteName != null) {
         builder.append(", I=");
         builder.append(this.InviteName);
      }

      if(this.Note != null) {
         builder.append(", N=");
         builder.append(this.Note);
      }

      if(this.OperUid != null) {
         builder.append(", O=");
         builder.append(this.OperUid);
      }

      if(this.OperName != null) {
         builder.append(", O=");
         builder.append(this.OperName);
      }

      // If UserId is 7 and all else is null, the buffer is ", U=7" and this yields
      // "InviteJoinFamilyNotice{U=7}". With every field null the buffer is empty, replace clamps
      // its end index to length 0, and the result is "InviteJoinFamilyNotice{}".
      return builder.replace(0, 2, "InviteJoinFamilyNotice{").append('}').toString();
   }

   /**
    * Its fields are public, so newBuilder and redact assign them directly instead of calling the
    * setters.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<InviteJoinFamilyNotice, Builder> {
      public Long FamilyId;
      public String FamilyName;
      public Long InviteId;
      public String InviteName;
      public String Note;
      public Long OperName;
      public Long OperUid;
      public Long UserId;
      public String UserName;

      public Builder() {
         this(false);
      }

      /**
       * decode passes true so that absent fields come out as 0 or "" rather than null; the
       * no-argument form leaves all fields null.
       */
      public Builder(boolean withDefaults) {
         if(withDefaults) {
            this.UserId = Long.valueOf(0L);
            this.UserName = "";
            this.FamilyId = Long.valueOf(0L);
            this.FamilyName = "";
            this.InviteId = Long.valueOf(0L);
            this.InviteName = "";
            this.Note = "";
            this.OperUid = Long.valueOf(0L);
            this.OperName = Long.valueOf(0L);
         }

      }

      /**
       * Nothing here is required, so build never fails because a field is missing; null fields
       * simply stay null.
       */
      public InviteJoinFamilyNotice build() {
         return new InviteJoinFamilyNotice(this.UserId, this.UserName, this.FamilyId, this.FamilyName, this.InviteId, this.InviteName, this.Note, this.OperUid, this.OperName, super.buildUnknownFields());
      }

      public InviteJoinFamilyNotice.Builder FamilyId(Long familyId) {
         this.FamilyId = familyId;
         return this;
      }

      public InviteJoinFamilyNotice.Builder FamilyName(String familyName) {
         this.FamilyName = familyName;
         return this;
      }

      public InviteJoinFamilyNotice.Builder InviteId(Long inviteId) {
         this.InviteId = inviteId;
         return this;
      }

      public InviteJoinFamilyNotice.Builder InviteName(String inviteName) {
         this.InviteName = inviteName;
         return this;
      }

      public InviteJoinFamilyNotice.Builder Note(String note) {
         this.Note = note;
         return this;
      }

      public InviteJoinFamilyNotice.Builder OperName(Long operName) {
         this.OperName = operName;
         return this;
      }

      public InviteJoinFamilyNotice.Builder OperUid(Long operUid) {
         this.OperUid = operUid;
         return this;
      }

      public InviteJoinFamilyNotice.Builder UserId(Long userId) {
         this.UserId = userId;
         return this;
      }

      public InviteJoinFamilyNotice.Builder UserName(String userName) {
         this.UserName = userName;
         return this;
      }
   }

   /**
    * Declared LENGTH_DELIMITED, so when this message is nested in another it is written as a
    * length prefix followed by its bytes.
    */
   private static final class ProtoAdapter_InviteJoinFamilyNotice extends ProtoAdapter<InviteJoinFamilyNotice> {
      ProtoAdapter_InviteJoinFamilyNotice() {
         super(FieldEncoding.LENGTH_DELIMITED, InviteJoinFamilyNotice.class);
      }

      /**
       * Has to match exactly what encode writes, field by field, because the writer relies on this
       * size when writing a length prefix. For example, UserId 5 alone costs a 1-byte key plus a
       * 1-byte varint, 2 bytes; UserName "ab" costs a key, a length byte and 2 bytes, 4 in total.
       */
      public int encodedSize(InviteJoinFamilyNotice notice) {
         int userIdSize;
         if(notice.UserId != null) {
            userIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(1, notice.UserId);
         } else {
            userIdSize = 0;
         }

         int userNameSize;
         if(notice.UserName != null) {
            userNameSize = ProtoAdapter.STRING.encodedSizeWithTag(2, notice.UserName);
         } else {
            userNameSize = 0;
         }

         int familyIdSize;
         if(notice.FamilyId != null) {
            familyIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(3, notice.FamilyId);
         } else {
            familyIdSize = 0;
         }

         int familyNameSize;
         if(notice.FamilyName != null) {
            familyNameSize = ProtoAdapter.STRING.encodedSizeWithTag(4, notice.FamilyName);
         } else {
            familyNameSize = 0;
         }

         int inviteIdSize;
         if(notice.InviteId != null) {
            inviteIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(5, notice.InviteId);
         } else {
            inviteIdSize = 0;
         }

         int inviteNameSize;
         if(notice.InviteName != null) {
            inviteNameSize = ProtoAdapter.STRING.encodedSizeWithTag(6, notice.InviteName);
         } else {
            inviteNameSize = 0;
         }

         int noteSize;
         if(notice.Note != null) {
            noteSize = ProtoAdapter.STRING.encodedSizeWithTag(7, notice.Note);
         } else {
            noteSize = 0;
         }

         int operUidSize;
         if(notice.OperUid != null) {
            operUidSize = ProtoAdapter.UINT64.encodedSizeWithTag(8, notice.OperUid);
         } else {
            operUidSize = 0;
         }

         int operNameSize;
         if(notice.OperName != null) {
            operNameSize = ProtoAdapter.UINT64.encodedSizeWithTag(9, notice.OperName);
         } else {
            operNameSize = 0;
         }

         // Unknown fields are counted at their raw byte length, because encode writes them
         // verbatim.
         return userIdSize + userNameSize + familyIdSize + familyNameSize + inviteIdSize + inviteNameSize + noteSize + operUidSize + operNameSize + notice.unknownFields().size();
      }

      /**
       * Writes the fields in ascending tag order and then the unknown-field bytes; the null checks
       * mirror those in encodedSize so the two agree.
       */
      public void encode(ProtoWriter writer, InviteJoinFamilyNotice notice) throws IOException {
         if(notice.UserId != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, notice.UserId);
         }

         if(notice.UserName != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, notice.UserName);
         }

         if(notice.FamilyId != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, notice.FamilyId);
         }

         if(notice.FamilyName != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 4, notice.FamilyName);
         }

         if(notice.InviteId != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, notice.InviteId);
         }

         if(notice.InviteName != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 6, notice.InviteName);
         }

         if(notice.Note != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 7, notice.Note);
         }

         if(notice.OperUid != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, notice.OperUid);
         }

         if(notice.OperName != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 9, notice.OperName);
         }

         writer.writeBytes(notice.unknownFields());
      }

      /**
       * Clears only the unknown fields. Every known field is copied as it is, because no field is
       * marked for redaction.
       */
      public InviteJoinFamilyNotice redact(InviteJoinFamilyNotice notice) {
         Builder builder = notice.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }

      /**
       * Reads tag by tag until the end of the message. If a tag repeats, the setter overwrites the
       * earlier value, so the last one wins.
       */
      public InviteJoinFamilyNotice decode(ProtoReader reader) throws IOException {
         InviteJoinFamilyNotice.Builder builder = new InviteJoinFamilyNotice.Builder(true);
         // The token from beginMessage must go back to endMessage so the reader can check it
         // consumed exactly this message's bytes.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // nextTag returns -1 when this message's bytes are used up, which is the only way out
            // of the loop.
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.UserId(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.UserName(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               builder.FamilyId(ProtoAdapter.UINT64.decode(reader));
               break;
            case 4:
               builder.FamilyName(ProtoAdapter.STRING.decode(reader));
               break;
            case 5:
               builder.InviteId(ProtoAdapter.UINT64.decode(reader));
               break;
            case 6:
               builder.InviteName(ProtoAdapter.STRING.decode(reader));
               break;
            case 7:
               builder.Note(ProtoAdapter.STRING.decode(reader));
               break;
            case 8:
               builder.OperUid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 9:
               builder.OperName(ProtoAdapter.UINT64.decode(reader));
               break;
            // Tags outside 1 to 9 are read with the generic adapter for their wire type and kept,
            // so that re-encoding writes them back.
            default:
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
         }
      }
   }
}
