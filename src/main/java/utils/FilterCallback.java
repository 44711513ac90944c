package utils;

/**
 * Marks the screen that owns a FilterAdapter. ColorFilterClickListener casts it to CropImage to
 * store the chosen filter's Paint.
 */
public interface FilterCallback {
}
