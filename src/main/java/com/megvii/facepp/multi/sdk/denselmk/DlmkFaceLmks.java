/*
 * Stores one group of landmark points, with a point count, a one-bit type code and a descriptor,
 * and writes them to a text file named after the image and the type. Every point slot is created
 * in the constructor, so a producer can fill in existing objects instead of allocating new ones.
 */
package com.megvii.facepp.multi.sdk.denselmk;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class DlmkFaceLmks {
    public static int s_max_point_num = 200;  //一组lmk最多点的数量
    public DlmkPoint[] data = new DlmkPoint[s_max_point_num];

    public int pointNum = 0;    //点的数量
    public int detailType = 1;  //该组点的类别
    public DlmkDescriptor desc = new DlmkDescriptor();

    public DlmkFaceLmks(){
        for(int i = 0; i < s_max_point_num; ++i){
            data[i] = new DlmkPoint();
        }
    }

    /**
     * Maps a one-bit detailType (1, 2, 4 up to 1024) to a name. Any other value, including
     * combined bits such as 3, gives an empty name.
     */
    private String getName(){
        switch (detailType) {
            case 1: return "HairLine";
            case 2: return "LeftEyebrow";
            case 4: return "RightEyebrow";
            case 8: return "LeftEye";
            case 16: return "RightEye";
            case 32: return "NoseMidLine";
            case 64: return "Nose";
            case 128: return "Mouth";
            case 256: return "Contour";
            case 512: return "FaceMidLine";
            case 1024: return "Lmk81";
            default: return "";
        }
    }

    public void writeResult(File saveDir, String imgName) {
        try {
            // With imgName "img1" and detailType 8 the file is img1_LeftEye.txt. FileWriter
            // truncates the file, so two groups of the same type write to the same file and the
            // last one wins.
            File fileSave = new File(saveDir, imgName + "_" + getName() + ".txt");
            FileWriter fw = new FileWriter(fileSave);
            try {
                for (int i = 0; i < pointNum; ++i) {
                    DlmkPoint point = data[i];
                    // Each point takes one line, with x and y separated by two spaces and the line
                    // ended by CRLF. The descriptor line comes last and has no line ending.
                    fw.write(point.x + "  " + point.y);
                    fw.write("\r\n");
                }
                fw.write(desc.point.x + "  " + desc.point.y + "  " + desc.pupilRadius);
                fw.flush();
            } finally {
                // Closing in finally releases the file even when a write throws.
                fw.close();
            }

        } catch (IOException e) {
            // The exception is printed and not rethrown, so the caller gets no sign that the write
            // failed.
            e.printStackTrace();
        }
    }

}
