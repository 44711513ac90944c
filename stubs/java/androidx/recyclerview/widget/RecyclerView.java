// Stand-in for AndroidX RecyclerView: a ViewGroup that makes one view per adapter position
// (created and bound once, in order, when the adapter is set; again only on a notify; no
// recycling), places them with its layout manager, scrolls by drag, and asks its item touch
// listeners first on every touch. Only the members the app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AndroidX, which binds only the views in sight and recycles them as they scroll away, this
 * stub creates and binds a view for every position up front, keeps them all, and scrolls its whole
 * content with scrollTo; a drag scrolls, but there is no fling, item animation or prefetch.
 */
public class RecyclerView extends ViewGroup {

    public static final int NO_POSITION = -1;

    /** Item touch listeners, asked first on every touch. */
    public final ArrayList<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();

    Adapter adapter;
    LayoutManager layout;
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    int extent;
    OnItemTouchListener active;
    float lastY;
    boolean dragging;
    final int slop;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager lm) {
        layout = lm;
        bindAll();
    }

    public void setAdapter(Adapter a) {
        if (adapter != null) {
            adapter.mObservable.rv = null;
        }
        adapter = a;
        if (a != null) {
            a.mObservable.rv = this;
        }
        bindAll();
    }

    /** Creates and binds a view for every position, in order. */
    void bindAll() {
        removeAllViews();
        holders.clear();
        if (adapter == null || layout == null) {
            return;
        }
        int n = adapter.getItemCount();
        for (int i = 0; i < n; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder h = adapter.onCreateViewHolder(this, type);
            h.mType = type;
            h.mPosition = i;
            adapter.onBindViewHolder(h, i);
            holders.add(h);
            addView(h.itemView);
        }
        requestLayout();
        invalidate();
    }

    /**
     * Rebinds the changed positions at once, whereas AndroidX defers the rebind to its next layout
     * pass; positions beyond the created holders are skipped.
     */
    void rebind(int start, int count) {
        for (int i = Math.max(0, start); i < start + count && i < holders.size(); i++) {
            adapter.onBindViewHolder(holders.get(i), i);
        }
        requestLayout();
        invalidate();
    }

    /** The view holder whose item view is v or holds v; null when none. */
    public ViewHolder findContainingViewHolder(View v) {
        while (v != null && v.getParent() != this) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        for (ViewHolder h : holders) {
            if (v != null && h.itemView == v) {
                return h;
            }
        }
        return null;
    }

    /** The child view under the point (in this view's coordinates); null when none. */
    public View findChildViewUnder(float x, float y) {
        View best = null;
        Rect r = new Rect();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View c = getChildAt(i);
            c.getHitRect(r);
            if (c.getVisibility() == VISIBLE && r.contains((int) (x + getScrollX()), (int) (y + getScrollY()))
                    && (best == null || c.getZ() > best.getZ())) {
                best = c;
            }
        }
        return best;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        boolean end = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        if (action == MotionEvent.ACTION_DOWN) {
            active = null;
        }
        if (active != null) {
            active.onTouchEvent(this, ev);
            if (end) {
                active = null;
            }
            return true;
        }
        for (OnItemTouchListener l : new ArrayList<>(mOnItemTouchListeners)) {
            if (l.onInterceptTouchEvent(this, ev)) {
                active = end ? null : l;
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (OnItemTouchListener l : mOnItemTouchListeners) {
            l.onRequestDisallowInterceptTouchEvent(disallow);
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        drag(ev);
        return true;
    }

    /** Follows a drag along the layout's axis; true once it moved past the touch slop. */
    boolean drag(MotionEvent ev) {
        boolean vertical = layout == null || layout.vertical();
        float pos = vertical ? ev.getY() : ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = pos;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(pos - lastY) > slop) {
                    dragging = true;
                    lastY = pos;
                }
                if (dragging) {
                    int d = (int) (lastY - pos);
                    scrollBy(vertical ? 0 : d, vertical ? d : 0);
                    lastY = pos;
                }
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    /**
     * AndroidX ignores scrollTo and only logs a warning; here it scrolls along the layout's axis,
     * clamped to 0 through extent minus the inner size, e.g. extent 1000 in a 400-pixel inner
     * height allows 0 to 600.
     */
    @Override
    public void scrollTo(int x, int y) {
        boolean vertical = layout == null || layout.vertical();
        int room = vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        int max = Math.max(0, extent - room);
        int p = Math.max(0, Math.min(max, vertical ? y : x));
        super.scrollTo(vertical ? 0 : p, vertical ? p : 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (layout != null) {
            layout.scrolled(this, holders);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int ph = getPaddingLeft() + getPaddingRight();
        int pv = getPaddingTop() + getPaddingBottom();
        int[] size = {0, 0};
        if (layout != null) {
            size = layout.measure(this, holders,
                    MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(widthSpec) - ph), MeasureSpec.getMode(widthSpec)),
                    MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(heightSpec) - pv), MeasureSpec.getMode(heightSpec)));
            extent = layout.vertical() ? size[1] : size[0];
        }
        setMeasuredDimension(resolveSize(size[0] + ph, widthSpec), resolveSize(size[1] + pv, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout != null) {
            layout.layout(this, holders);
            scrollTo(getScrollX(), getScrollY());
            layout.scrolled(this, holders);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** Places the item views; positions are in content coordinates (the view scrolls itself). */
    public abstract static class LayoutManager {

        /** Measures the item views for the inner size specs; returns the content {width, height}. */
        public abstract int[] measure(RecyclerView rv, List<ViewHolder> items, int widthSpec, int heightSpec);

        /** Lays out the measured item views, offset by rv's padding. */
        public abstract void layout(RecyclerView rv, List<ViewHolder> items);

        /** Whether the content scrolls vertically (else horizontally). */
        public boolean vertical() {
            return true;
        }

        /** Called after every scroll and layout, e.g. to keep a view pinned. */
        public void scrolled(RecyclerView rv, List<ViewHolder> items) {
        }
    }

    public abstract static class Adapter {

        /** Its observers. */
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }
    }

    public static class AdapterDataObservable {

        RecyclerView rv;

        public void notifyChanged() {
            if (rv != null) {
                rv.bindAll();
            }
        }

        public void notifyItemRangeChanged(int position, int count) {
            if (rv != null) {
                rv.rebind(position, count);
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        int mPosition = NO_POSITION;
        int mType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public int getAdapterPosition() {
            return mPosition;
        }

        public int getItemViewType() {
            return mType;
        }
    }

    public interface OnItemTouchListener {

        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }
}
