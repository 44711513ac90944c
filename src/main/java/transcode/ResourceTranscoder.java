package transcode;

import a2.w_2;

import x1.o_2;

/**
 * Turns a resource of one type (Z) into a resource of another (R).
 */
public interface ResourceTranscoder<Z, R> {

    w_2<R> transcode(w_2<Z> resource, o_2 options);
}
