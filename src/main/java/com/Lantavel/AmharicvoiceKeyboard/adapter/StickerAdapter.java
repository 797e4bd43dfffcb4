/*
 * Shows the stickers of one category as a plain list of images in a RecyclerView, one row per
 * Sticker, with a single view type and no click handling. It keeps the caller's list by reference
 * and reads each item's image resource id when a row is bound.
 */
package com.Lantavel.AmharicvoiceKeyboard.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Lantavel.AmharicvoiceKeyboard.binding.StickerChildAdapterBinding;
import com.Lantavel.AmharicvoiceKeyboard.model.Sticker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerPreviewViewHolder> {
    /**
     * The caller's list, not a copy; its size is the row count.
     */
    private final List<Sticker> items;

    public final class StickerPreviewViewHolder extends RecyclerView.ViewHolder {
        private final StickerChildAdapterBinding binding;

        public StickerPreviewViewHolder(StickerChildAdapterBinding stickerChildAdapterBinding) {
            super(stickerChildAdapterBinding.getRoot());
            Intrinsics.checkNotNullParameter(stickerChildAdapterBinding, "binding");
            this.binding = stickerChildAdapterBinding;
        }

        public final StickerChildAdapterBinding getBinding() {
            return this.binding;
        }
    }

    public StickerAdapter(List<Sticker> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(StickerPreviewViewHolder stickerPreviewViewHolder, int i) {
        Intrinsics.checkNotNullParameter(stickerPreviewViewHolder, "holder");
        // Loads the drawable resource id of the sticker at this position into the row's image;
        // RecyclerView only passes positions below getItemCount.
        stickerPreviewViewHolder.getBinding().childImg.setImageResource(this.items.get(i).getImage());
    }

    @Override
    public StickerPreviewViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated unattached (false) because RecyclerView attaches it itself.
        return new StickerPreviewViewHolder(StickerChildAdapterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
