/*
 * Static helpers for files and small data tasks: random hex names, the memory page size,
 * whole-file reads, creating and deleting files and trees, writing through a sibling temporary
 * file, and a binary search over pairs. readFileBytes fills its buffer with readFully,
 * writeAtomically prepares its temporary file with ensureFileExists, and deleteSafely wraps
 * deleteRecursively.
 */
package com.kwad.sdk.utils.file;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;

public final class FileUtils {

    /**
     * Creates a random 32-character hex string from 16 random bytes.
     * 由 16 个随机字节生成 32 位十六进制字符串
     */
    public static String randomHexString() {
        // Generate randomness
        byte[] buf = new byte[16];
        Constants.random.nextBytes(buf);

        // to Hex String
        char[] result = new char[buf.length << 1];
        for (int i = 0, j = 0; i < buf.length; i++) {
            byte b = buf[i];
            // The mask drops the sign bits that the shift copies in for negative bytes: 0xA5 (-91)
            // shifted right by 4 is -6, masked to 10, giving 'a', and its low nibble 5 gives '5'.
            result[j++] = Constants.hexDigits[(b >> 4) & 0x0F];
            result[j++] = Constants.hexDigits[b & 0x0F];
        }

        return new String(result);
    }

    /**
     * Reads the page size from sun.misc.Unsafe through reflection; any failure, such as the class
     * being absent, returns 4096.
     */
    public static int getPageSize() {
        try {
            //sun.misc.Unsafe
            Class<?> unsafeCls = Class.forName("sun.misc.Unsafe");
            Field f = unsafeCls.getDeclaredField("theUnsafe");
            f.setAccessible(true);

            Method pageSize = unsafeCls.getDeclaredMethod("pageSize");
            pageSize.setAccessible(true);
            return (int) pageSize.invoke(f.get(null));
        } catch (Throwable e) {
            // Fall back to the common page size
            return 4096;
        }
    }

    public static void readFully(File file, byte[] buf, int length) throws IOException {
        // Opened in "r" mode, so a file that is readable but not writable can still be read.
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            int offset = 0;
            // Stops early at end of file, so a file shorter than length leaves the rest of buf as
            // it was and raises no error; buf must hold at least length bytes.
            while (offset < length) {
                int read = raf.read(buf, offset, length - offset);
                if (read >= 0) {
                    offset += read;
                } else {
                    break;
                }
            }
        } finally {
            FileUtils.closeQuietly(raf);
        }
    }

    public static boolean ensureFileExists(File target) throws IOException {
        if (target.isFile()) {
            return true;
        }

        File parent = target.getParentFile();
        // A target with no parent path returns false, and so does an existing directory at the
        // target, since createNewFile will not replace it.
        return parent != null
                && (parent.isDirectory() || parent.mkdirs())
                && target.createNewFile();
    }

    public static byte[] readFileBytes(File file) throws IOException {
        if (!file.isFile()) {
            return null;
        }

        long length = file.length();
        // Any length of 2^31 bytes or more is rejected here before the int cast below.
        if ((length >> 31) != 0) {
            throw new IllegalArgumentException("file too large, path:" + file.getPath());
        }

        // Lengths that pass the check above stay non-negative in this cast.
        byte[] buf = new byte[(int) length];
        readFully(file, buf, (int) length);
        return buf;
    }

    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            // Children are deleted first so the directory is empty by the time it is deleted; a
            // null listing skips them, and no delete result is checked.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }

        file.delete();
    }

    /**
     * Searches only the even slots of an array of key and value pairs, keys sorted ascending, and
     * returns the pair index. On a miss it returns the pair just below the value, or -1 if every
     * key is larger: for {1,10,5,20,9,30} and 6, mid 1 sees 5 and moves lo to 2, mid 2 sees 9 and
     * moves hi to 1, so 1 is returned.
     */
    public static int binarySearch(int[] array, int value) {
        int lo = 0;
        int hi = (array.length >> 1) - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int cur = array[mid << 1];
            if (cur < value) {
                lo = mid + 1;
            } else if (cur > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return hi;
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignored) {
        }
    }

    public static void deleteSafely(File file) {
        try {
            if (file.exists()) {
                deleteRecursively(file);
            }
        } catch (Exception ignored) {
        }
    }

    public static boolean writeAtomically(File file, byte[] data) {
        try {
            File tmp = new File(file.getParent(), file.getName() + ".tmp");
            if (!ensureFileExists(tmp)) {
                return false;
            }

            RandomAccessFile raf = new RandomAccessFile(tmp, "rw");
            try {
                // Setting the length first trims any longer leftover content from an earlier
                // temporary file.
                raf.setLength(data.length);
                raf.write(data);
            } finally {
                closeQuietly(raf);
            }

            // The old file is removed before the rename; if the rename then fails, false is
            // returned and the data stays only in the .tmp file.
            return (!file.exists() || file.delete()) && tmp.renameTo(file);
        } catch (Exception ignored) {
            return false;
        }
    }

    public static final class Constants {
        public static final SecureRandom random;
        public static final char[] hexDigits;

        static {
            random = new SecureRandom();

            hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                    'a', 'b', 'c', 'd', 'e', 'f'};
        }
    }
}
