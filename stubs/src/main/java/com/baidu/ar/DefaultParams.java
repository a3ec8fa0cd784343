// Stand-in for the Baidu AR SDK (DuMix, com.baidu.ar), a vendor SDK no registry serves: the AR engine sets up
// nothing, renders and records nothing (setup/record/audio report failure to their callbacks). Only the members
// the app calls.
package com.baidu.ar;

public class DefaultParams {
    private String faceAlgoModelPath;
    private String mdlAlgoModelPath;
    private boolean useTextureIO;
    private boolean log;

    public void setFaceAlgoModelPath(String path) {
        faceAlgoModelPath = path;
    }

    public void setMdlAlgoModelPath(String path) {
        mdlAlgoModelPath = path;
    }

    public void setUseTextureIO(boolean use) {
        useTextureIO = use;
    }

    public void enableLog(boolean enable) {
        log = enable;
    }
}
