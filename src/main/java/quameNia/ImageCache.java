package quameNia;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import disklrucache.DiskLruCache;

import view.FrameListener;

import entry.CacheEntry;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class provides caching related functionality to store
 * bitmaps, resource entries and streams to disk and to memory.
 * A shared instance is available through getInstance().
 */
public class ImageCache {
    public static final String ROOT_DIR_NAME       = "_rt";
    public static final String SMALL_DIR_NAME      = "_s";
    public static final String LARGE_DIR_NAME      = "_t";
    /**
     * Passed to DiskLruCache.open, which discards existing entries written under a different
     * version.
     */
    public static final int APP_VERSION            = 1;
    /**
     * In bytes, since bitmapCache sizes entries by pixel bytes; a 256 MB heap limit gives 64 MB.
     */
    public static final int MEMORY_CACHE_SIZE      = (int) (Runtime.getRuntime().maxMemory() / 4);
    /**
     * Counted in entries, not bytes, because resourceCache does not override sizeOf: at most 100
     * entries.
     */
    public static final int RESOURCE_CACHE_SIZE    = 100;
    /**
     * 1024 * 1024 = 1,048,576 bytes for resource entries.
     */
    public static final int MAX_SMALL_CACHE_BYTES  = 1024 * 1024;
    /**
     * 500 * 1024 * 1024 = 524,288,000 bytes for streams.
     */
    public static final int MAX_LARGE_CACHE_BYTES  = 500 * 1024 * 1024;

    /**
     * Null until initDirectories runs; the disk cache getters return null while it is unset.
     */
    public static File rootDir;
    public static File smallDir;
    public static File largeDir;
    public static DiskLruCache smallDiskCache;
    public static DiskLruCache largeDiskCache;

    public LruCache<String, Bitmap> bitmapCache;
    public LruCache<String, CacheEntry> resourceCache;

    /**
     * The instance is created on first access, when the holder class is initialised.
     */
    public static class SingletonHolder {
        public static final ImageCache INSTANCE = new ImageCache();
        public static ImageCache getInstance() { return SingletonHolder.INSTANCE; }
    }

    /**
     * Initialises all disk directories.
     * Only the first call with a non-null path has an effect.
     * @param cachePath the disk path where to store cache data.
     */
    public static void initDirectories(File cachePath) {
        if (rootDir == null && cachePath != null) {
            rootDir = cachePath;
            // The parent directory is created first because mkdir does not create missing parents.
            File _rt = new File(cachePath, ROOT_DIR_NAME);
            if (!_rt.exists()) {
                _rt.mkdir();
            }
            smallDir = new File(_rt, SMALL_DIR_NAME);
            if (!smallDir.exists()) {
                smallDir.mkdir();
            }
            largeDir = new File(_rt, LARGE_DIR_NAME);
            if (!largeDir.exists()) {
                largeDir.mkdir();
            }
        }
    }

    public ImageCache() {
        bitmapCache = new LruCache<String, Bitmap>(MEMORY_CACHE_SIZE) {
            @Override
            public int sizeOf(String key, Bitmap value) {
                // Bytes used by the pixels; a 100 x 100 ARGB_8888 bitmap has 400 row bytes, giving
                // 40,000.
                return (value == null) ? 0 : value.getRowBytes() * value.getHeight();
            }
        };
        resourceCache = new LruCache<>(RESOURCE_CACHE_SIZE);
    }

    /**
     * ImageCache getter.
     * @return the shared ImageCache instance.
     */
    public static ImageCache getInstance() {
        return SingletonHolder.getInstance();
    }

    public static DiskLruCache getSmallDiskCache() {
        // Opened lazily on first use; if opening fails, null is returned and later calls retry.
        if (smallDiskCache == null && rootDir != null) {
            try {
                smallDiskCache = DiskLruCache.open(smallDir, APP_VERSION, 1, MAX_SMALL_CACHE_BYTES);
            } catch (IOException e) {
                FrameListener.logException(e);
            }
        }
        return smallDiskCache;
    }

