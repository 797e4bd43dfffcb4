/*
 * Shows the saved favourite translations in a list, with a native ad when the user has not
 * purchased, is online and the remote config enables it. onCreateView opens the database and then
 * loads the rows synchronously into the fragment's own list, which feeds the adapter. The adapter
 * calls back into the action handlers for copy, share, speak and delete. Speech goes through one
 * lazily created TextToSpeech that onSpeakClick and onInit share through two stashed fields, and
 * the lifecycle callbacks stop or release it.
 */
package com.Lantavel.AmharicvoiceKeyboard.fragments

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdPlacement
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdSize
import com.Lantavel.AmharicvoiceKeyboard.ads1.NativeAdLoader
import com.Lantavel.AmharicvoiceKeyboard.binding.FragmentFavouritesBinding
import com.Lantavel.AmharicvoiceKeyboard.helper.SpeechHelper
import com.Lantavel.AmharicvoiceKeyboard.hideView
import com.Lantavel.AmharicvoiceKeyboard.isNetworkAvailable
import com.Lantavel.AmharicvoiceKeyboard.isPurchased
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.adapter.FavouriteRecyclerAdapter
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room.AppRoomDataBase
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room.FavouriteDao
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room.FavouriteModel
import com.google.android.gms.ads.nativead.NativeAd
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class FavouriteFragment : Fragment(),
    FavouriteRecyclerAdapter.FavouriteActionListener,
    TextToSpeech.OnInitListener {
    private var adapter: FavouriteRecyclerAdapter? = null
    private var favoritesDao: FavouriteDao? = null
    private var binding: FragmentFavouritesBinding? = null
    private var database: AppRoomDataBase? = null
    private var speechHelper: SpeechHelper? = null
    /**
     * In-memory copy of the favourites. It is filled by loadFavourites, shrunk by onDeleteClick
     * and handed to the adapter through setItems.
     */
    private val favourites = ArrayList<FavouriteModel>()
    private var tts: TextToSpeech? = null
    /**
     * Stashed by onSpeakClick so that onInit can speak the same text once the engine reports it is
     * ready.
     */
    private var outputLangCode: String? = null
    private var textToSpeak: String? = null
    private var nativeAd: NativeAd? = null
    private val remoteConfig: RemoteConfigViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFavouritesBinding.inflate(inflater, container, false)
        // The database must be assigned before initHelpers runs, because loadFavourites
        // dereferences it with !!.
        database = AppRoomDataBase.getDatabase(context)
        initHelpers()
        return binding!!.root
    }

    private fun loadFavourites() {
        favoritesDao = database!!.favoriteDao()
        // The rows are read on the calling thread, here the main thread during view creation.
        val favourites = favoritesDao!!.getAll()
        this.favourites.clear()
        for (i in favourites.indices) {
            // Each row is copied into a fresh model with state forced to true and ads set to an
            // empty string, so the adapter never sees the DAO objects themselves.
            val favouritesModel = FavouriteModel().apply {
                this.state = true
                this.id = favourites[i].id
                this.name = favourites[i].name
                this.translationTo = favourites[i].translationTo
                this.translationFrom = favourites[i].translationFrom
                this.languageTo = favourites[i].languageTo
                this.languageFrom = favourites[i].languageFrom
                this.inputLangCode = favourites[i].inputLangCode
                this.outputLangCode = favourites[i].outputLangCode
                this.ads = ""
            }
            this.favourites.add(favouritesModel)
        }
        // With no rows, no adapter is created and only the ad container is shown.
        if (this.favourites.isNotEmpty()) {
            binding?.nothingFoundBook?.visibility = View.GONE
            binding?.rv?.layoutManager = LinearLayoutManager(context)
            adapter = FavouriteRecyclerAdapter(requireContext(), "favourite", database!!, this, nativeAd)
            binding?.rv?.adapter = adapter
            adapter?.setItems(this.favourites)
        } else {
            binding?.frameLayoutRectangle1?.visibility = View.VISIBLE
        }
        // This runs after the adapter is created, so an ad that loads later can reach it. If the
        // list is empty, the ad is only kept in nativeAd.
        setupNativeAd()
    }

    private fun disableTemporarily(view: View?) {
        view?.isEnabled = false
        // Re-enables the view after 1000 ms on the main looper, so a double tap within a second is
        // ignored.
        Handler(Looper.getMainLooper()).postDelayed({ enableView(view) }, 1000)
    }

    private fun enableView(view: View?) {
        view?.isEnabled = true
    }


    private fun setupNativeAd() {
        // A purchased or offline user gets the ad container hidden. If the config value is not 1,
        // nothing changes and the container keeps its current visibility.
        if (!isPurchased(requireContext()) && isNetworkAvailable(requireContext())) {
            if (remoteConfig.getConfig(requireContext()).favourite_native.value == 1) {
                loadNativeAd()
            }
        } else {
            binding!!.frameLayoutRectangle1.visibility = View.GONE
        }

    }

    private fun initHelpers() {
        speechHelper = SpeechHelper(requireContext())
        loadFavourites()
    }

    private fun loadNativeAd() {
        NativeAdLoader().loadAd(
            requireContext(),
            binding!!.adFrame1,
            AdSize.Large,
            AdPlacement.FavouriteScreen,
            binding!!.shimmerContainer1,
            onAdStatus = { ad ->
                nativeAd = ad
                adapter?.setNativeAd(nativeAd)
            },
            onFail = {
                binding!!.cardviewAd1.hideView()
            }
        )
    }

    private fun copyToClipboard(context: Context?, text: String?) {
        // The result is cast to a non-null ClipboardManager, so a null context makes this cast
        // throw.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }

    override fun onPause() {
        super.onPause()
        if (tts != null) {
            // Stops speech in progress when the screen leaves the foreground, but keeps the engine
            // for reuse.
            tts!!.stop()
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onDeleteClick(v: View, favModel: FavouriteModel) {
        if (tts != null) {
            tts!!.stop()
        }
        disableTemporarily(v)
        if (favourites.size != 0) {
            try {
                // Removes the first element equal to favModel from the in-memory list only.
                // Database changes, if any, are left to the adapter, which holds the database.
                favourites.remove(favModel)
                adapter?.notifyDataSetChanged()
                adapter?.setItems(favourites)
                if (!isPurchased(requireContext()) && isNetworkAvailable(requireContext())) {
                    if (remoteConfig.getConfig(requireContext()).favourite_native.value == 1) {
                        // After setItems the ad is given to the adapter again, gated by
                        // favourite_native.
                        adapter?.setNativeAd(nativeAd)
                    }
                }
                // When the last item is removed, both the ad container and the empty-state view
                // are shown.
                if (favourites.size == 0) {
                    binding!!.frameLayoutRectangle1.visibility = View.VISIBLE
                    binding!!.nothingFoundBook.visibility = View.VISIBLE
                }
            } catch (ex: Exception) {
                // Any failure during removal is logged, and the list stays as it was at that
                // point.
                Log.e("TAG", "deleteitem: ERROR :: $ex")
            }
        } else {
            binding!!.frameLayoutRectangle1.visibility = View.VISIBLE
            binding!!.nothingFoundBook.visibility = View.VISIBLE
        }
    }

    override fun onPlayClick(v: View, favModel: FavouriteModel, position: Int) {

    }

    override fun onCopyClick(v: View, favModel: FavouriteModel) {
        disableTemporarily(v)
        copyToClipboard(context, favModel.translationTo.toString())
        Toast.makeText(context, "Text copied", Toast.LENGTH_SHORT).show()
    }

    override fun onSpeakClick(v: View, favModel: FavouriteModel) {
        disableTemporarily(v)
        outputLangCode = favModel.outputLangCode
        textToSpeak = favModel.translationTo


        if (tts == null) {
            // The fragment is the init listener. A newly created engine speaks the stashed text
            // from onInit once initialization finishes, while the calls below go to the engine
            // right away.
            tts = TextToSpeech(context, this)
        }
        // The Locale constructor treats the whole code as a language. For example, "am" becomes
        // Amharic with no region.
        tts!!.language = Locale(favModel.outputLangCode)
        // QUEUE_ADD appends to speech already queued rather than cutting it off.
        tts!!.speak(favModel.translationTo, TextToSpeech.QUEUE_ADD, null)
    }

    override fun onShareClick(v: View, favoritesModel: FavouriteModel) {
        disableTemporarily(v)
        speechHelper!!.shareText(favoritesModel.translationTo.toString())
    }

    override fun onInit(status: Int) {
        if (status != TextToSpeech.ERROR) {
            // forLanguageTag parses a BCP 47 tag, so "en-US" gives English with region US. Before
            // Lollipop, the code is passed whole as the language.
            val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Locale.forLanguageTag(outputLangCode)
            } else {
                @Suppress("DEPRECATION")
                Locale(outputLangCode)
            }
            tts!!.language = locale
            // Speaks the text stashed by the most recent onSpeakClick.
            tts!!.speak(textToSpeak, TextToSpeech.QUEUE_ADD, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (tts != null) {
            tts!!.stop()
            // shutdown releases the engine. The field is not cleared, so the engine is not reused
            // after this.
            tts!!.shutdown()
        }
    }
}
