/*
 * Plays animated AVIF images by adapting an AvifDecoder to the FrameSequenceDecoder base.
 * initDecoder builds the native decoder from the reader's data and reports the canvas size.
 * obtainFrame then makes frames holding an index and a duration. decodeInto renders such a frame
 * into a bitmap, copies its pixels into the shared buffer and passes the bitmap to onBitmapReady.
 * The decoder field is the shared state: it is null until initDecoder runs and again after
 * release. The methods that check it return null, zero or nothing while it is null.
 */
package decode.avif;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.github.penfeizhou.animation.io.Reader;

import java.io.IOException;

import org.aomedia.avif.android.AvifDecoder;

import avifio.AvifReader;
import avifio.AvifWriter;
import control.ControlBundle;
import framedecode.AnimationFrame;
import framedecode.FrameSequenceDecoder;

public class AvifAnimationDecoder extends FrameSequenceDecoder<AvifReader,AvifWriter> {
    public AvifDecoder decoder = null;

    public AvifAnimationDecoder(ControlBundle controlBundle, @Nullable RenderListener renderListener) {
        super(controlBundle, renderListener);
    }

    @Override
    public AvifReader createFrame(Reader reader) {
        return new AvifReader(reader);
    }

    @Override
    public Bitmap renderFrame(int index) throws IOException {
        if (decoder == null) {
            return null;
        }
        // The canvas size is divided by getSampleSize, which here is always 1, so a 480x270 canvas
        // gives a 480x270 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(this.getCanvasBounds().width() / getSampleSize(), this.getCanvasBounds().height() / getSampleSize(), Bitmap.Config.ARGB_8888);
        decoder.nthFrame(index, bitmap);
        return bitmap;
    }

    @Override
    public int getFrameCount() {
        if (decoder == null) {
            return 0;
        }
        return decoder.getFrameCount();
    }

    @Override
    public Rect initDecoder(AvifReader frameParams) throws IOException {
        decoder = AvifDecoder.create(frameParams.getData());
        return new Rect(0, 0, decoder.getWidth(), decoder.getHeight());
    }

    @Override
    public AnimationFrame<AvifReader, AvifWriter> obtainFrame(int frameIndex) {
        AvifFrame avifFrame = new AvifFrame(null);
        avifFrame.frameIndex = frameIndex;
        // The decoder's duration value is multiplied by 1000 and truncated to an int, so 0.0416
        // becomes 41.
        avifFrame.frameDuration = (int) (decoder.getFrameDurations()[frameIndex] * 1000);
        return avifFrame;
    }

    @Override
    public int getLoopCount() {
        if (decoder == null) {
            return 0;
        }
        // A single-frame image reports one loop instead of the decoder's repetition count.
        if (decoder.getFrameCount() == 1) {
            return 1;
        }
        return decoder.getRepetitionCount();
    }

    @Override
    public void release() {
        if (decoder != null) {
            decoder.release();
            decoder = null;
        }
    }

    @Override
    public void decodeInto(AnimationFrame<AvifReader,AvifWriter> frame) {
        if (decoder == null) {
            return;
        }
        Bitmap bitmap = obtainBitmap(decoder.getWidth(), decoder.getHeight());
        int curIndex = currentFrameIndex;
        int frameIndex = ((AvifFrame) frame).frameIndex;
        // Any frame other than the current one is fetched by index. When it is the current one,
        // index 0 is still fetched by index, and any other index steps the decoder forward one
        // frame.
        if (curIndex != frameIndex) {
            decoder.nthFrame(frameIndex, bitmap);
        } else {
            if (curIndex == 0) {
                decoder.nthFrame(0, bitmap);
            } else {
                decoder.nextFrame(bitmap);
            }
        }
        buffer.rewind();
        try {
            bitmap.copyPixelsToBuffer(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        onBitmapReady(bitmap);
    }

    @Override
    public AvifWriter getEmptyFrame() {
        return null;
    }

    @Override
    public int getSampleSize() {
        return 1;
    }
}
