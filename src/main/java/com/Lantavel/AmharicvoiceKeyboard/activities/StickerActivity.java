/*
 * Shows a fixed catalogue of sticker categories in a vertical list, with a native ad and
 * interstitials gated on purchase state, network availability and remote-config flags. onCreate
 * builds six sticker lists from drawable resources, wraps each in a StickerCategory appended to
 * mainList, and hands mainList to StickerCategoryAdapter. Tapping a category looks it up by
 * position in mainList, sends its title and stickers to StickerSeeAllActivity and finishes this
 * screen. Both the system back key and the on-screen back button end in onBackPressed, which
 * advances the shared ClickCounter and may show an interstitial.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Lantavel.AmharicvoiceKeyboard.ActivityExtsKt;
import com.Lantavel.AmharicvoiceKeyboard.adapter.StickerCategoryAdapter;
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdManager;
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdPlacement;
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdSize;
import com.Lantavel.AmharicvoiceKeyboard.ads1.NativeAdLoader;
import com.Lantavel.AmharicvoiceKeyboard.binding.StickerBinding;
import com.Lantavel.AmharicvoiceKeyboard.model.Sticker;
import com.Lantavel.AmharicvoiceKeyboard.model.StickerCategory;
import com.Lantavel.AmharicvoiceKeyboard.utils.ClickCounter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.innovative.amharic.voicekeyboard.speech.R;
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class StickerActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate; every later view access, including HideNativeSmallAd and loadNativeAd,
     * assumes onCreate has already run.
     */
    private StickerBinding binding;

    /**
     * The order categories are appended here fixes their positions 0 to 5, and the click listener
     * indexes this list with the position it receives.
     */
    public List<StickerCategory> mainList;
    public List<Sticker> funnyMemeList, dgList, emList, loveList, babyList, svList;
    /**
     * Typed as ArrayList because putParcelableArrayListExtra only accepts an ArrayList; it holds
     * the sticker list of the last tapped category.
     */
    public ArrayList<Sticker> ssList;
    public StickerCategoryAdapter stickerParentAdapter;
    /**
     * The provider runs only on the first getValue, which happens in onCreate after
     * super.onCreate, so the Koin lookup and ViewModelStore access never happen during
     * construction. SYNCHRONIZED allows a single resolution; later calls reuse the cached view
     * model.
     */
    private final Lazy<RemoteConfigViewModel> configViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigViewModelProvider(this, null, null));

    public StickerActivity() {
    }

    /**
     * Builds the callback the adapter invokes with a category position; the position must be a
     * valid index into mainList.
     */
    private final Function1<Integer, Unit> createStickerClickListener() {
        return new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                setSsList(new ArrayList<>());
                // The cast relies on getStickers returning an ArrayList, as every list built in
                // onCreate is one.
                setSsList((ArrayList<Sticker>) getMainList().get(position).getStickers());
                Intent intent = new Intent(StickerActivity.this, StickerSeeAllActivity.class);
                intent.putExtra("TITLE", getMainList().get(position).getTitle());
                intent.putParcelableArrayListExtra("LIST_DATA", getSsList());
                // The Intent carries the title under TITLE and the stickers under LIST_DATA;
                // StickerSeeAllActivity must read these same keys.
                startActivity(intent);
                // finish() runs before the ad check, so this screen is already closing when the
                // interstitial logic below uses it as the context.
                finish();

                // An interstitial is considered only when all of these hold: the app is not
                // purchased, a network is available, and the remote preLoadInterstitial flag
                // equals 1.
                if (!ActivityExtsKt.isPurchased(StickerActivity.this) &&
                        ActivityExtsKt.isNetworkAvailable(StickerActivity.this)) {
                    if (getConfigViewModel().getConfig(StickerActivity.this).getPreLoadInterstitial().getValue() == 1) {
                        ActivityExtsKt.maybeShowAdEveryThird(StickerActivity.this);
                    }
                }
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The count lives on the static ClickCounter instance, not on this activity, so it carries
        // over between activity instances. Example: counts 1 and 3 are odd and show the ad, while
        // 2 and 4 do not.
        ClickCounter.INSTANCE.setCount(ClickCounter.INSTANCE.getCount() + 1);

        // Interstitial on every other back press
        if (ClickCounter.INSTANCE.getCount() % 2 != 0) {
            // NoOpAction is the Function0 handed to showAd; when invoked, it does nothing.
            AdManager.companion.showAd(this, NoOpAction.INSTANCE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below reads nativeSmallAd or the list views.
        binding = StickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // When the app is purchased or offline, the else branch hides nativeSmallAd instead of
        // leaving an empty ad slot.
        if (!ActivityExtsKt.isPurchased(this) && ActivityExtsKt.isNetworkAvailable(this)) {
            // Even when the first check passes, the load happens only when the remote
            // stickerActivity_native flag equals 1; otherwise the container is hidden too.
            if (getConfigViewModel().getConfig(this).getStickerActivity_native().getValue() == 1) {
                loadNativeAd();
            } else {
                binding.nativeSmallAd.setVisibility(View.GONE);
            }
        } else {
            binding.nativeSmallAd.setVisibility(View.GONE);
        }

        // Routes the on-screen back button through onBackPressed, so it advances ClickCounter
        // exactly like the system back key.
        setBackClickListener();

        // Fresh lists on every onCreate, so a recreated activity rebuilds the catalogue instead of
        // appending to old data.
        setMainList(new ArrayList<>());
        setFunnyMemeList(new ArrayList<>());
        setDgList(new ArrayList<>());
        setEmList(new ArrayList<>());
        setLoveList(new ArrayList<>());
        setBabyList(new ArrayList<>());
        setSvList(new ArrayList<>());

        // Each Sticker pairs a drawable resource id with an empty string; the category holds
        // twenty of them.
        getFunnyMemeList().add(new Sticker(R.drawable.funny1, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny2, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny3, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny4, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny5, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny6, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny7, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny8, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny9, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny10, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny11, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny12, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny13, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny14, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny15, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny16, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny17, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny18, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny19, ""));
        getFunnyMemeList().add(new Sticker(R.drawable.funny20, ""));

        // The literal "20" equals the number of stickers added above but is not computed from the
        // list, so adding or removing a sticker leaves it unchanged. This category sits at
        // position 0.
        getMainList().add(new StickerCategory(getResources().getString(R.string.funny_memes), "20", getFunnyMemeList(), ""));

        getDgList().add(new Sticker(R.drawable.dg1, ""));
        getDgList().add(new Sticker(R.drawable.dg2, ""));
        getDgList().add(new Sticker(R.drawable.dg3, ""));
        getDgList().add(new Sticker(R.drawable.dg4, ""));
        getDgList().add(new Sticker(R.drawable.dg5, ""));
        getDgList().add(new Sticker(R.drawable.dg6, ""));
        getDgList().add(new Sticker(R.drawable.dg7, ""));
        getDgList().add(new Sticker(R.drawable.dg8, ""));
        getDgList().add(new Sticker(R.drawable.dg9, ""));

        // "9" matches the nine stickers added above; this is position 1.
        getMainList().add(new StickerCategory(getResources().getString(R.string.doctor_gulati), "9", getDgList(), ""));

        getEmList().add(new Sticker(R.drawable.ems1, ""));
        getEmList().add(new Sticker(R.drawable.ems2, ""));
        getEmList().add(new Sticker(R.drawable.ems3, ""));
        getEmList().add(new Sticker(R.drawable.ems4, ""));
        getEmList().add(new Sticker(R.drawable.ems5, ""));
        getEmList().add(new Sticker(R.drawable.ems6, ""));
        getEmList().add(new Sticker(R.drawable.ems7, ""));
        getEmList().add(new Sticker(R.drawable.ems8, ""));
        getEmList().add(new Sticker(R.drawable.ems9, ""));

        // Position 2, again paired with a hand-written count of "9".
        getMainList().add(new StickerCategory(getResources().getString(R.string._emojis), "9", getEmList(), ""));

        getLoveList().add(new Sticker(R.drawable.l1, ""));
        getLoveList().add(new Sticker(R.drawable.l2, ""));
        getLoveList().add(new Sticker(R.drawable.l3, ""));
        getLoveList().add(new Sticker(R.drawable.l4, ""));
        getLoveList().add(new Sticker(R.drawable.l5, ""));
        getLoveList().add(new Sticker(R.drawable.l6, ""));
        getLoveList().add(new Sticker(R.drawable.l7, ""));
        getLoveList().add(new Sticker(R.drawable.l8, ""));
        getLoveList().add(new Sticker(R.drawable.l9, ""));
        getLoveList().add(new Sticker(R.drawable.l10, ""));
        getLoveList().add(new Sticker(R.drawable.l11, ""));
        getLoveList().add(new Sticker(R.drawable.l12, ""));
        getLoveList().add(new Sticker(R.drawable.l13, ""));
        getLoveList().add(new Sticker(R.drawable.l14, ""));
        getLoveList().add(new Sticker(R.drawable.l15, ""));

        // Position 3; "15" matches the fifteen stickers added above.
        getMainList().add(new StickerCategory(getResources().getString(R.string._love), "15", getLoveList(), ""));

        getBabyList().add(new Sticker(R.drawable.baby1, ""));
        getBabyList().add(new Sticker(R.drawable.baby2, ""));
        getBabyList().add(new Sticker(R.drawable.baby3, ""));
        getBabyList().add(new Sticker(R.drawable.baby4, ""));
        getBabyList().add(new Sticker(R.drawable.baby5, ""));
        getBabyList().add(new Sticker(R.drawable.baby6, ""));
        getBabyList().add(new Sticker(R.drawable.baby7, ""));
        getBabyList().add(new Sticker(R.drawable.baby8, ""));
        getBabyList().add(new Sticker(R.drawable.baby9, ""));
        getBabyList().add(new Sticker(R.drawable.baby10, ""));
        getBabyList().add(new Sticker(R.drawable.baby11, ""));
        getBabyList().add(new Sticker(R.drawable.baby12, ""));
        getBabyList().add(new Sticker(R.drawable.baby13, ""));
        getBabyList().add(new Sticker(R.drawable.baby14, ""));
        getBabyList().add(new Sticker(R.drawable.baby15, ""));

        // Position 4; "15" matches the fifteen stickers above.
        getMainList().add(new StickerCategory(getResources().getString(R.string._kids), "15", getBabyList(), ""));

        getSvList().add(new Sticker(R.drawable.sv1, ""));
        getSvList().add(new Sticker(R.drawable.sv2, ""));
        getSvList().add(new Sticker(R.drawable.sv3, ""));
        getSvList().add(new Sticker(R.drawable.sv4, ""));
        getSvList().add(new Sticker(R.drawable.sv5, ""));
        getSvList().add(new Sticker(R.drawable.sv6, ""));
        getSvList().add(new Sticker(R.drawable.sv7, ""));
        getSvList().add(new Sticker(R.drawable.sv8, ""));
        getSvList().add(new Sticker(R.drawable.sv9, ""));
        getSvList().add(new Sticker(R.drawable.sv10, ""));
        getSvList().add(new Sticker(R.drawable.sv11, ""));
        getSvList().add(new Sticker(R.drawable.sv12, ""));
        getSvList().add(new Sticker(R.drawable.sv13, ""));
        getSvList().add(new Sticker(R.drawable.sv14, ""));
        getSvList().add(new Sticker(R.drawable.sv15, ""));

        // Last category, at position 5; a tap on any position past 5 would fail in the click
        // listener's get.
        getMainList().add(new StickerCategory(getResources().getString(R.string.savage_memes), "15", getSvList(), ""));

        // The listener must exist before the adapter, because the adapter receives it in its
        // constructor.
        Function1<Integer, Unit> clickListener = createStickerClickListener();
        setStickerParentAdapter(new StickerCategoryAdapter(this, clickListener));

        // The cast holds because setMainList was given an ArrayList earlier in onCreate.
        getStickerParentAdapter().setCategories((ArrayList<StickerCategory>) getMainList());
        // LinearLayoutManager defaults to a vertical list, one row per category.
        binding.stickerParentRec.setLayoutManager(new LinearLayoutManager(this));
        binding.stickerParentRec.setAdapter(getStickerParentAdapter());
    }

    /**
     * The first call triggers the Koin lookup in ConfigViewModelProvider; later calls return the
     * cached instance.
     */
    private RemoteConfigViewModel getConfigViewModel() {
        return configViewModel.getValue();
    }

    private void setBackClickListener() {
        binding.backBtn.setOnClickListener(v -> onBackButtonClick(StickerActivity.this, v));
    }

    /**
     * Static helper that receives the activity explicitly; it only forwards to onBackPressed, so
     * the counting and ad logic stay in one place.
     */
    private static void onBackButtonClick(StickerActivity activity, View view) {
        activity.onBackPressed();
    }

    public void setFunnyMemeList(List<Sticker> list) {
        funnyMemeList = list;
    }

    public void setDgList(List<Sticker> list) {
        dgList = list;
    }

    public void setEmList(List<Sticker> list) {
        emList = list;
    }

    public void setLoveList(List<Sticker> list) {
        loveList = list;
    }

    public void setBabyList(List<Sticker> list) {
        babyList = list;
    }

    public void setSvList(List<Sticker> list) {
        svList = list;
    }

    public void setMainList(List<StickerCategory> list) {
        mainList = list;
    }

    public void setStickerParentAdapter(StickerCategoryAdapter stickerParentAdapter) {
        this.stickerParentAdapter = stickerParentAdapter;
    }

    public List<Sticker> getEmList() {
        return emList;
    }

    public List<Sticker> getFunnyMemeList() {
        return funnyMemeList;
    }

    public List<Sticker> getLoveList() {
        return loveList;
    }

    public List<StickerCategory> getMainList() {
        return mainList;
    }

    public List<Sticker> getSvList() {
        return svList;
    }

    public ArrayList<Sticker> getSsList() {
        return ssList;
    }

    public void setSsList(ArrayList<Sticker> list) {
        ssList = list;
    }

    public List<Sticker> getBabyList() {
        return babyList;
    }

    public List<Sticker> getDgList() {
        return dgList;
    }

    public StickerCategoryAdapter getStickerParentAdapter() {
        return stickerParentAdapter;
    }

    /**
     * Called only from onCreate, and only after the purchase, network and stickerActivity_native
     * checks have all passed.
     */
    public void loadNativeAd() {
        NativeAdLoader adLoader = new NativeAdLoader();
        FrameLayout adFrameLayout = binding.adFrame;
        ShimmerFrameLayout shimmerViewContainer = binding.shimmerViewContainer;

        // The sixth argument takes the loaded NativeAd and ignores it. The seventh,
        // HideNativeSmallAd, hides the ad container whenever the loader invokes it, while the
        // shimmer container is passed for the loader to manage.
        adLoader.loadAd(
                this,
                adFrameLayout,
                AdSize.Medium,
                AdPlacement.StickerScreen,
                shimmerViewContainer,
                NoOpNativeAdCallback.INSTANCE,
                new HideNativeSmallAd()
        );
    }

    /**
     * Inner non-static class so it can read this activity's binding at the moment it is invoked,
     * not when it is created.
     */
    private final class HideNativeSmallAd extends Lambda<Unit> implements Function0<Unit> {
        HideNativeSmallAd() {
            super(0);
        }

        @Override
        public Unit invoke() {
            ConstraintLayout nativeSmallAd = binding.nativeSmallAd;
            // Hides the whole nativeSmallAd container, so both the frame and the shimmer inside it
            // disappear together.
            ActivityExtsKt.hideView(nativeSmallAd);
            return Unit.INSTANCE;
        }
    }
}
