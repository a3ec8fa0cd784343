/*
 * Frame record for AVIF playback that carries only the index AvifAnimationDecoder sets. draw
 * returns null; the pixels come from the decoder's decodeInto instead.
 */
package decode.avif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import avifio.AvifReader;
import avifio.AvifWriter;
import framedecode.AnimationFrame;

public class AvifFrame extends AnimationFrame<AvifReader,AvifWriter> {
    public int frameIndex = 0;

    public AvifFrame(AvifReader reader) {
        super(reader);
    }

    @Override
    public Bitmap draw(Canvas canvas, Paint paint, int scaledFactor, Bitmap bitmap, AvifWriter frameSurface) {
        return null;
    }
}
