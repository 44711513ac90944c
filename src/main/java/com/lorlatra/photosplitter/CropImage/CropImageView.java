package com.lorlatra.photosplitter.CropImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An ImageView that shows its bitmap fitted and centred, with a crop frame of a fixed aspect over
 * it. Dragging inside the frame moves it; dragging one of its corners resizes it around the
 * opposite corner. The frame is kept in the bitmap's own pixels, so it never depends on the view's
 * size and always stays inside the image.
 */
public class CropImageView extends ImageView {

    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_RESIZE = 2;

    public Bitmap bitmap;
    /** The crop frame in the bitmap's pixels. Empty until a bitmap is set. */
    public final RectF cropRect = new RectF();
    public int aspectX = 1;
    public int aspectY = 1;

    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private int mode = MODE_NONE;
    private float lastX, lastY;
    // Corner that stays put while resizing, in bitmap pixels; signs tell which way the frame grows.
    private float anchorX, anchorY;
    private int growX, growY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.FIT_CENTER);
        shadePaint.setColor(0x99000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(0xFFFFFFFF);
        handlePaint.setColor(0xFFFFFFFF);
    }

    /** Sets the frame's aspect and puts the largest centred frame of it on the image. */
    public void setAspect(int x, int y) {
        aspectX = x > 0 ? x : 1;
        aspectY = y > 0 ? y : 1;
        resetFrame();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetFrame();
    }

    private void resetFrame() {
        if (bitmap == null) {
            cropRect.setEmpty();
        } else {
            float unit = Math.min(bitmap.getWidth() / (float) aspectX, bitmap.getHeight() / (float) aspectY);
            float w = unit * aspectX;
            float h = unit * aspectY;
            float left = (bitmap.getWidth() - w) / 2;
            float top = (bitmap.getHeight() - h) / 2;
            cropRect.set(left, top, left + w, top + h);
        }
        invalidate();
    }

    /** View pixels per bitmap pixel, as FIT_CENTER draws it; 0 before layout. */
    private float scale() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || w <= 0 || h <= 0) {
            return 0;
        }
        return Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
    }

    /** Where the image is drawn, in view pixels. */
    public RectF imageRectOnView() {
        float s = scale();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (s == 0) {
            return new RectF();
        }
        float left = getPaddingLeft() + (w - bitmap.getWidth() * s) / 2;
        float top = getPaddingTop() + (h - bitmap.getHeight() * s) / 2;
        return new RectF(left, top, left + bitmap.getWidth() * s, top + bitmap.getHeight() * s);
    }

    /** The crop frame in view pixels. */
    public RectF frameOnView() {
        RectF image = imageRectOnView();
        float s = scale();
        return new RectF(image.left + cropRect.left * s, image.top + cropRect.top * s,
                image.left + cropRect.right * s, image.top + cropRect.bottom * s);
    }

    /** The framed part of the bitmap, in the bitmap's own pixels (null without a bitmap). */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        Rect r = new Rect();
        cropRect.round(r);
        r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (r.width() <= 0 || r.height() <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scale() == 0 || cropRect.isEmpty()) {
            return;
        }
        RectF image = imageRectOnView();
        RectF f = frameOnView();
        // Darken the image outside the frame.
        canvas.drawRect(image.left, image.top, image.right, f.top, shadePaint);
        canvas.drawRect(image.left, f.bottom, image.right, image.bottom, shadePaint);
        canvas.drawRect(image.left, f.top, f.left, f.bottom, shadePaint);
        canvas.drawRect(f.right, f.top, image.right, f.bottom, shadePaint);
        canvas.drawRect(f, framePaint);
        float r = 6 * density;
        canvas.drawCircle(f.left, f.top, r, handlePaint);
        canvas.drawCircle(f.right, f.top, r, handlePaint);
        canvas.drawCircle(f.left, f.bottom, r, handlePaint);
        canvas.drawCircle(f.right, f.bottom, r, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float s = scale();
        if (s == 0 || cropRect.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = pickMode(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                if (mode == MODE_NONE) {
                    return false;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_MOVE) {
                    moveBy((event.getX() - lastX) / s, (event.getY() - lastY) / s);
                } else if (mode == MODE_RESIZE) {
                    RectF image = imageRectOnView();
                    resizeTo((event.getX() - image.left) / s, (event.getY() - image.top) / s);
                }
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return mode != MODE_NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = mode != MODE_NONE;
                mode = MODE_NONE;
                return handled;
        }
        return mode != MODE_NONE;
    }

    private int pickMode(float x, float y) {
        RectF f = frameOnView();
        float reach = 24 * density;
        float[][] corners = {{f.left, f.top}, {f.right, f.top}, {f.left, f.bottom}, {f.right, f.bottom}};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - corners[i][0]) <= reach && Math.abs(y - corners[i][1]) <= reach) {
                // The opposite corner is the anchor.
                boolean right = (i & 1) == 1;
                boolean bottom = i >= 2;
                anchorX = right ? cropRect.left : cropRect.right;
                anchorY = bottom ? cropRect.top : cropRect.bottom;
                growX = right ? 1 : -1;
                growY = bottom ? 1 : -1;
                return MODE_RESIZE;
            }
        }
        return f.contains(x, y) ? MODE_MOVE : MODE_NONE;
    }

    private void moveBy(float dx, float dy) {
        dx = Math.max(-cropRect.left, Math.min(dx, bitmap.getWidth() - cropRect.right));
        dy = Math.max(-cropRect.top, Math.min(dy, bitmap.getHeight() - cropRect.bottom));
        cropRect.offset(dx, dy);
    }

    /** Resizes around the anchor so the dragged corner follows (x, y), keeping the aspect. */
    private void resizeTo(float x, float y) {
        float unit = Math.max(growX * (x - anchorX) / aspectX, growY * (y - anchorY) / aspectY);
        float roomX = growX > 0 ? bitmap.getWidth() - anchorX : anchorX;
        float roomY = growY > 0 ? bitmap.getHeight() - anchorY : anchorY;
        unit = Math.min(unit, Math.min(roomX / aspectX, roomY / aspectY));
        // At least 48 view pixels across the shorter side, or the room there is.
        float least = Math.min(48 * density / scale() / Math.min(aspectX, aspectY),
                Math.min(roomX / aspectX, roomY / aspectY));
        unit = Math.max(unit, least);
        float w = unit * aspectX * growX;
        float h = unit * aspectY * growY;
        cropRect.set(Math.min(anchorX, anchorX + w), Math.min(anchorY, anchorY + h),
                Math.max(anchorX, anchorX + w), Math.max(anchorY, anchorY + h));
    }
}
