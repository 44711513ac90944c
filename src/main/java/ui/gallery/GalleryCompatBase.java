/*
 * AppCompatActivity subclass that adds no behavior of its own.
 */
package ui.gallery;

import androidx.appcompat.app.AppCompatActivity;

public class GalleryCompatBase extends AppCompatActivity {
}
