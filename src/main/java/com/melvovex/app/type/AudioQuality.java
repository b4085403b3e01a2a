/*
 * Defines the three audio quality options, with ids 1 to 3. Each has a display name, a description
 * and an icon resource for showing the choice in the UI.
 */
package com.melvovex.app.type;

import com.melvovex.app.R;

/**
 * 音质选项
 */
public enum AudioQuality {


    /**
     * 流畅音质
     * 游戏更流畅，可在游戏内调节音量
     */
    AUDIO_TYPE_FLUENT(1, "流畅", "游戏更流畅，可在游戏内调节音量", R.mipmap.room_audio_type_fluent),

    /**
     * 标准音质
     * 日常使用，适用于大部分场景
     */
    AUDIO_TYPE_STANDARD(2, "标准", "日常使用，适用于大部分场景", R.mipmap.room_audio_type_standard),

    /**
     * 高清音质
     * 建议K歌使用，声音质量更高
     */
    AUDIO_TYPE_HIGH(3, "高清", "建议K歌使用，声音质量更高", R.mipmap.room_audio_type_high);

    private int id;

    private String description;

    private String name;

    private int iconRes;

    /**
     * The parameter order is id, name, description, icon, so the constants pass their name before
     * their description.
     */
    AudioQuality(int id, String name, String description, int iconRes) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.iconRes = iconRes;
    }

    public String getDescription() {
        return description;
    }

    /**
     * These ids line up with AudioTypeUtils, where 1 is fluent, 3 is high, and 2 or 3 counts as
     * standard-or-high.
     */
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
