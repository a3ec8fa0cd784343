/*
 * Static helpers that shrink images on disk. compressJpegToFile decodes a bitmap and lowers the
 * JPEG quality in steps of 10 until the bytes fit a KB limit. It then writes the bytes under
 * PathUtils' picture directory, keeping the source file name. compressWebp instead hands the file
 * to CompressHelper, which scales it within a maximum width and height and saves it as WebP with a
 * timestamped name. compressToCacheDir and compressDefault both end in compressWebp with a 1280 by
 * 1280 bound.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.luck.picture.lib.tools.DateUtils;

import com.nanchen.compresshelper.CompressHelper;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * 图片压缩工具类
 */
public class ImageCompressor {
    
    /**
     * 将图片以JPEG格式压缩到指定大小（KB为单位）
     * @param imagePath 原始图片路径
     * @param maxSize 最大大小（KB）
     * @return 压缩后的图片路径
     */
    public static String compressJpegToFile(String imagePath, int maxSize) {
        // 加载原始图片
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            // Null means the path could not be decoded.
            return null;
        }
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 质量压缩方法，初始质量为100
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        
        // 压缩后的字节数据
        byte[] bitmapByte;
        // A maxSize of 0 or less keeps the quality-100 bytes. Sizes count in whole KB, so 1023
        // bytes counts as 0. Starting from 100, the loop tries 90, 80 and so on down to 0, at most
        // ten retries.
        if (maxSize > 0) {
            // 循环缩小质量
            while (baos.size() / 1024 > maxSize) {
                // 重置baos
                baos.reset();
                // 每次都减少10
                quality -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                
                // 如果图片质量变为0还是大于最大值，停止压缩
                if (quality == 0) {
                    // Stops at quality 0 even if the result is still over the limit, so the output
                    // can exceed maxSize.
                    break;
                }
            }
        }
        
        bitmapByte = baos.toByteArray();
        
        // 关闭流
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        // 回收bitmap
        bitmap.recycle();
        
        // 将字节数组写入文件
        String path = PathUtils.ensurePictureDir() + File.separator + FileUtils.getFileName(imagePath);
        // The output keeps the source's file name, so repeated calls on the same image overwrite
        // one file.
        FileIOUtils.writeFileFromBytesByStream(path, bitmapByte);
        return path;
    }
    
    /**
     * 压缩图片并保存到 PathUtils 提供的目录
     */
    public static String compressToCacheDir(Context context, String filePath) {
        String path = PathUtils.INSTANCE.getCompressImageDir();
        // The directory is ensured before compressing, so CompressHelper has somewhere to write.
        PathUtils.INSTANCE.ensureDir(path);
        return compressDefault(context, filePath, path);
    }
    
    /**
     * 将图片压缩到指定大小并转换为WebP格式
     */
    public static String compressWebp(Context context, String filePath, float maxWidth, float maxHeight, String savePath) {
        if (!FileUtils.isFileExists(filePath)) {
            // An empty string, not null, signals a missing source or a compression that produced
            // no file.
            return "";
        }
        
        CompressHelper.Builder compressor = new CompressHelper.Builder(context);
        compressor.setMaxWidth(maxWidth);
        compressor.setMaxHeight(maxHeight);
        compressor.setFileName(DateUtils.getCreateFileName("IMG_CMP_"));
        compressor.setCompressFormat(Bitmap.CompressFormat.WEBP);
        compressor.setDestinationDirectoryPath(savePath);
        
        File file = compressor.build().compressToFile(new File(filePath));
        if (FileUtils.isFileExists(file)) {
            return file.getAbsolutePath();
        } else {
            return "";
        }
    }
    
    /**
     * 使用默认参数压缩图片
     */
    public static String compressDefault(Context context, String filePath, String savePath) {
        // Bounds both sides at 1280.
        return compressWebp(context, filePath, 1280f, 1280f, savePath);
    }
}
