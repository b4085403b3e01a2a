/*
 * Hooks through which a press effect reacts to press changes and draws under or over a view.
 */
package com.melvovex.app.ui.widget.press;

import android.graphics.Canvas;

public interface PressEffectCallback {
    void onPressChanged(PressAttentionTarget view);

    void onPressReset(PressAttentionTarget view);

    int drawBackground(PressAttentionTarget view, Canvas canvas);

    int drawForeground(PressAttentionTarget view, Canvas canvas);
}
