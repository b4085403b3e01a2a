/*
 * Lists voice effect options, each with a numeric id, a display name and an icon resource read
 * through getters. The ids are not contiguous, because 7 and 10 are absent.
 */
package com.melvovex.app.type;

import com.melvovex.app.R;

public enum VoiceType {

    //原声
    VOICE_TYPE_ORIGINAL_SOUND(0, "原声", R.mipmap.room_voice_type_original),
    //萝莉
    VOICE_TYPE_LOLITA(1, "萝莉", R.mipmap.room_voice_type_lolita),
    //大叔
    VOICE_TYPE_UNCLE(2, "大叔", R.mipmap.room_voice_type_uncle),


    //空灵
    VOICE_TYPE_INTANGIBLE(3, "空灵", R.mipmap.room_voice_type_intangible),
    //小胖子
    VOICE_TYPE_KINDER_GARTEN(4, "小胖子", R.mipmap.room_voice_type_fatboy),
    //重金属
    VOICE_TYPE_HEAVY_GARTEN(5, "重金属", R.mipmap.room_voice_type_heavy_garten),

    //歪果仁
    VOICE_TYPE_DIALECT(6, "歪果仁", R.mipmap.room_voice_type_dialect),

    //困兽
    VOICE_TYPE_CAGED_ANIMAL(8, "困兽", R.mipmap.room_voice_type_caged_animal),
    //重机器
    VOICE_TYPE_METAL_ROBOT(9, "重机器", R.mipmap.room_voice_type_metal_bobot),
    //幼稚园
    VOICE_TYPE_DEAD_FATBOY(11, "幼稚园", R.mipmap.room_voice_type_kinder_garten);

    /**
     * From VOICE_TYPE_CAGED_ANIMAL on, id differs from ordinal(): that constant has ordinal 7 but
     * id 8. So an id cannot be used as an index into values(); match on getId instead.
     */
    private int id;

    private String name;

    private int iconRes;

    VoiceType(int id, String name, int iconRes) {
        this.id = id;
        this.name = name;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
