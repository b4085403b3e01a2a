/*
 * Shows the selected pictures and videos of a moment in a RecyclerView, with an add tile after
 * them while more may be picked. setMedia fills two lists: selectedMedia holds only the media, and
 * items holds the media plus an optional AddPlaceholder. getItemViewType maps each item to a view
 * type, onCreateViewHolder inflates a holder for that type, and onBindViewHolder loads thumbnails
 * and wires clicks. Tile taps go to the listener's onItemClick and delete-badge taps go to
 * onItemAction, each with the item object and its position.
 */
package com.melvovex.app.container.community.publish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.env.GlideHelper;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.util.TimeFormatter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选中的图片视频布局
 */

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder. The add tile
     * and pictures share one layout; videos use their own.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    private static final int TYPE_VIDEO = 3;

    /**
     * Rows in display order: the media first, then at most one AddPlaceholder at the end.
     * selectedMedia mirrors only the media part.
     */
    private final ArrayList<Object> items = new ArrayList<>();
    private final ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private final int itemWidth;
    private MediaActionListener listener;
    private boolean showAddButton;

    public MediaAdapter(Context context) {
        // Splits the screen width, less 48 dp, into three. If dp2px returns 144 on a
        // 1080-pixel-wide screen, each item is (1080 - 144) / 3 = 312 px.
        itemWidth = (ScreenUtils.getScreenWidth(context)
                - ScreenUtils.dp2px(context, 48.0)) / 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.moment_publish_add_image_item, parent, false);
            return new AddButtonHolder(view);
        }
        if (viewType == TYPE_PICTURE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.moment_publish_add_image_item, parent, false);
            return new MediaImageHolder(view);
        }
        if (viewType == TYPE_VIDEO) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.moment_publish_add_video_item, parent, false);
            return new MediaVideoHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items == null) return;
        Object obj = items.get(position);
        // The holder class, fixed by this position's view type, decides which object type obj is
        // cast to.
        if (holder instanceof AddButtonHolder) {
            AddButtonHolder imageHolder = (AddButtonHolder) holder;
            final AddPlaceholder addPlaceholder = (AddPlaceholder) obj;

            // The add tile hides the delete badge and shows the add icon in place of a thumbnail.
            imageHolder.deleteButton.setVisibility(View.GONE);
            imageHolder.thumbnail.setImageResource(R.mipmap.moment_publish_add_icon);
            imageHolder.thumbnail.setOnClickListener((v) ->
                    onAddClick(addPlaceholder, position, v));
        } else if (holder instanceof MediaImageHolder) {
            MediaImageHolder imageHolder = (MediaImageHolder) holder;
            final LocalMedia media = (LocalMedia) obj;

            imageHolder.deleteButton.setVisibility(View.VISIBLE);
            // Pictures load their thumbnail from getRealPath, while videos below load from
            // getAvailablePath.
            GlideHelper.getManager(imageHolder.thumbnail.getContext())
                    .load(media.getRealPath())
                    .into(imageHolder.thumbnail);

            // position is captured when the row is bound and is handed unchanged to the listener.
            imageHolder.thumbnail.setOnClickListener((v) ->
                    onImageClick(media, position, v));
            imageHolder.deleteButton.setOnClickListener((v) ->
                    onImageAction(media, position, v));
        } else if (holder instanceof MediaVideoHolder) {
            MediaVideoHolder imageHolder = (MediaVideoHolder) holder;
            final LocalMedia media = (LocalMedia) obj;

            imageHolder.deleteButton.setVisibility(View.VISIBLE);

            GlideHelper.getManager(imageHolder.thumbnail.getContext())
                    .load(media.getAvailablePath())
                    .into(imageHolder.thumbnail);

            // getDuration is divided by 1000 and truncated before formatting, so 95,999 ms becomes
            // 95 seconds.
            final String durationText = TimeFormatter.formatMmSs((int) (media.getDuration() / 1000));
            imageHolder.durationText.setText(durationText);

            imageHolder.thumbnail.setOnClickListener((v) ->
                    onVideoClick(media, position, v));
            imageHolder.deleteButton.setOnClickListener((v) ->
                    onVideoAction(media, position, v));
        }
    }

    static class AddButtonHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        ImageView deleteButton;

        AddButtonHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(com.dl7.tag.R.id.icon);
            deleteButton = itemView.findViewById(R.id.media_selection_delete_media_img);
        }
    }

    static class MediaImageHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        ImageView deleteButton;

        MediaImageHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(com.dl7.tag.R.id.icon);
            deleteButton = itemView.findViewById(R.id.media_selection_delete_media_img);
        }
    }

    static class MediaVideoHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView durationText;
        ImageView deleteButton;

        MediaVideoHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(com.dl7.tag.R.id.icon);
            durationText = itemView.findViewById(com.dl7.tag.R.id.time);
            deleteButton = itemView.findViewById(R.id.media_selection_delete_media_img);
        }
    }

    /**
     * Each click helper does nothing until setListener has supplied a listener. Add, picture and
     * video taps all use onItemClick, so the listener tells them apart by the tag's type:
     * AddPlaceholder or LocalMedia.
     */
    private void onAddClick(AddPlaceholder addPlaceholder, int position, View view) {
        if (listener != null) listener.onItemClick(view, addPlaceholder, position);
    }

    private void onImageClick(LocalMedia media, int position, View view) {
        if (listener != null) listener.onItemClick(view, media, position);
    }

    private void onImageAction(LocalMedia media, int position, View view) {
        if (listener != null) listener.onItemAction(view, media, position);
    }

    private void onVideoClick(LocalMedia media, int position, View view) {
        if (listener != null) listener.onItemClick(view, media, position);
    }

    private void onVideoAction(LocalMedia media, int position, View view) {
        if (listener != null) listener.onItemAction(view, media, position);
    }

    /**
     * Returns the adapter's own list, not a copy. Its contents are replaced on every setMedia call
     * with a non-null argument.
     */
    public ArrayList<LocalMedia> getSelectedMedia() {
        return selectedMedia;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A placeholder maps to TYPE_ADD, and media map to picture or video by
        // PictureMimeType.isHasImage or isHasVideo on getMimeType().
        // Anything else falls back to RecyclerView's default type.
        Object obj = items.get(position);
        if (obj instanceof AddPlaceholder) {
            return TYPE_ADD;
        }
        if (obj instanceof LocalMedia) {
            LocalMedia entity = (LocalMedia) obj;
            if (PictureMimeType.isHasImage(entity.getMimeType())) {
                return TYPE_PICTURE;
            }
            if (PictureMimeType.isHasVideo(entity.getMimeType())) {
                return TYPE_VIDEO;
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * A null argument leaves both lists and the display unchanged. Otherwise both lists are
     * rebuilt from the given media.
     */
    public void setMedia(List<LocalMedia> media) {
        if (media == null) return;
        items.clear();
        selectedMedia.clear();
        selectedMedia.addAll(media);
        items.addAll(media);

        showAddButton = false;
        // The add tile is shown only for 1 to 8 media, and not when the single item is a video. So
        // 3 images give 4 rows, 9 images give 9 rows, one video gives 1 row, and an empty list
        // gives no rows.
        if (media.size() > 0 && media.size() < 9) {
            boolean contains = false;
            if (media.size() == 1) {
                String p = media.get(0).getMimeType();
                if (PictureMimeType.isHasVideo(p)) contains = true;
            }
            if (!contains) {
                showAddButton = true;
                items.add(new AddPlaceholder());
            }
        }
        // Both lists were replaced wholesale, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    public void setListener(MediaActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives tile and delete-badge taps. tag is the bound item: an AddPlaceholder or a
     * LocalMedia.
     */
    public interface MediaActionListener {
        void onItemClick(View view, Object tag, int position);

        void onItemAction(View view, Object tag, int position);
    }

    /**
     * Marker object whose type alone makes getItemViewType return TYPE_ADD.
     */
    public static class AddPlaceholder {

    }

}
