/*
 * Pages through a list of PreviewMedia with a ViewPager and shows a position/total counter. It
 * builds an image page for type 0 and a video page for type 1. It sits between the image pages and
 * the host activity: each image page gets this fragment as its listener, and clicks are passed on
 * to the listener the host set. A single click also toggles the counter. Every image page gets the
 * same moment and fromIndex from the arguments.
 */
package com.melvovex.app.arepository.media.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.components.BaseFragment;
import com.melvovex.app.model.moment.MomentNewItem;

import java.util.ArrayList;

public class PreviewPagerFragment extends BaseFragment implements MediaClickListener {

    public static PreviewPagerFragment newInstance(ArrayList<PreviewMedia> mediaList, int position,MomentNewItem moment,int fromIndex) {
        // Only the upper bound is checked: 3 items with position 3 throws, and an empty list
        // throws for position 0 because 0 > -1.
        if (position > mediaList.size() - 1) throw new RuntimeException("out of index " + position + "  max = " + mediaList.size());
        PreviewPagerFragment fragment = new PreviewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("extra", mediaList);
        bundle.putInt("extra_index", position);
        bundle.putParcelable("moment", moment);
        bundle.putInt("fromIndex",fromIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.preview_meida_fragment, container, false);
        ArrayList<PreviewMedia> mediaList = getArguments().getParcelableArrayList("extra");
        int currentIndex = getArguments().getInt("extra_index", 0);
        fromIndex = getArguments().getInt("fromIndex",-1);
        moment = getArguments().getParcelable("moment");
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        viewPager.setAdapter(new MediaPagerAdapter(getChildFragmentManager(), mediaList));
        // Keeps up to three pages on each side of the current one alive, so nearby images stay
        // loaded while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // indexText is assigned further down, before setCurrentItem can fire this
                // listener; selecting position 0 of 4 shows "1/4".
                indexText.setText((position + 1) + "/" + ((mediaList != null) ? mediaList.size() : 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        indexText = (TextView) view.findViewById(R.id.tv_media_index);
        // A missing or empty list hides the counter instead of showing "1/0".
        if (mediaList == null || mediaList.isEmpty()) {
            indexText.setVisibility(View.GONE);
        } else {
            // Initial text is set here directly; currentIndex 2 of 5 shows "3/5".
            indexText.setText((currentIndex + 1) + "/" + mediaList.size());
        }
        viewPager.setCurrentItem(currentIndex);
        return view;
    }

    private MomentNewItem moment;
    private int fromIndex;
    private TextView indexText;

    /**
     * Host listener, set by the activity before the fragment transaction is committed.
     */
    private MediaClickListener clickListener;
    public void setClickListener(MediaClickListener clickListener){
        this.clickListener = clickListener;
    }
    @Override
    public void doubleClick(MomentNewItem moment, int index) {
       // Passes an image page's double click, raised after a successful like, on to the host
       // unchanged.
       clickListener.doubleClick(moment,index);
    }

    @Override
    public void singleClick(MomentNewItem moment, int index) {
        // The host toggles its title bar while this fragment toggles the counter on the same tap.
        clickListener.singleClick(moment,index);
        if (indexText.isShown()){
            indexText.setVisibility(View.GONE);
        }else {
            indexText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds pages through the child fragment manager, so the page fragments live inside this
     * fragment.
     */
    private class MediaPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<PreviewMedia> mediaList;

        public MediaPagerAdapter(FragmentManager fm, ArrayList<PreviewMedia> mediaList) {
            super(fm);
            this.mediaList = mediaList;
        }

        @Override
        public Fragment getItem(int position) {
            PreviewMedia media = mediaList.get(position);
            // Image pages get the shared moment and fromIndex plus this fragment as listener;
            // video pages get only the media, and any other type returns null.
            if (media.getType() == 0) {
                PreviewImageFragment fragment = PreviewImageFragment.newInstance(media,moment,fromIndex);
                fragment.setClickListener((MediaClickListener) PreviewPagerFragment.this);
                return fragment;
            }
            if (media.getType() == 1) {
                return VideoPreviewFragment.newInstance(media);
            }
            return null;
        }

        @Override
        public int getCount() {
            return mediaList.size();
        }
    }
}
