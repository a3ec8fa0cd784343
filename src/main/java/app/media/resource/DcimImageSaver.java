/*
 * Copies a list of images, each resolved to a local File through the ImageSource, into a DCIM
 * subfolder named after the app's package, one at a time on a single-thread executor created per
 * call. copyStream does the byte transfer on both storage paths. Below Android Q the file is
 * written directly and announced with a media-scan broadcast; from Q on a MediaStore row is
 * inserted as pending, filled through the content resolver, then marked not pending. Because tasks
 * run in submission order, the callback, which fires only for the last index, means every earlier
 * item has already been tried.
 */
package app.media.resource;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.LogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import image.ImageSource;

import util.FileUtils;

public class DcimImageSaver {
    /**
     * Thin alias for copyStream; saveImages calls this name on both storage paths.
     */
    public static boolean copy(OutputStream outputStream, InputStream inputStream) {
        return copyStream(outputStream, inputStream);
    }
    /**
     * Copies until end of input through an 8 KiB buffer. Both streams are always closed, including
     * the caller's output stream, because closing the buffered wrapper also closes the stream
     * inside it. Returns true only if the read loop and the final flush finish; an IOException is
     * logged and gives false.
     */
    public static boolean copyStream(OutputStream outputStream, InputStream inputStream) {
        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedOutputStream = new BufferedOutputStream(outputStream);
            byte[] b = new byte[1024 * 8];
            int len;
            // read returns -1 only at end of stream; a zero-length read writes nothing and the
            // loop continues.
            while ((len = inputStream.read(b, 0, b.length)) != -1) {
                bufferedOutputStream.write(b, 0, len);
            }
            bufferedOutputStream.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // The wrapper is null only if something failed before it was built, so there is
                // nothing of ours to close.
                if (bufferedOutputStream != null) bufferedOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // Reached only after an IOException, because the success path returns inside the try.
        return false;
    }
    /**
     * Receives the last list index once its task ends, whether that item was saved, skipped or
     * failed.
     */
    public interface Callback {
        void onComplete(int index);
    }
    /**
     * Returns at once; all work runs on the background thread, so the callback runs there too, not
     * on the caller's thread. Each task reads dataList.get(index) and dataList.size() when it
     * runs, so the list must not change meanwhile. An empty list submits no task and the callback
     * is never called.
     */
    public static void saveImages(Context context, ImageSource mPictureAdapter,
                           List<String> dataList, Callback callback) {
         ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
         for (int i = 0; i < dataList.size(); i++) {
             // Copied into a final local so the anonymous Runnable can capture the current value.
             final int index = i;
 
             singleThreadExecutor.execute(new Runnable() {
 
                 @Override
                 public void run() {
                     // A null file means there is nothing to copy, so the item is skipped after
                     // the last-index callback check.
                     final File file = mPictureAdapter.getFile(context, dataList.get(index));
 
                     if (file == null) {
                         // the callback fires only once, for the last item
                         if (callback != null && index == dataList.size() - 1) {
                             callback.onComplete(index);
                         }
                         LogUtils.d("是这里错了吗","0000");
                         return;
                     }
                     try {
                         File dirPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                                 context.getPackageName());//1、创建文件夹对象
                         if (!dirPath.exists()) {
                             dirPath.mkdirs();//5、判断文件夹是否存在，如果不存在就创建文件夹
                         }
                         // The name is the current time in milliseconds, a dot, then the extension
                         // FileUtils reports for the source path.
                         String newName = System.currentTimeMillis() + "." + FileUtils.getFileExtension(file.getPath()); //6、获取到新文件名
 
                         File newFile = new File(dirPath, newName); //7、创建新文件
 
                         // Below Q the File API writes into dirPath; from Q on, the location is
                         // set through RELATIVE_PATH and the bytes go through the resolver.
                         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
 
                             while (newFile.exists()) newFile = new File(dirPath, System.currentTimeMillis() + "." + FileUtils.getFileExtension(file.getPath()));
 
                             // The loop above picks a new timestamp while the name is taken, which
                             // happens when two items are written in the same millisecond;
                             // createNewFile then reserves it.
                             newFile.createNewFile();
 
                             try (OutputStream fos = new FileOutputStream(newFile);) {
                                 // copy closes the FileInputStream and fos itself; a false result
                                 // becomes an IOException so the catch below treats it like any
                                 // other failure.
                                 if (!DcimImageSaver.copy(fos, new FileInputStream(file))) {
                                     throw new IOException("copy failed");
                                 }
                             }
                             // Asks the media scanner to index the new file so gallery apps can
                             // list it.
                             Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                             Uri uri = Uri.parse("file://" + newFile.getAbsolutePath());
                             intent.setData(uri);
                             context.sendBroadcast(intent);
 
                         } else {
                             ContentValues values = new ContentValues();
                             // On this path newFile supplies only its generated name; no file is
                             // created in dirPath.
                             values.put(MediaStore.MediaColumns.DISPLAY_NAME, newFile.getName());
                             values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                             Uri uri;
                             // The external images collection is used while shared storage is
                             // mounted, otherwise the internal one.
                             if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                 uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                             } else {
                                 uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                             }
                             values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + context.getPackageName());
                             // IS_PENDING 1 keeps the entry hidden from other apps while its bytes
                             // are being written.
                             values.put(MediaStore.MediaColumns.IS_PENDING, 1);
 
                             uri = context.getContentResolver().insert(uri, values);
 
                             // insert returns null when the provider cannot create the row; the
                             // item is then skipped.
                             if (uri == null) {
                                 if (callback != null && index == dataList.size() - 1) {
                                     callback.onComplete(index);
                                 }
                                 LogUtils.d("是这里错了吗","1111");
                                 return;
                             }
 
                             ContentResolver resolver = context.getContentResolver();
                             try (OutputStream fos = resolver.openOutputStream(uri);) {
                                 if (!DcimImageSaver.copy(fos, new FileInputStream(file))) {
                                     throw new IOException("copy failed");
                                 }
                             }
                             // Earlier columns are cleared so the update changes only IS_PENDING,
                             // and 0 publishes the entry.
                             values.clear();
                             values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                             resolver.update(uri, values, null, null);
                         }
                         if (callback != null && index == dataList.size() - 1) {
                             callback.onComplete(index);
                         }
                         LogUtils.d("是这里错了吗","2222");
                     } catch (Exception e) {
                         // Any exception, including the copy-failed IOException, is logged and
                         // only this item is lost; later queued tasks still run.
                         LogUtils.d("是这里错了吗","3333============",e.toString());
                         e.printStackTrace();
                         if (callback != null && index == dataList.size() - 1) {
                             callback.onComplete(index);
                         }
                     }
                 }
             });
         }
         // shutdown lets every queued task finish but accepts no new ones, so the thread ends
         // after the last item.
         singleThreadExecutor.shutdown();
     }
}
