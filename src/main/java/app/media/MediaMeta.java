/*
 * Wraps a JSON object and reads a media type and script language from it. getScriptLanguage is
 * derived from getMediaType.
 */
package app.media;

import org.json.JSONObject;

public class MediaMeta {
    public final JSONObject json;

    public MediaMeta(JSONObject json) {
        this.json = json;
    }

    public MediaType getMediaType() {
        // A missing or non-number field yields -1, which falls to UNKNOWN. For example, media_type
        // 1 gives VIDEO.
        switch (json.optInt("media_type", -1)) {
            case 0:
                return MediaType.DISPLAY;
            case 1:
                return MediaType.VIDEO;
            default:
                return MediaType.UNKNOWN;
        }
    }

    public String getScriptLanguage() {
        // Only DISPLAY gives null. VIDEO and UNKNOWN both give the string javascript.
        return getMediaType() == MediaType.DISPLAY ? null : "javascript";
    }
}
