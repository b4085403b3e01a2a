package com.melvovex.app.ui.widget.press;

/**
 * A view whose "pressAttention" float PressEffect animates between 0 and 1.
 */
public interface PressAttentionTarget {
    void setPressAttention(float attention);

    float getPressAttention();

    boolean isPressed();
}
