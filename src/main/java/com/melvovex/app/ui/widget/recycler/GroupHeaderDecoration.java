/*
 * Draws filled rectangles between RecyclerView rows, sized per group, where a row's group comes
 * from its adapter view type. putGroup registers two creators per group: the top one applies when
 * the next row is in the same group, and the bottom one when the next row starts another group.
 * getItemOffsets and drawHeaders make the same choice; the first reserves the chosen height as
 * space above the row, and the second paints a band of that height starting at the row's bottom
 * edge. Each size is created lazily and cached on its group's entry, and rows with no size get a
 * 1dp top gap.
 */
package com.melvovex.app.ui.widget.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.lib.view.util.UiUtils;

public class GroupHeaderDecoration extends RecyclerView.ItemDecoration {

    private Paint paint = new Paint();
    private Rect bounds = new Rect();
    /**
     * Maps a group id to its creators and cached sizes; groups with no entry get only the 1dp gap.
     */
    private final SparseArray<GroupEntry> headers = new SparseArray<>();
    /**
     * Top gap, 1dp in pixels, used for any row that gets no header size.
     */
    private int firstOffset;

    public GroupHeaderDecoration(Context context, int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        firstOffset = UiUtils.dp2px(context, 1.0);
    }

    public GroupHeaderDecoration(Context context) {
        this(context, context.getResources().getColor(R.color.background_black));
            paint.setColor(context.getResources().getColor(R.color.background_black));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHeaders(c, parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The super call zeroes outRect, so only the top value set below is nonzero.
        super.getItemOffsets(outRect, view, parent, state);

        boolean hasHeader = false;

        // A view with no layout position gives a negative value and falls through to the 1dp gap.
        int position = parent.getChildLayoutPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
            int nextPosition = position + 1;
            // The last row has no next row, so it always gets the 1dp gap.
            if (nextPosition < adapter.getItemCount()) {

                int groupId = getGroupId(adapter, position);
                final GroupEntry entry = headers.get(groupId);
                if (entry != null) {
                    HeaderSize headerSize = null;

                    // For group ids 2, 2, 3: row 0 uses group 2's top size, row 1 uses group 2's
                    // bottom size because row 2 starts group 3, and row 2 is last and gets 1dp.
                    if (getGroupId(adapter, nextPosition) == groupId) {
                        headerSize = entry.getHeaderAtTop();
                        // A size is created once and then reused from the entry; a creator that
                        // returns null is asked again on the next call.
                        if (headerSize == null) {
                            if (entry.getCreatorAtTop() != null) {
                                headerSize = entry.getCreatorAtTop().create();
                                entry.setHeaderAtTop(headerSize);
                            }
                        }
                    } else {
                        headerSize = entry.getHeaderAtBottom();
                        if (headerSize == null) {
                            if (entry.getCreatorAtBottom() != null) {
                                headerSize = entry.getCreatorAtBottom().create();
                                entry.setHeaderAtBottom(headerSize);
                            }
                        }
                    }
                    // A null creator, or a null result from it, leaves hasHeader false, so the row
                    // falls back to the 1dp gap.
                    if (headerSize != null) {
                        outRect.top = headerSize.getHeight();
                        hasHeader = true;
                    }
                }
            }
        }

        if (!hasHeader) {
            outRect.top = firstOffset;
        }
    }

    /**
     * The band spans the list's padded width, narrowed by the size's left and right insets, and
     * runs from the row's bottom margin edge down by the size's height.
     */
    private void drawHeaders(Canvas c, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) return;

        int left, right;
        left = parent.getPaddingLeft();
        right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // The loop stops one short, so nothing is painted under the last attached child.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Measured below the bottom margin so the band starts where the row's layout space
            // ends.
            final int bottom = child.getBottom() + params.bottomMargin;

            int position = parent.getChildLayoutPosition(child);
            if (position >= 0 && position < adapter.getItemCount()) {
                int nextPosition = position + 1;
                if (nextPosition < adapter.getItemCount()) {

                    int groupId = getGroupId(adapter, position);
                    final GroupEntry entry = headers.get(groupId);
                    if (entry != null) {
                        HeaderSize headerSize = null;

                        if (getGroupId(adapter, nextPosition) == groupId) {
                            headerSize = entry.getHeaderAtTop();
                            if (headerSize == null) {
                                if (entry.getCreatorAtTop() != null) {
                                    headerSize = entry.getCreatorAtTop().create();
                                    entry.setHeaderAtTop(headerSize);
                                }
                            }
                        } else {
                            headerSize = entry.getHeaderAtBottom();
                            if (headerSize == null) {
                                if (entry.getCreatorAtBottom() != null) {
                                    headerSize = entry.getCreatorAtBottom().create();
                                    entry.setHeaderAtBottom(headerSize);
                                }
                            }
                        }
                        if (headerSize != null) {
                            // With 16 px padding on each side, a width of 1080, HeaderSize(8, 8,
                            // 24) and a row bottom of 200, this gives the rectangle (24, 200,
                            // 1056, 224).
                            bounds.set(headerSize.getLeft() + left, bottom, right - headerSize.getRight(), bottom + headerSize.getHeight());
                            c.drawRect(bounds, paint);
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds or replaces the entry for a group id; replacing it drops any sizes cached on the old
     * entry, and a null creator leaves that case with no header.
     */
    public void putGroup(int group, HeaderCreator top, HeaderCreator bottom) {
        headers.put(group, new GroupEntry(top, bottom));
    }

    private static class GroupEntry{
        private HeaderSize headerAtTop = null;
        private HeaderSize headerAtBottom = null;

        private HeaderCreator creatorAtTop;
        private HeaderCreator creatorAtBottom;

        private void setHeaderAtTop(HeaderSize header) {
            this.headerAtTop = header;
        }


        private GroupEntry(HeaderCreator top, HeaderCreator bottom) {
            this.creatorAtTop = top;
            this.creatorAtBottom = bottom;
        }

        private HeaderSize getHeaderAtBottom() {
            return headerAtBottom;
        }

        private void setHeaderAtBottom(HeaderSize header) {
            this.headerAtBottom = header;
        }

        private HeaderCreator getCreatorAtBottom() {
            return creatorAtBottom;
        }

        private HeaderSize getHeaderAtTop() {
            return headerAtTop;
        }

        private HeaderCreator getCreatorAtTop() {
            return creatorAtTop;
        }
    }


    /**
     * Left and right are insets from the list's padded edges; height is both the reserved top gap
     * and the painted band's height.
     */
    public static class HeaderSize{
        private int left, right, height;

        public HeaderSize(int l, int r, int h) {
            left = l;
            right = r;
            height = h;
        }

        public int getLeft() {
            return left;
        }

        public int getRight() {
            return right;
        }

        public int getHeight() {
            return height;
        }
    }
    /**
     * Called only when an entry has no cached size for the needed case, from either layout or
     * drawing.
     */
    public interface HeaderCreator{
        HeaderSize create();
    }

    /**
     * For a PageAdapter the view type is shifted down by one, so view type 1 becomes group 0; any
     * other adapter uses the view type unchanged.
     */
    private int getGroupId(RecyclerView.Adapter adapter, int position) {
        int type = adapter.getItemViewType(position);
        if (adapter instanceof PageAdapter) return type - 1;

        return type;
    }
}
