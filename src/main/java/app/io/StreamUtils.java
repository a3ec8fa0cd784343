/*
 * Copies bytes between streams and into files, and reads whole streams as lines or as one string.
 * Every copy variant funnels into copyWithCallback, whose CopyCallback joins a ProgressListener
 * with a CancelSignal. copyWithProgress and copyCancellable each wrap the caller's listener or
 * signal in a callback that fixes the other half. The file variants open an output stream through
 * AssetFileReader, delegate the copy, and close that stream in a finally block through
 * closeQuietly, while the input stream stays open for the caller to close.
 */
package app.io;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class StreamUtils {
    public static final int endOfStream = -1;

    public static final String byteOrderMark = "\uFEFF";
    public static final int bufferSize = 1024;
    public static final String defaultEncoding = "utf-8";

    /**
     * Copies until read returns -1, writing only the len bytes filled by each read, since a read
     * may return fewer than 8192. Neither stream is closed here.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }


    /**
     * The listener may be null, in which case the copy runs without progress reports.
     */
    public static void copyToFileFrom(InputStream in, File file, long totalLen, ProgressListener listener) throws IOException {
        FileOutputStream fos = null;
        try {
            // The stream is closed in finally even when the copy throws, so an IOException from
            // the copy still propagates after cleanup.
            fos = AssetFileReader.openOutputStream(file);
            copyWithProgress(in, fos, totalLen, listener);
        } finally {
            closeQuietly(fos);
        }
    }

    /**
     * Progress is the running byte total, not the chunk size, so reads of 8192, 8192 and 3616
     * bytes report 8192, 16384 and 20000 against total. Cancellation is checked only after a chunk
     * is written, so at least one chunk lands before the loop stops, and a cancelled copy returns
     * normally without an exception.
     */
    public static void copyWithCallback(InputStream input, OutputStream output,
                                         long total, CopyCallback callback) throws IOException {
        byte[] buffer = new byte[8192];
        int bytesRead;
        long progress = 0;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
            progress += bytesRead;
            // A null callback turns this into a plain copy.
            if (callback != null) {
                callback.onProgress(progress, total);
                if (callback.isCancelled()) break;
            }
        }
    }


    public static void copyToFile(InputStream in, File file) throws IOException {
        FileOutputStream fos = null;
        try {
            fos = AssetFileReader.openOutputStream(file);
            copy(in, fos);
        } finally {
            closeQuietly(fos);
        }
    }

    public static void copyToFileCancellable(InputStream in, File file, final CancelSignal cancelSignal) throws IOException {
        FileOutputStream fos = null;
        try {
            fos = AssetFileReader.openOutputStream(file);
            copyCancellable(in, fos, cancelSignal);
        } finally {
            closeQuietly(fos);
        }
    }

    /**
     * Passes 0 as total because no progress is reported, and a null signal never cancels, so the
     * copy then runs to the end.
     */
    public static void copyCancellable(InputStream input, OutputStream output, final CancelSignal cancelSignal) throws IOException {
        copyWithCallback(input, output, 0, new CopyCallback() {
            @Override
            public boolean isCancelled() {
                return cancelSignal != null && cancelSignal.isCancelled();
            }

            @Override
            public void onProgress(long current, long total) {
                //do nothing
            }
        });
    }

    /**
     * Returns lines without their terminators, and an empty stream gives an empty list. Closing
     * the reader also closes the given stream.
     */
    public static List<String> readLines(InputStream stream, String encoding) throws IOException {
        List<String> result = new ArrayList<>();
        if (stream == null) {
            throw new IllegalArgumentException("stream may not be null.");
        }
        // A null or empty encoding falls back to the file.encoding system property, or to utf-8
        // when that property is unset.
        if (TextUtils.isEmpty(encoding)) {
            encoding = System.getProperty("file.encoding", defaultEncoding);
        }
        InputStreamReader inputStreamReader = new InputStreamReader(stream, encoding);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            result.add(line);
        }
        bufferedReader.close();
        inputStreamReader.close();
        return result;
    }

    /**
     * A null argument is skipped, and a failing close is printed rather than thrown, so cleanup in
     * a finally block cannot hide an earlier exception.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null)
                closeable.close();
        } catch (IOException e) {  //ignore io exception
            e.printStackTrace();
        }
    }

    public static List<String> readLines(InputStream stream) throws IOException {
        return readLines(stream, null);
    }

    public static void copyWithProgress(InputStream in, OutputStream out, long totalLen, final ProgressListener listener) throws IOException {
        copyWithCallback(in, out, totalLen, new CopyCallback() {
            @Override
            public void onProgress(long current, long total) {
                if (listener != null) {
                    listener.onProgress(current, total);
                }
            }

            @Override
            public boolean isCancelled() {
                return false;
            }
        });
    }

    public interface CancelSignal {
        boolean isCancelled();
    }

    public interface CopyCallback extends ProgressListener, CancelSignal {

    }

    public interface ProgressListener {
        void onProgress(long current, long total);
    }

    public static String readString(InputStream stream) throws IOException {
        return readString(stream, null);
    }

    /**
     * Reads in 4096-char chunks into a StringWriter and closes the reader, which also closes the
     * given stream.
     */
    public static String readString(InputStream input, String encoding) throws IOException {
        if (input == null) {
            throw new IllegalArgumentException("stream may not be null.");
        }
        if (TextUtils.isEmpty(encoding)) {
            encoding = System.getProperty("file.encoding", defaultEncoding);
        }
        InputStreamReader reader = new InputStreamReader(input, encoding);
        StringWriter writer = new StringWriter();
        int offset = -1;
        char[] buffer = new char[4096];
        while ((offset = reader.read(buffer)) > 0) {
            writer.write(buffer, 0, offset);
        }
        String result = writer.toString();
        reader.close();
        writer.close();
        // The comparison ignores case, so "UTF-8" matches but "UTF8" does not, and the mark is
        // then kept.
        if (defaultEncoding.equalsIgnoreCase(encoding) && result.startsWith(byteOrderMark)) {
            // Strip a leading byte order mark from UTF-8 text
            return result.substring(byteOrderMark.length());
        }
        return result;
    }

}
