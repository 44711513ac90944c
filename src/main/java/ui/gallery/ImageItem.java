/*
 * Name and file path of one image; only these two arguments are stored.
 */
package ui.gallery;

public class ImageItem {
    public final String name;
    public final String path;

    public ImageItem(String name, String path, String dateTaken, long size) {
        this.name = name;
        this.path = path;
    }
}
