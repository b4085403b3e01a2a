/*
 * Callback that receives the Url of a link span when it is tapped.
 */
package com.melvovex.app.model.moment.helper;

public interface SpannableClickListener {

    void onClick(String url);
}
