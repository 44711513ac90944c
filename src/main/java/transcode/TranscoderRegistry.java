/*
 * Answers which output classes can be reached from a data class, using a list of registered
 * data-to-output transcoder entries. getTranscoders is synchronized on the registry.
 */
package transcode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TranscoderRegistry {

    public final List<TranscodeEntry<?, ?>> entries = new ArrayList<>();

    public synchronized <Z, R> List<Class<R>> getTranscoders(Class<Z> dataClass, Class<R> transcodeClass) {
        List<Class<R>> transcoders = new ArrayList<>();

        // When the data is already of the wanted type, the list holds transcodeClass once and no
        // entry is checked.
        if (transcodeClass.isAssignableFrom(dataClass)) {
            transcoders.add(transcodeClass);
            return transcoders;
        }

        Iterator<TranscodeEntry<?, ?>> iterator = this.entries.iterator();

        while (true) {
            TranscodeEntry<?, ?> entry;
            do {
                if (!iterator.hasNext()) {
                    return transcoders;
                }

                entry = iterator.next();
            } while (!entry.handles(dataClass, transcodeClass));

            // transcodeClass is added once per matching entry, so two matching entries give two
            // equal elements and no match gives an empty list.
            transcoders.add(transcodeClass);
        }
    }

    public static final class TranscodeEntry<Z, R> {

        public final Class<Z> dataClass;
        public final Class<R> transcodeClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscodeEntry(Class<Z> dataClass, Class<R> transcodeClass, ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }

        public boolean handles(Class<?> dataClass, Class<?> transcodeClass) {
            // For example, an entry for Bitmap to BitmapDrawable handles a request for Bitmap to
            // Drawable: its data class accepts the request's, and Drawable accepts its output.
            return this.dataClass.isAssignableFrom(dataClass) && transcodeClass.isAssignableFrom(this.transcodeClass);
        }
    }
}
