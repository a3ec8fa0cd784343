// Stand-in for the FaceUnity core SDK (com.faceunity.core), a vendor beauty/AR SDK no registry serves: the
// licence is never accepted (registration reports failure), no AI model is loaded, nothing is tracked and frames
// are returned unprocessed. Only the members the app calls.
package com.faceunity.core.entity;

/** A bundle (effect package) file: its path and the name it is registered under. */
public class FUBundleData {
    private final String path;
    private final String name;

    public FUBundleData(String path) {
        this(path, path == null ? "" : path.substring(path.lastIndexOf('/') + 1));
    }

    public FUBundleData(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
