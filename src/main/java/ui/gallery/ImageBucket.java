/*
 * A folder entry whose inherited path is its cover image and whose count starts at one.
 */
package ui.gallery;

public class ImageBucket extends ImageItem {
    public int count = 1;
    public final int bucketId;


    public ImageBucket(String name, String path, String dateTaken, int bucketId) {
        super(name, path, dateTaken, 0);
        this.bucketId = bucketId;
    }
}
