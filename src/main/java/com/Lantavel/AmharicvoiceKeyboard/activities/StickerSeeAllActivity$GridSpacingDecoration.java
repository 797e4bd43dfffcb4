package com.Lantavel.AmharicvoiceKeyboard.activities;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds equal padding on all four sides of every item. Neighbours end up 2 × spacing apart, while
 * the outer edges get the spacing once.
 */
public final class StickerSeeAllActivity$GridSpacingDecoration extends RecyclerView.ItemDecoration {
    final int spacing;

    StickerSeeAllActivity$GridSpacingDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        outRect.set(this.spacing, this.spacing, this.spacing, this.spacing);
    }
}
