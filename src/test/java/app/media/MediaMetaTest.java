/*
 * Checks how MediaMeta reads a JSON object: the numeric media_type picks the MediaType, and the
 * script language depends on that type. Each assertion builds a fresh MediaMeta from a small JSON
 * literal.
 */
package app.media;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaMetaTest {
    /**
     * JSONObject accepts unquoted keys, so literals such as {media_type:0} parse.
     */
    static MediaMeta meta(String json) throws Exception {
        return new MediaMeta(new JSONObject(json));
    }

    @Test
    public void mapsMediaTypeAndScript() throws Exception {
        assertEquals(MediaType.DISPLAY, meta("{media_type:0}").getMediaType());
        assertNull(meta("{media_type:0}").getScriptLanguage());
        assertEquals(MediaType.VIDEO, meta("{media_type:1}").getMediaType());
        assertEquals("javascript", meta("{media_type:1}").getScriptLanguage());
        assertEquals(MediaType.UNKNOWN, meta("{media_type:7}").getMediaType());
        // With media_type absent, the language is still javascript, as for type 1 and unlike type
        // 0.
        assertEquals("javascript", meta("{}").getScriptLanguage());
    }
}
