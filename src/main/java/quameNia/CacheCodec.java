/*
 * Stores one value per key in slot 0 of a DiskLruCache, with two ready-made codecs: FILE_CODEC for
 * CacheEntry objects and STREAM_CODEC for raw bytes. Each put opens an editor, writes slot 0 and
 * commits, or aborts if writing fails. Each get or contains looks up a snapshot. Every method does
 * nothing when the cache is null, and any IOException is logged through
 * FrameListener.logException, so a failed get returns null and a failed contains returns false.
 */
package quameNia;

import view.FrameListener;

import disklrucache.DiskLruCache;

import entry.CacheEntry;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A codec for reading and writing cache values in a disk cache.
 * INPUT is the type stored with put, OUTPUT the type handed back by get.
 * Every value is kept in the first entry slot (index 0) of its key.
 */
public interface CacheCodec<INPUT, OUTPUT> {
    /**
     * Chunk size for the copy loop in STREAM_CODEC.put; a 2500-byte source is copied in reads of
     * at most 1024 bytes each.
     */
    int BUFFER_SIZE = 1024;

    /**
     * Callers get null for a missing key, a null cache or a read failure, so null does not tell
     * these cases apart.
     */
    OUTPUT get(String key, DiskLruCache diskCache);
    boolean contains(String key, DiskLruCache diskCache);
    void put(String key, INPUT value, DiskLruCache diskCache);

    /**
     * Codec to serialize a cache entry to disk and retrieve it back into memory.
     */
    CacheCodec<CacheEntry, CacheEntry> FILE_CODEC = new CacheCodec<CacheEntry, CacheEntry>() {
        @Override
        public void put(String key, CacheEntry value, DiskLruCache diskCache) {
            try {
                if (diskCache != null) {
                    DiskLruCache.Editor editor = diskCache.edit(key);
                    // A null editor means no edit could be opened for this key, so the value is
                    // silently not stored.
                    if (editor == null) {
                        return;
                    }
                    OutputStream stream = editor.newOutputStream(0);
                    try {
                        try {
                            // The entry serializes itself into slot 0, and CacheEntry.read in get
                            // must parse the same format.
                            value.writeTo(stream);
                            stream.flush();
                        } finally {
                            stream.close();
                        }
                    } catch (IOException e) {
                        // Aborting discards the partial write before the exception is rethrown to
                        // the outer catch, which logs it.
                        editor.abort();
                        throw e;
                    }
                    // Commit is reached only after the write, flush and close all succeeded; a
                    // commit failure is also logged.
                    editor.commit();
                }
            } catch (IOException e) {
                FrameListener.logException(e);
            }
        }

        @Override
        public boolean contains(String key, DiskLruCache diskCache) {
            try {
                if (diskCache != null) {
                    DiskLruCache.Snapshot snapshot = diskCache.get(key);
                    // Only existence matters here, so the snapshot is closed at once instead of
                    // being read.
                    if (snapshot == null) {
                        return false;
                    }
                    snapshot.close();
                    return true;
                }
            } catch (IOException e) {
                FrameListener.logException(e);
            }
            return false;
        }

        @Override
        public CacheEntry get(String key, DiskLruCache diskCache) {
            try {
                if (diskCache != null) {
                    DiskLruCache.Snapshot snapshot = diskCache.get(key);
                    if (snapshot == null) {
                        return null;
                    }
                    InputStream stream = snapshot.getInputStream(0);
                    // The key is passed along with the bytes, so the rebuilt entry is tied to the
                    // key it was stored under.
                    CacheEntry entry = CacheEntry.read(stream, key);
                    stream.close();
                    return entry;
                }
            } catch (IOException e) {
                FrameListener.logException(e);
            }
            return null;
        }
    };

    /**
     * Codec to copy an input stream to disk and open it again as a stream.
     */
    CacheCodec<InputStream, InputStream> STREAM_CODEC = new CacheCodec<InputStream, InputStream>() {
        @Override
        public void put(String key, InputStream value, DiskLruCache diskCache) {
            try {
                if (diskCache != null) {
                    DiskLruCache.Editor editor = diskCache.edit(key);
                    if (editor == null) {
                        return;
                    }
                    OutputStream stream = editor.newOutputStream(0);
                    try {
                        try {
                            int cnt;
                            byte[] buf = new byte[BUFFER_SIZE];
                            // read returns -1 at end of stream; each write copies only the cnt
                            // bytes actually read, so a short final read does not write stale
                            // buffer bytes.
                            while ((cnt = value.read(buf)) != -1) {
                                stream.write(buf, 0, cnt);
                            }
                            stream.flush();
                        } finally {
                            try {
                                stream.close();
                            } finally {
                                // put takes ownership of the source stream and closes it once the copy
                                // finishes or fails.
                                value.close();
                            }
                        }
                    } catch (IOException e) {
                        // Any failure while copying or closing either stream discards the edit, so
                        // a half-copied value is never committed.
                        editor.abort();
                        throw e;
                    }
                    editor.commit();
                }
            } catch (IOException e) {
                FrameListener.logException(e);
            }
        }

        @Override
        public boolean contains(String key, DiskLruCache diskCache) {
            try {
                if (diskCache != null) {
                    DiskLruCache.Snapshot snapshot = diskCache.get(key);
                    if (snapshot == null) {
                        return false;
                    }
                    snapshot.close();
                    return true;
                }
            } catch (IOException e) {
                FrameListener.logException(e);
            }
            return false;
        }

        @Override
        public InputStream get(String key, DiskLruCache diskCache) {
            // The snapshot stays null when the cache is null or the lookup throws, which makes get
            // return null.
            DiskLruCache.Snapshot snapshot = null;
            try {
                if (diskCache != null) {
                    snapshot = diskCache.get(key);
                }
            } catch (IOException e) {
                FrameListener.logException(e);
            }
            // The returned stream reads slot 0 from the snapshot opened here, and this method does
            // not close it.
            return (snapshot != null) ? snapshot.getInputStream(0) : null;
        }
    };
}
