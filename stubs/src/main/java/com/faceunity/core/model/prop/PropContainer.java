// Stand-in for the FaceUnity core SDK (com.faceunity.core), a vendor beauty/AR SDK no registry serves: the
// licence is never accepted (registration reports failure), no AI model is loaded, nothing is tracked and frames
// are returned unprocessed. Only the members the app calls.
package com.faceunity.core.model.prop;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** The props currently added to the render kit, in the order they were added (none is drawn). */
public class PropContainer {
    private final LinkedHashMap<Long, Prop> props = new LinkedHashMap<>();

    public synchronized boolean addProp(Prop prop) {
        if (props.containsKey(prop.getPropId())) {
            return false;
        }
        props.put(prop.getPropId(), prop);
        return true;
    }

    public synchronized boolean removeProp(Prop prop) {
        return props.remove(prop.getPropId()) != null;
    }

    public synchronized boolean removeAllProp() {
        props.clear();
        return true;
    }

    public synchronized List<Prop> getAllProp() {
        return new ArrayList<>(props.values());
    }
}
