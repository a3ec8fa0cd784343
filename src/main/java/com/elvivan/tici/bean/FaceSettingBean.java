/*
 * Builds a table of default strengths for eighteen face filters, keyed by each FilterParam's
 * parameter name, and lists the same filters in a fixed order. Callers can walk getFilterParams in
 * order and look up each value by getParamName, since the map itself keeps no order.
 */
package com.elvivan.tici.bean;

import com.baidu.ar.filter.FilterParam;

import java.util.HashMap;
import java.util.Map;

public class FaceSettingBean {

    /**
     * This is a HashMap, so its iteration order is not the insertion order below. getConfig
     * returns this same map, so edits made through it change this bean's settings.
     */
    public Map<String, Float> config = new HashMap<>();

    /**
     * Each new bean starts from these defaults. For example, looking up thinFace's name gives
     * 0.35f, while jawAngleWidth and cheekboneWidth start at 0f.
     */
    public FaceSettingBean() {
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
        config.put(FilterParam.FaceFilter.jawAngleWidth.getParamName(), 0f);
        config.put(FilterParam.FaceFilter.eyeDistance.getParamName(), 0.5f);
        config.put(FilterParam.FaceFilter.eyeAngle.getParamName(), 0.5f);
        config.put(FilterParam.FaceFilter.eyebrowDistance.getParamName(), 0.5f);
        config.put(FilterParam.FaceFilter.mouthWidth.getParamName(), 0.5f);
        config.put(FilterParam.FaceFilter.noseLength.getParamName(), 0.5f);
        config.put(FilterParam.FaceFilter.noseWidth.getParamName(), 0.1f);
        config.put(FilterParam.FaceFilter.cheekboneWidth.getParamName(), 0f);
    }

    public Map<String, Float> getConfig() {
        return config;
    }

    /**
     * Builds a new array on each call, holding the same eighteen filters in the same order as the
     * constructor's puts, so changes to one array do not affect later calls.
     */
    public FilterParam[] getFilterParams(){
        return new FilterParam[]{FilterParam.SkinFilter.whiten, FilterParam.SkinFilter.smooth, FilterParam.FaceFilter.eye, FilterParam.FaceFilter.thinFace, FilterParam.FaceFilter.threeCounts, FilterParam.FaceFilter.upCount, FilterParam.FaceFilter.middleCount, FilterParam.FaceFilter.downCount, FilterParam.FaceFilter.faceWidth, FilterParam.FaceFilter.chinHeight, FilterParam.FaceFilter.jawAngleWidth, FilterParam.FaceFilter.eyeDistance, FilterParam.FaceFilter.eyeAngle, FilterParam.FaceFilter.eyebrowDistance, FilterParam.FaceFilter.mouthWidth, FilterParam.FaceFilter.noseLength, FilterParam.FaceFilter.noseWidth, FilterParam.FaceFilter.cheekboneWidth};
    }
}
