// Stand-in for com.keyboard.userdef.Constants of the XhsEmoticonsKeyboard sample code: the kinds of emoticon taps.
package com.keyboard.userdef;

public class Constants {

    /** An emoticon that goes into the text. */
    public static final int EMOTICON_CLICK_TEXT = 1;
    /** An emoticon that is sent on its own, as a big image. */
    public static final int EMOTICON_CLICK_BIGIMAGE = 2;
}
