/*
 * Feeds a RecyclerView of saved translations with native ad slots mixed in among the rows. One
 * list holds both kinds: an entry whose ads field is "Ads" becomes view type 0 and gets an ad
 * holder, and every other entry is type 1 and gets a row holder. setItems replaces the rows, and
 * setNativeAd then strips old placeholders and lets addAds insert new ones, so ads appear only
 * when setNativeAd follows setItems on a non-empty list. Row taps go out through
 * BookmarkActionListener, while bookmarking and, under the "favourite" key, deleting also write to
 * Room directly.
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
 * key picks the delete behaviour, context and database are handed to each row holder for toasts
 * and DAO calls, and nativeAd is what every ad slot shows.
 */
class BookmarkRecyclerAdapter(
    private var context: Context,
    private var key: String,
    private var database: AppRoomDataBase,
    private var nativeAd :NativeAd?,
    private var listener: BookmarkActionListener
) : RecyclerView.Adapter<BookmarkRecyclerAdapter.BookmarkViewHolder>() {

    /**
     * Rows and ad placeholders share this list, so an index here is an adapter position and each
     * placeholder shifts every real row after it.
     */
    private var items: ArrayList<FavouriteModel>? = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    private fun addAds() {
        // One placeholder object is built and the same instance goes into every ad slot; only its
        // ads value matters to the adapter.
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
        // Without an ad nothing is inserted and no refresh is sent from here.
        if (nativeAd != null) {
            Log.e("TAG", "adsInsert2: " )
            if (getItems()!!.isNotEmpty()) {
                var i = 1
                // place an ad entry at index 1 and then at every fourth index
                while (getItems()!!.size >= i) {
                        getItems()!!.add(i, data_members)
                        notifyItemInserted(i)
                    i += 4
                }
            }

            // Also runs when the list was empty and nothing was inserted.
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNativeAd(nativeAd: NativeAd?) {
        // Stored before addAds runs, because addAds reads the field to decide whether to insert;
        // passing null clears every slot and inserts none.
        this.nativeAd=nativeAd
        // Placeholders from an earlier ad go first, so addAds places a fresh set.
        items?.removeAll { it.ads == "Ads" }
        // This refresh shows the removal even when the ad is null and addAds sends no notice.
        notifyDataSetChanged()
        addAds()

    }


    /**
     * Callbacks fired by a row's buttons; the owning screen decides what speak, copy, share, play
     * and, outside the "favourite" key, delete actually do.
     */
    interface BookmarkActionListener {
        fun onDeleteClick(view: View, item: FavouriteModel)
        fun onPlayClick(view: View, item: FavouriteModel, pos: Int)
        fun onCopyClick(view: View, item: FavouriteModel)
        fun onSpeakClick(view: View, item: FavouriteModel)
        fun onShareClick(view: View, item: FavouriteModel)
    }

    override fun getItemCount(): Int {
        return items?.size!!
    }

    /**
     * Type 1 is a saved translation and type 0 an ad placeholder; onCreateViewHolder relies on
     * this mapping to pick the holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items!![position].ads != "Ads") {
            true -> 1
            false -> 0
        }
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it must notify the
     * adapter itself.
     */
    fun getItems(): ArrayList<FavouriteModel>? {
        return items
    }

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        // Read once per bind and passed on to onPlayClick, so a play tap reports the position this
        // holder had when it was last bound.
        val pos: Int = holder.adapterPosition
        // A holder whose class does not match the view type throws on the cast below; the
        // exception is printed and logged and that position stays unbound.
        try {
            if (getItemViewType(position) == 0) {
                (holder as BookmarkViewHolder.BookmarkAdViewHolder).bindAd(nativeAd)
            } else {
                if (items!!.isNotEmpty()) {
                    (holder as BookmarkViewHolder.BookmarkItemViewHolder).bindItem(
                        items!![position],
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
    sealed class BookmarkViewHolder constructor(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        class BookmarkAdViewHolder: BookmarkViewHolder{

           private val binding: AdapterAdContainerBinding
            constructor(binding: AdapterAdContainerBinding):super(binding){
                this.binding=binding
            }
            /**
             * A null ad leaves the container as it was; otherwise the old content is removed first
             * so a recycled holder never shows two ad views.
             */
            fun bindAd(nativeAd: NativeAd?){
                Log.e("TAG", "bindNativeAd: "+ nativeAd )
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
         * Keeps context and database for its own toasts and DAO calls; listener and key arrive
         * with each bindItem call.
         */
        class BookmarkItemViewHolder: BookmarkViewHolder {
            private val context: Context
            private val binding: ChildItemBinding
            private val database: AppRoomDataBase
            constructor(
                    context: Context,
                    binding: ChildItemBinding,
                    controlsAdapterlistener: BookmarkActionListener,
                    key: String,
                    database: AppRoomDataBase,
                    list_members: java.util.ArrayList<FavouriteModel>
            ) : super(binding) {
                this.context = context
                this.binding = binding
                this.database = database
            }

            /**
             * Listeners are replaced on every bind because holders are recycled, so each lambda
             * captures this bind's model and position.
             */
            fun bindItem(
                model: FavouriteModel,
                position: Int,
                controlsAdapterlistener: BookmarkActionListener,
                key: String
            ) {
                binding.tvInput.text = model.translationFrom
                binding.tvOutput.text = model.translationTo

                // Only marked == true shows the filled icon; false and null both show the plain
                // one.
                if (model.marked == true)
                    binding.ivFav.setImageResource(R.drawable.ic_favourite_mark)
                else
                    binding.ivFav.setImageResource(R.drawable.ic_favourite)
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
                binding.ivFav.setOnClickListener {
                    toggleBookmark(model, this, it)
                }
            }


            private fun dispatchSpeakClick(
                controlsAdapterlistener: BookmarkActionListener,
                item: FavouriteModel,
                view: View
            ) {
                controlsAdapterlistener.onSpeakClick(view, item)
            }

            private fun dispatchCopyClick(
                controlsAdapterlistener: BookmarkActionListener,
                item: FavouriteModel,
                view: View
            ) {
                controlsAdapterlistener.onCopyClick(view, item)
            }

            private fun dispatchShareClick(
                controlsAdapterlistener: BookmarkActionListener,
                item: FavouriteModel,
                view: View
            ) {
                controlsAdapterlistener.onShareClick(view, item)
            }

            private fun dispatchPlayClick(
                controlsAdapterlistener: BookmarkActionListener,
                item: FavouriteModel,
                pos: Int,
                view: View
            ) {
                controlsAdapterlistener.onPlayClick(view, item, pos)
            }

            private fun dispatchDeleteClick(
                key: String,
                holder: BookmarkItemViewHolder,
                item: FavouriteModel,
                controlsAdapterlistener: BookmarkActionListener,
                view: View
            ) {
                // Under the "favourite" key the database row is deleted before the listener hears
                // of it; any other key leaves all removal to the listener. Neither branch edits
                // the adapter's list.
                if (key == "favourite") {
                    holder.database.favoriteDao().deleteById(item.id)
                    controlsAdapterlistener.onDeleteClick(view, item)
                    Toast.makeText(holder.context, " item deleted", Toast.LENGTH_SHORT).show()
                } else {
                    controlsAdapterlistener.onDeleteClick(view, item)
                }



            }






            private fun toggleBookmark(
                model: FavouriteModel, holder: BookmarkItemViewHolder, view: View
            ) {

                // Only an explicit false adds a bookmark; true and null both reach the "Already
                // Bookmarked" toast. The inserted copy takes the text, drawable and language
                // fields but not id, marked or ads, so those keep whatever FavouriteModel() sets.
                if (model.marked == false) {
                    val data_member = FavouriteModel()
                    data_member.name = model.name
                    data_member.translationFrom = model.translationFrom
                    data_member.translationTo = model.translationTo
                    data_member.inputDrawable=model.inputDrawable
                    data_member.outputDrawable=model.outputDrawable
                    data_member.inputLangCode=model.inputLangCode
                    data_member.outputLangCode=model.outputLangCode
                    data_member.languageTo=model.languageTo
                    data_member.languageFrom=model.languageFrom
                    // Marking the shown model makes a later rebind keep the filled icon and sends
                    // a second tap on this row to the else branch.
                    model.marked=true
                    binding.ivFav.setImageResource(R.drawable.ic_favourite_mark)
                    holder.database.favoriteDao().insert(data_member)
                    Toast.makeText(holder.context, "Bookmarked", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(holder.context, "Already Bookmarked", Toast.LENGTH_SHORT).show()
                }
            }

        }

    }

    /**
     * Type 1 builds a translation row; any other value, in practice 0, builds an ad container.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
        return when (viewType) {
            1 -> {
                val binding=ChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BookmarkViewHolder.BookmarkItemViewHolder(context, binding, listener, key, database, items!!)
            }
            else -> {
                val binding = AdapterAdContainerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BookmarkViewHolder.BookmarkAdViewHolder(binding)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list_members: ArrayList<FavouriteModel>) {
        // The same list object is refilled in place. Earlier placeholders are dropped unless
        // list_members carries them, so ads return only after another setNativeAd call.
        items?.clear()
        this.items?.addAll(list_members)
        notifyDataSetChanged()
    }
}
