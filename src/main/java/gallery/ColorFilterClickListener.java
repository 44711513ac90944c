/*
 * Applies one of thirteen colour tints when a filter thumbnail is tapped. FilterAdapter creates
 * one listener per bound item, passing itself and the item's position, and onClick reads that
 * adapter's shared imageView, context and callback fields. Each case tints the preview
 * CropImageView with setColorFilter in OVERLAY mode. It also stores a new Paint carrying a
 * PorterDuffColorFilter built from the same colour resource in the CropImage's filterPaint field.
 * Case numbers must stay in step with FilterAdapter.onBindViewHolder, which tints each thumbnail
 * with the colour for the same position.
 */
package gallery;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorlatra.photosplitter.CropImage.CropImage;
import com.lorlatra.photosplitter.R;

public class ColorFilterClickListener implements View.OnClickListener {
    /**
     * Adapter position of the tapped item, fixed when the item was bound; it picks the colour case
     * in onClick.
     */
    public final int index;
    /**
     * Supplies the preview view, the context used to resolve colours, and the callback that
     * receives the paint.
     */
    public final FilterAdapter adapter;

    /**
     * A new listener is built on every bind, so a recycled item's icon gets one for its current
     * position.
     */
    public ColorFilterClickListener(FilterAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Indexes outside 0 to 12 match no case, so such a tap leaves both the preview tint and
        // filterPaint unchanged.
        switch (index) {
            case 0:
                // Case 0 uses the colour resource that FilterAdapter labels NONE, and it still
                // goes through the same OVERLAY path as the tinted cases.
                adapter.imageView.setColorFilter(adapter.context.getResources().getColor(R.color.transparent), PorterDuff.Mode.OVERLAY);
                Paint paint0 = new Paint();
                // The callback must be a CropImage, or the cast on the next line throws
                // ClassCastException. Each tap replaces filterPaint with a fresh Paint rather than
                // changing the previous one.
                paint0.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(adapter.context, R.color.transparent), PorterDuff.Mode.OVERLAY));
                ((CropImage) adapter.callback).filterPaint = paint0;
                break;
            case 1:
                // The preview resolves the colour through Resources.getColor and the paint through
                // ContextCompat.getColor; both read the same named colour resource.
                adapter.imageView.setColorFilter(adapter.context.getResources().getColor(R.color.blue), PorterDuff.Mode.OVERLAY);
                Paint paint = new Paint();
                paint.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(adapter.context, R.color.blue), PorterDuff.Mode.OVERLAY));
                ((CropImage) adapter.callback).filterPaint = paint;
                break;

            case 2:
                adapter.imageView.setColorFilter(adapter.context.getResources().getColor(R.color.Gray), PorterDuff.Mode.OVERLAY);
                Paint paint2 = new Paint();
                paint2.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(adapter.context, R.color.Gray), PorterDuff.Mode.OVERLAY));
                ((CropImage) adapter.callback).filterPaint = paint2;
                break;
            case 3:
                adapter.imageView.setColorFilter(adapter.context.getResources().getColor(R.color.green), PorterDuff.Mode.OVERLAY);
                Paint paint3 = new Paint();
                paint3.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(adapter.context, R.color.green), PorterDuff.Mode.OVERLAY));
                ((CropImage) adapter.callback).filterPaint = paint3;
                break;
            case 4:
                adapter.imageView.setColorFilter(adapter.context.getResources().getColor(R.color.orange), PorterDuff.Mode.OVERLAY);
                Paint paint4 = new Paint();
                paint4.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(adapter.context, R.color.orange), PorterDuff.Mode.OVERLAY));
                ((CropImage) adapter.callback).filterPaint = paint4;
                break;
            case 5:
                adapter.imageView.setColorFilter(adapter.context.getResources().getColor(R.color.pink), PorterDuff.Mode.OVERLAY);
                Paint paint5 = new Paint();
                paint5.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(adapter.context, R.color.pink), PorterDuff.Mode.OVERLAY));
                ((CropImage) adapter.callback).filterPaint = paint5;
                break;
            case 6:
                adapter.imageView.setColorFilter(adapter.context.getResources().getColor(R.color.red), PorterDuff.Mode.OVERLAY);
                Paint paint6 = new Paint();
                paint6.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(adapter.context, R.color.red), PorterDuff.Mode.OVERLAY));
                ((CropImage) adapter.callback).filterPaint = paint6;
                break;
            case 7:
                adapter.imageView.setColorFilter(adapter.context.getResources().getColor(R.color.col_1), PorterDuff.Mode.OVERLAY);
                Paint paint7 = new Paint();
                paint7.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(adapter.context, R.color.col_1), PorterDuff.Mode.OVERLAY));
                ((CropImage) adapter.callback).filterPaint = paint7;
                break;
            case 8:
                adapter.imageView.setColorFilter(adapter.context.getResources().getColor(R.color.col_2), PorterDuff.Mode.OVERLAY);
                Paint paint8 = new Paint();
                paint8.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(adapter.context, R.color.col_2), PorterDuff.Mode.OVERLAY));
                ((CropImage) adapter.callback).filterPaint = paint8;
                break;
            case 9:
                adapter.imageView.setColorFilter(adapter.context.getResources().getColor(R.color.col_3), PorterDuff.Mode.OVERLAY);
                Paint paint9 = new Paint();
                paint9.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(adapter.context, R.color.col_3), PorterDuff.Mode.OVERLAY));
                ((CropImage) adapter.callback).filterPaint = paint9;
                break;
            case 10:
                adapter.imageView.setColorFilter(adapter.context.getResources().getColor(R.color.col_4), PorterDuff.Mode.OVERLAY);
                Paint paint10 = new Paint();
                paint10.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(adapter.context, R.color.col_4), PorterDuff.Mode.OVERLAY));
                ((CropImage) adapter.callback).filterPaint = paint10;
                break;
            case 11:
                adapter.imageView.setColorFilter(adapter.context.getResources().getColor(R.color.col_5), PorterDuff.Mode.OVERLAY);
                Paint paint11 = new Paint();
                paint11.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(adapter.context, R.color.col_5), PorterDuff.Mode.OVERLAY));
                ((CropImage) adapter.callback).filterPaint = paint11;
                break;
            case 12:
                // Position 12 is the last case, matching FilterAdapter.getItemCount() returning
                // 13. A new colour needs a case here and a matching case in onBindViewHolder.
                adapter.imageView.setColorFilter(adapter.context.getResources().getColor(R.color.montagens_green_pressed), PorterDuff.Mode.OVERLAY);
                Paint paint12 = new Paint();
                paint12.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(adapter.context, R.color.montagens_green_pressed), PorterDuff.Mode.OVERLAY));
                ((CropImage) adapter.callback).filterPaint = paint12;
                break;
        }
    }
}
