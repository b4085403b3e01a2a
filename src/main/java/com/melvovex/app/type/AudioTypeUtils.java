/*
 * Maps a high-quality flag to an audio type id: true gives 3 and false gives 1.
 */
package com.melvovex.app.type;

public class AudioTypeUtils {

    //流畅音质
    public static int FLUENT_TYPE_ID = 1;

    //高清音质
    public static int HIGH_TYPE_ID = 3;

    /** 获取音质类型 **/
    public static int getAudioType(boolean isHigh) {
        return isHigh ? HIGH_TYPE_ID : FLUENT_TYPE_ID;
    }

    /** 是否为标准或者高清 */
    public static boolean isStandardOrHigh(int type) {
        // The literals 2 and 3 are the standard and high ids.
        return type == 2 || type == 3;
    }

}
