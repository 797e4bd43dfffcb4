/*
 * Immutable holder: the constructor stores all four values once and the getters hand them back
 * unchanged. The stickers list is kept by reference, not copied, so later changes to the list
 * passed in show through getStickers.
 */
package com.Lantavel.AmharicvoiceKeyboard.model;

import java.util.List;

/**
 * One sticker pack row on the sticker screen: its title, the sticker count shown beside it, the
 * stickers and a row type.
 */
public final class StickerCategory {

  private final String title;

  /**
   * A string set by the caller and not derived from stickers, so it can differ from
   * stickers.size().
   */
  private final String count;

  private final List<Sticker> stickers;

  private final String type;

  public StickerCategory(String title, String count, List<Sticker> stickers, String type) {
    this.title = title;
    this.count = count;
    this.stickers = stickers;
    this.type = type;
  }

  public final String getTitle() {
    return title;
  }

  public final String getCount() {
    return count;
  }

  public final List<Sticker> getStickers() {
    return stickers;
  }

  public final String getType() {
    return type;
  }
}
