// Stand-in for Material's R.attr (obfuscated copy): attribute ids the app reads.
package g4;

public final class b_2 {
    public static int colorSurface = com.google.android.material.R.attr.colorSurface;
}
