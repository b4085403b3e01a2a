/*
 * Shows durations in seconds as RecyclerView rows, draws the row at selectedIndex with a
 * highlighted background, and reports taps to an OnTimeSelectListener. The list given to the
 * constructor is stored by reference and read on every bind, so changes to it appear only after
 * the caller notifies the adapter. setSelectedIndex only stores the index, so the caller must
 * refresh the rows to repaint them.
 */
package com.melvovex.app.container.room.pk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;

import java.util.ArrayList;
import java.util.List;

public class PkTimeListAdapter extends RecyclerView.Adapter<PkTimeListAdapter.TimeViewHolder> {

    public static class TimeViewHolder extends RecyclerView.ViewHolder {

        private TextView timeText;
        private LinearLayout timeLayout;

        public TimeViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.time);
            timeLayout = itemView.findViewById(R.id.time_layout);
        }
    }

    private List<Long> timeList = new ArrayList<>();

    private int selectedIndex = 0;

    public PkTimeListAdapter(List<Long> timeList) {
        this.timeList = timeList;
    }

    /**
     * Negative values become 0. There is no upper bound, so an index past the end highlights no
     * row.
     */
    public void setSelectedIndex(int selectedIndex) {
        if (selectedIndex < 0) {
            this.selectedIndex = 0;
        } else {
            this.selectedIndex = selectedIndex;
        }
    }

    private OnTimeSelectListener listener;

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public TimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.create_user_pk2_time_list_item, parent, false);
        return new TimeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TimeViewHolder holder, int position) {
        // The click handler captures this row's position and seconds, and the listener gets the
        // same pair that was drawn.
        Long m = timeList.get(position);
        holder.timeText.setText(formatDuration(m));
        if (position == selectedIndex) {
            holder.timeLayout.setBackgroundResource(R.drawable.user_pk2_select_time_bg);
        } else {
            holder.timeLayout.setBackgroundResource(R.drawable.user_pk2_unselect_time_bg);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTimeSelected(position, m);
                }
            }
        });
    }

    public interface OnTimeSelectListener {
        public void onTimeSelected(int index, Long m);
    }

    /**
     * Examples: 45 gives 45秒, 120 gives 2分钟, 125 gives 2分钟5秒, 3600 gives 1小时, 3660 gives 1小时1分钟,
     * and 3605 gives 1小时0分钟5秒 because zero minutes with leftover seconds falls to the full form;
     * zero or less gives an empty string.
     */
    public String formatDuration(long seconds) {
        if (seconds <= 0) {
            return "";
        }
        if (seconds < 60) {
            return seconds + "秒";
        } else if (seconds < 3600) {
            // 小于1小时，格式为: "m分钟s秒"
            long minutes = seconds / 60;
            long remainingSeconds = seconds % 60;

            if (remainingSeconds == 0) {
                return minutes + "分钟";
            }
            return minutes + "分钟" + remainingSeconds + "秒";
        } else {
            // 大于等于1小时，格式为: "h小时m分钟s秒"
            long hours = seconds / 3600;
            long remainingAfterHours = seconds % 3600;
            long minutes = remainingAfterHours / 60;
            long remainingSeconds = remainingAfterHours % 60;

            if (minutes == 0 && remainingSeconds == 0) {
                return hours + "小时";
            }

            if (minutes > 0 && remainingSeconds == 0) {
                return hours + "小时" + minutes + "分钟";
            }
            return hours + "小时" + minutes + "分钟" + remainingSeconds + "秒";
        }
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }


}
