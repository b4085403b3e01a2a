/*
 * Shows a list of integers as tappable text cells in a RecyclerView. setNumbers replaces the
 * contents of the adapter's own list, and the caller must then notify the adapter, as the activity
 * does. Each bound cell reports its number to the registered OnNumberClickListener.
 */
package com.melvovex.app.container.bonus.number;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class NumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Integer> numbers = new ArrayList<>();
    private OnNumberClickListener numberClickListener;

    public NumberAdapter() {
    }

    /**
     * Copies the elements into the internal list instead of keeping the caller's list, so later
     * changes to the passed list do not reach the adapter.
     */
    public void setNumbers(List<Integer> numbers) {
        if (this.numbers != null) {
            this.numbers.clear();
            this.numbers.addAll(numbers);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        // Cells are built in code rather than inflated: full width, 52 dp high, 18 sp grey
        // centered text, one line with an ellipsis at the end.
        TextView numberText = new TextView(parent.getContext());
        numberText.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                UiUtils.dp2px(parent.getContext(), 52.0)));
        numberText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        numberText.setGravity(Gravity.CENTER);
        numberText.setTextColor(0xFF9A9A9A);
        numberText.setBackgroundResource(R.drawable.fetch_number_item_bg_shape_selector);
        numberText.setLines(1);
        numberText.setEllipsize(TextUtils.TruncateAt.END);
        return new NumberViewHolder(numberText);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.numbers == null) {
            return;
        }
        // The number is held in a final local, so a click reports the value bound at this
        // position. The listener is reset on every bind because a recycled view still carries the
        // listener of its previous position.
        final int number = this.numbers.get(position);
        NumberViewHolder numberViewHolder = (NumberViewHolder) holder;
        numberViewHolder.numberText.setText("" + number);
        numberViewHolder.numberText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (numberClickListener != null) {
                    numberClickListener.onNumberClick(number);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (this.numbers != null) {
            return this.numbers.size();
        }
        return 0;
    }

    public void setOnNumberClickListener(OnNumberClickListener numberClickListener) {
        this.numberClickListener = numberClickListener;
    }

    public class NumberViewHolder extends RecyclerView.ViewHolder {

        private TextView numberText;

        public NumberViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder always creates the item view as a
            // TextView.
            numberText = (TextView) itemView;
        }
    }

    public interface OnNumberClickListener {
        public void onNumberClick(int number);
    }
}
