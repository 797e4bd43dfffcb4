package com.Lantavel.AmharicvoiceKeyboard.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Lantavel.AmharicvoiceKeyboard.binding.AdapterAdContainerBinding;
import com.Lantavel.AmharicvoiceKeyboard.binding.SeeAdapterBinding;
import com.Lantavel.AmharicvoiceKeyboard.model.Sticker;

import f.a0.c.g_2;
import f.a0.c.i_2;
import f.t;

import java.util.List;

/**
 * Flat list of stickers in which an item whose type is "Ads" takes an ad row instead of a sticker
 * image.
 */
public final class AdsStickerAdapter extends RecyclerView.g_2<AdsStickerAdapter.ItemViewHolder> {
    private com.google.android.gms.ads.nativead.b nativeAd;
    private final List<Sticker> items;

    public static abstract class ItemViewHolder extends RecyclerView.d0 {

        public static final class AdViewHolder extends ItemViewHolder {
            public AdViewHolder(AdapterAdContainerBinding binding) {
                super(binding, null);
                i_2.e(binding, "binding");
            }

            public final void bind(com.google.android.gms.ads.nativead.b nativeAd) {
            }
        }

        public static final class StickerViewHolder extends ItemViewHolder {
            private final SeeAdapterBinding binding;

            public StickerViewHolder(SeeAdapterBinding seeAdapterBinding) {
                super(seeAdapterBinding, null);
                i_2.e(seeAdapterBinding, "binding");
                this.binding = seeAdapterBinding;
            }

            public final void bind(Sticker sticker) {
                i_2.e(sticker, "childModel");
                // getImage is used as an Android drawable resource id.
                this.binding.seeImage.setImageResource(sticker.getImage());
            }
        }

        private ItemViewHolder(c.t.a binding) {
            super(binding.a());
        }

        public ItemViewHolder(c.t.a binding, g_2 marker) {
            this(binding);
        }
    }

    public AdsStickerAdapter(List<Sticker> list) {
        i_2.e(list, "data");
        this.items = list;
    }

    @Override
    public int c() {
        return this.items.size();
    }

    // View type 0 is an ad slot, 1 a sticker
    @Override
    public int e(int i) {
        // Only a type equal to "Ads" yields 0; every other type yields 1.
        return i_2.a(this.items.get(i).getType(), "Ads") ^ true ? 1 : 0;
    }

    @Override
    public void k(ItemViewHolder itemViewHolder, int i) {
        i_2.e(itemViewHolder, "holder");
        // Any exception while binding, such as a holder of the other class, is printed and logged
        // instead of crashing the list.
        try {
            // The view type is recomputed from the item, so the cast matches the holder class that
            // m creates for the same type.
            if (e(i) == 0) {
                ((ItemViewHolder.AdViewHolder) itemViewHolder).bind(this.nativeAd);
            } else if (!this.items.isEmpty()) {
                ((ItemViewHolder.StickerViewHolder) itemViewHolder).bind(this.items.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", i_2.k("onBindViewHolder:  ", t.a));
        }
    }

    @Override
    public ItemViewHolder m(ViewGroup viewGroup, int i) {
        i_2.e(viewGroup, "parent");
        // Type 0 inflates the ad container, and any other value gets a sticker holder.
        return i == 0 ? new ItemViewHolder.AdViewHolder(AdapterAdContainerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false)) : new ItemViewHolder.StickerViewHolder(SeeAdapterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
