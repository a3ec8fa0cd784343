/*
 * Keeps MMKV's storage in memory under Robolectric, so the library's Java half runs on a plain
 * JVM. Each MMKV id is given a numeric handle, and each handle owns a map from key to the boxed
 * value last written. The static calls serve a store by the handle they are passed. The instance
 * calls that take no handle read it from the real MMKV's nativeHandle field. doInitialize empties
 * every store, while the id-to-handle table is kept.
 */
package com.elvivan.galvafen.host;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric host part for MMKV (served, com.tencent:mmkv): its storage is a native library that a JVM cannot
 * load, so the native half is kept in memory here, one map per MMKV id. MMKV's own Java half runs unchanged.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Maps a handle to its key/value map. Values are kept as the boxed Java type they were written
     * with, so a key written as one type and read as another fails at the unboxing cast in the
     * decode method.
     */
    private static final Map<Long, Map<String, Object>> STORES = new HashMap<>();
    /**
     * Maps an MMKV id to its handle. Nothing ever removes an entry, so an id keeps the same handle
     * for the rest of the JVM's run, across reset() and across tests.
     */
    private static final Map<String, Long> IDS = new HashMap<>();

    /** Empties the app's storage, as on a fresh install (the ids keep their handles: the app holds its MMKVs). */
    public static synchronized void reset() {
        // Only the values go; the handle table stays. An MMKV object made before the reset still
        // resolves, and store() gives its handle an empty map on the next access.
        STORES.clear();
    }

    private static synchronized Map<String, Object> store(long handle) {
        // Creates the map on first use, so a handle that has never been written reads as empty
        // rather than failing.
        return STORES.computeIfAbsent(handle, h -> new HashMap<>());
    }

    private static synchronized long handle(String id) {
        // Handles count up from 1 in first-seen order. For example, the first id asked for gets 0
        // + 1 = 1 and the next new id gets 2, while a repeated id returns its existing handle.
        // Because the table only grows, size + 1 is never already taken.
        return IDS.computeIfAbsent(id, k -> (long) IDS.size() + 1);
    }

    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader, MMKVLogLevel logLevel,
            boolean wantLogReDirecting) {
        // The native start-up that would set MMKV.rootDir does not run here, so the field is set
        // by reflection. rootDir is returned as the start-up's result.
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir); // what the native start-up leaves set
        // reset() runs here because MMKV is initialized once per Application.
        reset(); // each test's new Application starts on a freshly installed app
        return rootDir;
    }

    @Implementation
    protected static long getMMKVWithID(String id, int mode, String cryptKey, String rootPath, long size) {
        // Mode, key, path and size are ignored, so every id is one plain unencrypted store.
        return handle(id);
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        // The default instance is only an id in the same table, so an MMKV opened with the id
        // "mmkv.default" shares its store.
        return handle("mmkv.default");
    }

    @Implementation
    protected static void setLogLevel(int level) {}

    @Implementation
    protected static void setCallbackHandler(boolean logReDirecting, boolean hasCallback) {}

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    /**
     * Every write reports success.
     */
    private static boolean put(long handle, String key, Object value) {
        store(handle).put(key, value);
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, T defaultValue) {
        Object v = store(handle).get(key);
        // A missing key yields the caller's default. A stored null never occurs, because the
        // string, set and bytes writers remove the key on null.
        return v == null ? defaultValue : (T) v;
    }

    @Implementation protected boolean encodeBool(long h, String k, boolean v) { return put(h, k, v); }
    @Implementation protected boolean encodeBool_2(long h, String k, boolean v, int e) { return put(h, k, v); }
    @Implementation protected boolean decodeBool(long h, String k, boolean d) { return get(h, k, d); }
    @Implementation protected boolean encodeInt(long h, String k, int v) { return put(h, k, v); }
    @Implementation protected boolean encodeInt_2(long h, String k, int v, int e) { return put(h, k, v); }
    @Implementation protected int decodeInt(long h, String k, int d) { return get(h, k, d); }
    @Implementation protected boolean encodeLong(long h, String k, long v) { return put(h, k, v); }
    @Implementation protected boolean encodeLong_2(long h, String k, long v, int e) { return put(h, k, v); }
    @Implementation protected long decodeLong(long h, String k, long d) { return get(h, k, d); }
    @Implementation protected boolean encodeFloat(long h, String k, float v) { return put(h, k, v); }
    @Implementation protected boolean encodeFloat_2(long h, String k, float v, int e) { return put(h, k, v); }
    @Implementation protected float decodeFloat(long h, String k, float d) { return get(h, k, d); }
    @Implementation protected boolean encodeDouble(long h, String k, double v) { return put(h, k, v); }
    @Implementation protected boolean encodeDouble_2(long h, String k, double v, int e) { return put(h, k, v); }
    @Implementation protected double decodeDouble(long h, String k, double d) { return get(h, k, d); }
    /**
     * A null string deletes the key, so containsKey then answers false.
     */
    @Implementation protected boolean encodeString(long h, String k, String v) { return v == null ? remove(h, k) : put(h, k, v); }
    @Implementation protected boolean encodeString_2(long h, String k, String v, int e) { return encodeString(h, k, v); }
    @Implementation protected String decodeString(long h, String k, String d) { return get(h, k, d); }
    /**
     * Arrays are cloned on the way in, and again on the way out in decodeStringSet. Neither the
     * writer nor the reader can then change what is stored.
     */
    @Implementation protected boolean encodeSet(long h, String k, String[] v) { return v == null ? remove(h, k) : put(h, k, v.clone()); }
    @Implementation protected boolean encodeSet_2(long h, String k, String[] v, int e) { return encodeSet(h, k, v); }
    @Implementation protected String[] decodeStringSet(long h, String k) { String[] v = get(h, k, null); return v == null ? null : v.clone(); }
    @Implementation protected boolean encodeBytes(long h, String k, byte[] v) { return v == null ? remove(h, k) : put(h, k, v.clone()); }
    @Implementation protected boolean encodeBytes_2(long h, String k, byte[] v, int e) { return encodeBytes(h, k, v); }
    @Implementation protected byte[] decodeBytes(long h, String k) { byte[] v = get(h, k, null); return v == null ? null : v.clone(); }
    @Implementation protected boolean containsKey(long h, String k) { return store(h).containsKey(k); }
    /**
     * The keys are copied into a TreeSet, so they come back sorted. filterExpire has no effect
     * because expiry is never enabled.
     */
    @Implementation protected String[] allKeys(long h, boolean filterExpire) { return new TreeSet<>(store(h).keySet()).toArray(new String[0]); }
    @Implementation protected long count(long h, boolean filterExpire) { return store(h).size(); }
    /**
     * No file backs a store, so the file-size queries answer 0.
     */
    @Implementation protected long totalSize(long h) { return 0; }
    @Implementation protected long actualSize(long h) { return 0; }
    @Implementation protected void removeValueForKey(long h, String k) { store(h).remove(k); }
    @Implementation protected void sync(boolean sync) {}
    @Implementation protected int valueSize(long h, String k, boolean actual) { return 0; }
    @Implementation protected boolean isCompareBeforeSetEnabled() { return false; }
    @Implementation protected boolean isEncryptionEnabled() { return false; }
    @Implementation protected boolean isExpirationEnabled() { return false; }

    /**
     * The MMKV instance this shadow serves. Its nativeHandle is the value that getMMKVWithID or
     * getDefaultMMKV returned.
     */
    @RealObject private MMKV real;

    private long self() {
        // The calls that carry no handle argument reach their store through this value.
        return ReflectionHelpers.<Long>getField(real, "nativeHandle");
    }

    @Implementation protected void clearAll() { store(self()).clear(); }
    @Implementation protected void removeValuesForKeys(String[] keys) { for (String k : keys) store(self()).remove(k); }
    @Implementation protected void trim() {}
    @Implementation protected void close() {}
    @Implementation protected void clearMemoryCache() {}

    private static boolean remove(long h, String k) {
        store(h).remove(k);
        return true;
    }
}
