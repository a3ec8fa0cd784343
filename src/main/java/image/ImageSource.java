package image;

import android.content.Context;

import java.io.File;

/**
 * Where the pictures to save come from: resolves one item (a path or URL of the list being saved)
 * to a local file, or null when it has none.
 */
public interface ImageSource {
    File getFile(Context context, String item);
}
