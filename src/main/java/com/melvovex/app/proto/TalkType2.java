/*
 * Numbers 19 talk kinds from 0 to 18 as a Wire enum, and each shares its name suffix and number
 * with the matching TalkType constant. Values 19 to 21 have no constant here. ADAPTER, fromValue
 * and the _VALUE ints work as they do in TalkType, over this smaller range.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TalkType2 implements WireEnum {
    TT2_None(0),
    TT2_Text(1),
    TT2_Photo(2),
    TT2_Audience(3),
    TT2_Video(4),
    TT2_File(5),
    TT2_Voice(6),
    TT2_Topic(7),
    TT2_Hyperlink(8),
    TT2_OMJson(9),
    TT2_HyperlinkShare(10),
    TT2_Tip(11),
    TT2_Check(12),
    TT2_LinkText(13),
    TT2_RedPackage(14),
    TT2_HyperlinkPlus(15),
    TT2_Modal(16),
    TT2_html(17),
    TT2_HyperlinkPlus2(18);

    /**
     * Encodes each constant as its getValue() number.
     */
    public static final ProtoAdapter<TalkType2> ADAPTER = ProtoAdapter.newEnumAdapter(TalkType2.class);

    /**
     * Sorted by name rather than number; each must match its constant's constructor argument.
     */
    public static final int TT2_Audience_VALUE = 3;
    public static final int TT2_Check_VALUE = 12;
    public static final int TT2_File_VALUE = 5;
    public static final int TT2_HyperlinkPlus2_VALUE = 18;
    public static final int TT2_HyperlinkPlus_VALUE = 15;
    public static final int TT2_HyperlinkShare_VALUE = 10;
    public static final int TT2_Hyperlink_VALUE = 8;
    public static final int TT2_LinkText_VALUE = 13;
    public static final int TT2_Modal_VALUE = 16;
    public static final int TT2_None_VALUE = 0;
    public static final int TT2_OMJson_VALUE = 9;
    public static final int TT2_Photo_VALUE = 2;
    public static final int TT2_RedPackage_VALUE = 14;
    public static final int TT2_Text_VALUE = 1;
    public static final int TT2_Tip_VALUE = 11;
    public static final int TT2_Topic_VALUE = 7;
    public static final int TT2_Video_VALUE = 4;
    public static final int TT2_Voice_VALUE = 6;
    public static final int TT2_html_VALUE = 17;

    private final int value;

    private TalkType2(int value) {
        this.value = value;
    }

    /**
     * Maps 0 to 18 to a constant and returns null for anything else. So fromValue(19), which
     * TalkType maps to TT_MsgNotice, gives null here, and callers must check for it.
     */
    public static TalkType2 fromValue(int value) {
        switch (value) {
            case 0: return TT2_None;
            case 1: return TT2_Text;
            case 2: return TT2_Photo;
            case 3: return TT2_Audience;
            case 4: return TT2_Video;
            case 5: return TT2_File;
            case 6: return TT2_Voice;
            case 7: return TT2_Topic;
            case 8: return TT2_Hyperlink;
            case 9: return TT2_OMJson;
            case 10: return TT2_HyperlinkShare;
            case 11: return TT2_Tip;
            case 12: return TT2_Check;
            case 13: return TT2_LinkText;
            case 14: return TT2_RedPackage;
            case 15: return TT2_HyperlinkPlus;
            case 16: return TT2_Modal;
            case 17: return TT2_html;
            case 18: return TT2_HyperlinkPlus2;
            default: return null;
        }
    }

    /**
     * Returns the declared number, for example 18 for TT2_HyperlinkPlus2.
     */
    @Override
    public int getValue() {
        return value;
    }
}
