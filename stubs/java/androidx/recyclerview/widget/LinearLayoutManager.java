// Stand-in for AndroidX LinearLayoutManager: lays the item views out in one column (VERTICAL) or
// one row (HORIZONTAL); GridLayoutManager reuses it with spanCount equal columns.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import java.util.List;

/**
 * Unlike AndroidX, which lays out only the items that fit in view and recycles the rest, this stub
 * measures and places every item on each pass, at content offsets kept in xs and ys; the
 * reverseLayout flag has no effect.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    final int orientation;
    int span = 1;
    int[] xs = new int[0];
    int[] ys = new int[0];

    /** reverseLayout is not supported: the app only passes false. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    @Override
    public boolean vertical() {
        return orientation == VERTICAL;
    }

    @Override
    public int[] measure(RecyclerView rv, List<RecyclerView.ViewHolder> items, int widthSpec, int heightSpec) {
        int n = items.size();
        xs = new int[n];
        ys = new int[n];
        int free = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = View.MeasureSpec.getSize(widthSpec);
        int along = 0;
        int across = 0;
        int rowSize = 0;
        for (int i = 0; i < n; i++) {
            View v = items.get(i).itemView;
            MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
            int mh = lp.leftMargin + lp.rightMargin;
            int mv = lp.topMargin + lp.bottomMargin;
            if (vertical()) {
                int col = i % span;
                int left = col * width / span;
                int cell = (col + 1) * width / span - left;
                int cellSpec = span == 1 ? widthSpec : View.MeasureSpec.makeMeasureSpec(cell, View.MeasureSpec.EXACTLY);
                v.measure(ViewGroup.getChildMeasureSpec(cellSpec, mh, lp.width),
                        ViewGroup.getChildMeasureSpec(free, mv, lp.height));
                xs[i] = left;
                ys[i] = along;
                rowSize = Math.max(rowSize, v.getMeasuredHeight() + mv);
                across = Math.max(across, left + v.getMeasuredWidth() + mh);
                if (col == span - 1 || i == n - 1) {
                    along += rowSize;
                    rowSize = 0;
                }
            } else {
                v.measure(ViewGroup.getChildMeasureSpec(free, mh, lp.width),
                        ViewGroup.getChildMeasureSpec(heightSpec, mv, lp.height));
                xs[i] = along;
                along += v.getMeasuredWidth() + mh;
                across = Math.max(across, v.getMeasuredHeight() + mv);
            }
        }
        return vertical() ? new int[] {across, along} : new int[] {along, across};
    }

    @Override
    public void layout(RecyclerView rv, List<RecyclerView.ViewHolder> items) {
        for (int i = 0; i < items.size() && i < xs.length; i++) {
            View v = items.get(i).itemView;
            MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
            int x = rv.getPaddingLeft() + xs[i] + lp.leftMargin;
            int y = rv.getPaddingTop() + ys[i] + lp.topMargin;
            v.layout(x, y, x + v.getMeasuredWidth(), y + v.getMeasuredHeight());
        }
    }
}
