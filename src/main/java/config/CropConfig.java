package config;

/**
 * Settings of the app's crop pages (com.galvafen.ucrop). The image loader is null until the app sets one;
 * without it the crop gallery shows no thumbnails.
 */
public class CropConfig {

    public static CropImageEngine imageLoader;
}
