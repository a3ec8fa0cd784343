// Stand-in for the FaceUnity core SDK (com.faceunity.core), a vendor beauty/AR SDK no registry serves: the
// licence is never accepted (registration reports failure), no AI model is loaded, nothing is tracked and frames
// are returned unprocessed. Only the members the app calls.
package com.faceunity.core.entity;

/** The rendered frame: a texture and/or an image (none from the stand-in). */
public class FURenderOutputData {
    public static class FUTexture {
        private final int texId;

        public FUTexture(int texId) {
            this.texId = texId;
        }

        public int getTexId() {
            return texId;
        }
    }

    private final FUTexture texture;
    private final byte[] image;

    public FURenderOutputData(FUTexture texture, byte[] image) {
        this.texture = texture;
        this.image = image;
    }

    public FUTexture getTexture() {
        return texture;
    }

    public byte[] getImage() {
        return image;
    }
}
