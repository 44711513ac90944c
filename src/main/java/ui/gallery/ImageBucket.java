package ui.gallery;

/**
 * One gallery folder; path holds its first listed image and count its images.
 */
public class ImageBucket extends ImageItem {
    public int count = 1;
    public final int color;


    /**
     * The size is always 0 for a bucket.
     */
    public ImageBucket(String name, String path, String dateTaken, int color) {
        super(name, path, dateTaken, 0);
        this.color = color;
    }
}
