// Stand-in for Universal Image Loader's ImageScaleType under its short name; y5.c_2 hands it on to
// com.nostra13.universalimageloader.core.assist.ImageScaleType.
package z5;

public enum d_2 {
    NONE,
    NONE_SAFE,
    IN_SAMPLE_POWER_OF_2,
    IN_SAMPLE_INT,
    EXACTLY,
    EXACTLY_STRETCHED
}
