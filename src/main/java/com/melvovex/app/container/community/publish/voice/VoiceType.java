/*
 * Lists the voice effects offered in the effect picker. Each entry has the id passed to
 * EffectManager, a display label and an icon resource. Ids are neither contiguous nor in
 * declaration order (14 precedes 13), and the picker shows entries in declaration order.
 */
package com.melvovex.app.container.community.publish.voice;

import com.melvovex.app.R;

public enum VoiceType {
    VOICE_TYPE_ORIGINAL_SOUND(0, "原声", R.mipmap.moment_record_icon),
    VOICE_TYPE_KTV(7, "KTV", R.mipmap.moment_voice_type_ktv),
    VOICE_TYPE_DISTANT(9, "悠远", R.mipmap.moment_voice_type_distant),
    VOICE_TYPE_RECORDING_STUDIO(10, "录音棚", R.mipmap.moment_voice_type_recording_studio),
    VOICE_TYPE_MAGNETIC(11, "磁性", R.mipmap.moment_voice_type_magnetic),
    VOICE_TYPE_EMPTINESS(12, "空灵", R.mipmap.moment_voice_type_emptiness),
    VOICE_TYPE_3D_MAGIC(14, "3D迷幻", R.mipmap.moment_voice_type_3d_magic),
    VOICE_TYPE_OLD_RECORD(13, "老唱片", R.mipmap.moment_voice_type_old_record);

    private int id;
    private int iconRes;
    private String label;

    /**
     * Arguments come in the order id, label, icon, which differs from the field order above.
     */
    VoiceType(int id, String label, int iconRes) {
        this.id = id;
        this.label = label;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getIconRes() {
        return iconRes;
    }
}
