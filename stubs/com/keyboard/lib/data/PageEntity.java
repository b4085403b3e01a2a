// Stand-in for com.keyboard.lib.data.PageEntity of XhsEmoticonsKeyboard (w446108264): one page of a pager, with the maker of its view.
package com.keyboard.lib.data;

import android.view.View;
import android.view.ViewGroup;

import com.keyboard.lib.interfaces.PageViewInstantiateListener;

public class PageEntity<T extends PageEntity> implements PageViewInstantiateListener<T> {

    protected View mRootView;
    protected PageViewInstantiateListener mPageViewInstantiateListener;

    public void setIPageViewInstantiateItem(PageViewInstantiateListener listener) {
        this.mPageViewInstantiateListener = listener;
    }

    public View getRootView() {
        return mRootView;
    }

    public void setRootView(View rootView) {
        this.mRootView = rootView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View instantiateItem(ViewGroup container, int position, T pageEntity) {
        if (mPageViewInstantiateListener != null) {
            return mPageViewInstantiateListener.instantiateItem(container, position, this);
        }
        return getRootView();
    }
}
