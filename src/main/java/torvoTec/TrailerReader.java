/*
 * Reads a UTF-8 string stored at the end of a file, laid out as the text bytes, then a two-byte
 * little-endian length, then the eight-byte MAGIC_TRAILER marker. readTrailingString checks the
 * marker with hasMagic, reads the length with readLittleEndianShort, then seeks back that many
 * bytes for the text.
 */
package torvoTec;

import java.io.DataInput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TrailerReader {

    // 文件末尾的 Magic 标记
    public static final byte[] MAGIC_TRAILER = {108, 116, 108, 111, 118, 101, 122, 104};

    //  Magic 一致性判断
    public static boolean hasMagic(byte[] blockMagic) {
        // An array of any other length fails at once; a null argument throws NullPointerException.
        if (blockMagic.length != MAGIC_TRAILER.length) {
            return false;
        }

        for (int idx = 0; idx < MAGIC_TRAILER.length; ++idx) {
            if (blockMagic[idx] != MAGIC_TRAILER[idx]) {
                return false;
            }
        }
        return true;
    }

    public static short readLittleEndianShort(DataInput is) throws IOException {
        byte[] len = new byte[2];
        is.readFully(len);
        // The low byte comes first: bytes 0x0A then 0x00 give 10.
        return ByteBuffer.wrap(len).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }

    /**
     * 读 Trailer；无 Magic 或长度无效时返回 ""，出现异常时返回 null
     */
    public static String readTrailingString(File sdkFile) {
        String trailer = null;
        RandomAccessFile rf = null;
        try {
            rf = new RandomAccessFile(sdkFile, "r");

            long len = rf.length();
            byte[] blockMagic = new byte[MAGIC_TRAILER.length];
            // A file shorter than eight bytes gives a negative offset, so seek throws IOException
            // and the method returns null.
            rf.seek(len - MAGIC_TRAILER.length);
            rf.readFully(blockMagic);
            if (!hasMagic(blockMagic)) {
                return "";
            }

            // 读取2字节，为Trailer长度
            rf.seek(len - MAGIC_TRAILER.length - 2);
            short trailerLen = readLittleEndianShort(rf);
            // The length is signed, so stored values from 32768 up read as negative and are
            // treated as no trailer.
            if (trailerLen <= 0) {
                return "";
            }

            // Example: in a 100-byte file with length 10, the magic sits at 92, the length at 90
            // and the text at 80 to 89.
            rf.seek(len - MAGIC_TRAILER.length - 2 - trailerLen);
            byte[] trailerBuffer = new byte[trailerLen];
            rf.readFully(trailerBuffer);
            trailer = new String(trailerBuffer, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after the early returns of "", so the file is closed on every path.
            if (rf != null) {
                try {
                    rf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Still null here only when an exception was caught above.
        return trailer;
    }

}
