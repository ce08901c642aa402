package android.app.wallpaper;

/**
 * Test-only: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class, which the SDK 35 android-all jar
 * lacks, so WallpaperManager cannot load under Robolectric without it. Never used by the app.
 */
public final class WallpaperDescription {
}
