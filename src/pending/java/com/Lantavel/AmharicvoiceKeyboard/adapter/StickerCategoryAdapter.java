package com.Lantavel.AmharicvoiceKeyboard.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Lantavel.AmharicvoiceKeyboard.binding.AdapterAdContainerBinding;
import com.Lantavel.AmharicvoiceKeyboard.binding.ParentAdapterBinding;
import com.Lantavel.AmharicvoiceKeyboard.model.StickerCategory;

import f.a0.b.l;
import f.a0.c.g_2;
import f.a0.c.i_2;
import f.t;

import java.util.ArrayList;

/**
 * List of sticker categories in which each row holds its own StickerAdapter, and rows whose type
 * is "Ads" get an ad container instead.
 */
public final class StickerCategoryAdapter extends RecyclerView.g_2<StickerCategoryAdapter.CategoryViewHolder> {
    /**
     * Starts empty and is replaced as a whole by setCategories, which keeps the caller's list
     * rather than a copy.
     */
    private ArrayList<StickerCategory> categories;
    private final Context context;
    private com.google.android.gms.ads.nativead.b nativeAd;
    private final l<Integer, t> seeAllButtonClick;

    public static abstract class CategoryViewHolder extends RecyclerView.d0 {

        public static final class AdCategoryViewHolder extends CategoryViewHolder {
            public AdCategoryViewHolder(AdapterAdContainerBinding adapterAdContainerBinding) {
                super(adapterAdContainerBinding, null);
                i_2.e(adapterAdContainerBinding, "binding");
            }

            public final void bind(com.google.android.gms.ads.nativead.b nativeAd) {
            }
        }

        public static final class CategoryItemViewHolder extends CategoryViewHolder {
            private final ParentAdapterBinding binding;

            public CategoryItemViewHolder(ParentAdapterBinding parentAdapterBinding, l<? super Integer, t> seeAllButtonClick) {
                super(parentAdapterBinding, null);
                i_2.e(parentAdapterBinding, "binding");
                i_2.e(seeAllButtonClick, "seeAllButtonClick");
                this.binding = parentAdapterBinding;
                CategoryItemViewHolder holder = this;
                // The listener is set once per holder, not per bind, so the value passed to
                // seeAllButtonClick is read from the holder at tap time.
                parentAdapterBinding.seeAllText.setOnClickListener(view -> onSeeAllClicked(seeAllButtonClick, holder, view));
            }

            private static final void onSeeAllClicked(l seeAllButtonClick, CategoryItemViewHolder categoryItemViewHolder, View view) {
                i_2.e(seeAllButtonClick, "$seeAllButtonClick");
                i_2.e(categoryItemViewHolder, "this$0");
                seeAllButtonClick.h(Integer.valueOf(categoryItemViewHolder.j()));
            }

            public final void bindCategory(StickerCategory stickerCategory, Context context) {
                i_2.e(stickerCategory, "parentModel");
                i_2.e(context, "context");
                // A new StickerAdapter is created on every bind, so a reused row never keeps the
                // previous category's stickers.
                StickerAdapter stickerAdapter = new StickerAdapter(stickerCategory.getStickers());
                this.binding.titleText.setText(stickerCategory.getTitle());
                // Uses getCount, not the size of the sticker list; a count of 12 shows "(12
                // Stickers)".
                this.binding.sizeText.setText("(" + stickerCategory.getCount() + " Stickers)");
                // Orientation 0 lays the stickers out horizontally, not reversed.
                this.binding.childRecycler.setLayoutManager(new LinearLayoutManager(context, 0, false));
                this.binding.childRecycler.setAdapter(stickerAdapter);
            }
        }

        private CategoryViewHolder(c.t.a binding) {
            super(binding.a());
        }

        public CategoryViewHolder(c.t.a binding, g_2 marker) {
            this(binding);
        }
    }

    public StickerCategoryAdapter(Context context, l<? super Integer, t> seeAllButtonClick) {
        i_2.e(context, "context");
        i_2.e(seeAllButtonClick, "seeAllButtonClick");
        this.context = context;
        this.seeAllButtonClick = (l<Integer, t>) seeAllButtonClick;
        this.categories = new ArrayList<>();
    }

    @Override
    public int c() {
        return this.categories.size();
    }

    // View type 0 is an ad slot, 1 a sticker category
    @Override
    public int e(int i) {
        // Only a type equal to "Ads" yields 0.
        return i_2.a(this.categories.get(i).getType(), "Ads") ^ true ? 1 : 0;
    }

    @Override
    public void k(CategoryViewHolder categoryViewHolder, int i) {
        i_2.e(categoryViewHolder, "holder");
        // Exceptions during binding are printed and logged, which leaves the row unbound instead
        // of crashing.
        try {
            if (e(i) == 0) {
                ((CategoryViewHolder.AdCategoryViewHolder) categoryViewHolder).bind(this.nativeAd);
            } else if (!this.categories.isEmpty()) {
                CategoryViewHolder.CategoryItemViewHolder categoryItemViewHolder = (CategoryViewHolder.CategoryItemViewHolder) categoryViewHolder;
                StickerCategory stickerCategory = this.categories.get(i);
                i_2.d(stickerCategory, "data[position]");
                categoryItemViewHolder.bindCategory(stickerCategory, this.context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", i_2.k("onBindViewHolder:  ", t.a));
        }
    }

    @Override
    public CategoryViewHolder m(ViewGroup viewGroup, int i) {
        i_2.e(viewGroup, "parent");
        if (i == 0) {
            AdapterAdContainerBinding inflate = AdapterAdContainerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            i_2.d(inflate, "inflate(\n               …rent, false\n            )");
            return new CategoryViewHolder.AdCategoryViewHolder(inflate);
        }
        ParentAdapterBinding inflate2 = ParentAdapterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        i_2.d(inflate2, "inflate(\n               …rent, false\n            )");
        // Every category holder shares the click callback passed to the constructor.
        return new CategoryViewHolder.CategoryItemViewHolder(inflate2, this.seeAllButtonClick);
    }

    public final void setCategories(ArrayList<StickerCategory> arrayList) {
        i_2.e(arrayList, "data");
        this.categories = arrayList;
        h();
    }
}
