/*
 * Names of the screen positions for ads; TestKeyBoard passes TestKeyboardScreen to NativeAdLoader.
 */
package com.Lantavel.AmharicvoiceKeyboard.ads1;

public enum AdPlacement {
    SplashNative,
    HomeScreen,
    FavouriteScreen,
    SettingScreen,
    StickerScreen,
    StickersSeeAllScreen,
    TestKeyboardScreen,
    ThemeScreen;


}