    public static int getAppVersion() {
        return APP_VERSION;
    }

    public static DiskLruCache getLargeDiskCache() {
        if (largeDiskCache == null && rootDir != null) {
            try {
                largeDiskCache = DiskLruCache.open(largeDir, APP_VERSION, 1, MAX_LARGE_CACHE_BYTES);
            } catch (IOException e) {
                FrameListener.logException(e);
            }
        }
        return largeDiskCache;
    }

    /**
     * Clears the resource entries on disk by deleting the small disk cache.
     */
    public void clearDiskCache() {
        try {
            DiskLruCache cache = getSmallDiskCache();
            if (cache != null) {
                // Only disk data is removed; entries already in resourceCache remain until
                // clearMemory.
                smallDiskCache = null;
                cache.delete();
            }
        } catch (IOException e) {
            FrameListener.logException(e);
        }
    }

    /**
     * Retrieves a bitmap stored in the memory cache.
     * @param uri bitmap unique identifier.
     * @return the bitmap or null if can't be found.
     */
    public Bitmap getBitmap(String uri) {
        return bitmapCache.get(uri);
    }

    /**
     * Stores a bitmap in the memory cache.
     * @param uri unique identifier to store the bitmap.
     * @param value bitmap data to be stored.
     */
    public void putBitmap(String uri, Bitmap value) {
        bitmapCache.put(uri, value);
    }

    /**
     * Clears memory cache data.
     */
    public void clearMemory() {
        // Memory only; disk entries are left in place.
        bitmapCache.evictAll();
        resourceCache.evictAll();
    }

    /**
     * Checks if a stream exists in the disk cache.
     * @param uri key to locate the stream on disk.
     * @return true or false whether stream exists or not.
     */
    public boolean containsOnDisk(String uri) {
        // Streams live in the large disk cache, while resource entries go to the small one.
        return CacheCodec.STREAM_CODEC.contains(uri, getLargeDiskCache());
    }

    /**
     * Gets a stream from the disk cache.
     * @param uri key to locate the stream on disk.
     * @return the stream existing in disk, or null.
     */
    public InputStream getStream(String uri) {
        return CacheCodec.STREAM_CODEC.get(uri, getLargeDiskCache());
    }

    /**
     * Stores a stream in the disk cache.
     * @param uri key to store the stream under.
     * @param value stream to be stored.
     */
    public void putStream(String uri, InputStream value) {
        CacheCodec.STREAM_CODEC.put(uri, value, getLargeDiskCache());
    }

    /**
     * Stores a resource entry in the memory and disk cache.
     * @param uri unique identifier to store the resource entry.
     * @param value resource entry to be stored.
     */
    public void putResource(String uri, CacheEntry value) {
        // The memory copy is stored first, so a failed disk write is only logged and the entry
        // stays readable from memory.
        resourceCache.put(uri, value);
        CacheCodec.FILE_CODEC.put(uri, value, getSmallDiskCache());
    }

    /**
     * Convenient method to store a resource entry and its bitmap at a time.
     * @param uri unique identifier to store the resource entry.
     * @param bitmap bitmap to be stored.
     * @param value resource entry to be stored.
     */
    public void put(String uri, Bitmap bitmap, CacheEntry value) {
        putBitmap(uri, bitmap);
        putResource(uri, value);
    }

    /**
     * Retrieves a resource entry from the memory cache.
     * If the entry is not present in memory, it will look it up
     * in the disk cache.
     * @param uri resource entry unique identifier.
     * @return the resource entry or null if can't be found.
     */
    public CacheEntry getResource(String uri) {
        CacheEntry entry = resourceCache.get(uri);
        if (entry == null) {
            // A disk hit is not copied back into resourceCache, so later lookups for the same key
            // read disk again.
            entry = CacheCodec.FILE_CODEC.get(uri, getSmallDiskCache());
        }
        return entry;
    }
}
