package app.yuv;

/**
 * Base of the reusable frame buffers: a set of flag bits describing the buffer's content (for
 * example 0x10000000, "carries supplemental data").
 */
public abstract class BufferBase {

    private int flags;

    /** Sets the given flag bits, keeping the others. */
    public final void addFlag(int flag) {
        flags |= flag;
    }
}
