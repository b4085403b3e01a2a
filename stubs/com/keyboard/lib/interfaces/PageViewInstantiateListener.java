// Stand-in for com.keyboard.lib.interfaces.PageViewInstantiateListener of XhsEmoticonsKeyboard (w446108264): makes the view of a page.
package com.keyboard.lib.interfaces;

import android.view.View;
import android.view.ViewGroup;

import com.keyboard.lib.data.PageEntity;

public interface PageViewInstantiateListener<T extends PageEntity> {
    View instantiateItem(ViewGroup container, int position, T pageEntity);
}
