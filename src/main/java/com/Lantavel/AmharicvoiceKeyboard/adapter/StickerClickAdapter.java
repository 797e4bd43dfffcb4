/*
 * Shows stickers as tappable images in a RecyclerView and, on a tap, hands the tapped sticker's
 * image resource id to the listener held by the given StickerPopupWindow. Binding sets both the
 * image and a click listener on each row, and the click handler looks the sticker up again in the
 * list when the tap happens.
 */
package com.Lantavel.AmharicvoiceKeyboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Lantavel.AmharicvoiceKeyboard.binding.KeyStickerAdapterLayoutBinding;
import com.Lantavel.AmharicvoiceKeyboard.ime.StickerPopupWindow;
import com.Lantavel.AmharicvoiceKeyboard.model.Sticker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StickerClickAdapter extends RecyclerView.Adapter<StickerClickAdapter.StickerItemViewHolder> {
    /**
     * The caller's list, kept by reference; its size is the row count.
     */
    private List<Sticker> items;
    /**
     * Only its listener field is used, read afresh on each tap.
     */
    private StickerPopupWindow popupWindow;

    /**
     * Receives the drawable resource id of the chosen sticker.
     */
    public interface OnStickerClickListener {
        void onStickerSelected(int imageResId);
    }

    public final class StickerItemViewHolder extends RecyclerView.ViewHolder {
        private final KeyStickerAdapterLayoutBinding binding;

        public StickerItemViewHolder(KeyStickerAdapterLayoutBinding keyStickerAdapterLayoutBinding) {
            super(keyStickerAdapterLayoutBinding.getRoot());
            Intrinsics.checkNotNullParameter(keyStickerAdapterLayoutBinding, "binding");
            this.binding = keyStickerAdapterLayoutBinding;
        }

        public final KeyStickerAdapterLayoutBinding getBinding() {
            return this.binding;
        }
    }

    public StickerClickAdapter(List<Sticker> list, StickerPopupWindow stickerPopupWindow) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(stickerPopupWindow, "stickerPopUpWindow");
        this.items = list;
        this.popupWindow = stickerPopupWindow;
    }

    private static final void onStickerClicked(StickerClickAdapter stickerClickAdapter, int i, View view) {
        Intrinsics.checkNotNullParameter(stickerClickAdapter, "this$0");
        // The id sent is the same getImage value shown in the row, looked up by the position
        // captured when the row was bound.
        stickerClickAdapter.popupWindow.listener.onStickerSelected(stickerClickAdapter.items.get(i).getImage());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(StickerItemViewHolder stickerItemViewHolder, int i) {
        Intrinsics.checkNotNullParameter(stickerItemViewHolder, "holder");
        stickerItemViewHolder.getBinding().seeImg1.setImageResource(this.items.get(i).getImage());
        // Each bind replaces the row's previous listener, so a recycled row reports the position
        // it was last bound to.
        stickerItemViewHolder.getBinding().linearSticker.setOnClickListener(view -> onStickerClicked(this, i, view));
    }

    @Override
    public StickerItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated unattached; RecyclerView attaches the row itself.
        KeyStickerAdapterLayoutBinding inflate = KeyStickerAdapterLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f…nt.context),parent,false)");
        return new StickerItemViewHolder(inflate);
    }
}
