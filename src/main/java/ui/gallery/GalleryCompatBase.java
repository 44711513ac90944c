package ui.gallery;

import d.h_2;

/**
 * Empty subclass kept as a named base type.
 */
public class GalleryCompatBase extends h_2 {
}
