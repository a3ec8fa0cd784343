/*
 * Output buffer base with a timestamp and index, and an abstract release.
 */
package app.yuv;

public abstract class OutputBuffer extends BufferBase {

    public long timestamp;
    public int  index;


    public interface Recycler<S extends OutputBuffer> {
        void recycle(S buffer);
    }

    public abstract void release();
}
