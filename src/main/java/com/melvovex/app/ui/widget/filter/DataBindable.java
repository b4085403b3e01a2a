/*
 * Lets a filter view show and update one ChannelChooserPanel.TabData subtype.
 */
package com.melvovex.app.ui.widget.filter;

import com.melvovex.app.ui.widget.room.member.ChannelChooserPanel;

public interface DataBindable<T extends ChannelChooserPanel.TabData> {
    void setData(T data);
}
