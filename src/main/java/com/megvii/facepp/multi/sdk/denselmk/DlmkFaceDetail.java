/*
 * Holds up to fifteen landmark groups for one face, all created up front. writeResult saves the
 * first detailNum groups, each to its own text file in saveDir.
 */
package com.megvii.facepp.multi.sdk.denselmk;

import java.io.File;

public class DlmkFaceDetail {
    public static int s_max_lmk_num = 15;
    public DlmkFaceLmks lmk[] = new DlmkFaceLmks[s_max_lmk_num];
    public int detailNum = 0;

    public DlmkFaceDetail(){
        for(int i = 0; i < s_max_lmk_num; ++i){
            lmk[i] = new DlmkFaceLmks();
        }
    }

    public void writeResult(File saveDir, String imgName){
        // detailNum must stay between 0 and the array length, or the loop fails with
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i < detailNum; ++i){
            lmk[i].writeResult(saveDir, imgName);
        }
    }

}
