package com.elvivan.tici.faceunity.data.source;

import com.elvivan.tici.faceunity.entity.MakeupCombinationBean;

/**
 * Makeup data of the beauty panel.
 */
public class MakeupSource {

    /** Key of the combination that removes all makeup. */
    public static final String KEY_NONE = "none";

    /** The "no makeup" combination: no bundle, so applying it takes makeup off. */
    public static MakeupCombinationBean getDefaultCombination() {
        return new MakeupCombinationBean(KEY_NONE, 0, "卸妆", null, 0.0, 0.0);
    }
}
