/*
 * Loads the icon typeface from fonts/iconfont.ttf on the first call and caches it per Font
 * instance; synchronized makes concurrent first calls load it only once.
 */
package com.ls.android.libs;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.support.annotation.NonNull;

/**
 * The app's icon font from the assets, loaded once on first use.
 */
public final class Font {
  private static final String ICON_FONT_PATH = "fonts/iconfont.ttf";
  private final @NonNull AssetManager assetManager;
  private Typeface iconTypeface;

  public Font(final @NonNull AssetManager assetManager) {
    this.assetManager = assetManager;
  }

  public synchronized @NonNull Typeface iconTypeface() {
    if (this.iconTypeface == null) {
      try {
        this.iconTypeface = Typeface.createFromAsset(this.assetManager, ICON_FONT_PATH);
      } catch (RuntimeException e) {
        this.iconTypeface = Typeface.DEFAULT;
      }
    }
    return this.iconTypeface;
  }
}
