/*
 * An event wrapping one ActionResultMessage. The message is stored at construction and returned
 * unchanged by getWebPageInfo.
 */
package com.melvovex.app.event;

import com.melvovex.app.arepository.webview.bridge.ActionResultMessage;

public class WebPageEvent {

    private ActionResultMessage webPageInfo;

    public WebPageEvent(ActionResultMessage webPageInfo){
        this.webPageInfo = webPageInfo;
    }

    public ActionResultMessage getWebPageInfo() {
        return webPageInfo;
    }
}
