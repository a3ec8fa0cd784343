package cover2

import android.graphics.Bitmap
import app.storage.ImageFileUtils
import java.io.File

/** Writes the bitmap as a full-quality JPEG to file; false when writing fails (ImageFileUtils). */
fun Bitmap.saveBitmapToFile(file: File): Boolean = ImageFileUtils.saveBitmap(this, file, 100)
