/*
 * Defines an immutable protobuf message with four required fields (IsStar, CurrentExp, Level,
 * NextExp) and two optional ones, an enum and a string. Builder.build rejects any instance that
 * lacks a required field, and decode relies on that check because Builder(true) gives defaults
 * only to the optional fields. The adapter writes the required fields unconditionally and the
 * optional ones only when they are non-null. An unrecognized enum number is kept in the unknown
 * bytes instead of failing the decode.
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

public final class StarLevelInfo
  extends Message<StarLevelInfo, StarLevelInfo.Builder>
{
  private static final long serialVersionUID = 0L;
  public static final ProtoAdapter<StarLevelInfo> ADAPTER = new ProtoAdapter_StarLevelInfo();
  /**
   * Only DEFAULT_STARTYPEENUM and the empty icon string are applied by Builder(true). The other
   * defaults are never copied into a builder in this file, so decoded input must carry tags 1 to
   * 4.
   */
  public static final String DEFAULT_STARMARKICON = "";
  public static final Long DEFAULT_CURRENTEXP;
  public static final Integer DEFAULT_ISSTAR;
  public static final Integer DEFAULT_LEVEL;
  public static final Long DEFAULT_NEXTEXP;
  public static final StarType DEFAULT_STARTYPEENUM;
  public final Integer IsStar;
  public final Long CurrentExp;
  public final Integer Level;
  public final Long NextExp;
  public final StarType StarTypeEnum;
  public final String StarMarkIcon;
  
  static
  {
    DEFAULT_ISSTAR = Integer.valueOf(0);
    DEFAULT_CURRENTEXP = Long.valueOf(0L);
    DEFAULT_LEVEL = Integer.valueOf(0);
    DEFAULT_NEXTEXP = Long.valueOf(0L);
    DEFAULT_STARTYPEENUM = StarType.Star_None;
  }
  
  public StarLevelInfo(Integer isStar, Long currentExp, Integer level, Long nextExp, StarType starTypeEnum, String starMarkIcon)
  {
    this(isStar, currentExp, level, nextExp, starTypeEnum, starMarkIcon, ByteString.EMPTY);
  }
  
  /**
   * Unlike build, this constructor does not check the required fields, so nulls passed here reach
   * the fields as they are.
   */
  public StarLevelInfo(Integer isStar, Long currentExp, Integer level, Long nextExp, StarType starTypeEnum, String starMarkIcon, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.IsStar = isStar;
    this.CurrentExp = currentExp;
    this.Level = level;
    this.NextExp = nextExp;
    this.StarTypeEnum = starTypeEnum;
    this.StarMarkIcon = starMarkIcon;
  }
  
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.IsStar = this.IsStar;
    builder.CurrentExp = this.CurrentExp;
    builder.Level = this.Level;
    builder.NextExp = this.NextExp;
    builder.StarTypeEnum = this.StarTypeEnum;
    builder.StarMarkIcon = this.StarMarkIcon;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * The required fields are appended without a null check, so a directly constructed instance with
   * a null prints the text "null" for it.
   */
  public String toString()
  {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(", I=");
    stringBuilder.append(this.IsStar);
    stringBuilder.append(", C=");
    stringBuilder.append(this.CurrentExp);
    stringBuilder.append(", L=");
    stringBuilder.append(this.Level);
    stringBuilder.append(", N=");
    stringBuilder.append(this.NextExp);
    if (this.StarTypeEnum != null)
    {
      stringBuilder.append(", S=");
      stringBuilder.append(this.StarTypeEnum);
    }
    if (this.StarMarkIcon != null)
    {
      stringBuilder.append(", S=");
      stringBuilder.append(this.StarMarkIcon);
    }
    // IsStar is always appended first, so the output always begins "StarLevelInfo{I=".
    stringBuilder.replace(0, 2, "StarLevelInfo{");
    stringBuilder.append('}');
    return stringBuilder.toString();
  }
  
  public static final class Builder
    extends Message.Builder<StarLevelInfo, Builder>
  {
    public Long CurrentExp;
    public Integer IsStar;
    public Integer Level;
    public Long NextExp;
    public StarType StarTypeEnum;
    public String StarMarkIcon;
    
    public Builder() {}
    
    /**
     * The required fields stay null even with useDefaults, leaving build to reject input that
     * lacks them.
     */
    public Builder(boolean useDefaults)
    {
      if (useDefaults)
      {
        this.StarTypeEnum = StarLevelInfo.DEFAULT_STARTYPEENUM;
        this.StarMarkIcon = "";
      }
    }
    
    public StarLevelInfo build()
    {
      // For example, input carrying only tags 1, 2 and 3 leaves NextExp null and fails here. The
      // array pairs each value with its label so the error can name the missing ones.
      if ((this.IsStar == null) || (this.CurrentExp == null) || (this.Level == null) || (this.NextExp == null)) {
        throw Internal.missingRequiredFields(new Object[] { this.IsStar, "I", this.CurrentExp, "C", this.Level, "L", this.NextExp, "N" });
      }
      return new StarLevelInfo(this.IsStar, this.CurrentExp, this.Level, this.NextExp, this.StarTypeEnum, this.StarMarkIcon, super.buildUnknownFields());
    }
    
    public Builder CurrentExp(Long currentExp)
    {
      this.CurrentExp = currentExp;
      return this;
    }
    
    public Builder IsStar(Integer isStar)
    {
      this.IsStar = isStar;
      return this;
    }
    
    public Builder Level(Integer level)
    {
      this.Level = level;
      return this;
    }
    
    public Builder NextExp(Long nextExp)
    {
      this.NextExp = nextExp;
      return this;
    }
    
    public Builder StarMarkIcon(String starMarkIcon)
    {
      this.StarMarkIcon = starMarkIcon;
      return this;
    }
    
    public Builder StarTypeEnum(StarType starTypeEnum)
    {
      this.StarTypeEnum = starTypeEnum;
      return this;
    }
  }
  
  private static final class ProtoAdapter_StarLevelInfo
    extends ProtoAdapter<StarLevelInfo>
  {
    ProtoAdapter_StarLevelInfo()
    {
      super(FieldEncoding.LENGTH_DELIMITED, StarLevelInfo.class);
    }
    
    public int encodedSize(StarLevelInfo value)
    {
      // The required fields are sized with no null check, on the assumption that build has already
      // guaranteed they are present.
      int isStarSize = ProtoAdapter.INT32.encodedSizeWithTag(1, value.IsStar);
      int currentExpSize = ProtoAdapter.UINT64.encodedSizeWithTag(2, value.CurrentExp);
      int levelSize = ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Level);
      int nextExpSize = ProtoAdapter.UINT64.encodedSizeWithTag(4, value.NextExp);
      int starTypeSize;
      if (value.StarTypeEnum != null) {
        starTypeSize = StarType.ADAPTER.encodedSizeWithTag(5, value.StarTypeEnum);
      } else {
        starTypeSize = 0;
      }
      int starMarkIconSize;
      if (value.StarMarkIcon != null) {
        starMarkIconSize = ProtoAdapter.STRING.encodedSizeWithTag(6, value.StarMarkIcon);
      } else {
        starMarkIconSize = 0;
      }
      return isStarSize + currentExpSize + levelSize + nextExpSize + starTypeSize + starMarkIconSize + value.unknownFields().size();
    }
    
    public StarLevelInfo decode(ProtoReader reader)
      throws IOException
    {
      // Required fields start as null so that build can detect their absence after the loop.
      StarLevelInfo.Builder builder = new StarLevelInfo.Builder(true);
      long token = reader.beginMessage();
      for (;;)
      {
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        default: 
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          break;
        case 6: 
          builder.StarMarkIcon(ProtoAdapter.STRING.decode(reader));
          break;
        case 5: 
          try
          {
            // For example, a number such as 99 with no StarType constant throws here. StarTypeEnum
            // then keeps Star_None from Builder(true), and 99 is stored as an unknown varint under
            // tag 5, so re-encoding still emits it.
            builder.StarTypeEnum(StarType.ADAPTER.decode(reader));
          }
          catch (ProtoAdapter.EnumConstantNotFoundException e)
          {
            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
          }
          break;
        case 4: 
          builder.NextExp(ProtoAdapter.UINT64.decode(reader));
          break;
        case 3: 
          builder.Level(ProtoAdapter.UINT32.decode(reader));
          break;
        case 2: 
          builder.CurrentExp(ProtoAdapter.UINT64.decode(reader));
          break;
        case 1: 
          builder.IsStar(ProtoAdapter.INT32.decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    public void encode(ProtoWriter writer, StarLevelInfo value)
      throws IOException
    {
      // Tags 1 to 4 are always written, zero values included, matching the unconditional sizes in
      // encodedSize.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.IsStar);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.CurrentExp);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Level);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.NextExp);
      if (value.StarTypeEnum != null) {
        StarType.ADAPTER.encodeWithTag(writer, 5, value.StarTypeEnum);
      }
      if (value.StarMarkIcon != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.StarMarkIcon);
      }
      // The unknown bytes, including any preserved enum value from tag 5, follow the known fields.
      writer.writeBytes(value.unknownFields());
    }
    
    public StarLevelInfo redact(StarLevelInfo value)
    {
      // There is no nested message to redact, so only the unknown bytes are dropped. build runs
      // the required-field check again.
      StarLevelInfo.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
