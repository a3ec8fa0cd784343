/*
 * Serializable wrapper around a single AigcBean. The AIGC field stays null until setAIGC is
 * called.
 */
package com.elvivan.galvafen.bean;

import java.io.Serializable;

public class AigcFatherBean implements Serializable {
    private AigcBean AIGC;

    public AigcBean getAIGC() {
        return AIGC;
    }

    public void setAIGC(AigcBean AIGC) {
        this.AIGC = AIGC;
    }
}
