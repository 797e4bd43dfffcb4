package com.Lantavel.AmharicvoiceKeyboard.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Lantavel.AmharicvoiceKeyboard.binding.StickerChildAdapterBinding;
import com.Lantavel.AmharicvoiceKeyboard.model.Sticker;

import f.a0.c.i_2;

import java.util.List;

/**
 * Row of sticker previews for one category. It has a single view type, so every position binds an
 * image.
 */
public final class StickerAdapter extends RecyclerView.g_2<StickerAdapter.StickerPreviewViewHolder> {
    private final List<Sticker> items;

    public final class StickerPreviewViewHolder extends RecyclerView.d0 {
        private final StickerChildAdapterBinding binding;

        public StickerPreviewViewHolder(StickerChildAdapterBinding stickerChildAdapterBinding) {
            super(stickerChildAdapterBinding.a());
            i_2.e(stickerChildAdapterBinding, "binding");
            this.binding = stickerChildAdapterBinding;
        }

        public final StickerChildAdapterBinding getBinding() {
            return this.binding;
        }
    }

    public StickerAdapter(List<Sticker> list) {
        i_2.e(list, "data");
        this.items = list;
    }

    @Override
    public int c() {
        return this.items.size();
    }

    @Override
    public void k(StickerPreviewViewHolder stickerPreviewViewHolder, int i) {
        i_2.e(stickerPreviewViewHolder, "holder");
        // The position must be within items. The list is kept by reference, so later changes to it
        // appear only after the adapter is notified.
        stickerPreviewViewHolder.getBinding().childImage.setImageResource(this.items.get(i).getImage());
    }

    @Override
    public StickerPreviewViewHolder m(ViewGroup viewGroup, int i) {
        i_2.e(viewGroup, "parent");
        return new StickerPreviewViewHolder(StickerChildAdapterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
