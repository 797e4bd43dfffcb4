/*
 * Lists saved translations for a RecyclerView with native ad slots mixed in, keeping both in one
 * list where an entry whose ads field is "Ads" maps to view type 0 and an ad container, and every
 * other entry to type 1 and a translation row. setItems replaces the rows; setNativeAd removes old
 * placeholders, stores the ad and calls addAds to insert new ones, so ads appear only if it runs
 * after setItems on a non-empty list. Row buttons report through FavouriteActionListener; the
 * bookmark icon is hidden, and only the delete button, under the "favourite" key, writes to Room
 * itself.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.Lantavel.AmharicvoiceKeyboard.ads1.NativeAdLoader
import com.Lantavel.AmharicvoiceKeyboard.binding.AdapterAdContainerBinding
import com.Lantavel.AmharicvoiceKeyboard.binding.ChildItemBinding
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room.AppRoomDataBase
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room.FavouriteModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.innovative.amharic.voicekeyboard.speech.R

/**
 * key selects the delete path, context and database go to each row holder, and nativeAd feeds
 * every ad slot and is swapped by setNativeAd.
 */
class FavouriteRecyclerAdapter(
    private var context: Context,
    private var key: String,
    private var database: AppRoomDataBase,
    private val listener: FavouriteActionListener,
    private var nativeAd: NativeAd?
) : RecyclerView.Adapter<FavouriteRecyclerAdapter.FavouriteViewHolder>() {

    /**
     * Rows and ad placeholders share this one list, so an index here is an adapter position rather
     * than a count of saved translations.
     */
    private val items = arrayListOf<FavouriteModel>()

    @SuppressLint("NotifyDataSetChanged")
    private fun addAds() {
        // A single placeholder object fills every ad slot; its empty text fields are never shown
        // because type 0 positions bind only the ad.
        val data_members = FavouriteModel()
        data_members.name = ""
        data_members.translationFrom = ""
        data_members.translationTo = ""
        data_members.inputDrawable=null
        data_members.outputDrawable=null
        data_members.inputLangCode=""
        data_members.outputLangCode=""
        data_members.languageTo=""
        data_members.languageFrom=""
        data_members.ads = "Ads"
        Log.e("TAG", "adsInsert1: " )
        if (nativeAd != null) {
            Log.e("TAG", "adsInsert2: " )
            if (items.isNotEmpty()) {
                var i = 1
                // place an ad entry at index 1 and then at every fourth index
                while (items.size >= i) {
                        items.add(i, data_members)
                        notifyItemInserted(i)
                    i += 4
                }
            }

            // Redraws everything after the per-slot insert notices above.
            notifyDataSetChanged()
        }
    }

    /**
     * Implemented by the screen that owns the list; each callback carries the tapped view and
     * model, plus the adapter position for play.
     */
    interface FavouriteActionListener {
        fun onDeleteClick(view: View, item: FavouriteModel)
        fun onPlayClick(view: View, item: FavouriteModel, pos: Int)
        fun onCopyClick(view: View, item: FavouriteModel)
        fun onSpeakClick(view: View, item: FavouriteModel)
        fun onShareClick(view: View, item: FavouriteModel)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FavouriteViewHolder, position: Int) {
        // Read once per bind and handed to onPlayClick, so a play tap reports the position the
        // holder had when it was last bound.
        val pos: Int = holder.adapterPosition
        // Casting a holder to the class its view type expects can throw; the exception is printed
        // and logged and that position stays unbound.
        try {
            if (getItemViewType(position) == 0) {
                (holder as FavouriteViewHolder.FavouriteAdViewHolder).bindAd(nativeAd)
            } else {
                if (items.isNotEmpty()) {
                    (holder as FavouriteViewHolder.FavouriteItemViewHolder).bindItem(
                        items[position],
                        pos,
                        listener,
                        key
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("TAG", "onBindViewHolder:  " + Unit)
        }
    }

    /**
     * Sealed to the two holder kinds below, which onBindViewHolder casts to by view type.
     */
    sealed class FavouriteViewHolder constructor(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        class FavouriteAdViewHolder: FavouriteViewHolder{

           private val binding: AdapterAdContainerBinding
            constructor(binding: AdapterAdContainerBinding):super(binding){
                this.binding=binding
            }
            /**
             * With a null ad the container keeps its previous content; otherwise any earlier ad
             * view is removed before the new one is added.
             */
            fun bindAd(nativeAd: NativeAd?){

                    if (nativeAd != null){
                        Log.e("TAG", "bindNativeAd: show " )
                        val adView = LayoutInflater.from(binding.container.context).inflate(R.layout.native_large_new, null) as NativeAdView
                        NativeAdLoader().bindNativeAdView(nativeAd, adView)

                        binding.container.removeAllViews()
                        binding.container.addView(adView)
                    }

            }
        }
        /**
         * Keeps context and database for the delete path's DAO call and toast.
         */
        class FavouriteItemViewHolder: FavouriteViewHolder {
            private val context: Context
            private val binding: ChildItemBinding
            private val database: AppRoomDataBase
            constructor(
                context: Context,
                binding: ChildItemBinding,
                controlsAdapterlistener: FavouriteActionListener,
                key: String,
                database: AppRoomDataBase,
                list_members: java.util.ArrayList<FavouriteModel>
            ) : super(binding) {
                this.context = context
                this.binding = binding
                this.database = database
            }

            /**
             * Listeners are set anew on each bind because the holder is reused for other rows, so
             * every lambda captures the current model and position.
             */
            fun bindItem(
                    model: FavouriteModel,
                    position: Int,
                    controlsAdapterlistener: FavouriteActionListener,
                    key: String
                ) {
                    binding.tvInput.text = model.translationFrom
                    binding.tvOutput.text = model.translationTo

                    binding.ivMice.setOnClickListener {
                        dispatchSpeakClick(controlsAdapterlistener, model, it)
                    }
                    binding.ivCopy.setOnClickListener {
                        dispatchCopyClick(controlsAdapterlistener, model, it)
                    }
                    binding.ivShare.setOnClickListener {
                        dispatchShareClick(controlsAdapterlistener, model, it)
                    }
                    binding.rootContainer.setOnClickListener {
                        dispatchPlayClick(controlsAdapterlistener, model, position, it)
                    }
                    binding.deleteBtn.setOnClickListener {
                        dispatchDeleteClick(key, this, model, controlsAdapterlistener, it)
                    }
                    // This list offers no bookmark toggle, so the favourite icon is taken out of
                    // the layout.
                    binding.ivFav.visibility = View.GONE
                }

                private fun dispatchSpeakClick(
                    controlsAdapterlistener: FavouriteActionListener,
                    item: FavouriteModel,
                    view: View
                ) {
                    controlsAdapterlistener.onSpeakClick(view, item)
                }

                private fun dispatchCopyClick(
                    controlsAdapterlistener: FavouriteActionListener,
                    item: FavouriteModel,
                    view: View
                ) {
                    controlsAdapterlistener.onCopyClick(view, item)
                }

                private fun dispatchShareClick(
                    controlsAdapterlistener: FavouriteActionListener,
                    item: FavouriteModel,
                    view: View
                ) {
                    controlsAdapterlistener.onShareClick(view, item)
                }

                private fun dispatchPlayClick(
                    controlsAdapterlistener: FavouriteActionListener,
                    item: FavouriteModel,
                    pos: Int,
                    view: View
                ) {
                    controlsAdapterlistener.onPlayClick(view, item, pos)
                }

                private fun dispatchDeleteClick(
                    key: String,
                    holder: FavouriteItemViewHolder,
                    item: FavouriteModel,
                    controlsAdapterlistener: FavouriteActionListener,
                    view: View
                ) {
                    // For the "favourite" key the database row goes first and the listener is told
                    // afterwards; other keys only call the listener. Neither branch edits the
                    // adapter's list.
                    if (key == "favourite") {
                        holder.database.favoriteDao().deleteById(item.id)
                        controlsAdapterlistener.onDeleteClick(view, item)
                        Toast.makeText(holder.context, "item deleted", Toast.LENGTH_SHORT).show()
                    } else {
                        controlsAdapterlistener.onDeleteClick(view, item)
                    }
                }

            }

        }

    /**
     * Type 1 marks a translation row and type 0 an ad placeholder; onCreateViewHolder branches on
     * these values.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].ads != "Ads") {
            true -> 1
            false -> 0
        }
    }

    /**
     * Only type 1 yields a translation row; anything else becomes an ad container.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteViewHolder {
            return when (viewType) {
                1 -> {
                    val binding=ChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    FavouriteViewHolder.FavouriteItemViewHolder(context, binding, listener, key, database, items)
                }
                else -> {
                    val binding = AdapterAdContainerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    FavouriteViewHolder.FavouriteAdViewHolder(binding)
                }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list_members: ArrayList<FavouriteModel>) {
        // Clearing and refilling the same list also drops ad placeholders, so setNativeAd has to
        // run again for ads to reappear.
        items.clear()
        this.items.addAll(list_members)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNativeAd(
        nativeAd: NativeAd?
    ) {
        // The ad must be stored before addAds runs, because addAds checks it for null.
        // Placeholders from an earlier ad go first, so addAds places a fresh set.
        this.nativeAd=nativeAd
        items.removeAll { it.ads == "Ads" }
        addAds()
        // With a null ad, addAds sends no notice, so this refresh is what shows the placeholders'
        // removal.
        notifyDataSetChanged()
    }
}
