package android.app.wallpaper;

/**
 * Test stand-in: Robolectric's WallpaperManager shadow names this API 36 class, which the SDK 35
 * framework jar the tests run on lacks; with it the shadow loads. Nothing uses it.
 */
public final class WallpaperDescription {
}
