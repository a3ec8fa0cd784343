// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

import java.util.HashMap;
import java.util.Map;

/** An effect: keeps the parameters set on it (nothing is rendered). */
public class NvsFx extends NvsObject {
    private final Map<String, Object> params = new HashMap<>();

    public void setFloatVal(String name, double value) {
        params.put(name, value);
    }

    public double getFloatVal(String name) {
        Object v = params.get(name);
        return v instanceof Double ? (Double) v : 0;
    }

    public void setStringVal(String name, String value) {
        params.put(name, value);
    }

    public void setMenuVal(String name, String value) {
        params.put(name, value);
    }

    public void setColorVal(String name, NvsColor value) {
        params.put(name, value);
    }
}
