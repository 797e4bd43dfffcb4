/*
 * Shows a pop-up grid of stickers drawn from up to six sticker packs, three per row, with fixed
 * colours. The constructor saves the colours and creates the StickerRecordPrefs before
 * createContentView runs, because that method reads both. The method checks each pack's flag in
 * StickerRecordPrefs and appends that pack's drawables to stickerArray. If the list ends up
 * non-empty, it hands the list and this window to a StickerClickAdapter; otherwise it shows the
 * no-data text. The content is built once in the constructor, so later changes to the flags show
 * up only in a newly created window.
 */
package com.Lantavel.AmharicvoiceKeyboard.ime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Lantavel.AmharicvoiceKeyboard.adapter.StickerClickAdapter;
import com.Lantavel.AmharicvoiceKeyboard.model.Sticker;
import com.innovative.amharic.voicekeyboard.speech.R;

import java.util.ArrayList;

public class StickerPopupWindow extends PopupWindow {

    Context context;
    /**
     * Read only while the content view is being built; a new instance per window opens the shared
     * STICKER_RECORD preferences file.
     */
    StickerRecordPrefs stickerRecord;
    /**
     * Null until setListener is called.
     */
    public StickerClickAdapter.OnStickerClickListener listener;
    TextView noDataText;
    /**
     * Filled by createContentView in pack order and given to the adapter when non-empty.
     */
    ArrayList<Sticker> stickerArray;
    /**
     * Applied to the sticker layout background and the no-data text when the content view is
     * built.
     */
    int backgroundColor, textColor;
    StickerClickAdapter adapter;

