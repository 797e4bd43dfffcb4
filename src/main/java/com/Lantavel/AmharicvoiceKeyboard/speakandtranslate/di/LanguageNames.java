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
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Maps each language to its name, keeping input order. An empty input gives an empty list,
         * and a null name is added as null rather than skipped.
         */
        public final List<String> extractNames(List<Languages> $this$extractNames) {
            Intrinsics.checkNotNullParameter($this$extractNames, "<this>");
            Collection names = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault($this$extractNames, 10)));
            Iterator iterator = $this$extractNames.iterator();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                Languages it = (Languages) item;
                String name = it.getName();
                names.add(name);
            }

            return CollectionsKt.toList(names);
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
