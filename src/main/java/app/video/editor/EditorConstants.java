/*
 * Holds shared constants for the video editor: integer mode codes, counts and sizes, time unit
 * ratios, on-screen labels for scale, translation, rotation and background settings, and keys for
 * title and caption attribute info. Every member is a public static final field, so values are
 * fixed when the class loads and are read directly by name.
 */
package app.video.editor;

public class EditorConstants {

    public static final int NONE_VALUE = 0;

    public static final double DEFAULT_SCALE_STEP = 10;

    /**
     * Integer mode codes; callers compare plain ints against these.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    /**
     * MODE_TWO_ALT holds the same value as MODE_TWO, so a comparison cannot tell the two apart.
     */
    public static final int MODE_TWO_ALT = 2;

    /**
     * Display text for the transform settings, kept as plain English strings.
     */
    public static final String SCALE_X_LABEL = "Scale X";
    public static final String SCALE_Y_LABEL = "Scale Y";
    public static final String TRANS_X_LABEL = "Trans X";
    public static final String TRANS_Y_LABEL = "Trans Y";
    public static final String ROTATION_LABEL = "Rotation";

    public static final int FIVE_COUNT = 5;
    public static final int DEFAULT_ZERO = 0;
    public static final int SAMPLE_COUNT_16 = 16;
    public static final int BUFFER_SIZE_1024 = 1024;
    public static final int BUFFER_SIZE_64 = 64;
    public static final int FLAG_THIRTY_TWO = 32;
    public static final int FLAG_ENABLED = 1;
    /**
     * Unit ratios as longs; for example 1_500_000 nanoseconds divided by NANOS_PER_MILLI gives 1
     * under long division, dropping the remainder.
     */
    public static final long NANOS_PER_MILLI = 1_000_000L;
    public static final long MILLIS_PER_SECOND = 1_000L;
    public static final long MICROS_PER_SECOND = 1_000_000L;
    public static final int MAX_LENGTH_200 = 200;
    public static final int RESOURCE_ID_1663 = 1663;
    public static final int TEXTURE_SIZE_512 = 512;
    /**
     * Key strings for title and caption attribute info; both sides of a lookup must use the same
     * constant.
     */
    public static final String TITLE_ATTRIBUTE_INFO_KEY = "title_attribute_info";

    public static final String CAPTION_ATTRIBUTE_INFO_KEY = "caption_attribute_info";

    public static final String BACKGROUND_MODE_LABEL = "Background Mode";
    public static final String BACKGROUND_COLOR_LABEL = "Background Color";
    public static final String BACKGROUND_IMAGE_LABEL = "Background Image";
    public static final String COLOR_SOLID_LABEL = "Color Solid";
    public static final String IMAGE_FILE_LABEL = "Image File";
    public static final String BLUR_LABEL = "Blur";
    public static final String BACKGROUND_BLUR_RADIUS_LABEL = "Background Blur Radius";

    /**
     * DEFAULT_ZERO_ALT equals DEFAULT_ZERO and NONE_VALUE, and QUAD_COUNT_ALT equals QUAD_COUNT.
     */
    public static final int DEFAULT_ZERO_ALT = 0;
    public static final int QUAD_COUNT = 4;
    public static final int MAX_SIZE_EIGHT = 8;
    public static final int LAYER_COUNT_MAX = 4;
    public static final int QUAD_COUNT_ALT = 4;
    /**
     * MODE_TWO_B and MODE_TWO_C both hold 2, the same as MODE_TWO.
     */
    public static final int MODE_TWO_B = 2;
    public static final int MODE_TWO_C = 2;
    public static final int MODE_SOLID_COLOR = 1;
    public static final int SHARE_MODE_SINGLE = 1;
    public static final int TRIPLE_COUNT = 3;
}
