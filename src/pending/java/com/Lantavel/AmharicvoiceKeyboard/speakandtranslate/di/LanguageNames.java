package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.pojo.Languages;

import f.a0.c.g_2;
import f.a0.c.i_2;
import f.v.l;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LanguageNames {
    public static final Companion companion = new Companion((g_2)null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Maps each language to its name, keeping input order. An empty input gives an empty list,
         * and a null name is added as null rather than skipped.
         */
        public final List<String> extractNames(List<Languages> $this$extractNames) {
            i_2.e($this$extractNames, "<this>");
            Collection names = (Collection)(new ArrayList(l.i($this$extractNames, 10)));
            Iterator iterator = $this$extractNames.iterator();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                Languages it = (Languages) item;
                String name = it.getName();
                names.add(name);
            }

            return l.p(names);
        }

        public Companion(g_2 $constructor_marker) {
            this();
        }
    }
}
