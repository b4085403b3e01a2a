/*
 * Lets voice fragments read and replace their host's shared moment content and mode.
 */
package com.melvovex.app.container.community.publish.voice;

import com.melvovex.app.model.moment.content.MomentContent;

public interface MomentPublishHost {

    MomentContent getContent();

    void setContent(MomentContent content);

    int getMode();

    void setMode(int mode);

}
