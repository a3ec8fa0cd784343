// Stand-in for the Meishe effect SDK (com.meicam.effect.sdk), a vendor SDK no registry serves: no effect is
// rendered (render calls report failure and leave the output as it is). Only the members the app calls.
package com.meicam.effect.sdk;

import java.util.HashMap;
import java.util.Map;

/** An effect and the parameters set on it. */
public class NvsVideoEffect {
    private final String name;
    private final Map<String, Double> floatParams = new HashMap<>();

    NvsVideoEffect(String name) {
        this.name = name;
    }

    public String getBuiltinVideoFxName() {
        return name;
    }

    public void setFloatVal(String paramName, double value) {
        floatParams.put(paramName, value);
    }

    public double getFloatVal(String paramName) {
        Double v = floatParams.get(paramName);
        return v != null ? v : 0;
    }
}
