/*
 * Puts a Font into an IconTextView's font field. injectMembers asks the provider for one Font on
 * each call and hands it to the static injectFont, which does the assignment and can also be
 * called on its own.
 */
package com.ls.android.widget;

import com.ls.android.libs.Font;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IconTextView_MembersInjector implements MembersInjector<IconTextView> {
  private final Provider<Font> fontProvider;

  public IconTextView_MembersInjector(Provider<Font> fontProvider) {
    this.fontProvider = fontProvider;
  }

  public static MembersInjector<IconTextView> create(Provider<Font> fontProvider) {
    return new IconTextView_MembersInjector(fontProvider);
  }

  @Override
  public void injectMembers(IconTextView instance) {
    injectFont(instance, fontProvider.get());
  }

  public static void injectFont(IconTextView instance, Font font) {
    instance.font = font;
  }
}
