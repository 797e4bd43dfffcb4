/*
 * Shows one sticker category in a three-column grid, lets the user mark that category as added to
 * the keyboard, and shows or hides ads around it. onCreate must run first: it inflates the
 * binding, wires the two buttons, reads the title and sticker list from the launching intent,
 * builds the grid and decides whether to load the native ad. onResume then sets the add-button
 * label from the stored per-category count, which the add button also writes before sending the
 * user back to StickerActivity. The remote-config view model is built lazily on first use, and the
 * getters throw until onCreate has set their fields.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Lantavel.AmharicvoiceKeyboard.ActivityExtsKt;
import com.Lantavel.AmharicvoiceKeyboard.adapter.AdsStickerAdapter;
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdManager;
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdPlacement;
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdSize;
import com.Lantavel.AmharicvoiceKeyboard.ads1.NativeAdLoader;
import com.Lantavel.AmharicvoiceKeyboard.binding.StickerSeeAllBinding;
import com.Lantavel.AmharicvoiceKeyboard.dialog.StickerAddDialog;
import com.Lantavel.AmharicvoiceKeyboard.ime.StickerRecordPrefs;
import com.Lantavel.AmharicvoiceKeyboard.model.Sticker;
import com.innovative.amharic.voicekeyboard.speech.R;
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigViewModel;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.Qualifier;

public final class StickerSeeAllActivity extends AppCompatActivity {
    /**
     * Set once in onCreate; every view access in this class reads through it, so no handler or
     * helper may run before onCreate.
     */
    private StickerSeeAllBinding binding;
    public String title;
    public AdsStickerAdapter adapter;
    public ArrayList<Sticker> mainList;
    public StickerRecordPrefs stickerPreference;
    public StickerAddDialog stickerAddDialog;

    /**
     * Built on first read in SYNCHRONIZED mode, so concurrent first reads still create only one
     * view model; getRemoteConfig is its only reader.
     */
    private final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ViewModelLazyProvider(
                    this,
                    null,
                    null
            )
    );

    /**
     * Each getter in this group returns its field or throws UninitializedPropertyAccessException
     * naming the property while it is still null, so the trailing return null is never reached.
     */
    public final AdsStickerAdapter getAdapter() {
        AdsStickerAdapter adsStickerAdapter = this.adapter;
        if (adsStickerAdapter != null) {
            return adsStickerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final ArrayList<Sticker> getMainList() {
        ArrayList<Sticker> arrayList = this.mainList;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainList");
        return null;
    }

    public final StickerAddDialog getStickerAddDialog() {
        StickerAddDialog stickerAddDialog = this.stickerAddDialog;
        if (stickerAddDialog != null) {
            return stickerAddDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stickerAddDialog");
        return null;
    }

    public final StickerRecordPrefs getStickerPreference() {
        StickerRecordPrefs stickerRecordPrefs = this.stickerPreference;
        if (stickerRecordPrefs != null) {
            return stickerRecordPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stickerPreference");
        return null;
    }

    public final String getScreenTitle() {
        String title = this.title;
        if (title != null) {
            return title;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        return null;
    }



    /**
     * Each setter in this group rejects a null argument with an exception before storing, so a
     * field that has been set stays non-null.
     */
    public final void setAdapter(AdsStickerAdapter adsStickerAdapter) {
        Intrinsics.checkNotNullParameter(adsStickerAdapter, "<set-?>");
        this.adapter = adsStickerAdapter;
    }

    public final void setMainList(ArrayList<Sticker> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.mainList = arrayList;
    }

    public final void setStickerAddDialog(StickerAddDialog stickerAddDialog) {
        Intrinsics.checkNotNullParameter(stickerAddDialog, "<set-?>");
        this.stickerAddDialog = stickerAddDialog;
    }

    public final void setStickerPreference(StickerRecordPrefs stickerRecordPrefs) {
        Intrinsics.checkNotNullParameter(stickerRecordPrefs, "<set-?>");
        this.stickerPreference = stickerRecordPrefs;
    }

    public final void setScreenTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    /**
     * Runs the default back handling, then starts StickerActivity and requests an ad whose
     * completion callback does nothing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, StickerActivity.class));
        AdManager.companion.showAd(this, BackPressedLogger.INSTANCE);
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StickerSeeAllBinding inflate = StickerSeeAllBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sBinding");
            throw null;
        }
        setContentView(inflate.getRoot());
        setupClickListeners();
        // This empty list is a placeholder that is replaced a few steps later by the list carried
        // in the intent.
        setMainList(new ArrayList<>());
        setStickerAddDialog(new StickerAddDialog());
        setStickerPreference(new StickerRecordPrefs(this));
        // A missing TITLE extra becomes the text "null" through String.valueOf, which matches none
        // of the category titles checked later.
        setScreenTitle(String.valueOf(getIntent().getStringExtra("TITLE")));
        ArrayList<Sticker> stickers = getIntent().getParcelableArrayListExtra("LIST_DATA");
        // A missing LIST_DATA extra throws here, so onCreate stops before the grid or the ad is
        // set up.
        Intrinsics.checkNotNull(stickers);
        Intrinsics.checkNotNullExpressionValue(stickers, "intent.getParcelableArrayListExtra(\"LIST_DATA\")!!");
        setMainList(stickers);
        setupRecyclerView();
        updateAdVisibility();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the label reflects any count stored since the
        // last visit; the header text it compares was already set by setupRecyclerView in
        // onCreate.
        updateAddButton();

    }

    private final RemoteConfigViewModel getRemoteConfig() {
        return (RemoteConfigViewModel) viewModel.getValue();
    }

    /**
     * Hides the small ad container when the user has purchased or there is no network. Otherwise
     * it loads the ad only when the remote value for this screen is exactly 1; any other value,
     * such as 0, leaves the container as the layout defines it.
     */
    private final void updateAdVisibility() {
        if (ActivityExtsKt.isPurchased(this) || !ActivityExtsKt.isNetworkAvailable(this)) {
            binding.nativeSmallAd.setVisibility(View.GONE);
            return;
        }

        if (getRemoteConfig().getConfig(this).getStickerSeeAllActivity_native().getValue() == 1) {
            loadNativeAd();
        }
    }

    /**
     * Matches the header text against six fixed category titles and reads that category's stored
     * count. A count of exactly 1 shows the added label; any other value, such as 0 or 2, shows
     * the add label. A title outside the six returns without touching the label.
     */
    private final void updateAddButton() {
        if (this.binding.headerText.getText().equals("Funny Memes")) {
            if (getStickerPreference().getFmCount() != 1) {
                binding.textView6.setText(getResources().getString(R.string.add_sticker_to_keyboard));
                return;
            } else {
                binding.textView6.setText(getResources().getString(R.string.stickers_Added));
                return;
            }
        }
        if (this.binding.headerText.getText().equals("Doctor Gulati")) {
            if (getStickerPreference().getDgCount() != 1) {
                binding.textView6.setText(getResources().getString(R.string.add_sticker_to_keyboard));
                return;
            } else {
                binding.textView6.setText(getResources().getString(R.string.stickers_Added));
                return;
            }
        }
        if (this.binding.headerText.getText().equals("Emojis")) {
            if (getStickerPreference().getEmoCount() != 1) {
                binding.textView6.setText(getResources().getString(R.string.add_sticker_to_keyboard));
                return;
            } else {
                binding.textView6.setText(getResources().getString(R.string.stickers_Added));
                return;
            }
        }
        if (this.binding.headerText.getText().equals("Love")) {
            if (getStickerPreference().getLovCount() != 1) {
                binding.textView6.setText(getResources().getString(R.string.add_sticker_to_keyboard));
                return;
            } else {
                binding.textView6.setText(getResources().getString(R.string.stickers_Added));
                return;
            }
        }
        if (this.binding.headerText.getText().equals("Kids")) {
            if (getStickerPreference().getKidCount() != 1) {
                binding.textView6.setText(getResources().getString(R.string.add_sticker_to_keyboard));
                return;
            } else {
                binding.textView6.setText(getResources().getString(R.string.stickers_Added));
                return;
            }
        }
        if (!this.binding.headerText.getText().equals("Savage Memes")) {
            return;
        }
        if (getStickerPreference().getSwageCount() != 1) {
            binding.textView6.setText(getResources().getString(R.string.add_sticker_to_keyboard));
        } else {
            binding.textView6.setText(getResources().getString(R.string.stickers_Added));
        }
    }

    /**
     * Both listeners capture the activity and forward to static handlers; this must run after the
     * binding is assigned in onCreate.
     */
    private final void setupClickListeners() {
        final StickerSeeAllActivity activity = this;

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StickerSeeAllActivity.onBackButtonClick(activity, view);
            }
        });

        binding.addToKeyBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StickerSeeAllActivity.onAddButtonClick(activity, view);
            }
        });
    }

    /**
     * Calls onBackPressed, which already requests an ad, and then requests another here, so the
     * on-screen back button makes two ad requests while the system back makes one.
     */
    private static final void onBackButtonClick(StickerSeeAllActivity stickerSeeAllActivity, View view) {
        Intrinsics.checkNotNullParameter(stickerSeeAllActivity, "this$0");
        stickerSeeAllActivity.onBackPressed();
        AdManager.companion.showAd(stickerSeeAllActivity, BackClickLogger.INSTANCE);
    }

    /**
     * Marks the current category as added, shows the confirmation dialog and returns to
     * StickerActivity, unless the label already shows the added text.
     */
    private static final void onAddButtonClick(StickerSeeAllActivity stickerSeeAllActivity, View view) {
        Intrinsics.checkNotNullParameter(stickerSeeAllActivity, "this$0");
        StickerSeeAllBinding stickerSeeAllBinding = null;
        // Compares the visible label with the literal text "Stickers Added"; on a match nothing is
        // stored, and only the toast appears.
        if (Intrinsics.areEqual(stickerSeeAllActivity.binding.textView6.getText().toString(), "Stickers Added")) {
            Toast.makeText(stickerSeeAllActivity, "Stickers Already Added", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stores 1 for the one category whose title matches the header. An unrecognised title
        // stores nothing but still goes on to the label change, dialog and navigation below.
        if (stickerSeeAllActivity.binding.headerText.getText().equals("Funny Memes")) {
            stickerSeeAllActivity.getStickerPreference().setFmCount(1);
        } else {
            if (stickerSeeAllActivity.binding.headerText.getText().equals("Doctor Gulati")) {
                stickerSeeAllActivity.getStickerPreference().setDgCount(1);
            } else {
                if (stickerSeeAllActivity.binding.headerText.getText().equals("Emojis")) {
                    stickerSeeAllActivity.getStickerPreference().setEmoCount(1);
                } else {
                    if (stickerSeeAllActivity.binding.headerText.getText().equals("Love")) {
                        stickerSeeAllActivity.getStickerPreference().setLovCount(1);
                    } else {
                        if (stickerSeeAllActivity.binding.headerText.getText().equals("Kids")) {
                            stickerSeeAllActivity.getStickerPreference().setKidCount(1);
                        } else {
                            if (stickerSeeAllActivity.binding.headerText.getText().equals("Savage Memes")) {
                                stickerSeeAllActivity.getStickerPreference().setSwageCount(1);
                            }
                        }
                    }
                }
            }
        }
        StickerSeeAllBinding stickerSeeAllBinding2 = stickerSeeAllActivity.binding;
        // binding is assigned in onCreate before any listener exists, so this branch is the one
        // taken whenever a click reaches this handler.
        if (stickerSeeAllBinding2 != null) {
            stickerSeeAllBinding = stickerSeeAllBinding2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sBinding");
        }
        stickerSeeAllBinding.textView6.setText(stickerSeeAllActivity.getResources().getString(R.string.stickers_Added));
        // The dialog cannot be dismissed by back or outside taps, and it is shown through this
        // activity's fragment manager just before the activity starts StickerActivity and
        // finishes.
        stickerSeeAllActivity.getStickerAddDialog().setCancelable(false);
        stickerSeeAllActivity.getStickerAddDialog().show(stickerSeeAllActivity.getSupportFragmentManager(), "tag");
        stickerSeeAllActivity.startActivity(new Intent(stickerSeeAllActivity, StickerActivity.class));
        stickerSeeAllActivity.finish();
        AdManager.companion.showAd(stickerSeeAllActivity, AddClickLogger.INSTANCE);
    }


    /**
     * Creates the adapter over mainList, builds a three-span grid where full-row items span all
     * columns, applies the item spacing, sets the header title and attaches the manager and
     * adapter.
     */
    private final void setupRecyclerView() {
        setAdapter(new AdsStickerAdapter(getMainList()));
        // Three spans, vertical, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            // items of view type 0 take the whole row
            @Override
            public int getSpanSize(int i) {
                // For example, an item whose view type is 0 returns 3 and fills a row alone, while
                // any other type returns 1, so three such items share one row.
                return getAdapter().getItemViewType(i) == 0 ? 3 : 1;
            }
        });

        // Tells the RecyclerView that adapter changes do not change its own size, which lets it
        // skip re-measuring itself.
        binding.seeAllRec.setHasFixedSize(true);
        // Half of the _1sdp dimension in integer pixels: 3 px gives 1 px per side, and 1 px gives
        // 0, meaning no spacing.
        addItemDecoration(this, getResources().getDimensionPixelSize(R.dimen._1sdp) / 2);
        binding.seeAllRec.setLayoutManager(new GridLayoutManager(binding.seeAllRec.getContext(), 3));

        // The header text set here is the value that updateAddButton and onAddButtonClick compare
        // against the category titles.
        binding.headerText.setText(getScreenTitle());
        // This is the last manager set, so the span lookup defined above is the one in effect when
        // the adapter is attached.
        binding.seeAllRec.setLayoutManager(gridLayoutManager);
        binding.seeAllRec.setAdapter(getAdapter());

    }

    /**
     * Asks NativeAdLoader for a medium ad for this screen's placement, passing the ad frame, the
     * shimmer container, a load callback that does nothing, and an action that hides the small ad
     * container when the loader invokes it.
     */
    public final void loadNativeAd() {
        final class HideSmallAdAction extends Lambda implements Function0 {
            HideSmallAdAction() {
                super(0);
            }

            public final void hideSmallAd() {
                // Hides the small ad container through the shared view extension, reading the
                // activity's binding when invoked.
                ActivityExtsKt.hideView(binding.nativeSmallAd);
            }

            @Override
            public Object invoke() {
                hideSmallAd();
                return Unit.INSTANCE;
            }
        }
        new NativeAdLoader().loadAd(
                this,
                this.binding.adFrame,
                AdSize.Medium,
                AdPlacement.StickersSeeAllScreen,
                this.binding.shimmerViewContainer,
                AdLoadedCallback.INSTANCE,
                new HideSmallAdAction()
        );
    }


    /**
     * Adds one GridSpacingDecoration to the list; calling it again would stack a second decoration
     * and double the insets.
     */
    private static void addItemDecoration(StickerSeeAllActivity activity, int spacing) {
        activity.binding.seeAllRec.addItemDecoration(new GridSpacingDecoration(spacing));
    }

    /**
     * Shared singleton callback for a loaded native ad; it only checks that the ad is non-null and
     * otherwise does nothing.
     */
    static final class AdLoadedCallback extends Lambda implements Function1 {
        public static final AdLoadedCallback INSTANCE = new AdLoadedCallback();

        AdLoadedCallback() {
            super(1);
        }


        public final void onAdLoaded(NativeAd it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public Object invoke(Object obj) {
            onAdLoaded((NativeAd) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shared singleton no-op passed to showAd after the add click; invoking it only returns Unit.
     */
    static final class AddClickLogger extends Lambda implements Function0 {
        public static final AddClickLogger INSTANCE = new AddClickLogger();

        AddClickLogger() {
            super(0);
        }

        public final void doNothing() {
        }

        @Override
        public Object invoke() {
            doNothing();
            return Unit.INSTANCE;
        }
    }

    /**
     * Shared singleton no-op passed to showAd from the on-screen back button handler.
     */
    static final class BackClickLogger extends Lambda implements Function0 {
        public static final BackClickLogger INSTANCE = new BackClickLogger();

        BackClickLogger() {
            super(0);
        }

        public final void doNothing() {
        }

        @Override
        public Object invoke() {
            doNothing();
            return Unit.INSTANCE;
        }
    }

    /**
     * Shared singleton no-op passed to showAd from onBackPressed.
     */
    static final class BackPressedLogger extends Lambda implements Function0 {
        public static final BackPressedLogger INSTANCE = new BackPressedLogger();

        BackPressedLogger() {
            super(0);
        }

        public final void doNothing() {
        }

        @Override
        public Object invoke() {
            doNothing();
            return Unit.INSTANCE;
        }
    }

    /**
     * Applies the same inset to all four sides of each item, so two neighbouring items are
     * separated by twice the spacing and the outer edge gets the spacing once.
     */
    public static final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        final int spacing;

        GridSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            // With spacing 1, every item gets 1 px on each side, giving 2 px between adjacent
            // cells and 1 px at the grid's edges.
            outRect.set(this.spacing, this.spacing, this.spacing, this.spacing);
        }
    }

    /**
     * Builds the RemoteConfigViewModel for the owner when the activity's lazy value is first read. The
     * qualifier and parameters are passed through unchanged, and the activity supplies null for both.
     */
    public static final class ViewModelLazyProvider extends Lambda implements Function0 {
        final ViewModelStoreOwner owner;

        final Qualifier qualifier;

        final Function0 parameters;

        public ViewModelLazyProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final ViewModel invoke() {
            return new ViewModelProvider(this.owner, GetViewModelFactoryKt.getViewModelFactory(this.owner, Reflection.getOrCreateKotlinClass(RemoteConfigViewModel.class), this.qualifier, this.parameters, null, GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())).get(RemoteConfigViewModel.class);
        }
    }
}
