/*
 * Maps a list of Languages to their names in input order, through a static companion holder.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.pojo.Languages;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LanguageNames {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final List<String> extractNames(List<Languages> languages) {
            Intrinsics.checkNotNullParameter(languages, "<this>");
            // collectionSizeOrDefault returns the list's own size here, so the buffer is presized;
            // the 10 applies only to iterables that are not collections.
            Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
            Iterator<Languages> iterator = languages.iterator();

            while(iterator.hasNext()) {
                Languages language = iterator.next();
                names.add(language.getName());
            }

            // toList copies the buffer, so the caller gets an independent list, and an empty input
            // gives an empty list.
            return CollectionsKt.toList(names);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
