package com.melvovex.app.testing;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost's own code run: Robolectric's TabHost shadow adds the tab indicators to the host
 * itself, not to its TabWidget, so the tabs can't be laid out or touched as on a phone.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /** Robolectric's TabSpec shadow keeps the indicator from TabHost's own code. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
