// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

/** A video effect drawn by app code (OpenGL). The stand-in engine never calls the renderer: it draws no frames. */
public class NvsCustomVideoFx {

    public interface Renderer {
        void onInit();

        void onCleanup();

        void onPreloadResources();

        void onRender(RenderContext renderContext);
    }

    public static class VideoFrame {
        public int texId;
        public int width;
        public int height;
        public boolean isUpsideDownTexture;
    }

    public static class RenderContext {
        public VideoFrame inputVideoFrame = new VideoFrame();
        public VideoFrame outputVideoFrame = new VideoFrame();
        public java.nio.ByteBuffer inputBuddyVideoFramebuffer;
        public NvsVideoFrameInfo inputBuddyVideoFrameInfo;
        public long effectTime;
        public long effectStartTime;
        public long effectEndTime;
    }
}
