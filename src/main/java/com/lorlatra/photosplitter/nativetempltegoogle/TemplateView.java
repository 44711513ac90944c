/*
 * Builds a vertical layout in the constructor that holds two text views, the headline first.
 * setNativeAd keeps the ad and copies its headline and body into those views, and setStyles
 * changes only the background, and only when the style carries a colour. Because the views exist
 * from construction, the setters can be called in any order.
 */
package com.lorlatra.photosplitter.nativetempltegoogle;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import nativead.TemplateStyle;

/**
 * Shows a native ad: its headline in bold above its body text.
 */
public class TemplateView extends LinearLayout {

    public final TextView headlineView;
    public final TextView bodyView;
    public NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 8 dp in pixels, rounded; at density 2.5 this is 20.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        headlineView = new TextView(context);
        headlineView.setTypeface(Typeface.DEFAULT_BOLD);
        bodyView = new TextView(context);
        addView(headlineView);
        addView(bodyView);
    }

    public void setStyles(TemplateStyle styles) {
        if (styles.backgroundColor != null) {
            setBackground(styles.backgroundColor);
        }
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        headlineView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());
    }
}