    /**
     * The field assignments must come before createContentView. That method uses context, the
     * colours, stickerRecord and stickerArray, and would throw a NullPointerException if any were
     * still unset.
     */
    public StickerPopupWindow(Context context, View anchorView, int backgroundColor, int textColor) {
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        stickerRecord = new StickerRecordPrefs(context);
        stickerArray = new ArrayList<>();

        // Inflate the popup window layout
        View view = createContentView();

        // Set the popup window content view
        setContentView(view);

        // Keep the soft keyboard visible
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // PopupWindow sizes are in pixels, so the width is 250 px whatever the screen density.
        // MATCH_PARENT makes the window as tall as its container allows.
        setSize(250, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public interface StickerItem {
    }

    public void selectSticker(StickerItem item) {
    }

    // Method to create the content view for the popup window
    private View createContentView() {
        // Inflating with a null root means the layout_ attributes on the XML root are not applied;
        // the window's size comes from setSize instead.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sticker_popup_layout, null);
        RecyclerView stickerRec = view.findViewById(R.id.stick_rec);
        ConstraintLayout stickerLayout = view.findViewById(R.id.linear_sticker);
        // Stored in a field, unlike the RecyclerView and container, so it outlives this method.
        noDataText = view.findViewById(R.id.noData_text);

        stickerLayout.setBackgroundColor(backgroundColor);
        noDataText.setTextColor(textColor);


        // Three columns: for example, 20 funny stickers alone fill 7 rows, and the last row holds
        // 2.
        stickerRec.setLayoutManager(new GridLayoutManager(context, 3));
        // Clearing first means a repeated call rebuilds the list instead of appending a second
        // copy of every pack.
        stickerArray.clear();
        // A pack is added only when its stored value is exactly 1. The default 0, or any other
        // value such as 2, leaves it out. The packs are appended in the order funny (20), dg (9),
        // emo (9), lov (15), kid (15), swage (15), so the grid can hold up to 83 stickers in that
        // order.
        if (stickerRecord.getFmCount() == 1) {
            stickerArray.add(new Sticker(R.drawable.funny1, ""));
            stickerArray.add(new Sticker(R.drawable.funny2, ""));
            stickerArray.add(new Sticker(R.drawable.funny3, ""));
            stickerArray.add(new Sticker(R.drawable.funny4, ""));
            stickerArray.add(new Sticker(R.drawable.funny5, ""));
            stickerArray.add(new Sticker(R.drawable.funny6, ""));
            stickerArray.add(new Sticker(R.drawable.funny7, ""));
            stickerArray.add(new Sticker(R.drawable.funny8, ""));
            stickerArray.add(new Sticker(R.drawable.funny9, ""));
            stickerArray.add(new Sticker(R.drawable.funny10, ""));
            stickerArray.add(new Sticker(R.drawable.funny11, ""));
            stickerArray.add(new Sticker(R.drawable.funny12, ""));
            stickerArray.add(new Sticker(R.drawable.funny13, ""));
            stickerArray.add(new Sticker(R.drawable.funny14, ""));
            stickerArray.add(new Sticker(R.drawable.funny15, ""));
            stickerArray.add(new Sticker(R.drawable.funny16, ""));
            stickerArray.add(new Sticker(R.drawable.funny17, ""));
            stickerArray.add(new Sticker(R.drawable.funny18, ""));
            stickerArray.add(new Sticker(R.drawable.funny19, ""));
            stickerArray.add(new Sticker(R.drawable.funny20, ""));

        }

        // The dg pack adds 9 stickers after any funny ones.
        if (stickerRecord.getDgCount() == 1) {
            stickerArray.add(new Sticker(R.drawable.dg1, ""));
            stickerArray.add(new Sticker(R.drawable.dg2, ""));
            stickerArray.add(new Sticker(R.drawable.dg3, ""));
            stickerArray.add(new Sticker(R.drawable.dg4, ""));
            stickerArray.add(new Sticker(R.drawable.dg5, ""));
            stickerArray.add(new Sticker(R.drawable.dg6, ""));
            stickerArray.add(new Sticker(R.drawable.dg7, ""));
            stickerArray.add(new Sticker(R.drawable.dg8, ""));
            stickerArray.add(new Sticker(R.drawable.dg9, ""));

        }
        // The emo pack adds 9 more, placed after dg.
        if (stickerRecord.getEmoCount() == 1) {
            stickerArray.add(new Sticker(R.drawable.ems1, ""));
            stickerArray.add(new Sticker(R.drawable.ems2, ""));
            stickerArray.add(new Sticker(R.drawable.ems3, ""));
            stickerArray.add(new Sticker(R.drawable.ems4, ""));
            stickerArray.add(new Sticker(R.drawable.ems5, ""));
            stickerArray.add(new Sticker(R.drawable.ems6, ""));
            stickerArray.add(new Sticker(R.drawable.ems7, ""));
            stickerArray.add(new Sticker(R.drawable.ems8, ""));
            stickerArray.add(new Sticker(R.drawable.ems9, ""));

        }

        // The lov pack adds 15, following emo.
        if (stickerRecord.getLovCount() == 1) {
            stickerArray.add(new Sticker(R.drawable.l1, ""));
            stickerArray.add(new Sticker(R.drawable.l2, ""));
            stickerArray.add(new Sticker(R.drawable.l3, ""));
            stickerArray.add(new Sticker(R.drawable.l4, ""));
            stickerArray.add(new Sticker(R.drawable.l5, ""));
            stickerArray.add(new Sticker(R.drawable.l6, ""));
            stickerArray.add(new Sticker(R.drawable.l7, ""));
            stickerArray.add(new Sticker(R.drawable.l8, ""));
            stickerArray.add(new Sticker(R.drawable.l9, ""));
            stickerArray.add(new Sticker(R.drawable.l10, ""));
            stickerArray.add(new Sticker(R.drawable.l11, ""));
            stickerArray.add(new Sticker(R.drawable.l12, ""));
            stickerArray.add(new Sticker(R.drawable.l13, ""));
            stickerArray.add(new Sticker(R.drawable.l14, ""));
            stickerArray.add(new Sticker(R.drawable.l15, ""));

        }

        // The kid pack adds 15, following lov.
        if (stickerRecord.getKidCount() == 1) {
            stickerArray.add(new Sticker(R.drawable.baby1, ""));
            stickerArray.add(new Sticker(R.drawable.baby2, ""));
            stickerArray.add(new Sticker(R.drawable.baby3, ""));
            stickerArray.add(new Sticker(R.drawable.baby4, ""));
            stickerArray.add(new Sticker(R.drawable.baby5, ""));
            stickerArray.add(new Sticker(R.drawable.baby6, ""));
            stickerArray.add(new Sticker(R.drawable.baby7, ""));
            stickerArray.add(new Sticker(R.drawable.baby8, ""));
            stickerArray.add(new Sticker(R.drawable.baby9, ""));
            stickerArray.add(new Sticker(R.drawable.baby10, ""));
            stickerArray.add(new Sticker(R.drawable.baby11, ""));
            stickerArray.add(new Sticker(R.drawable.baby12, ""));
            stickerArray.add(new Sticker(R.drawable.baby13, ""));
            stickerArray.add(new Sticker(R.drawable.baby14, ""));
            stickerArray.add(new Sticker(R.drawable.baby15, ""));

        }

        // The swage pack adds 15 at the end of the grid.
        if (stickerRecord.getSwageCount() == 1) {
            stickerArray.add(new Sticker(R.drawable.sv1, ""));
            stickerArray.add(new Sticker(R.drawable.sv2, ""));
            stickerArray.add(new Sticker(R.drawable.sv3, ""));
            stickerArray.add(new Sticker(R.drawable.sv4, ""));
            stickerArray.add(new Sticker(R.drawable.sv5, ""));
            stickerArray.add(new Sticker(R.drawable.sv6, ""));
            stickerArray.add(new Sticker(R.drawable.sv7, ""));
            stickerArray.add(new Sticker(R.drawable.sv8, ""));
            stickerArray.add(new Sticker(R.drawable.sv9, ""));
            stickerArray.add(new Sticker(R.drawable.sv10, ""));
            stickerArray.add(new Sticker(R.drawable.sv11, ""));
            stickerArray.add(new Sticker(R.drawable.sv12, ""));
            stickerArray.add(new Sticker(R.drawable.sv13, ""));
            stickerArray.add(new Sticker(R.drawable.sv14, ""));
            stickerArray.add(new Sticker(R.drawable.sv15, ""));

        }

        // With every flag other than 1, the size is 0: the no-data text is shown and the
        // RecyclerView is left without an adapter. With only dg at 1, the size is 9 and the grid
        // shows three full rows.
        if (stickerArray.size() > 0) {
            noDataText.setVisibility(View.GONE);
            // The adapter receives this window itself along with the sticker list.
            adapter = new StickerClickAdapter(stickerArray, StickerPopupWindow.this);
            stickerRec.setAdapter(adapter);
        } else {
            noDataText.setVisibility(View.VISIBLE);
        }


        return view;
    }

    // Method to set the width and height of the popup window
    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    // Method to set the listener for the popup window
    public void setListener(StickerClickAdapter.OnStickerClickListener listener) {
        this.listener = listener;
    }
}
