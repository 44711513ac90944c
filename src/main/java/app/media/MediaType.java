/*
 * The three media kinds returned by MediaMeta, where UNKNOWN covers any other code.
 */
package app.media;

public enum MediaType {
    VIDEO,
    DISPLAY,
    UNKNOWN
}
