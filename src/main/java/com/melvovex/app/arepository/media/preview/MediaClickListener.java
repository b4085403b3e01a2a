/*
 * Callbacks that carry a moment and its list index, one for a single tap and one for a double tap.
 */
package com.melvovex.app.arepository.media.preview;

import com.melvovex.app.model.moment.MomentNewItem;

public interface MediaClickListener {
    void doubleClick(MomentNewItem moment, int clickedIndex);
    void singleClick(MomentNewItem moment, int clickedIndex);
}
