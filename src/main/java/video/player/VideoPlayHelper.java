/*
 * Bridges a decoder and a frame listener. Loads from a path are posted to a private handler
 * thread, where images are decoded, rotated by their EXIF angle and handed over as raw pixel
 * bytes, while videos are opened on the decoder, whose callbacks forward frames to the listener.
 * Each constructor starts the worker thread and queues a GL-thread task that gives the decoder
 * that thread's current EGL context. Pause, flush and release are posted to the worker too, and
 * release must be the last call because it ends the thread and clears the handler.
 */
package video.player;

import display.EffectEngine;
import display.InspTaiciContract;
import display.WheelRetainInfo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.EGL14;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;

import java.nio.ByteBuffer;

public class VideoPlayHelper {
	public static final String TAG = "VideoPlayHelper";
	public WheelRetainInfo decoder;
	public FrameListener listener;
	public int targetWidth = 1080;
	public int targetHeight = 1920;
	/**
	 * Maps onDecodedFrame to onFrameReady and onRawFrame to onFrameDecoded; the listener is
	 * checked each time because release sets it to null.
	 */
	public WheelRetainInfo.ControlBundle decoderCallback = new WheelRetainInfo.ControlBundle() {
		@Override
		public void onDecodedFrame(int width, int height, byte[] pixels) {
			if (listener != null) {
				listener.onFrameReady(pixels, width, height);
			}
		}

		@Override
		public void onRawFrame(int width, int height, byte[] pixels) {
			if (listener != null) {
				listener.onFrameDecoded(pixels, width, height);
			}
		}
	};
	public Handler workHandler;

	public void setFrameRate(int rate) {
		decoder.setRate(rate);
	}

	/**
	 * Pixel arrays hold raw bitmap bytes as filled by copyPixelsToBuffer; loadFile sends still
	 * images to onFrameReady, loadImage sends them to onFrameDecoded.
	 */
	public interface FrameListener {
		void onFrameDecoded(byte[] pixels, int width, int height);

		void onFrameReady(byte[] pixels, int width, int height);
	}

	public void loadFile(final Context context, final String path) {
		workHandler.post(() -> decodeLocalFile(path, context));
	}

	/**
	 * A null path only stops the current decoding. Otherwise the file is cached under its last
	 * path segment (for example "/sdcard/a/clip.mp4" gives "clip.mp4"), and that cached copy is
	 * decoded or opened; a failed cache returns silently.
	 */
	private void decodeLocalFile(String path, Context con) {
		if (path == null && decoder != null) {
			decoder.stopDecoding();
			return;
		}
		String content = path.substring(path.lastIndexOf("/") + 1);
		final String cachedFilePath = EffectEngine.cacheFile(con, path, content);
		if (cachedFilePath == null) return;
		if (InspTaiciContract.isImage(cachedFilePath)) {
			Bitmap bitmap = BitmapFactory.decodeFile(cachedFilePath);
			if (bitmap == null) return;
			bitmap = rotateBitmap(bitmap, EffectEngine.ExifHelper.getRotation(cachedFilePath));
			// Sized by getByteCount so copyPixelsToBuffer fills it exactly; a 1080x1920 ARGB_8888
			// bitmap needs 1080*1920*4 = 8,294,400 bytes.
			byte[] pixelArray = new byte[bitmap.getByteCount()];
			bitmap.copyPixelsToBuffer(ByteBuffer.wrap(pixelArray));
			bitmap.recycle();
			// Stops any running video so it sends no frames after this still image.
			decoder.stopDecoding();
			if (listener != null) {
				listener.onFrameReady(pixelArray, bitmap.getWidth(), bitmap.getHeight());
			}
		} else if (InspTaiciContract.isVideo(path)) {
			decoder.stopDecoding();
			decoder.open(cachedFilePath);
		}
	}
	public final void startWorkerThread() {
		HandlerThread thread = new HandlerThread("video_decoder");
		thread.start();
		workHandler = new Handler(thread.getLooper());
	}

	public final void quitWorkerThread() {
		// quitSafely still delivers messages already due, such as the close task that release
		// posts just before this call.
		workHandler.getLooper().quitSafely();
		workHandler = null;
	}

	public VideoPlayHelper(FrameListener l,
						   GLSurfaceView surface) {
		listener = l;
		startWorkerThread();
		decoder = new WheelRetainInfo();
		decoder.setListener(decoderCallback);
		// queueEvent runs the task on the GL thread, where eglGetCurrentContext returns the
		// surface's context.
		surface.queueEvent(this::initWithEglContext);
	}

	public VideoPlayHelper(FrameListener l,
						   GLSurfaceView surface, boolean eglCtx) {
		listener = l;
		startWorkerThread();
		decoder = new WheelRetainInfo();
		decoder.setListener(decoderCallback);
		surface.queueEvent(() -> attachEglContext(eglCtx));
	}

	public void release() {
		// Drops pending loads, pauses and flushes, so the close is the only work left on the
		// queue.
		workHandler.removeCallbacksAndMessages(null);
		listener = null;
		workHandler.post(this::releaseDecoder);
		quitWorkerThread();
	}

	public void flush() {
		workHandler.post(this::flushDecoder);
	}

	public void setPaused(boolean p) {
		workHandler.post(() -> applyPaused(p));
	}

	private void applyPaused(boolean p) {
		decoder.setPause(p);
	}

	private void flushDecoder() {
		decoder.stopDecoding();
	}

	private void releaseDecoder() {
		decoder.close();
		decoder = null;
	}

	private void initWithEglContext() {
		decoder.setEglContext(EGL14.eglGetCurrentContext(), true);
	}

	private void attachEglContext(boolean i) {
		decoder.setEglContext(
				EGL14.eglGetCurrentContext(), i);
	}

	public void loadImage(Context con, final String path) {
		workHandler.post(() -> decodeImageFile(path, con));
	}

	private void decodeImageFile(String path,
								 Context context) {
		if (path == null && decoder != null) {
			decoder.stopDecoding();
			return;
		}
		if (InspTaiciContract.isImage(path)) {
			Bitmap bmp;
			if (context != null) {
				bmp = EffectEngine.decodeFromContext(context, path);
			} else {
				// Without a context the image is sampled toward targetWidth by targetHeight,
				// 1080x1920 unless changed.
				bmp = EffectEngine.decodeSampled(path, targetWidth, targetHeight);
			}
			if (bmp == null) return;
			bmp = rotateBitmap(bmp, EffectEngine.ExifHelper
					.getRotation(path));
			byte[] pixelData = new byte[bmp.getByteCount()];
			bmp.copyPixelsToBuffer(ByteBuffer.wrap(pixelData));
			bmp.recycle();
			if (listener != null) {
				listener.onFrameDecoded(pixelData, bmp.getWidth(), bmp.getHeight());
			}
		} else if (InspTaiciContract.isVideo(path)) {
			decoder.stopDecoding();
			decoder.open(path);
		}
	}

	public Bitmap rotateBitmap(Bitmap src, float angle) {
		if (src == null) return null;
		int w = src.getWidth();
		int h = src.getHeight();
		Matrix m = new Matrix();
		m.setRotate(angle);
		Bitmap dst = Bitmap.createBitmap(src, 0, 0, w, h, m, false);
		// When createBitmap hands back the source object itself, recycling it would destroy the
		// result, so it is returned untouched.
		if (dst.equals(src)) return dst;
		src.recycle();
		return dst;
	}

	public void loadImage(String path) {
		loadImage(null, path);
	}
}
