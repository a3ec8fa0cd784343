/*
 * Blends camera pixels with a background or a bitmap using a per-pixel float weight mask, and
 * converts between NV21 frames, packed R,G,B byte arrays, four-byte-per-pixel arrays and ARGB
 * Bitmaps. The blend methods first turn their inputs into R,G,B triplets with yuvToRgb or
 * extractRgbBytes. They mix each pixel as weight times one source plus one minus weight times the
 * other, then rebuild a Bitmap with rgbBytesToBitmap. parallelBlend does the same mix on four pool
 * threads, sharing the image size and output buffer through static fields and waiting on a latch.
 * The mask methods turn weights into gray or alpha bytes and pack them with bufferToBitmap, while
 * bitmapToNv21 runs the colour conversion the other way.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Blends camera frames (NV21/YUV) and bitmaps with a segmentation mask, and converts between them.
 */
public class MaskBlendUtils {

    public static boolean enabled = false;
    /**
     * Created lazily by parallelBlend with four threads and reused by later calls; it is replaced
     * only when it is null or shut down.
     */
    public static ExecutorService threadPool;
    /**
     * blendWithMask asks yuvToRgb for R,G,B byte order.
     */
    private static final boolean YUV_INVERSE = false;
    /**
     * Output R,G,B buffer that the four parallelBlend tasks write into; parallelBlend assigns a
     * new array on each call, and the tasks reach it through getOutputBuffer.
     */
    public static byte[] outputBuffer;
    //图片的高和宽
    public static int imageWidth;
    /**
     * Set together with imageWidth at the start of each parallelBlend call. Because every call
     * shares these fields and outputBuffer, calls to parallelBlend must not overlap.
     */
    public static int imageHeight;
    public static long startTimeMillis;

    public static AtomicInteger sharedCounter;

    public static byte[] getOutputBuffer(){
        return outputBuffer;
    }

    public static int getImageWidth(){
        return imageWidth;
    }

    public static int getImageHeight() {
        return imageHeight;
    }

    // 实现Alpha Blending的方法
    public static Bitmap blendWithMask(byte[] yuvData, byte[] bgYuvData,float[] data, int bgWidth,int bgHeight,int previewWidth,int previewHeight) {
        // yuvData is converted to R,G,B triplets. bgYuvData is read as three bytes per pixel with
        // row stride bgWidth, so it must already be packed pixel data rather than NV21. data holds
        // one weight per preview pixel.
        int length = previewWidth * previewHeight * 3;
        byte [] image0 = new byte[length];
        yuvToRgb(yuvData,previewWidth,previewHeight,image0,YUV_INVERSE);

        // Returns null when the preview is wider or taller than the background, because background
        // reads use the preview's rows and columns.
        if(previewWidth > bgWidth || previewHeight > bgHeight){
            return null;
        }
        /** blend*/
        byte [] newData = new byte[length];
        for(int i = 0;i< previewHeight;i++){
            for(int j = 0;j<previewWidth;j++){
                int bgRgbIndex = (i * bgWidth + j) *3;
                int RGBIndex =  (i*previewWidth+j)*3;
                int index =  i*previewWidth+j;
                float b = bgYuvData[bgRgbIndex]&0xff;
                float g = bgYuvData[bgRgbIndex+1]&0xff;
                float r = bgYuvData[bgRgbIndex+2]&0xff;
                float r2 = image0[RGBIndex]&0xff;
                float g2 = image0[RGBIndex+1]&0xff;
                float b2 = image0[RGBIndex+2]&0xff;
                float fl =  data[index];
                // Weight fl keeps the camera pixel and 1-fl takes the background; the background's
                // first byte goes into the first output channel and its third byte into the third.
                // For example, fl=0.25, camera red 200 and background first byte 100 give
                // 0.25*200+0.75*100=125.
                newData[RGBIndex+0]=(byte)(fl*r2 + (1-fl)*b);
                newData[RGBIndex+1]=(byte)(fl*g2 + (1-fl)*g);
                newData[RGBIndex+2]=(byte)(fl*b2 + (1-fl)*r);
            }
        }
        return rgbBytesToBitmap(newData,previewWidth,previewHeight);
    }


