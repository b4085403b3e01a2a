/*
 * Shows one photo of a dynamic in a preview page and passes tap gestures on the PhotoView on to a
 * listener chosen by the caller. The photo info travels in the fragment arguments under "extra"
 * and is read lazily. The preview base class gets the path to display from getImagePath. Setting
 * the fragment itself as the PhotoView's double tap listener lets each of the three gesture
 * callbacks forward to the caller's listener while that listener is still reachable.
 */
package com.melvovex.app.container.album.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.chrisbanes.photoview.PhotoView;
import com.melvovex.app.arepository.media.preview.PreviewImageFragment;
import com.melvovex.app.container.album.HyDynamicPhotoInfo;

import java.lang.ref.SoftReference;

public class DynamicPhotoFragment extends PreviewImageFragment implements GestureDetector.OnDoubleTapListener {
    private HyDynamicPhotoInfo photoInfo = null;

    public static DynamicPhotoFragment newInstance(HyDynamicPhotoInfo param1) {
        DynamicPhotoFragment fragment = new DynamicPhotoFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the argument once and caches it, so later calls return the cached object.
     */
    protected HyDynamicPhotoInfo getContent2() {
        if(photoInfo == null){
            photoInfo = getArguments().getParcelable("extra");
        }
        return photoInfo;
    }

    @Override
    protected String getImagePath() {
        return getContent2().getPhotoPath();
    }

    /**
     * The listener is held through a SoftReference, so the garbage collector can clear it. Once it
     * is cleared, the callbacks behave as if no listener had been set.
     */
    private SoftReference<GestureDetector.OnDoubleTapListener> doubleTapListener;
    public DynamicPhotoFragment setDoubleTapListener(GestureDetector.OnDoubleTapListener listener){
        doubleTapListener = new SoftReference<>(listener);
        return this;
    }

    @Override
    protected void setupPhotoView(PhotoView mPhotoView) {
        super.setupPhotoView(mPhotoView);
        mPhotoView.setOnDoubleTapListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // With no listener, or with one already cleared, the tap is reported as not handled by
        // returning false.
        if(doubleTapListener!=null && doubleTapListener.get() != null){
            return doubleTapListener.get().onSingleTapConfirmed(e);
        } else {
            return false;
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if(doubleTapListener!=null && doubleTapListener.get() != null){
            return doubleTapListener.get().onDoubleTap(e);
        } else {
            return false;
        }
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        if(doubleTapListener!=null && doubleTapListener.get() != null){
            return doubleTapListener.get().onDoubleTapEvent(e);
        } else {
            return false;
        }
    }
}
