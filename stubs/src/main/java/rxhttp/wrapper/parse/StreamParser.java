// Stand-in for RxHttp 3.1.1 (package rxhttp, com.github.liujingxing.rxhttp:rxhttp), a library no registry serves:
// a small working version on OkHttp + Gson + RxJava 2 with the members the app calls. The class RxHttp itself is
// generated per app (see src/main/java/rxhttp/wrapper/param/RxHttp.java).
package rxhttp.wrapper.parse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.exception.HttpStatusCodeException;

/** Writes the body to a file and returns its path; reports progress to the listener while it writes. */
public class StreamParser implements Parser<String> {

    public interface ProgressListener {
        void onProgress(Progress progress);
    }

    private final String destPath;
    private final boolean append;
    private volatile ProgressListener listener;

    public StreamParser(String destPath) {
        this(destPath, false);
    }

    public StreamParser(String destPath, boolean append) {
        this.destPath = destPath;
        this.append = append;
    }

    public void setProgressListener(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public String onParse(Response response) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful()) {
            String result = body != null ? body.string() : "";
            throw new HttpStatusCodeException(response, result);
        }
        if (body == null) throw new IOException("response body is null");
        File file = new File(destPath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.exists()) {
            throw new IOException("can not create directory " + parent);
        }
        long offset = append && file.exists() ? file.length() : 0;
        long length = body.contentLength();
        long total = length >= 0 ? length + offset : -1;
        long done = offset;
        int lastPercent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                ProgressListener l = listener;
                if (l != null && percent != lastPercent) {
                    lastPercent = percent;
                    l.onProgress(new Progress(percent, done, total));
                }
            }
        }
        ProgressListener l = listener;
        if (l != null && lastPercent != 100) l.onProgress(new Progress(100, done, total < 0 ? done : total));
        return destPath;
    }
}