    /**convert RGBA data to ARGB Bitmap*/
    public static Bitmap bufferToBitmap(ByteBuffer buffer,int width,int height){
        // array() needs a buffer with a backing array, such as one from ByteBuffer.wrap, holding
        // at least width*height*4 bytes from index 0.
        byte[] array = buffer.array();
        int length = width * height;
        int [] result = new int[length];
        for(int i = 0,j = 0;i< length *4;){
            // The four bytes of each pixel go into bits 16-23, 8-15 and 0-7, and the fourth byte
            // into 24-31, so the fourth byte becomes alpha; bytes 0x10,0x20,0x30,0xFF give
            // 0xFF102030.
            result[j] = (array[i++]&0xff) << 16;
            result[j] |= (array[i++]&0xff) <<8;
            result[j] |= array[i++]&0xff;
            result[j] |= (array[i++]&0xff) <<24;
            j++;
        }

        return Bitmap.createBitmap(result,width,height, Bitmap.Config.ARGB_8888);
    }


    /**
     * convert YUV data to RGB888 data format
     * */
    public static void yuvToRgb(byte[] data, int width, int height, byte[] outBuffer,boolean kIsInverse) {
        // 实现 YUV420SP 到 RGB888 的转换
        final int frameSize = width * height;
        // yp is the linear pixel index. It addresses the Y plane directly and, times three, the
        // output triplet, so outBuffer needs width*height*3 bytes.
        int yp = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // Chroma offset for NV21: the interleaved chroma plane starts at frameSize, and
                // each byte pair is shared by a 2x2 pixel block. For example, width 4 (frameSize
                // 16) at pixel j=3, i=3 gives 1*4 + 3 - 1 + 16 = 22. The first byte of the pair is
                // read as v and the second as u.
                int uvp = (j / 2) * width + i - i % 2 + frameSize;
                int y = (0xff & ((int) data[yp])) ;
                int u = (0xff & data[uvp + 1]) - 128;
                int v = (0xff & data[uvp]) - 128;
                // Fixed-point conversion with coefficients scaled by 256 and a right shift by 8.
                // With u=v=0 the pixel is gray at the Y value, so y=100 gives 100,100,100.
                // Shifting a negative product rounds toward minus infinity.
                int r = ((v * 351) >> 8) + y;
                int g = y - ((v * 179 + u * 86) >> 8);
                int b = y + ((u * 443) >> 8);

                // Clamping is needed because strong chroma can push results outside 0-255 before
                // the byte cast.
                r = r > 255 ? 255 : (r < 0 ? 0 : r);
                g = g > 255 ? 255 : (g < 0 ? 0 : g);
                b = b > 255 ? 255 : (b < 0 ? 0 : b);
                /**if kIsInverse  B G R */
                if(kIsInverse){
                    outBuffer[3*yp+0]=(byte)b;
                    outBuffer[3*yp+1]=(byte)g;
                    outBuffer[3*yp+2]=(byte)r;
                }else{
                    outBuffer[3*yp+0]=(byte)r;
                    outBuffer[3*yp+1]=(byte)g;
                    outBuffer[3*yp+2]=(byte)b;
                }
                yp++;
            }
        }
    }

    /**
     * Returns null for a null bitmap or one smaller than width x height; otherwise it copies the
     * whole bitmap, not just the requested area.
     */
    public static byte[] copyBitmapBytes(Bitmap bitmap,int width,int height){
        if(bitmap== null || bitmap.getWidth() < width || bitmap.getHeight() < height){
            return null;
        }
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }


    /**
     * RGB data(rgbBytes) convert to Bitmap
     * */
    public static Bitmap rgbBytesToBitmap(byte [] rgbBytes,int width,int height){

        // Each pixel starts at 0xFF and has three bytes shifted in, which gives opaque 0xFFRRGGBB.
        // For input 0x10,0x20,0x30 the result is 0xFF102030. rgbBytes must hold width*height*3
        // bytes.
        int [] pixels = new int[width * height];
        for(int i = 0;i< height;i++){
            for(int j = 0;j<width;j++){
                pixels[i*width + j] = 0xFF;
                pixels[i*width + j] = (pixels[i*width + j] << 8) + (rgbBytes[(i * width + j) * 3 +0] & 0xff);
                pixels[i*width + j] = (pixels[i*width + j] << 8) + (rgbBytes[(i * width + j) * 3 +1] & 0xff);
                pixels[i*width + j] = (pixels[i*width + j] << 8) + (rgbBytes[(i * width + j) * 3 +2] & 0xff);
            }
        }
        return Bitmap.createBitmap(pixels,width,height, Bitmap.Config.ARGB_8888);
    }


    /**
     * Copies the raw pixels; the result is getByteCount bytes long, and the callers index it as
     * four bytes per pixel.
     */
    public static byte[] getBitmapBytes(Bitmap bitmap){
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    /**
     * Uses the bitmap only for its size and byte count, not its colours. Each mask value m becomes
     * gray m*255 with full alpha, and the cast truncates, so 0.5 gives 127. The mask needs one
     * entry per pixel.
     */
    public static Bitmap maskToGrayBitmap(Bitmap bitmap,float[] mask) {
        byte[] array = getBitmapBytes(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        byte [] newColor = new byte[array.length];
        for(int i = 0,j = 0;i< array.length/4;i++,j++){
            float m = mask[j];
            newColor[i*4+0]=(byte)(m*255);
            newColor[i*4+1]=(byte)(m*255);
            newColor[i*4+2]=(byte)(m*255);
            newColor[i*4+3]=(byte)255;
        }
        return bufferToBitmap(ByteBuffer.wrap(newColor),width,height);
    }

    /**
     * generate bitmap
     *
     * @param inputBitmap 输入的Bitmap
     * @param previewFrameBytes 预览的数据
     * @param frameMat 混合权重
     * @param realWidth 预览的宽
     * @param realHeight 预览的高
     */
    public static Bitmap blendMaskedFrame(Bitmap inputBitmap, byte[] previewFrameBytes,float[] frameMat, int realWidth,int realHeight) {
        // previewFrameBytes is read as three bytes per pixel with row stride realWidth, while the
        // bitmap bytes and frameMat use the bitmap's own width. The bitmap must fit inside the
        // preview.
        int width = inputBitmap.getWidth();
        int height = inputBitmap.getHeight();
        if(width > realWidth || height >realHeight){
            return inputBitmap;// 如果输入图片尺寸超过预览尺寸，直接返回输入图片
        }
        byte[] bitmapBytes = extractRgbBytes(inputBitmap);
        byte [] newBitmapBytes = new byte[bitmapBytes.length];
        for(int i = 0;i< height;i++){
            for(int j = 0;j<width;j++){
                /**bitmapData对应data 的下标*/
                int bgRgbIndex = (i * realWidth + j) * 3;
                int rgbIndex=(i * width + j) * 3;
                int index = i * width + j;

                float b = previewFrameBytes[bgRgbIndex] & 0xff;
                float g = previewFrameBytes[bgRgbIndex + 1] & 0xff;
                float r = previewFrameBytes[bgRgbIndex + 2] & 0xff;

                float r2 = bitmapBytes[rgbIndex] & 0xff;
                float g2 = bitmapBytes[rgbIndex + 1] & 0xff;
                float b2 = bitmapBytes[rgbIndex + 2] & 0xff;

                float fl =  frameMat[index];

                // Same mix as blendWithMask: weight fl keeps the bitmap pixel and 1-fl takes the
                // frame pixel, with the frame's first byte going into the first output channel.
                newBitmapBytes[rgbIndex + 0] = (byte) (fl * r2 + (1 - fl) * b);
                newBitmapBytes[rgbIndex + 1] = (byte) (fl * g2 + (1 - fl) * g);
                newBitmapBytes[rgbIndex + 2] = (byte) (fl * b2 + (1 - fl) * r);

            }
        }
        return rgbBytesToBitmap(newBitmapBytes,width,height);
    }

    /**
     * 并行计算
     */
    public static Bitmap parallelBlend(Bitmap inputBitmap,byte[] previewFrameBytes,float [] frameMat,int previewWidth,int previewHeight) {
         // The dimensions and the output buffer are stored in static fields because the anonymous
         // tasks read them through the getters.
         imageWidth = inputBitmap.getWidth();
         imageHeight = inputBitmap.getHeight();

        if(imageWidth > previewWidth || imageHeight >previewHeight){
            return inputBitmap;// 如果输入图片尺寸超过预览尺寸，直接返回输入图片
        }
        // 1. 将输入图片结果转成RGB data [R,G,B,R,G,B,R,G,B...] 方式的数据
        byte[] bitmapBytes = extractRgbBytes(inputBitmap);
        outputBuffer = new byte[bitmapBytes.length];// 输出数据
        startTimeMillis = System.currentTimeMillis();
        // 使用CountDownLatch等待4个任务完成

        final CountDownLatch countDownLatch1 = new CountDownLatch(4);
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // The pool persists across calls and is rebuilt only when it is absent or shut down.
        if (threadPool == null || threadPool.isShutdown()) {
            threadPool = Executors.newFixedThreadPool(4);// 固定4个线程
        }

        // Each of the four tasks blends every row over one quarter of the columns: [0,w/4),
        // [w/4,w/2), [w/2,3w/4) and [3w/4,w). Integer division keeps the ranges contiguous; w=10
        // gives 0-2, 2-5, 5-7 and 7-10. Every column is therefore covered once, and the tasks
        // write separate bytes of outputBuffer.
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                for (int y = 0; y < getImageHeight(); y++) {
                    for(int i = 0;i<getImageWidth()/4;i++){
                        /***帧的下标*/
                        int frameIndex = (y * previewWidth + i) * 3;
                        /**bitmap下标*/
                        int rgbIndex =  (y * getImageWidth() + i) * 3;
                        int index = i + y * getImageWidth() ;
                        /** frame data 转换*/
                        float b = previewFrameBytes[frameIndex] & 0xff;
                        float g = previewFrameBytes[frameIndex + 1] & 0xff;
                        float r = previewFrameBytes[frameIndex + 2] & 0xff;
                        /** inputbitmap data 转换*/
                        float r2 = bitmapBytes[rgbIndex + 0] & 0xff;
                        float g2 = bitmapBytes[rgbIndex + 1] & 0xff;
                        float b2 = bitmapBytes[rgbIndex + 2] & 0xff;

                        float fl =  frameMat[index];
                        // Same per-pixel mix as blendMaskedFrame, written into the shared
                        // outputBuffer.
                        getOutputBuffer()[rgbIndex + 0] = (byte) (fl * r2 + (1 - fl) * b);
                        getOutputBuffer()[rgbIndex + 1] = (byte) (fl * g2 + (1 - fl) * g);
                        getOutputBuffer()[rgbIndex + 2] = (byte) (fl * b2 + (1 - fl) * r);

                    }
                }
                // Each task counts down once when its quarter is done; the caller waits until all
                // four have counted down.
                countDownLatch1.countDown();
            }
        });

        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                for (int y = 0; y < getImageHeight(); y++) {
                    for(int i = getImageWidth()/4;i<getImageWidth()/2;i++){
                        /***帧的下标*/
                        int frameIndex = (y * previewWidth + i) * 3;
                        /**bitmap下标*/
                        int rgbIndex =  (y * getImageWidth() + i) * 3;
                        int index = i + y * getImageWidth() ;
                        /** frame data 转换*/
                        float b = previewFrameBytes[frameIndex] & 0xff;
                        float g = previewFrameBytes[frameIndex + 1] & 0xff;
                        float r = previewFrameBytes[frameIndex + 2] & 0xff;
                        /** inputbitmap data 转换*/
                        float r2 = bitmapBytes[rgbIndex + 0] & 0xff;
                        float g2 = bitmapBytes[rgbIndex + 1] & 0xff;
                        float b2 = bitmapBytes[rgbIndex + 2] & 0xff;

                        float fl =  frameMat[index];
                        getOutputBuffer()[rgbIndex + 0] = (byte) (fl * r2 + (1 - fl) * b);
                        getOutputBuffer()[rgbIndex + 1] = (byte) (fl * g2 + (1 - fl) * g);
                        getOutputBuffer()[rgbIndex + 2] = (byte) (fl * b2 + (1 - fl) * r);

                    }
                }

                countDownLatch1.countDown();
            }
        });
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                for (int y = 0; y < getImageHeight(); y++) {
                    for(int i = getImageWidth()/2;i<3*getImageWidth()/4;i++){
                        /***帧的下标*/
                        int frameIndex = (y * previewWidth + i) * 3;
                        /**bitmap下标*/
                        int rgbIndex =  (y * getImageWidth() + i) * 3;
                        int index = i + y * getImageWidth() ;
                        /** frame data 转换*/
                        float b = previewFrameBytes[frameIndex] & 0xff;
                        float g = previewFrameBytes[frameIndex + 1] & 0xff;
                        float r = previewFrameBytes[frameIndex + 2] & 0xff;
                        /** inputbitmap data 转换*/
                        float r2 = bitmapBytes[rgbIndex + 0] & 0xff;
                        float g2 = bitmapBytes[rgbIndex + 1] & 0xff;
                        float b2 = bitmapBytes[rgbIndex + 2] & 0xff;

                        float fl =  frameMat[index];
                        getOutputBuffer()[rgbIndex + 0] = (byte) (fl * r2 + (1 - fl) * b);
                        getOutputBuffer()[rgbIndex + 1] = (byte) (fl * g2 + (1 - fl) * g);
                        getOutputBuffer()[rgbIndex + 2] = (byte) (fl * b2 + (1 - fl) * r);
                    }
                }
                countDownLatch1.countDown();
            }
        });
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                for (int y = 0; y < getImageHeight(); y++) {
                    for(int i = 3*getImageWidth()/4;i<getImageWidth();i++){
                        /***帧的下标*/
                        int frameIndex = (y * previewWidth + i) * 3;
                        /**bitmap下标*/
                        int rgbIndex =  (y * getImageWidth() + i) * 3;
                        int index = i + y * getImageWidth() ;
                        /** frame data 转换*/
                        float b = previewFrameBytes[frameIndex] & 0xff;
                        float g = previewFrameBytes[frameIndex + 1] & 0xff;
                        float r = previewFrameBytes[frameIndex + 2] & 0xff;
                        /** inputbitmap data 转换*/
                        float r2 = bitmapBytes[rgbIndex + 0] & 0xff;
                        float g2 = bitmapBytes[rgbIndex + 1] & 0xff;
                        float b2 = bitmapBytes[rgbIndex + 2] & 0xff;

                        float fl =  frameMat[index];
                        getOutputBuffer()[rgbIndex + 0] = (byte) (fl * r2 + (1 - fl) * b);
                        getOutputBuffer()[rgbIndex + 1] = (byte) (fl * g2 + (1 - fl) * g);
                        getOutputBuffer()[rgbIndex + 2] = (byte) (fl * b2 + (1 - fl) * r);
                    }
                }
                countDownLatch1.countDown();
            }
        });
        try {
            // Blocks until all four tasks have finished their quarters.
            countDownLatch1.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }finally {
            // The return in finally runs even if await is interrupted; in that case the bitmap
            // holds only what the tasks have written so far.
            return rgbBytesToBitmap(outputBuffer,imageWidth,imageHeight);
        }

    }

    /**提取RGB数据*/
    public static byte[] extractRgbBytes(Bitmap bitmap){
        // Keeps the first three bytes of each four-byte pixel and drops the fourth (alpha) byte,
        // so a 2x2 bitmap's 16 bytes become 12.
        int byteCount = bitmap.getByteCount();
        ByteBuffer buffer = ByteBuffer.allocate(byteCount);
        bitmap.copyPixelsToBuffer(buffer);
        byte[] array = buffer.array();
        byte [] destArr = new byte[array.length*3/4];

        /**fill dest array with array(RGBA) data*/
        for(int i = 0;i< array.length/4;i++){
            destArr[i*3+0]=array[i*4+0];
            destArr[i*3+1]=array[i*4+1];
            destArr[i*3+2]=array[i*4+2];
        }
        return destArr;
    }


    /**NV21 data to Bitmap then apply mask as alpha**/
    public static Bitmap nv21ToMaskedBitmap(byte[] previewFrameBytes, int realWidth, int realHeight,float [] frameMat) {
        // The frame goes through a full-quality JPEG encode and decode to become a Bitmap, so the
        // colours are those of the decoded JPEG. previewFrameBytes must hold a complete NV21 frame
        // of realWidth x realHeight.
        YuvImage yuvImage = new YuvImage(previewFrameBytes, ImageFormat.NV21, realWidth, realHeight, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, realWidth, realHeight), 100, out);
        byte[] imageBytes = out.toByteArray();
        return applyAlphaMask(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length),frameMat);
    }

    /**
     * Copies the three colour bytes and replaces the fourth byte with mask*255, which
     * bufferToBitmap then packs as alpha; frameMat needs one value per pixel.
     */
    public static Bitmap applyAlphaMask(Bitmap inputBitmap, float[] frameMat) {
        byte[] array = getBitmapBytes(inputBitmap);
        int width = inputBitmap.getWidth();
        int height = inputBitmap.getHeight();
        /**new Color bitmap*/
        byte[] newColor = new byte[array.length];
        for (int i = 0; i < newColor.length/4; i++) {
            newColor[i*4+0] = array[i*4+0];
            newColor[i*4+1] = array[i*4+1];
            newColor[i*4+2] = array[i*4+2];
            newColor[i*4+3] = (byte) (frameMat[i] * 255);
        }
        return bufferToBitmap(ByteBuffer.wrap(newColor),width,height);

    }

    /**nv21 convert to argb*/
    public byte[] nv21ToArgb(byte[] nv21, int width, int height) {
        // Uses the same chroma addressing as yuvToRgb and similar constants written as floats.
        // Each output pixel is four bytes: R, G, B, then 0xFF.
        int frameSize = width * height;

        byte[] argb = new byte[frameSize * 4];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // 获取YUV数据
                int yIndex = y * width + x;
                // x%2==0 ? x : x-1 equals x - x%2, so both pixels of a horizontal pair share one
                // V,U byte pair.
                int uvIndex = (y / 2 * width + frameSize) + (x % 2 == 0 ? x : x - 1);

                int Y = nv21[yIndex] & 0xFF;
                int U = (nv21[uvIndex + 1] & 0xFF) - 128;
                int V = (nv21[uvIndex] & 0xFF) - 128;

                // 转换为RGB
                int R = (int) (Y + 351 / 256f * V);
                int G = Y - (int) (0.698001f * V + 0.337633f * U);
                int B = (int) (Y + 443 / 256f * U);

                // 确保RGB值在0-255范围内
                R = R < 0 ? 0 : (R > 255 ? 255 : R);
                G = G < 0 ? 0 : (G > 255 ? 255 : G);
                B = B < 0 ? 0 : (B > 255 ? 255 : B);

                // 填充ARGB数组
                int index = (width * y + x) * 4;
                argb[index + 0] = (byte) R; // R
                argb[index + 1] = (byte) G; // G
                argb[index + 2] = (byte) B; // B
                argb[index + 3] = (byte) 0xFF; // A
            }
        }

        return argb;
    }

    public static byte [] bitmapToNv21(Bitmap bitmap,int width,int height){
        // Returns null for a null or too-small bitmap. Otherwise it reads the top-left width x
        // height pixels as packed ARGB ints with stride width.
        if(bitmap ==null ||  bitmap.getWidth() < width || bitmap.getHeight() < height){
            return null;
        }
        int [] argb = new int[width * height];
        bitmap.getPixels(argb,0,width,0,0,width,height);
        return convertArgbToNv21(argb, width, height);
    }

    public static byte[] convertArgbToNv21(int[] argb, int width, int height) {
        // The output holds a Y plane of width*height bytes followed by interleaved V,U pairs; for
        // even width and height the chroma part is exactly frameSize/2 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        int frameSize = width * height;
        int yIndex = 0;
        int uvIndex = frameSize; // 开始位置

        int y, u, v;
        int index = 0;
        int R, G, B;

        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // 提取ARGB的R, G, B分量
                R = (argb[index] & 0x00FF0000) >> 16; // 提取R分量
                G = (argb[index] & 0x0000FF00) >> 8;  // 提取G分量
                B = (argb[index] & 0x000000FF);       // 提取B分量

                // 计算Y分量
                y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                u = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128; // U 分量
                v = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128; // V 分量

                // 将Y值写入NV21数组
                nv21[yIndex++] = (byte) (y < 0 ? 0 : (y > 255 ? 255 : y));

                // 每两个像素写入一次UV分量
                if (j % 2 == 0 && index % 2 == 0 && uvIndex <= nv21.length - 2) {
                    // V 分量
                    nv21[uvIndex++] = (byte) (v < 0 ? 0 : (v > 255 ? 255 : v));
                    // U 分量
                    nv21[uvIndex++] = (byte) (u < 0 ? 0 : (u > 255 ? 255 : u));
                }

                // index advances with yIndex, so it also addresses the next ARGB input pixel.
                index++;
            }
        }

        return nv21;
    }


}
