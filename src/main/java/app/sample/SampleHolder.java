package app.sample;

import app.faceunity.FaceBeautyRenderer;

import com.faceunity.core.faceunity.FURenderKit;

public class SampleHolder {
    public int type;
    public BeautySwitchConfig beautySwitchConfig;
    public Decoder decoder;
    public FURenderKit renderKit = FURenderKit.getInstance();
    public FaceBeautyRenderer faceBeautyRenderer = FaceBeautyRenderer.getInstance();
    public boolean released = false;

    public SampleHolder(int type, BeautySwitchConfig.Config2 extractorOutput) {
        this.type = type;
        beautySwitchConfig = new BeautySwitchConfig(extractorOutput);
        decoder = new Decoder(-1);
    }

    /**
     * Releases the decoder; a holder of type 0 is also marked as released.
     */
    public void release() {
        if (type == 0) {
            decoder.release();
            released = true;
        }
        // Other types release the decoder only if released was already true; this method never
        // sets that flag for them.
        if (released && type != 0) {
            decoder.release();

        }
    }
}
