/*
 * Lists sticker categories in a RecyclerView where each row is either an ad slot or a category
 * card with a title, a sticker count and a nested horizontal list of that category's stickers. The
 * category list starts empty and is swapped as a whole through setCategories, which redraws every
 * row. getItemViewType picks the row kind from the category's type string, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder casts back to it and binds. A tap on a card's
 * see-all text reaches the constructor's callback with that row's adapter position.
 */
package com.Lantavel.AmharicvoiceKeyboard.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.AmharicvoiceKeyboard.binding.AdapterAdContainerBinding;
import com.Lantavel.AmharicvoiceKeyboard.binding.ParentAdapterBinding;
import com.Lantavel.AmharicvoiceKeyboard.model.StickerCategory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;

public final class StickerCategoryAdapter extends RecyclerView.Adapter<StickerCategoryAdapter.CategoryViewHolder> {
    /**
     * Replaced by reference in setCategories; it starts as an empty list so getItemCount is 0
     * before any data arrives.
     */
    private ArrayList<StickerCategory> categories;
    /**
     * Used to build the layout manager of each card's nested list.
     */
    private final Context context;
    /**
     * Passed to each ad holder during binding.
     */
    private com.google.android.gms.ads.nativead.NativeAd nativeAd;
    /**
     * Receives the adapter position of the card whose see-all text was tapped; one callback is
     * shared by every category holder.
     */
    private final Function1<Integer, Unit> seeAllButtonClick;

    public static abstract class CategoryViewHolder extends RecyclerView.ViewHolder {

        public static final class AdCategoryViewHolder extends CategoryViewHolder {
            public AdCategoryViewHolder(AdapterAdContainerBinding adapterAdContainerBinding) {
                super(adapterAdContainerBinding, null);
                Intrinsics.checkNotNullParameter(adapterAdContainerBinding, "binding");
            }

            public final void bind(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
            }
        }

        public static final class CategoryItemViewHolder extends CategoryViewHolder {
            private final ParentAdapterBinding binding;

            public CategoryItemViewHolder(ParentAdapterBinding parentAdapterBinding, Function1<? super Integer, Unit> seeAllButtonClick) {
                super(parentAdapterBinding, null);
                Intrinsics.checkNotNullParameter(parentAdapterBinding, "binding");
                Intrinsics.checkNotNullParameter(seeAllButtonClick, "seeAllButtonClick");
                this.binding = parentAdapterBinding;
                // The listener is attached once, when the holder is created, and survives
                // recycling; the position is read only when the click happens.
                parentAdapterBinding.textViewSeeAll.setOnClickListener(view -> onSeeAllClicked(seeAllButtonClick, this, view));
            }

            private static final void onSeeAllClicked(Function1 seeAllButtonClick, CategoryItemViewHolder categoryItemViewHolder, View view) {
                Intrinsics.checkNotNullParameter(seeAllButtonClick, "$seeAllButtonClick");
                Intrinsics.checkNotNullParameter(categoryItemViewHolder, "this$0");
                // getAdapterPosition is looked up at click time, so it reflects where this holder
                // sits now; during a data change it can be RecyclerView.NO_POSITION (-1), which is
                // passed on unchanged.
                seeAllButtonClick.invoke(Integer.valueOf(categoryItemViewHolder.getAdapterPosition()));
            }

            public final void bindCategory(StickerCategory stickerCategory, Context context) {
                Intrinsics.checkNotNullParameter(stickerCategory, "parentModel");
                Intrinsics.checkNotNullParameter(context, "context");
                // A fresh StickerAdapter is made on every bind, so a recycled card shows only the
                // stickers of the category now bound to it.
                StickerAdapter stickerAdapter = new StickerAdapter(stickerCategory.getStickers());
                this.binding.textViewTitle.setText(stickerCategory.getTitle());
                // The number comes from getCount, not from the size of the sticker list; a count
                // of 12 shows "(12 Stickers)".
                this.binding.textViewSize.setText("(" + stickerCategory.getCount() + " Stickers)");
                // Stickers run horizontally, not reversed.
                this.binding.childRec.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                this.binding.childRec.setAdapter(stickerAdapter);
            }
        }

        private CategoryViewHolder(ViewBinding binding) {
            super(binding.getRoot());
        }

        public CategoryViewHolder(ViewBinding binding, DefaultConstructorMarker marker) {
            this(binding);
        }
    }

    public StickerCategoryAdapter(Context context, Function1<? super Integer, Unit> seeAllButtonClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(seeAllButtonClick, "seeAllButtonClick");
        this.context = context;
        // Unchecked cast that only narrows the wildcard type; the same function object is stored.
        this.seeAllButtonClick = (Function1<Integer, Unit>) seeAllButtonClick;
        this.categories = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    // View type 0 is an ad slot, 1 a sticker category
    @Override
    public int getItemViewType(int i) {
        // A type equal to "Ads" makes areEqual true, XOR true turns it false, so 0; any other
        // type, including null, gives 1.
        return Intrinsics.areEqual(this.categories.get(i).getType(), "Ads") ^ true ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        try {
            // The type is recomputed from the data at this position, so the cast below matches the
            // holder onCreateViewHolder built for that type.
            if (getItemViewType(i) == 0) {
                ((CategoryViewHolder.AdCategoryViewHolder) categoryViewHolder).bind(this.nativeAd);
            } else if (!this.categories.isEmpty()) {
                // Only non-ad rows get here, so the holder was created as a category card.
                CategoryViewHolder.CategoryItemViewHolder categoryItemViewHolder = (CategoryViewHolder.CategoryItemViewHolder) categoryViewHolder;
                StickerCategory stickerCategory = this.categories.get(i);
                Intrinsics.checkNotNullExpressionValue(stickerCategory, "data[position]");
                categoryItemViewHolder.bindCategory(stickerCategory, this.context);
            }
        } catch (Exception e) {
            // A failed cast or lookup is printed and logged instead of crashing the list, and the
            // row keeps its previous content.
            e.printStackTrace();
            Log.e("TAG", Intrinsics.stringPlus("onBindViewHolder:  ", Unit.INSTANCE));
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (viewType == 0) {
            AdapterAdContainerBinding adBinding = AdapterAdContainerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            // inflate returning null would fail here with this text in the exception message.
            Intrinsics.checkNotNullExpressionValue(adBinding, "inflate(\n               …rent, false\n            )");
            return new CategoryViewHolder.AdCategoryViewHolder(adBinding);
        }
        ParentAdapterBinding categoryBinding = ParentAdapterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(categoryBinding, "inflate(\n               …rent, false\n            )");
        // Every category holder gets the same callback.
        return new CategoryViewHolder.CategoryItemViewHolder(categoryBinding, this.seeAllButtonClick);
    }

    public final void setCategories(ArrayList<StickerCategory> categories) {
        Intrinsics.checkNotNullParameter(categories, "data");
        this.categories = categories;
        // Full refresh: every visible row is rebound, and each category card builds a new nested
        // adapter.
        notifyDataSetChanged();
    }
}
