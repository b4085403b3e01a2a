/*
 * RecyclerView adapter that shows clan members with avatar and name and lets the user reorder them
 * by dragging a handle, using the advrecyclerview draggable API. During a drag, onMoveItem
 * reorders the members list in place. When the drag ends, the whole list and the drop result go to
 * OnOrderChangedListener, and a long press reports the member to OnMemberLongClickListener. Both
 * listeners must be set before the user interacts with the list.
 */
package com.melvovex.app.container.clan.toproom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.melvovex.app.R;
import com.melvovex.app.model.clan.ClanMemberItemInfo;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

public class DraggableMemberAdapter extends RecyclerView.Adapter<DraggableMemberAdapter.MemberItemViewHolder> implements com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter<DraggableMemberAdapter.MemberItemViewHolder> {

    private Context context;
    /**
     * The list is kept by reference, as given to the constructor or setMembers, so the moves in
     * onMoveItem also reorder the caller's list.
     */
    private List<ClanMemberItemInfo> members;
    private OnOrderChangedListener orderListener;
    interface OnOrderChangedListener {
        void onOrderChanged(List<ClanMemberItemInfo> orderingMembers, boolean moved);
    }
    private OnMemberLongClickListener longClickListener;
    interface OnMemberLongClickListener {
        void onMemberLongClick(ClanMemberItemInfo clanMemberItemInfo);
    }

    public void setOrderListener(OnOrderChangedListener orderListener) {
        this.orderListener = orderListener;
    }

    public void setLongClickListener(OnMemberLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public DraggableMemberAdapter(List<ClanMemberItemInfo> members, Context context) {
        this.members = members;
        this.context = context;
        // Stable ids let the drag library track rows while they move; getItemId supplies them.
        setHasStableIds(true);
    }

    @Override
    public MemberItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.clan_setting_item, parent, false);
        final MemberItemViewHolder vh = new MemberItemViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MemberItemViewHolder holder, final int position) {
        final ClanMemberItemInfo item = members.get(position);
        holder.nameText.setText(item.getBaseInfo().getName());
        ImageUtil.loadCenterCropped(context, item.getBaseInfo().getIcon(), holder.avatarImage);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Looks up the member at click time using the position captured at bind; returning
                // false leaves the long press unconsumed.
                longClickListener.onMemberLongClick(members.get(position));
                return false;
            }
        });
    }

    public void setMembers(List<ClanMemberItemInfo> members) {
        this.members = members;
        // Replaces the list reference and redraws every row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public long getItemId(int position) {
        // The item's hashCode serves as its stable id.
        return members.get(position).hashCode();
    }

    @Override
    public boolean onCheckCanDrop(int fromPosition, int toPosition) {
        // A drop is accepted at every position.
        return true;
    }


    @Override
    public ItemDraggableRange onGetItemDraggableRange(MemberItemViewHolder holder, int position) {
        // Delegates to getDraggableRange, which returns null, so this adapter sets no range limit.
        return getDraggableRange(holder, position);
    }

    @Override
    public boolean onCheckCanStartDrag(MemberItemViewHolder holder, int position, int x, int y) {
        return isPointInside(holder, position, x, y);
    }


    public ItemDraggableRange getDraggableRange(MemberItemViewHolder holder, int position) {
        return null;
    }

    // Drag may only start when the touch point lies on the drag handle
    public boolean isPointInside(MemberItemViewHolder holder, int position, int x, int y) {
        View vDragHandle = holder.dragButton;

        // x and y are checked against the handle's left and top plus its size; for example, a
        // handle 48 wide at left 300 accepts x from 300 to 347.
        final int width = vDragHandle.getWidth();
        final int height = vDragHandle.getHeight();
        final int handleWidth = width;

        final int handleLeft = vDragHandle.getLeft();
        final int handleRight = handleLeft + handleWidth;
        final int handleTop = vDragHandle.getTop();
        final int handleBottom = handleTop + height;

        return (x >= handleLeft && x < handleRight &&
                y >= handleTop && y < handleBottom);
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        // Removing first and then inserting at toPosition gives the final order: in [A,B,C],
        // moving 0 to 2 removes A to get [B,C], then inserts it to give [B,C,A].
        ClanMemberItemInfo tempItem = members.remove(fromPosition);
        members.add(toPosition, tempItem);
    }

    @Override
    public void onItemDragStarted(int position) {
        // Redraws every row when a drag begins.
        notifyDataSetChanged();
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        notifyDataSetChanged();
        // Passes the live, already reordered list together with the library's result flag.
        orderListener.onOrderChanged(members, result);
    }

    /**
     * Extends the library's draggable holder so the row can be dragged; the constructor always
     * makes the handle visible.
     */
    public class MemberItemViewHolder extends com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder {
        private ImageView avatarImage;
        private TextView nameText;
        private ImageView dragButton;

        public MemberItemViewHolder(View itemView) {
            super(itemView);
            //设置用户头像
            avatarImage = (ImageView) itemView.findViewById(R.id.avatar_image);
            //设置用户昵称
            nameText = (TextView) itemView.findViewById(R.id.nickname_text);
            dragButton = (ImageView) itemView.findViewById(R.id.drag_button);
            dragButton.setVisibility(View.VISIBLE);
        }
    }
}
