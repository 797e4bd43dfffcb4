/*
 * Stores one integer flag per sticker pack (emo, lov, fm, kid, swage, dg) in the private
 * SharedPreferences file STICKER_RECORD. Each getter returns 0 for a key that was never written.
 * Each setter writes a single key with apply. StickerPopupWindow includes a pack only when its
 * value is 1, so writing 1 through a setter is what makes a pack appear the next time a popup is
 * built.
 */
package com.Lantavel.AmharicvoiceKeyboard.ime;

import android.content.Context;
import android.content.SharedPreferences;

public final class StickerRecordPrefs {

  private final SharedPreferences prefs;

  private final Context context;


  public StickerRecordPrefs(Context context) {
    this.context = context;
    // Every instance opens the same file name, so values written through one instance are seen by
    // all others in the app.
    prefs = context.getSharedPreferences("STICKER_RECORD", Context.MODE_PRIVATE);
  }

  public final int getEmoCount() {
    return prefs.getInt("emo", 0);
  }

  public final void setEmoCount(int count) {
    SharedPreferences.Editor edit = prefs.edit();
    edit.putInt("emo", count);
    // apply updates the in-memory preferences at once and writes to disk in the background, so a
    // following getter call returns the new value straight away.
    edit.apply();
  }


  public final int getLovCount() {
    return prefs.getInt("lov", 0);
  }

  public final void setLovCount(int count) {
    SharedPreferences.Editor edit = prefs.edit();
    edit.putInt("lov", count);
    edit.apply();
  }

  public final int getFmCount() {
    return prefs.getInt("fm", 0);
  }

  public final void setFmCount(int count) {
    SharedPreferences.Editor edit = prefs.edit();
    edit.putInt("fm", count);
    edit.apply();

  }

  public final int getKidCount() {
    return prefs.getInt("kid", 0);
  }

  public final void setKidCount(int count) {
    SharedPreferences.Editor edit = prefs.edit();
    edit.putInt("kid", count);
    edit.apply();
  }

  public final int getSwageCount() {
    return prefs.getInt("swage", 0);
  }

  public final void setSwageCount(int count) {
    SharedPreferences.Editor edit = prefs.edit();
    edit.putInt("swage", count);
    edit.apply();
  }

  public final int getDgCount() {
    return prefs.getInt("dg", 0);
  }

  public final void setDgCount(int count) {
    SharedPreferences.Editor edit = prefs.edit();
    edit.putInt("dg", count);
    edit.apply();
  }
}
