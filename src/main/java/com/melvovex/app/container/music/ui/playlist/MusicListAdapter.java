/*
 * RecyclerView adapter for the local song list, with drag-to-reorder from the advrecyclerview
 * library. Each row shows name, artist and an mm:ss duration, plus a check box whose state comes
 * from the owning activity; tapping a row toggles the choice there. A drag starts only when the
 * touch lands inside the row's drag handle. onMoveItem reorders the backing list during the drag,
 * and onItemDragFinished passes the list and the drop result to the SelectionListener, which the
 * activity uses to save the order.
 */
package com.melvovex.app.container.music.ui.playlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.melvovex.app.R;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.util.TimeFormatter;

import java.util.List;

public class MusicListAdapter extends RecyclerView.Adapter implements DraggableItemAdapter {

    private HyMusicPlayListActivity activity;
    private List<MusicInfo> musicList;
    private SelectionListener listener;

    @Override
    public ItemDraggableRange onGetItemDraggableRange(RecyclerView.ViewHolder holder, int position) {
        return getDragItem((MusicViewHolder) holder, position);
    }

    @Override
    public boolean onCheckCanStartDrag(RecyclerView.ViewHolder holder, int position, int x, int y) {
        return isInsideView((MusicViewHolder) holder, position, x, y);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MusicViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createMusicViewHolder(viewGroup, viewType);
    }

    public class MusicViewHolder extends com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder {
        private TextView nameView;
        private TextView artistView;
        private TextView durationView;
        private View checkBox;
        private ImageView dragHandle;

        public MusicViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.music_name);
            artistView = itemView.findViewById(R.id.music_artist);
            durationView = itemView.findViewById(R.id.music_duration);
            checkBox = itemView.findViewById(R.id.check_box);
            dragHandle = itemView.findViewById(R.id.drag_button);
        }
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        return true;
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        notifyDataSetChanged();
        // setSelectionListener must have been called before any drag completes; the activity sets
        // it right after building the adapter. result is false when the drag was cancelled.
        listener.onSelectionChanged(musicList, result);
    }

    /**
     * 移动数据位置
     */
    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        // Remove, then insert at the target. Example: [A,B,C] moving 0 to 2 removes A to give
        // [B,C], then inserts at index 2 to give [B,C,A].
        MusicInfo music = musicList.remove(fromPosition);
        musicList.add(toPosition, music);
    }

    @Override
    public void onItemDragStarted(int position) {

        notifyDataSetChanged();
    }

    public ItemDraggableRange getDragItem(MusicViewHolder holder, int position) {
        return null;
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    interface SelectionListener {
        void onSelectionChanged(List<MusicInfo> data, boolean mode);
    }


    public MusicListAdapter(List<MusicInfo> musicList, HyMusicPlayListActivity activity) {
        this.musicList = musicList;
        this.activity = activity;
        // Stable ids let the drag manager track rows while they move; getItemId supplies them.
        setHasStableIds(true);
    }

    public MusicViewHolder createMusicViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.music_list_item, parent, false);
        return new MusicViewHolder(v);
    }

    public void bindViewHolder(MusicViewHolder holder, int position) {
        final MusicInfo musicInfo = musicList.get(position);
        holder.nameView.setText(musicInfo.getName());
        holder.artistView.setText(musicInfo.getArtist());
        // Durations are stored in milliseconds and formatted from whole seconds: 185000 ms becomes
        // 185 s.
        holder.durationView.setText(TimeFormatter.formatMmSs(musicInfo.getDuration() / 1000));
        // With no activity, rows render without a click handler or check state.
        if(activity !=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After toggling, the check box is updated in place instead of rebinding the
                    // row.
                    activity.toogleChoose(musicInfo);
                    holder.checkBox.setSelected(activity.chooseContains(musicInfo));
                }
            });
            holder.checkBox.setSelected(activity.chooseContains(musicInfo));
        }

    }

    public void setData(List<MusicInfo> data) {
        this.musicList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode, so two entries with equal hash codes share an id.
        return musicList.get(position).hashCode();
    }

    /**
     * Compares the touch point against the handle's bounds, which are in its parent's coordinates,
     * using half-open ranges. Example: a handle with left 900 and width 100 starts a drag for x
     * from 900 to 999, but not at 1000.
     */
    public boolean isInsideView(MusicViewHolder holder, int position, int x, int y) {
        View view = holder.dragHandle;
        final int viewWidth = view.getWidth();
        final int viewHeight = view.getHeight();
        final int viewLeft = view.getLeft();
        final int viewTop = view.getTop();

        return (x >= (viewLeft)) && (x < (viewWidth + viewLeft)) &&
                (y >= (viewTop)) && (y < (viewHeight + viewTop));
    }
}
