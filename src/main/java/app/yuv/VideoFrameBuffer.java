/*
 * A reusable video frame holder that hands itself to its Recycler on release. copyFrom copies an
 * optional byte payload into a reused heap buffer. allocatePlanes sizes one direct buffer as a Y
 * plane followed by two equal chroma planes, slices it into three plane views and records their
 * row strides. It rejects sizes whose arithmetic would overflow int. Both methods reuse existing
 * storage when it is large enough, so views from earlier calls share memory with later ones.
 */
package app.yuv;

import androidx.annotation.Nullable;

import app.render.RenderTarget;

import java.nio.ByteBuffer;

public class VideoFrameBuffer extends OutputBuffer {
    public static final int TYPE_Y = 1;
    public static final int TYPE_UV = 2;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_RGBA = 3;

    public @Nullable
    ByteBuffer dataBuffer;
    public int flags;

    public int format;
    public int width;
    public int height;
    public int cropWidth;

    public @Nullable
    ByteBuffer planeBuffer;
    public @Nullable
    ByteBuffer[] planes;
    public @Nullable
    int[] rowStrides;
    public @Nullable
    RenderTarget renderTarget;

    public final Recycler<VideoFrameBuffer> recycler;

    public VideoFrameBuffer(Recycler<VideoFrameBuffer> recycler) {
        this.recycler = recycler;
    }

    @Override
    public void release() {
        recycler.recycle(this);
    }

    public void copyFrom(long timestamp, int flags, @Nullable ByteBuffer data) {
        this.timestamp = timestamp;
        this.flags = flags;

        // A null or empty payload sets dataBuffer to null, and the flag bit is added only when
        // bytes are present.
        if (data != null && data.hasRemaining()) {

            addFlag(268435456);

            int size = data.limit();
            if (dataBuffer != null && dataBuffer.capacity() >= size) {
                dataBuffer.clear();
            } else {
                dataBuffer = ByteBuffer.allocate(size);
            }
            // put advances the source's position, so it is saved here and restored after the copy.
            int originalPosition = data.position();
            dataBuffer.put(data);
            // flip leaves position 0 and limit at the copied length, ready for reading.
            dataBuffer.flip();

            // Keep the original data buffer unchanged.
            data.position(originalPosition);
        } else {
            dataBuffer = null;
        }
    }

    public boolean allocatePlanes(int width, int height, int yStride, int uvStride, int format) {
        this.width = width;
        this.height = height;
        this.format = format;

        // Rounds up for odd heights, for example 1081 gives 541. Using long keeps height + 1 from
        // overflowing.
        int chromaHeight = (int) ((height + 1L) / 2L);
        if (!(isSafeProduct(yStride, height) && isSafeProduct(uvStride, chromaHeight))) {
            return false;
        }
        int yPlaneSize = height * yStride;
        int uvPlaneSize = chromaHeight * uvStride;
        // For 1920x1080 with yStride 1920 and uvStride 960: Y is 2,073,600 bytes, each chroma
        // plane 518,400, total 3,110,400.
        int requiredCapacity = yPlaneSize + uvPlaneSize * 2;

        if (!isSafeProduct(uvPlaneSize, 2) ||
                requiredCapacity < yPlaneSize) {
            return false;
        }

        // Check if the current buffer is large enough.
        if (planeBuffer != null && planeBuffer.capacity() >= requiredCapacity) {
            // A reused buffer gets its position and limit reset so the slices below start at 0 and
            // end at the required size.
            planeBuffer.position(0);
            planeBuffer.limit(requiredCapacity);
        } else {
            planeBuffer = ByteBuffer.allocateDirect(requiredCapacity);
        }

        if (planes == null) {
            planes = new ByteBuffer[3];
        }
        ByteBuffer buffer = planeBuffer;
        // Each slice shares planeBuffer's memory from the current position; its limit is then cut
        // to that plane's size.
        planes[0] = buffer.slice();
        planes[0].limit(yPlaneSize);
        buffer.position(yPlaneSize);
        planes[1] = buffer.slice();
        planes[1].limit(uvPlaneSize);
        buffer.position(yPlaneSize + uvPlaneSize);
        planes[2] = buffer.slice();
        planes[2].limit(uvPlaneSize);

        if (rowStrides == null) {
            rowStrides = new int[3];
        }
        rowStrides[0] = yStride;
        rowStrides[1] = uvStride;
        rowStrides[2] = uvStride;

        return true;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static boolean isSafeProduct(int left, int right) {
        // Both values must be non-negative. Unless right is 0, left must stay strictly below
        // MAX_VALUE / right; with right 2, left must be under 1,073,741,823.
        return left >= 0 && right >= 0 && (right <= 0 || left < Integer.MAX_VALUE / right);
    }
}
