package com.lorlatra.photosplitter.StickyHeader;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Vertical grid of spanCount equal columns in which every header (an item whose view type is
 * TYPE_HEADER) starts a new row and takes the whole row. While the grid scrolls, the header of the
 * group at the top stays pinned there until the next header pushes it up.
 */
public class StickyHeaderGridLayoutManager extends RecyclerView.LayoutManager {

    /** The view type an adapter gives its header positions. */
    public static final int TYPE_HEADER = 1;

    public int spanCount;
    // Natural place of each item in the content, without padding and margins
    public int[] lefts = new int[0];
    public int[] tops = new int[0];

    public StickyHeaderGridLayoutManager(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    public static boolean isHeader(RecyclerView.ViewHolder holder) {
        return holder.getItemViewType() == TYPE_HEADER;
    }

    @Override
    public int[] measure(RecyclerView rv, List<RecyclerView.ViewHolder> items, int widthSpec, int heightSpec) {
        int n = items.size();
        lefts = new int[n];
        tops = new int[n];
        int width = View.MeasureSpec.getSize(widthSpec);
        int free = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int y = 0;
        int col = 0;
        int rowHeight = 0;
        for (int i = 0; i < n; i++) {
            View v = items.get(i).itemView;
            MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
            int mh = lp.leftMargin + lp.rightMargin;
            int mv = lp.topMargin + lp.bottomMargin;
            boolean header = isHeader(items.get(i));
            // A header closes the open row
            if (header && col > 0) {
                y += rowHeight;
                col = 0;
                rowHeight = 0;
            }
            int left = header ? 0 : col * width / spanCount;
            int cell = header ? width : (col + 1) * width / spanCount - left;
            v.measure(ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(cell, View.MeasureSpec.EXACTLY), mh, lp.width),
                    ViewGroup.getChildMeasureSpec(free, mv, lp.height));
            lefts[i] = left;
            tops[i] = y;
            rowHeight = Math.max(rowHeight, v.getMeasuredHeight() + mv);
            col = header ? spanCount : col + 1;
            if (col == spanCount) {
                y += rowHeight;
                col = 0;
                rowHeight = 0;
            }
        }
        return new int[] {width, y + rowHeight};
    }

    @Override
    public void layout(RecyclerView rv, List<RecyclerView.ViewHolder> items) {
        for (int i = 0; i < items.size() && i < tops.length; i++) {
            View v = items.get(i).itemView;
            MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
            int x = rv.getPaddingLeft() + lefts[i] + lp.leftMargin;
            int y = rv.getPaddingTop() + tops[i] + lp.topMargin;
            v.layout(x, y, x + v.getMeasuredWidth(), y + v.getMeasuredHeight());
            // Headers are drawn (and touched) above the items scrolling under them
            v.setTranslationZ(isHeader(items.get(i)) ? 1f : 0f);
        }
    }

    /**
     * Pins the last header that has scrolled to or past the top edge at the top edge; the header
     * after it pushes it up as it arrives. Every other header stays in its place.
     */
    @Override
    public void scrolled(RecyclerView rv, List<RecyclerView.ViewHolder> items) {
        int top = rv.getScrollY();
        int pinned = -1;
        int next = -1;
        for (int i = 0; i < items.size() && i < tops.length; i++) {
            if (isHeader(items.get(i))) {
                if (tops[i] <= top) {
                    pinned = i;
                } else {
                    next = i;
                    break;
                }
            }
        }
        for (int i = 0; i < items.size() && i < tops.length; i++) {
            if (isHeader(items.get(i))) {
                View v = items.get(i).itemView;
                int offset = 0;
                if (i == pinned) {
                    int y = top;
                    if (next >= 0) {
                        y = Math.min(y, tops[next] - v.getHeight());
                    }
                    offset = Math.max(0, y - tops[i]);
                }
                v.setTranslationY(offset);
            }
        }
    }
}
