package transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Turns a resource of one type (Z) into a resource of another (R).
 */
public interface ResourceTranscoder<Z, R> {

    Resource<R> transcode(Resource<Z> resource, Options options);
}
