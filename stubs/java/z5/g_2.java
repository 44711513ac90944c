// Stand-in for Universal Image Loader's task processing order under its short name; it hands on to
// com.nostra13.universalimageloader.core.assist.QueueProcessingType (see w3.d_2.l).
package z5;

public enum g_2 {
    FIFO,
    LIFO
}
