/*
 * FrameLayout subclass with only a protected no-argument constructor and no behavior.
 */
package com.melvovex.app.container.account.level;

import android.widget.FrameLayout;

public class LevelRuleView extends FrameLayout {
    protected LevelRuleView() {
        super(null);
    }
}
