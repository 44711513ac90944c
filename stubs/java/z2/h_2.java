// Stand-in for the mobile ads SDK's banner view: a plain "Ad" label of the ad size once loaded.
package z2;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class h_2 extends TextView {

    private String adUnitId;
    private f_2 adSize;
    private c_2 listener;

    public h_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public f_2 getAdSize() {
        return adSize;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads: the listener (set by then) hears E() or w(error) and u(code) on the main thread. */
    public void a(e_2 request) {
        final boolean served = request.served(adUnitId);
        e_2.post(new Runnable() {
            @Override
            public void run() {
                if (served) {
                    setText("Ad");
                    if (listener != null) {
                        listener.E();
                    }
                } else if (listener != null) {
                    listener.fail(e_2.noFillError());
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.getWidth() * density), Math.round(adSize.getHeight() * density));
    }
}
