/*
 * Feeds a paged RecyclerView of album entries by mapping each item class to a view holder, and
 * turns taps into calls on abstract handlers that a subclass supplies. The constructor registers
 * four holder creators. Photo, video and shared entries all inflate the same dynamic_item layout,
 * and the extra item type gets an icon layout. Each content holder fills its comment count and
 * title through a shared base class, then on tap hands its item back through dispatchClick, which
 * picks the matching adapter handler. The play marker is fixed per holder for photos and videos,
 * and decided on each bind for shared entries.
 */
package com.melvovex.app.container.album.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.album.HyDynamicInfo;
import com.melvovex.app.container.album.HyDynamicItem;
import com.melvovex.app.container.album.HyDynamicPhotoInfo;
import com.melvovex.app.container.album.HyDynamicSharedInfo;
import com.melvovex.app.container.album.HyDynamicVideoInfo;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.ui.widget.BFrameLayout;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.lang.ref.SoftReference;

 public abstract class DynamicAdapter extends PagedRecyclerAdapter {

    public DynamicAdapter(PageAdapter.RetryCallback retryCallback) {
        super(retryCallback);

        // Each creator passes this adapter to its holder so that taps can reach the abstract
        // handlers.
        addViewType(HyDynamicPhotoInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new PhotoViewHolder(parent, DynamicAdapter.this);
            }
        });

        // Items registered under HyDynamicInfo.class are drawn by VideoViewHolder, which shows the
        // play marker.
        addViewType(HyDynamicInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new VideoViewHolder(parent, DynamicAdapter.this);
            }
        });

        addViewType(HyDynamicSharedInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new SharedViewHolder(parent, DynamicAdapter.this);
            }
        });

        // The extra item type gets the icon holder, which binds no data and only reports taps
        // through onMoreClicked.
        addViewType(RecyclerListAdapter.EXTRA_ITEM_TYPE, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new IconViewHolder(parent, DynamicAdapter.this);
            }
        });
    }

    @Override
    public int getItemViewType(Class clazz) {
        return super.getItemViewType(clazz);
    }

    @Override
    public int getItemViewType(int layout) {
        return super.getItemViewType(layout);
    }

    public abstract void onPhotoClicked(HyDynamicPhotoInfo item);

    public abstract void onVideoClicked(HyDynamicVideoInfo item);

    public abstract void onSharedClicked(HyDynamicSharedInfo item);

    public abstract void onMoreClicked();

    /**
     * The photo holder hides the play marker once in its constructor, and bind never changes it.
     */
    static class PhotoViewHolder extends BaseDynamicViewHolder<HyDynamicPhotoInfo> {
        public PhotoViewHolder(ViewGroup parent, DynamicAdapter adapter) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dynamic_item, parent, false), adapter);
            // item is looked up by the base constructor, so the marker can only be set after super
            // returns.
            item.setPlayVisible(false);
        }

        @Override
        public void bind(HyDynamicPhotoInfo item, int position) {
            super.bind(item, position);
        }

        @Override
        void dispatchClick(HyDynamicPhotoInfo info, DynamicAdapter adapter) {
            adapter.onPhotoClicked(info);
        }
    }

    static class VideoViewHolder extends BaseDynamicViewHolder<HyDynamicVideoInfo> {

        public VideoViewHolder(ViewGroup parent, DynamicAdapter adapter) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dynamic_item, parent, false), adapter);
            // The marker is set once here and bind leaves it alone, so every row this holder draws
            // shows it.
            item.setPlayVisible(true);
        }

        @Override
        public void bind(HyDynamicVideoInfo item, int position) {
            super.bind(item, position);
        }

        @Override
        void dispatchClick(HyDynamicVideoInfo info, DynamicAdapter adapter) {
            adapter.onVideoClicked(info);
        }
    }

    /**
     * Shared entries wrap another entry, and the play marker follows the type of the wrapped
     * content.
     */
    static class SharedViewHolder extends BaseDynamicViewHolder<HyDynamicSharedInfo> {

        private View playIcon = itemView.findViewById(R.id.play);

        public SharedViewHolder(ViewGroup parent, DynamicAdapter adapter) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dynamic_item, parent, false), adapter);
        }

        @Override
        public void bind(HyDynamicSharedInfo info, int position) {
            super.bind(info, position);
            // Both branches are needed because a recycled holder keeps the marker from its last
            // shared entry. For example, a shared video followed by a shared photo must turn the
            // marker back off.
            if (info.getSharedInfo() instanceof HyDynamicVideoInfo) {
                item.setPlayVisible(true);
            } else {
                item.setPlayVisible(false);
            }
        }

        @Override
        void dispatchClick(HyDynamicSharedInfo info, DynamicAdapter adapter) {
            adapter.onSharedClicked(info);
        }
    }

    /**
     * Base for the content rows. It looks up the row's views once, fills the count and title on
     * bind, and routes taps to the subclass's dispatchClick.
     */
    abstract static class BaseDynamicViewHolder<T extends HyDynamicInfo>
            extends RecyclerListAdapter.BaseViewHolder<T> {
        protected BFrameLayout content;
        protected TextView countText;
        protected HyDynamicItem item;
        private View detail;
        /**
         * A soft reference to the adapter; once it has been cleared, taps on the row are dropped
         * silently.
         */
        protected SoftReference<DynamicAdapter> adapterRef;

        public BaseDynamicViewHolder(View itemView, DynamicAdapter adapter) {
            super(itemView);
            adapterRef = new SoftReference<>(adapter);
            // Views are looked up only when a row view is given; with null, every view field stays
            // null.
            if (itemView != null) {
                content = itemView.findViewById(me.kareluo.ui.R.id.content);
                countText = (TextView) itemView.findViewById(R.id.count);
                item = (HyDynamicItem) itemView.findViewById(R.id.item);
                detail = itemView.findViewById(R.id.detail);
            }
        }

        abstract void dispatchClick(T info, DynamicAdapter adapter);

        @Override
        public void bind(T info, int position) {
            // The detail area shows only for a positive comment count, formatted through
            // CommonUtils.formatCount, and a count of 0 hides it. The else branch matters because
            // a recycled holder may still show an earlier count.
            if (info.getCommentCount() > 0) {
                detail.setVisibility(View.VISIBLE);
                countText.setText(CommonUtils.formatCount(info.getCommentCount()));
            } else {
                detail.setVisibility(View.GONE);
            }
            item.setPreview(info.getTitle());

            // The listener is replaced on every bind so that it captures the current item, not the
            // one the holder first showed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != adapterRef.get()) {
                        dispatchClick(info, adapterRef.get());
                    }
                }
            });
        }
    }

    /**
     * Holder for the extra item. Its layout is static, so bind is empty, and the tap handler is
     * set once in the constructor with the adapter captured directly.
     */
    static class IconViewHolder extends RecyclerListAdapter.BaseViewHolder {
        public IconViewHolder(ViewGroup parent, DynamicAdapter adapter) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dynamic_item_icon, parent, false));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onMoreClicked();
                }
            });
        }

        @Override
        public void bind(Object item, int position) {
        }
    }
}
