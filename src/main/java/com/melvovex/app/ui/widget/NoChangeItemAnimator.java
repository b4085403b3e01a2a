/*
 * DefaultItemAnimator with change animations turned off, so a changed row is rebound in place
 * without a cross-fade.
 */
package com.melvovex.app.ui.widget;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator that does not animate changed rows, so an updated row is redrawn in place.
 */
public class NoChangeItemAnimator extends DefaultItemAnimator {

    public NoChangeItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
