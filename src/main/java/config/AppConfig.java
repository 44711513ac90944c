package config;

/**
 * App-wide settings shared between screens.
 */
public class AppConfig {
    /** Selection mode of the gallery; set to 9 when the picker opens. */
    public static int selectMode;
}
