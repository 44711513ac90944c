/*
 * Runs a bitmap through BitmapDrawableTranscoder, then DrawableBytesTranscoder, then queries
 * TranscoderRegistry. Resources are lambdas that return fixed objects. The two byte transcoders
 * given to DrawableBytesTranscoder record what they receive in seen, so the test can tell which
 * one each drawable went to and what was passed on.
 */
package transcode;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.*;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TranscodersTest {
    @Test
    public void transcodersAndRegistry() {
        Bitmap bm = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        BitmapDrawableTranscoder toDrawable = new BitmapDrawableTranscoder(RuntimeEnvironment.getApplication().getResources());
        BitmapDrawable d = toDrawable.transcode(() -> bm, null).get();
        assertSame(bm, d.getBitmap());

        List<Object> seen = new ArrayList<>();
        Resource<byte[]> out = () -> new byte[1];
        GifDrawable gif = new GifDrawable(bm);
        DrawableBytesTranscoder bytes = new DrawableBytesTranscoder(null,
                (r, o) -> { seen.add(r.get()); return out; }, (r, o) -> { seen.add(r.get()); return out; });
        // A BitmapDrawable reaches the first delegate as its Bitmap and a GifDrawable reaches the
        // second as itself, while a ColorDrawable gives null and reaches neither, so seen ends as
        // [bm, gif].
        assertSame(out, bytes.transcode(() -> d, null));
        assertSame(out, bytes.transcode(() -> gif, null));
        assertNull(bytes.transcode(() -> new ColorDrawable(), null));
        assertEquals(Arrays.asList(bm, gif), seen);

        TranscoderRegistry reg = new TranscoderRegistry();
        // A fresh registry answers BitmapDrawable to Drawable and has nothing for Bitmap to
        // Drawable; two identical added entries give Drawable twice, so duplicates are kept.
        assertEquals(Arrays.asList(Drawable.class), reg.getTranscoders(BitmapDrawable.class, Drawable.class));
        assertTrue(reg.getTranscoders(Bitmap.class, Drawable.class).isEmpty());
        for (int i = 0; i < 2; i++) {
            reg.entries.add(new TranscoderRegistry.TranscodeEntry<>(Bitmap.class, BitmapDrawable.class, toDrawable));
        }
        assertEquals(Arrays.asList(Drawable.class, Drawable.class), reg.getTranscoders(Bitmap.class, Drawable.class));
        // An entry whose output is BitmapDrawable does not match a request for ColorDrawable.
        assertTrue(reg.getTranscoders(Bitmap.class, ColorDrawable.class).isEmpty());
    }
}
