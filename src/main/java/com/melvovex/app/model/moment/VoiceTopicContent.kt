/*
 * Pairs voice content with a sub-topic that may be null.
 */
package com.melvovex.app.model.moment

import com.melvovex.app.container.topic.HySubTopicInfo
import com.melvovex.app.model.moment.content.MomentContentVoice

data class VoiceTopicContent(val voiceContent: MomentContentVoice, val subTopicInfo: HySubTopicInfo?)
