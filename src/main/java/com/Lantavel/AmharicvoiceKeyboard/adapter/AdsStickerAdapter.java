/*
 * Feeds a RecyclerView from a list of Sticker items, showing each position either as an ad slot or
 * as a sticker image depending on the item's type string. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching binding and holder class, and onBindViewHolder casts
 * the holder back to that class and binds it. The list is held by reference, so RecyclerView sees
 * changes to it only after the adapter is notified.
 */
package com.Lantavel.AmharicvoiceKeyboard.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.AmharicvoiceKeyboard.binding.AdapterAdContainerBinding;
import com.Lantavel.AmharicvoiceKeyboard.binding.SeeAdapterBinding;
import com.Lantavel.AmharicvoiceKeyboard.model.Sticker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class AdsStickerAdapter extends RecyclerView.Adapter<AdsStickerAdapter.ItemViewHolder> {
    /**
     * Passed to each ad holder during binding.
     */
    private com.google.android.gms.ads.nativead.NativeAd nativeAd;
    /**
     * The caller's list, not a copy; positions from RecyclerView index straight into it, and its
     * size is the row count.
     */
    private final List<Sticker> items;

    /**
     * Common base for both row kinds, so one adapter type parameter covers ad and sticker holders;
     * its constructors only pass the binding's root view up to RecyclerView.ViewHolder.
     */
    public static abstract class ItemViewHolder extends RecyclerView.ViewHolder {

        public static final class AdViewHolder extends ItemViewHolder {
            public AdViewHolder(AdapterAdContainerBinding binding) {
                // The base constructor calls binding.getRoot() before the null check below runs,
                // so a null binding fails there first.
                super(binding, null);
                Intrinsics.checkNotNullParameter(binding, "binding");
            }

            public final void bind(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
            }
        }

        public static final class StickerViewHolder extends ItemViewHolder {
            private final SeeAdapterBinding binding;

            public StickerViewHolder(SeeAdapterBinding seeAdapterBinding) {
                super(seeAdapterBinding, null);
                Intrinsics.checkNotNullParameter(seeAdapterBinding, "binding");
                this.binding = seeAdapterBinding;
            }

            public final void bind(Sticker sticker) {
                Intrinsics.checkNotNullParameter(sticker, "childModel");
                // Loads the sticker's drawable resource id into the row's image view.
                this.binding.seeImg.setImageResource(sticker.getImage());
            }
        }

        private ItemViewHolder(ViewBinding binding) {
            super(binding.getRoot());
        }

        /**
         * Constructor used by the subclasses; the second argument is ignored and only the binding
         * is forwarded.
         */
        public ItemViewHolder(ViewBinding binding, DefaultConstructorMarker marker) {
            this(binding);
        }
    }

    public AdsStickerAdapter(List<Sticker> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // View type 0 is an ad slot, 1 a sticker
    @Override
    public int getItemViewType(int i) {
        // A type equal to "Ads" makes areEqual true, XOR true turns it false, so 0; any other
        // type, including null, gives 1.
        return Intrinsics.areEqual(this.items.get(i).getType(), "Ads") ^ true ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        try {
            // The view type is recomputed from the item, so the cast matches the holder class that
            // onCreateViewHolder creates for the same type.
            if (getItemViewType(i) == 0) {
                ((ItemViewHolder.AdViewHolder) itemViewHolder).bind(this.nativeAd);
            } else if (!this.items.isEmpty()) {
                ((ItemViewHolder.StickerViewHolder) itemViewHolder).bind(this.items.get(i));
            }
        } catch (Exception e) {
            // A failed cast or lookup is printed and logged here instead of crashing the list, and
            // the recycled row keeps whatever it showed before.
            e.printStackTrace();
            Log.e("TAG", Intrinsics.stringPlus("onBindViewHolder:  ", Unit.INSTANCE));
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 gets the ad container layout and every other value the sticker layout; false
        // leaves the view unattached, since RecyclerView adds the row itself.
        return viewType == 0 ? new ItemViewHolder.AdViewHolder(AdapterAdContainerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false)) : new ItemViewHolder.StickerViewHolder(SeeAdapterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
