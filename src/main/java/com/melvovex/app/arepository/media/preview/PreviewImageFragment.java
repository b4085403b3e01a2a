/*
 * Shows one preview image in a PhotoView and turns taps into actions. A single tap goes straight
 * to the click listener. A double tap plays a heart animation at the touch point and, if the
 * moment is not yet liked, asks MomentActionModel to toggle the like. The listener's doubleClick
 * fires only when the model's like result reports success, so the host hears of a like after it
 * has gone through. newInstance puts the image path, the moment and its list index into the
 * arguments, and onViewCreated reads them back before the views and observer are set up.
 */
package com.melvovex.app.arepository.media.preview;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.github.chrisbanes.photoview.PhotoView;
import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.container.community.list.MomentActionModel;
import com.melvovex.app.model.moment.MomentNewItem;
import com.melvovex.app.util.ImageUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class PreviewImageFragment extends BaseViewModelFragment {

    /**
     * Only the media path goes into the arguments, not its type, so this fragment always treats
     * the media as an image; the moment and index travel with it so tap handlers can pass them
     * back.
     */
    public static PreviewImageFragment newInstance(PreviewMedia media, MomentNewItem moment, int fromIndex) {
        PreviewImageFragment fragment = new PreviewImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra", media.getPath());
        bundle.putParcelable("moment",moment);
        bundle.putInt("fromIndex",fromIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Position of the moment in the caller's list, -1 when the argument is missing; it is handed
     * back unchanged with every callback.
     */
    private int fromIndex;
    private MomentNewItem moment;

    /**
     * Held only as a field, not in the arguments; PreviewPagerFragment's adapter sets it right
     * after newInstance.
     */
    private MediaClickListener clickListener;
    public void setClickListener(MediaClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.meida_preview_image_fragment, container, false);
    }

    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        return new Class[]{MomentActionModel.class};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These fields are filled before initViews and observeLikeResult, whose handlers read them
        // when a tap or a like result arrives.
        fromIndex = getArguments().getInt("fromIndex",-1);
        moment = getArguments().getParcelable("moment");
        initViews(view);
        observeLikeResult();
    }


    private void observeLikeResult() {
        MomentActionModel feedsViewModel = getViewModel(MomentActionModel.class);
        // onSuccess is the only place doubleClick is raised, so the host records the moment only
        // after the like request succeeds, not on the gesture itself.
        feedsViewModel.getLikeResult().observe((LifecycleOwner) this, (Observer) new BaseViewModel.ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer integer) {

                if (clickListener!=null){
                    clickListener.doubleClick(moment,fromIndex);
                }

            }
        });
    }

    protected String getImagePath() {
        return getArguments().getString("extra");
    }


    protected void setupPhotoView(PhotoView photoView) {
        ImageUtil.loadWithBorder(getContext(), getImagePath(), photoView);
        photoView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                clickListener.singleClick(moment,fromIndex);
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                showLoveAnimation(event);
                // Only an unliked moment triggers toggleLike, so another double tap never unlikes;
                // with a null moment nothing is sent, but the animation above still plays every
                // time.
                if(moment!=null&&!moment.isHasLike()){
                    MomentActionModel momentActionModel = getViewModel(MomentActionModel.class);
                    momentActionModel.toggleLike(moment,fromIndex);
                }
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent event) {
                return false;
            }
        });
    }

    private SVGAImageView loveView;

    private void showLoveAnimation(MotionEvent event) {
        // Centres the animation on the tap: a tap at x=300 with a 200-pixel-wide view puts its
        // left edge at 200.
        loveView.setX(event.getX() - loveView.getWidth()/2);
        loveView.setY(event.getY() - loveView.getHeight()/2);
        try {
            // Once a decoded item has been set on the view, later taps replay it without parsing
            // the asset again.
            if(loveView.getDrawable()!=null){
                loveView.startAnimation();
                return;
            }
            SVGAParser parser = SVGAParser.shareParser();
            // The first double tap decodes the asset asynchronously and starts the animation only
            // in onComplete; a decoding error leaves the heart unshown.
            parser.decodeFromAssets("love_anim.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                }

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoItem) {
                    loveView.setVideoItem(svgaVideoItem);
                    loveView.startAnimation();
                }

            });
        } catch (Exception e) {}
    }


    private void initViews(View view) {
        PhotoView photoView = (PhotoView) view.findViewById(R.id.image_view);
        loveView = (SVGAImageView)view.findViewById(R.id.iv_love);
        // One loop means each double tap plays the heart once.
        loveView.setLoops( 1);

        setupPhotoView(photoView);
    }
}
