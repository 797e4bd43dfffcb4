/*
 * Declares three operations on favourites: read all, insert one or more, and delete by id.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room;

import java.util.List;

public interface FavouriteDao {
    List<FavouriteModel> getAll();

    void insert(FavouriteModel... favourites);

    void deleteById(int id);
}
