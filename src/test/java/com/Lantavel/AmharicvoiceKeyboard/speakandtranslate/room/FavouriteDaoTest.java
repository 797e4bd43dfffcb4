/*
 * Inserts a favourite twice through the Room DAO with the same from and to text. It then checks
 * that getAll holds a single row carrying the second insert's marked flag, and that deleteById
 * with that row's id empties the table.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavouriteDaoTest {
    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void insertedFavouriteIsListedOnceThenDeleted() {
        FavouriteDao dao = AppRoomDataBase.getDatabase(RuntimeEnvironment.getApplication()).favoriteDao();
        dao.insert(favourite(false));
        // the same (translation_to, translation_from) pair replaces the stored row
        dao.insert(favourite(true));

        List<FavouriteModel> all = dao.getAll();
        assertEquals(1, all.size());
        assertEquals("ጥሩ ጠዋት", all.get(0).getTranslationTo());
        // marked is true only in the second insert, so this shows that the stored row is the
        // replacement rather than the original.
        assertTrue(all.get(0).getMarked());

        dao.deleteById(all.get(0).getId());
        assertTrue(dao.getAll().isEmpty());
    }

    /**
     * Every call sets the same texts; only marked differs between the two inserts.
     */
    private static FavouriteModel favourite(boolean marked) {
        FavouriteModel model = new FavouriteModel();
        model.setTranslationFrom("good morning");
        model.setTranslationTo("ጥሩ ጠዋት");
        model.setMarked(marked);
        return model;
    }
}
