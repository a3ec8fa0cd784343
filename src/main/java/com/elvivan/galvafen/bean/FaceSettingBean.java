/*
 * Default face and skin settings for the AR filter library. The constructor fills a map from each
 * FilterParam's getParamName() string to a float strength, and getFilterParams returns those same
 * eighteen parameters in a fixed order. To find a parameter's strength, a caller takes a
 * FilterParam from the array and looks up its name in the map. The constructor and the array must
 * stay in step: a parameter added to the array but not to the map makes config.get return null for
 * it.
 */
package com.elvivan.galvafen.bean;

import com.baidu.ar.filter.FilterParam;

import java.util.HashMap;
import java.util.Map;

public class FaceSettingBean {

    /**
     * Returned directly by getConfig, so callers change these strengths in place on the shared
     * map. There is no setter that replaces it.
     */
    private Map<String, Float> config = new HashMap<>();


    public Map<String, Float> getConfig() {
        return config;
    }

    public FaceSettingBean() {
        //===磨皮美白
        config.put(FilterParam.SkinFilter.whiten.getParamName(), 0.5f);
        config.put(FilterParam.SkinFilter.smooth.getParamName(), 0.7f);

        config.put(FilterParam.FaceFilter.eye.getParamName(), 0.5f);
        config.put(FilterParam.FaceFilter.thinFace.getParamName(), 0.35f);
        config.put(FilterParam.FaceFilter.threeCounts.getParamName(), 0.5f);
        config.put(FilterParam.FaceFilter.upCount.getParamName(), 0.5f);
        config.put(FilterParam.FaceFilter.middleCount.getParamName(), 0.5f);
        config.put(FilterParam.FaceFilter.downCount.getParamName(), 0.4f);
        config.put(FilterParam.FaceFilter.faceWidth.getParamName(), 0.2f);
        config.put(FilterParam.FaceFilter.chinHeight.getParamName(), 0.5f);
        // jawAngleWidth and cheekboneWidth start at 0, while most other shape parameters start at
        // 0.5. This table holds the only initial values.
        config.put(FilterParam.FaceFilter.jawAngleWidth.getParamName(), 0f);
        config.put(FilterParam.FaceFilter.eyeDistance.getParamName(), 0.5f);
        config.put(FilterParam.FaceFilter.eyeAngle.getParamName(), 0.5f);
        config.put(FilterParam.FaceFilter.eyebrowDistance.getParamName(), 0.5f);
        config.put(FilterParam.FaceFilter.mouthWidth.getParamName(), 0.5f);
        config.put(FilterParam.FaceFilter.noseLength.getParamName(), 0.5f);
        config.put(FilterParam.FaceFilter.noseWidth.getParamName(), 0.1f);
        config.put(FilterParam.FaceFilter.cheekboneWidth.getParamName(), 0f);


    }

    public FilterParam[] getFilterParams() {
        // A new array is built on every call, so a caller may reorder or overwrite it without
        // affecting later calls. The elements themselves are the shared FilterParam constants.
        return new FilterParam[]{FilterParam.SkinFilter.whiten,
                FilterParam.SkinFilter.smooth,
                FilterParam.FaceFilter.eye,
                FilterParam.FaceFilter.thinFace,
                FilterParam.FaceFilter.threeCounts,
                FilterParam.FaceFilter.upCount,
                FilterParam.FaceFilter.middleCount,
                FilterParam.FaceFilter.downCount,
                FilterParam.FaceFilter.faceWidth,
                FilterParam.FaceFilter.chinHeight,
                FilterParam.FaceFilter.jawAngleWidth,
                FilterParam.FaceFilter.eyeDistance,
                FilterParam.FaceFilter.eyeAngle,
                FilterParam.FaceFilter.eyebrowDistance,
                FilterParam.FaceFilter.mouthWidth,
                FilterParam.FaceFilter.noseLength,
                FilterParam.FaceFilter.noseWidth,
                FilterParam.FaceFilter.cheekboneWidth
        };
    }
}
