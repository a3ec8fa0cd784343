package com.elvivan.tici.faceunity.data.source;

import java.util.ArrayList;
import java.util.HashMap;

import app.beauty.FaceBeautySetting;
import app.beauty.render.face.data.BeautyParamSource;
import app.beauty.render.face.item.BeautyItem;
import app.beauty.render.face.item.FilterItem;
import app.beauty.render.face.item.ParamRange;
import com.elvivan.tici.R;
import com.elvivan.tici.faceunity.data.FaceBeautyDataFactory;

/**
 * Skin, shape and filter data of the beauty panel. Keys are the engine's beauty parameter names
 * (FaceBeautyBuilder); labels and icons are the app's beauty icons; default values come from the
 * stored FaceBeautySetting (FaceBeautyDataFactory.faceBeauty), or its defaults when none is stored.
 * Two-sided parameters (default 0.5) have 0.5 as their standard ("no change") value.
 */
public class FaceBeautySource {

    /** Key of the original picture, i.e. no filter. */
    public static final String FILTER_ORIGIN = "origin";

    /** The filter that shows the original picture (no filter, strength 0). */
    public static FilterItem getDefaultFilter() {
        return new FilterItem(FILTER_ORIGIN, 0, "原图", 0.0);
    }

    /** Fills the item lists and ranges of source once; a source that already has items is kept. */
    public static BeautyParamSource fill(BeautyParamSource source) {
        if (source.getBeautyItems().isEmpty() && source.getShapeItems().isEmpty()) {
            FaceBeautySetting s = FaceBeautyDataFactory.faceBeauty != null
                    ? FaceBeautyDataFactory.faceBeauty : new FaceBeautySetting();
            HashMap<String, ParamRange> ranges = source.getParamRanges();
            ArrayList<BeautyItem> skin = source.getBeautyItems();
            ArrayList<BeautyItem> shape = source.getShapeItems();
            add(skin, ranges, "color_level", "美白", R.drawable.ic_beauty_meibai_unselected, R.drawable.ic_beauty_meibai_selected, s.getColorIntensity(), false);
            add(skin, ranges, "blur_level", "磨皮", R.drawable.ic_beauty_mopi_unselected, R.drawable.ic_beauty_mopi_selected, s.getBlurIntensity(), false);
            add(shape, ranges, "eye_enlarging", "大眼", R.drawable.ic_beauty_dayan_unselected, R.drawable.ic_beauty_dayan_selected, s.getEyeEnlargingIntensity(), false);
            add(shape, ranges, "cheek_thinning", "瘦脸", R.drawable.ic_beauty_shoulian_unselected, R.drawable.ic_beauty_shoulian_selected, s.getCheekThinningIntensity(), false);
            add(shape, ranges, "intensity_forehead", "发际线", R.drawable.ic_beauty_fajixian_unselected, R.drawable.ic_beauty_fajixian_selected, s.getForHeadIntensity(), true);
            add(shape, ranges, "cheek_narrow", "窄脸", R.drawable.ic_beauty_zhailian_unselected, R.drawable.ic_beauty_zhailian_selected, s.getCheekNarrowIntensity(), false);
            add(shape, ranges, "intensity_chin", "下巴", R.drawable.ic_beauty_xiaba_unselected, R.drawable.ic_beauty_xiaba_selected, s.getChinIntensity(), true);
            add(shape, ranges, "intensity_lower_jaw", "下颚角", R.drawable.ic_beauty_xiaejiao_unselected, R.drawable.ic_beauty_xiaejiao_selected, s.getLowerJawIntensity(), false);
            add(shape, ranges, "intensity_eye_space", "眼距", R.drawable.ic_beauty_yanju_unselected, R.drawable.ic_beauty_yanju_selected, s.getEyeSpaceIntensity(), true);
            add(shape, ranges, "intensity_canthus", "眼角", R.drawable.ic_beauty_yanjiao_unselected, R.drawable.ic_beauty_yanjiao_selected, s.getCanthusIntensity(), false);
            add(shape, ranges, "intensity_mouth", "嘴形", R.drawable.ic_beauty_zuixing_unselected, R.drawable.ic_beauty_zuixing_selected, s.getMouthIntensity(), true);
            add(shape, ranges, "intensity_long_nose", "鼻长", R.drawable.ic_beauty_bichang_unselected, R.drawable.ic_beauty_bichang_selected, s.getLongNoseIntensity(), true);
            add(shape, ranges, "intensity_nose", "鼻宽", R.drawable.ic_beauty_bikuan_unselected, R.drawable.ic_beauty_bikuan_selected, s.getNoseIntensity(), false);
            add(shape, ranges, "intensity_cheekbones", "颧骨", R.drawable.ic_beauty_quangu_unselected, R.drawable.ic_beauty_quangu_selected, s.getCheekBonesIntensity(), false);
        }
        if (source.getFilterItems().isEmpty()) {
            source.getFilterItems().add(getDefaultFilter());
        }
        return source;
    }

    private static void add(ArrayList<BeautyItem> items, HashMap<String, ParamRange> ranges, String key, String name,
                            int offIcon, int onIcon, double defaultValue, boolean twoSided) {
        items.add(new BeautyItem(key, name, offIcon, onIcon));
        ranges.put(key, new ParamRange(defaultValue, twoSided ? 0.5 : 0.0, 1.0));
    }
}
