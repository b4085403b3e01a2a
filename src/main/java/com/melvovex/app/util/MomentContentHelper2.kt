/*
 * Prepares moment content for sending: text pieces become MomTextData proto entries, and voice and
 * media are kept only if their files exist. buildMomentTexts turns MentionSpan items into link
 * entries carrying the user id and color, and plain strings into tip entries. Any other element
 * still yields an entry, built from an untouched builder, so the output keeps the input's order
 * and length. Both filters check file existence through PictureFileUtils.
 */
package com.melvovex.app.util

import com.melvovex.app.container.community.mention.MentionSpan
import com.melvovex.app.model.moment.content.MomentContentVoice
import com.melvovex.app.proto.MomTextData
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.PictureFileUtils

/**
 * 工具类：用于处理动态内容的构建和过滤
 */
object MomentContentHelper2 {

    /**
     * 将内容列表转换为 Proto 的文本数据格式
     */
    fun buildMomentTexts(momentTextList: List<Any>): List<MomTextData> {
        val charasList = ArrayList<MomTextData>()
        for (`object` in momentTextList) {
            val builder = MomTextData.Builder()
            if (`object` is MentionSpan) {
                // 处理@人span
                builder.LinkTips("@" + `object`.name)
                builder.UID(`object`.userId)
                builder.Color(`object`.colorHex)
            } else if (`object` is String) {
                // 处理普通文本
                builder.Tips(`object`)
            }
            charasList.add(builder.build())
        }
        return charasList
    }

    /**
     * 过滤有效的语音内容
     */
    fun filterValidVoice(voice: MomentContentVoice?): MomentContentVoice? {
        // Returns the voice only when it is non-null and its url names an existing file; otherwise returns
        // null.
        return if (voice != null && PictureFileUtils.isFileExists(voice.url)) {
            voice
        } else null
    }

    /**
     * 过滤有效的媒体列表
     */
    fun filterValidMedia(localMediaList: List<LocalMedia>): List<LocalMedia> {
        val validMediaList = ArrayList<LocalMedia>()
        for (localMedia in localMediaList) {
            // Existence is checked on realPath; entries whose file is gone are dropped and the
            // others keep their order.
            if (PictureFileUtils.isFileExists(localMedia.realPath)) {
                validMediaList.add(localMedia)
            }
        }
        return validMediaList
    }
}
