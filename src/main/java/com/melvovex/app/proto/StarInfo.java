/*
 * Defines an immutable protobuf message with twelve optional fields, one of which (Stamp) is a
 * nested StarStampInfo message, plus the Wire adapter that converts it to and from bytes. Values
 * are made either through the public constructors or through Builder, and newBuilder copies an
 * instance back into a Builder. The private adapter writes each non-null field under a fixed tag.
 * It reads tags back into a Builder(true) and passes any tag it does not handle into the
 * unknown-field bytes, so those bytes are written out again when the message is re-encoded. A null
 * field is treated as absent on the wire.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class StarInfo
  extends Message<StarInfo, StarInfo.Builder>
{
  private static final long serialVersionUID = 0L;
  /**
   * Shared adapter that the constructor hands to the Message superclass; outside code and
   * encode/decode in this file reach this type's wire form through it.
   */
  public static final ProtoAdapter<StarInfo> ADAPTER = new ProtoAdapter_StarInfo();
  /**
   * These defaults are applied only by Builder(true), which decode uses. A StarInfo made with the
   * plain constructor or Builder() keeps its nulls, and encode treats a null as an absent field.
   */
  public static final String DEFAULT_FAMILYNAME = "";
  public static final Integer DEFAULT_CHANID;
  public static final Integer DEFAULT_FAMILYSIGN;
  public static final Integer DEFAULT_INITHOT;
  public static final Integer DEFAULT_LEVEL;
  public static final Long DEFAULT_FANSCOUNT;
  public static final Long DEFAULT_FAMILYID;
  public static final Long DEFAULT_NEXTLEVELEXP;
  public static final Long DEFAULT_STAREXP = Long.valueOf(0L);
  public static final Long DEFAULT_USERID;
  public static final Long DEFAULT_VERIFYTIME;
  /**
   * A null here means the field was never set. Stamp has no default, so after decode it stays null
   * unless tag 2 was present.
   */
  public final Integer ChanId;
  public final Long FansCount;
  public final Long FamilyId;
  public final String FamilyName;
  public final Integer FamilySign;
  public final Integer InitHot;
  public final Integer Level;
  public final Long NextLevelExp;
  public final StarStampInfo Stamp;
  public final Long StarExp;
  public final Long UserId;
  public final Long VerifyTime;
  
  static
  {
    DEFAULT_USERID = Long.valueOf(0L);
    DEFAULT_FANSCOUNT = Long.valueOf(0L);
    DEFAULT_CHANID = Integer.valueOf(0);
    DEFAULT_INITHOT = Integer.valueOf(0);
    DEFAULT_LEVEL = Integer.valueOf(0);
    DEFAULT_NEXTLEVELEXP = Long.valueOf(0L);
    DEFAULT_VERIFYTIME = Long.valueOf(0L);
    DEFAULT_FAMILYID = Long.valueOf(0L);
    DEFAULT_FAMILYSIGN = Integer.valueOf(0);
  }
  
  public StarInfo(Long userId, StarStampInfo stamp, Long starExp, Long fansCount, Integer chanId, Integer initHot, Integer level, Long nextLevelExp, Long verifyTime, Long familyId, String familyName, Integer familySign)
  {
    // Passing ByteString.EMPTY means a hand-built instance carries no extra bytes into encodedSize
    // or encode.
    this(userId, stamp, starExp, fansCount, chanId, initHot, level, nextLevelExp, verifyTime, familyId, familyName, familySign, ByteString.EMPTY);
  }
  
  public StarInfo(Long userId, StarStampInfo stamp, Long starExp, Long fansCount, Integer chanId, Integer initHot, Integer level, Long nextLevelExp, Long verifyTime, Long familyId, String familyName, Integer familySign, ByteString unknownFields)
  {
    // The unknownFields bytes are kept as given and appended on encode. None of the field values
    // are checked here.
    super(ADAPTER, unknownFields);
    this.UserId = userId;
    this.Stamp = stamp;
    this.StarExp = starExp;
    this.FansCount = fansCount;
    this.ChanId = chanId;
    this.InitHot = initHot;
    this.Level = level;
    this.NextLevelExp = nextLevelExp;
    this.VerifyTime = verifyTime;
    this.FamilyId = familyId;
    this.FamilyName = familyName;
    this.FamilySign = familySign;
  }
  
  /**
   * Copies every field and the unknown bytes, so building the copy unchanged produces an equal
   * message. Stamp is shared by reference.
   */
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.UserId = this.UserId;
    builder.Stamp = this.Stamp;
    builder.StarExp = this.StarExp;
    builder.FansCount = this.FansCount;
    builder.ChanId = this.ChanId;
    builder.InitHot = this.InitHot;
    builder.Level = this.Level;
    builder.NextLevelExp = this.NextLevelExp;
    builder.VerifyTime = this.VerifyTime;
    builder.FamilyId = this.FamilyId;
    builder.FamilyName = this.FamilyName;
    builder.FamilySign = this.FamilySign;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Each present field adds a ", X=" prefix, and the first two characters are then swapped for the
   * type name. With every field null the buffer is empty, replace(0, 2, ...) clamps its end to
   * length 0, and the result is "StarInfo{}".
   */
  public String toString()
  {
    StringBuilder stringBuilder = new StringBuilder();
    if (this.UserId != null)
    {
      // The labels are not unique: S is used for Stamp and StarExp, and F for four fields. In the
      // output, only position order tells them apart.
      stringBuilder.append(", U=");
      stringBuilder.append(this.UserId);
    }
    if (this.Stamp != null)
    {
      stringBuilder.append(", S=");
      stringBuilder.append(this.Stamp);
    }
    if (this.StarExp != null)
    {
      stringBuilder.append(", S=");
      stringBuilder.append(this.StarExp);
    }
    if (this.FansCount != null)
    {
      stringBuilder.append(", F=");
      stringBuilder.append(this.FansCount);
    }
    if (this.ChanId != null)
    {
      stringBuilder.append(", C=");
      stringBuilder.append(this.ChanId);
    }
    if (this.InitHot != null)
    {
      stringBuilder.append(", I=");
      stringBuilder.append(this.InitHot);
    }
    if (this.Level != null)
    {
      stringBuilder.append(", L=");
      stringBuilder.append(this.Level);
    }
    if (this.NextLevelExp != null)
    {
      stringBuilder.append(", N=");
      stringBuilder.append(this.NextLevelExp);
    }
    if (this.VerifyTime != null)
    {
      stringBuilder.append(", V=");
      stringBuilder.append(this.VerifyTime);
    }
    if (this.FamilyId != null)
    {
      stringBuilder.append(", F=");
      stringBuilder.append(this.FamilyId);
    }
    if (this.FamilyName != null)
    {
      stringBuilder.append(", F=");
      stringBuilder.append(this.FamilyName);
    }
    if (this.FamilySign != null)
    {
      stringBuilder.append(", F=");
      stringBuilder.append(this.FamilySign);
    }
    // This overwrites the leading ", " of whichever field was appended first, so the output never
    // starts with a separator.
    stringBuilder.replace(0, 2, "StarInfo{");
    stringBuilder.append('}');
    return stringBuilder.toString();
  }
  
  /**
   * The fields are public so that newBuilder and redact can set them directly. The setters return
   * this for chaining.
   */
  public static final class Builder
    extends Message.Builder<StarInfo, Builder>
  {
    public Integer ChanId;
    public Long FansCount;
    public Long FamilyId;
    public String FamilyName;
    public Integer FamilySign;
    public Integer InitHot;
    public Integer Level;
    public Long NextLevelExp;
    public StarStampInfo Stamp;
    public Long StarExp;
    public Long UserId;
    public Long VerifyTime;
    
    public Builder() {}
    
    /**
     * With useDefaults set, every scalar starts at zero and FamilyName at the empty string. Stamp
     * stays null.
     */
    public Builder(boolean useDefaults)
    {
      if (useDefaults)
      {
        this.UserId = StarInfo.DEFAULT_USERID;
        this.StarExp = StarInfo.DEFAULT_STAREXP;
        this.FansCount = StarInfo.DEFAULT_FANSCOUNT;
        this.ChanId = StarInfo.DEFAULT_CHANID;
        this.InitHot = StarInfo.DEFAULT_INITHOT;
        this.Level = StarInfo.DEFAULT_LEVEL;
        this.NextLevelExp = StarInfo.DEFAULT_NEXTLEVELEXP;
        this.VerifyTime = StarInfo.DEFAULT_VERIFYTIME;
        this.FamilyId = StarInfo.DEFAULT_FAMILYID;
        this.FamilyName = "";
        this.FamilySign = StarInfo.DEFAULT_FAMILYSIGN;
      }
    }
    
    /**
     * No field is required, so any mix of nulls builds. The unknown bytes are those gathered by
     * addUnknownField or addUnknownFields.
     */
    public StarInfo build()
    {
      return new StarInfo(this.UserId, this.Stamp, this.StarExp, this.FansCount, this.ChanId, this.InitHot, this.Level, this.NextLevelExp, this.VerifyTime, this.FamilyId, this.FamilyName, this.FamilySign, super.buildUnknownFields());
    }
    
    public Builder ChanId(Integer chanId)
    {
      this.ChanId = chanId;
      return this;
    }
    
    public Builder FansCount(Long fansCount)
    {
      this.FansCount = fansCount;
      return this;
    }
    
    public Builder FamilyId(Long familyId)
    {
      this.FamilyId = familyId;
      return this;
    }
    
    public Builder FamilyName(String familyName)
    {
      this.FamilyName = familyName;
      return this;
    }
    
    public Builder FamilySign(Integer familySign)
    {
      this.FamilySign = familySign;
      return this;
    }
    
    public Builder InitHot(Integer initHot)
    {
      this.InitHot = initHot;
      return this;
    }
    
    public Builder Level(Integer level)
    {
      this.Level = level;
      return this;
    }
    
    public Builder NextLevelExp(Long nextLevelExp)
    {
      this.NextLevelExp = nextLevelExp;
      return this;
    }
    
    public Builder Stamp(StarStampInfo stamp)
    {
      this.Stamp = stamp;
      return this;
    }
    
    public Builder StarExp(Long starExp)
    {
      this.StarExp = starExp;
      return this;
    }
    
    public Builder UserId(Long userId)
    {
      this.UserId = userId;
      return this;
    }
    
    public Builder VerifyTime(Long verifyTime)
    {
      this.VerifyTime = verifyTime;
      return this;
    }
  }
  
  private static final class ProtoAdapter_StarInfo
    extends ProtoAdapter<StarInfo>
  {
    ProtoAdapter_StarInfo()
    {
      // LENGTH_DELIMITED means an instance nested in another message is written as a length prefix
      // followed by the encodedSize bytes.
      super(FieldEncoding.LENGTH_DELIMITED, StarInfo.class);
    }
    
    /**
     * Must count exactly the same fields and tags that encode writes, or an enclosing length
     * prefix will be wrong. For example, UserId 300 costs one tag byte plus two varint bytes,
     * which is 3 bytes.
     */
    public int encodedSize(StarInfo value)
    {
      int userIdSize;
      if (value.UserId != null) {
        userIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId);
      } else {
        userIdSize = 0;
      }
      int stampSize;
      if (value.Stamp != null) {
        stampSize = StarStampInfo.ADAPTER.encodedSizeWithTag(2, value.Stamp);
      } else {
        stampSize = 0;
      }
      int starExpSize;
      if (value.StarExp != null) {
        starExpSize = ProtoAdapter.UINT64.encodedSizeWithTag(3, value.StarExp);
      } else {
        starExpSize = 0;
      }
      int fansCountSize;
      if (value.FansCount != null) {
        fansCountSize = ProtoAdapter.UINT64.encodedSizeWithTag(4, value.FansCount);
      } else {
        fansCountSize = 0;
      }
      int chanIdSize;
      if (value.ChanId != null) {
        // INT32 follows protobuf sign extension, so a negative ChanId such as -1 takes ten varint
        // bytes plus one tag byte.
        chanIdSize = ProtoAdapter.INT32.encodedSizeWithTag(5, value.ChanId);
      } else {
        chanIdSize = 0;
      }
      int initHotSize;
      if (value.InitHot != null) {
        initHotSize = ProtoAdapter.INT32.encodedSizeWithTag(6, value.InitHot);
      } else {
        initHotSize = 0;
      }
      int levelSize;
      if (value.Level != null) {
        levelSize = ProtoAdapter.UINT32.encodedSizeWithTag(7, value.Level);
      } else {
        levelSize = 0;
      }
      int nextLevelExpSize;
      if (value.NextLevelExp != null) {
        nextLevelExpSize = ProtoAdapter.UINT64.encodedSizeWithTag(8, value.NextLevelExp);
      } else {
        nextLevelExpSize = 0;
      }
      int verifyTimeSize;
      if (value.VerifyTime != null) {
        // The tag numbers jump from 8 to 11, 13, 14 and 15. Tags 9, 10 and 12 are not read here
        // and land in the unknown bytes on decode.
        verifyTimeSize = ProtoAdapter.UINT64.encodedSizeWithTag(11, value.VerifyTime);
      } else {
        verifyTimeSize = 0;
      }
      int familyIdSize;
      if (value.FamilyId != null) {
        familyIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(13, value.FamilyId);
      } else {
        familyIdSize = 0;
      }
      int familyNameSize;
      if (value.FamilyName != null) {
        familyNameSize = ProtoAdapter.STRING.encodedSizeWithTag(14, value.FamilyName);
      } else {
        familyNameSize = 0;
      }
      int familySignSize;
      if (value.FamilySign != null) {
        familySignSize = ProtoAdapter.INT32.encodedSizeWithTag(15, value.FamilySign);
      } else {
        familySignSize = 0;
      }
      // The unknown bytes are added as-is because encode writes them verbatim after the known
      // fields.
      return userIdSize + stampSize + starExpSize + fansCountSize + chanIdSize + initHotSize + levelSize + nextLevelExpSize + verifyTimeSize + familyIdSize + familyNameSize + familySignSize + value.unknownFields().size();
    }
    
    public StarInfo decode(ProtoReader reader)
      throws IOException
    {
      // Builder(true) fills absent scalars with their defaults, so a decoded StarInfo has no null
      // field except possibly Stamp.
      StarInfo.Builder builder = new StarInfo.Builder(true);
      long token = reader.beginMessage();
      for (;;)
      {
        // nextTag returns -1 once the bounds opened by beginMessage are used up, which ends the
        // loop.
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        default: 
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          // Any tag not listed, including 9, 10 and 12, is kept with its wire encoding so encode
          // can write it out again unchanged.
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          break;
        case 15: 
          builder.FamilySign(ProtoAdapter.INT32.decode(reader));
          break;
        case 14: 
          builder.FamilyName(ProtoAdapter.STRING.decode(reader));
          break;
        case 13: 
          builder.FamilyId(ProtoAdapter.UINT64.decode(reader));
          break;
        case 11: 
          builder.VerifyTime(ProtoAdapter.UINT64.decode(reader));
          break;
        case 8: 
          builder.NextLevelExp(ProtoAdapter.UINT64.decode(reader));
          break;
        case 7: 
          builder.Level(ProtoAdapter.UINT32.decode(reader));
          break;
        case 6: 
          builder.InitHot(ProtoAdapter.INT32.decode(reader));
          break;
        case 5: 
          builder.ChanId(ProtoAdapter.INT32.decode(reader));
          break;
        case 4: 
          builder.FansCount(ProtoAdapter.UINT64.decode(reader));
          break;
        case 3: 
          builder.StarExp(ProtoAdapter.UINT64.decode(reader));
          break;
        case 2: 
          // The nested message is read through its own adapter, which handles its own
          // length-delimited bounds.
          builder.Stamp(StarStampInfo.ADAPTER.decode(reader));
          break;
        case 1: 
          builder.UserId(ProtoAdapter.UINT64.decode(reader));
        }
      }
      // endMessage must receive the token from this call's beginMessage to close the same nested
      // bounds.
      reader.endMessage(token);
      return builder.build();
    }
    
    /**
     * Fields are written in ascending tag order. Because decode fills defaults, re-encoding
     * decoded empty input writes eleven zero or empty fields at two bytes each, which is 22 bytes.
     */
    public void encode(ProtoWriter writer, StarInfo value)
      throws IOException
    {
      if (value.UserId != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      }
      if (value.Stamp != null) {
        StarStampInfo.ADAPTER.encodeWithTag(writer, 2, value.Stamp);
      }
      if (value.StarExp != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.StarExp);
      }
      if (value.FansCount != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.FansCount);
      }
      if (value.ChanId != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ChanId);
      }
      if (value.InitHot != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.InitHot);
      }
      if (value.Level != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.Level);
      }
      if (value.NextLevelExp != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.NextLevelExp);
      }
      if (value.VerifyTime != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.VerifyTime);
      }
      if (value.FamilyId != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.FamilyId);
      }
      if (value.FamilyName != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.FamilyName);
      }
      if (value.FamilySign != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 15, value.FamilySign);
      }
      // The unknown bytes always go last, whatever position their tags held in the original input.
      writer.writeBytes(value.unknownFields());
    }
    
    /**
     * Redacts the nested Stamp through its own adapter and drops the unknown bytes. The scalar
     * fields are kept unchanged.
     */
    public StarInfo redact(StarInfo value)
    {
      StarInfo.Builder builder = value.newBuilder();
      if (builder.Stamp != null) {
        builder.Stamp = StarStampInfo.ADAPTER.redact(builder.Stamp);
      }
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
