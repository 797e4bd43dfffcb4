package com.Lantavel.AmharicvoiceKeyboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Lantavel.AmharicvoiceKeyboard.binding.KeyStickerAdapterLayoutBinding;
import com.Lantavel.AmharicvoiceKeyboard.ime.StickerPopupWindow;
import com.Lantavel.AmharicvoiceKeyboard.model.Sticker;

import f.a0.c.i_2;

import java.util.List;

/**
 * Sticker grid for the keyboard popup; a tap is reported to the popup window's listener.
 */
public final class StickerClickAdapter extends RecyclerView.g_2<StickerClickAdapter.StickerItemViewHolder> {
    private List<Sticker> items;
    private StickerPopupWindow popupWindow;

    public interface OnStickerClickListener {
        /**
         * Receives the value Sticker.getImage returns for the tapped item, not its position.
         */
        void onStickerSelected(int i);
    }

    public final class StickerItemViewHolder extends RecyclerView.d0 {
        private final KeyStickerAdapterLayoutBinding binding;

        public StickerItemViewHolder(KeyStickerAdapterLayoutBinding keyStickerAdapterLayoutBinding) {
            super(keyStickerAdapterLayoutBinding.a());
            i_2.e(keyStickerAdapterLayoutBinding, "binding");
            this.binding = keyStickerAdapterLayoutBinding;
        }

        public final KeyStickerAdapterLayoutBinding getBinding() {
            return this.binding;
        }
    }

    public StickerClickAdapter(List<Sticker> list, StickerPopupWindow stickerPopupWindow) {
        i_2.e(list, "list");
        i_2.e(stickerPopupWindow, "stickerPopUpWindow");
        this.items = list;
        this.popupWindow = stickerPopupWindow;
    }

    private static final void onStickerClicked(StickerClickAdapter stickerClickAdapter, int i, View view) {
        i_2.e(stickerClickAdapter, "this$0");
        // Passes the sticker's image resource id to the listener.
        stickerClickAdapter.popupWindow.listener.onStickerSelected(stickerClickAdapter.items.get(i).getImage());
    }

    @Override
    public int c() {
        return this.items.size();
    }

    @Override
    public void k(StickerItemViewHolder stickerItemViewHolder, int i) {
        i_2.e(stickerItemViewHolder, "holder");
        stickerItemViewHolder.getBinding().seeImg.setImageResource(this.items.get(i).getImage());
        StickerClickAdapter adapter = this;
        // The listener is replaced on every bind because holders are reused. It keeps the value of
        // i from the time of that bind.
        stickerItemViewHolder.getBinding().linearSticker.setOnClickListener(view -> onStickerClicked(adapter, i, view));
    }

    @Override
    public StickerItemViewHolder m(ViewGroup viewGroup, int i) {
        i_2.e(viewGroup, "parent");
        KeyStickerAdapterLayoutBinding inflate = KeyStickerAdapterLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        i_2.d(inflate, "inflate(LayoutInflater.f…nt.context),parent,false)");
        return new StickerItemViewHolder(inflate);
    }
}
