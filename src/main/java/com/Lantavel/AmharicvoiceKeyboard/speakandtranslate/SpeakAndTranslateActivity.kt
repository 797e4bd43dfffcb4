/*
 * Lets the user pick a source and target language in two spinners, enter text by typing or through
 * the system speech recognizer, translate it over the network, and list each result as a row with
 * copy, share, speak and delete actions. onCreate opens the database, then runs setupViews and
 * then setupLanguageSpinners. The spinner listeners fill the shared inputCode and outputCode. The
 * typing and speech paths set isFromInput and start a TranslateTask, which calls translate on a
 * worker thread. translate hands the parsed text to handleTranslationResponse, which posts its
 * list and view changes to the UI thread. A text-to-speech engine is created on the first speak
 * tap and shut down in onDestroy.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lantavel.AmharicvoiceKeyboard.ContentSource
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdManager
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdPlacement
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdSize
import com.Lantavel.AmharicvoiceKeyboard.ads1.NativeAdLoader
import com.Lantavel.AmharicvoiceKeyboard.binding.SpeakAndTranslateBinding
import com.Lantavel.AmharicvoiceKeyboard.hideView
import com.Lantavel.AmharicvoiceKeyboard.disableTemporarily
import com.Lantavel.AmharicvoiceKeyboard.isNetworkAvailable
import com.Lantavel.AmharicvoiceKeyboard.isPurchased
import com.Lantavel.AmharicvoiceKeyboard.ime.AmharicIME
import com.Lantavel.AmharicvoiceKeyboard.helper.SpeechHelper
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.adapter.BookmarkRecyclerAdapter
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di.LanguageLoader
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di.LanguageNames
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.pojo.Languages
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.prefs.LanguagePrefs
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room.AppRoomDataBase
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room.FavouriteModel
import com.Lantavel.AmharicvoiceKeyboard.translation.TranslationClient
import com.Lantavel.AmharicvoiceKeyboard.utils.ClickCounter
import com.google.android.gms.ads.nativead.NativeAd
import com.innovative.amharic.voicekeyboard.speech.R
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigViewModel
import loading.indicator.view.widget.IndicatorView
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException
import java.net.MalformedURLException
import java.util.ArrayList
import java.util.Locale

/**
 * Activity for translating between languages via voice or keyboard input.
 */
class SpeakAndTranslateActivity : AppCompatActivity(), TextToSpeech.OnInitListener,
    BookmarkRecyclerAdapter.BookmarkActionListener {
    /**
     * Last text sent for translation: either the typed text or the recognizer's first result.
     */
    private var input: String? =
        null
    /**
     * Parsed translation of the latest request, written on the worker thread inside translate.
     */
    private var output: String? =
        null
    /**
     * Created in setupViews. translate and onShareClick dereference it with !!, so setupViews must
     * have run before either is reached.
     */
    private var speechHelper: SpeechHelper? = null

    private var languageLoader: LanguageLoader? = null

    /**
     * Companion fields are shared by all instances and outlive the activity. They stay null until
     * a spinner reports a selection, or keep the values left by an earlier instance.
     */
    companion object {
        /**
         * Language code used for the input side: the recognizer language in startSpeechFromInput,
         * and the source in translate when fromInput is true.
         */
        var inputCode: String? = null
        var outputCode: String? = null
    }

    /**
     * Replaces the current primary clip with a plain-text clip labelled "Copied Text".
     */
    private fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * One adapter serves both spinners, so a position in either spinner indexes the same languages
     * list. inputIndex and outputIndex are read from prefs in setupViews, which is why onCreate
     * calls that first. If loading throws IllegalArgumentException, the spinners get no adapter
     * and the codes keep their previous values.
     */
    private fun setupLanguageSpinners() {
        try {
            languageLoader = LanguageLoader(this)
            languages = languageLoader!!.loadLanguages()
            // The listeners below look up languages() by spinner position, so the position mapping
            // relies on extractNames keeping the order of languages.
            languageNames = languages?.let { LanguageNames.companion.extractNames(it) }

            languageNames?.let { names ->
                val adapter = ArrayAdapter(this, R.layout.spinner_item, names)
                binding.spInputLanguage.adapter = adapter
                binding.spOutputLanguage.adapter = adapter
                adapter.setDropDownViewResource(com.karumi.dexter.R.layout.support_simple_spinner_dropdown_item)
                // The saved positions are restored here. The listeners are attached afterwards,
                // and the spinner reports its selection to them when it is laid out, which is what
                // first fills the codes and names.
                binding.spInputLanguage.setSelection(inputIndex)
                binding.spOutputLanguage.setSelection(outputIndex)
                binding.spOutputLanguage.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        i: Int,
                        l: Long
                    ) {
                        try {
                            // The first child of the closed spinner is the row it displays, and it
                            // is recoloured white on every selection.
                            if (adapterView != null) {
                                (adapterView.getChildAt(0) as TextView).setTextColor(
                                    resources.getColor(
                                        R.color.white
                                    )
                                )
                            }

                            // Persisted so that setupViews restores this position on the next
                            // launch.
                            LanguagePrefs.setOutputIndex(applicationContext, i)
                            // Code and name come from the same position i. If the list or entry is
                            // null, toString on the nullable name yields the text "null" rather
                            // than an empty string.
                            outputCode = languages()?.get(i)?.code
                            outputLanguageName = languages()?.get(i)?.name.toString()
                        } catch (ex: NullPointerException) {
                            ex.printStackTrace()
                        }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
                binding.spInputLanguage.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        i: Int,
                        l: Long
                    ) {
                        try {
                            if (adapterView != null) {
                                (adapterView.getChildAt(0) as TextView).setTextColor(
                                    resources.getColor(
                                        R.color.white
                                    )
                                )
                            }
                            // Same steps as the output listener, writing the input position, code
                            // and name.
                            LanguagePrefs.setInputIndex(applicationContext, i)
                            inputCode = languages()?.get(i)?.code
                            inputLanguageName = languages()?.get(i)?.name.toString()
                        } catch (ex: NullPointerException) {
                            ex.printStackTrace()
                        }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }

                // The swap button is wired only when the names loaded, so it stays inert
                // otherwise.
                binding.languageswap.setOnClickListener {
                    swapLanguages()
                }
            }
        } catch (ex: IllegalArgumentException) {
        }
    }

    /**
     * Only the starting positions from prefs, assigned once in setupViews; later selections do not
     * update them.
     */
    private var inputLanguageIndex = 0
    private var outputLanguageIndex = 0
    /**
     * Copied into each new FavouriteModel as languageFrom or languageTo, depending on direction.
     */
    var inputLanguageName: String = ""
    var outputLanguageName: String = ""
    val inputIndex: Int
        get() = inputLanguageIndex

    val outputIndex: Int
        get() = outputLanguageIndex

    private var languages: List<Languages>? = null

    fun languages(): List<Languages>? {
        return languages
    }

    private var languageNames: List<String>? = null

    private var tts: TextToSpeech? = null
    /** The row whose speak tap created the engine; onInit speaks it. */
    private var firstSpoken: FavouriteModel? = null
    /**
     * Opened in onCreate before any translation can arrive, and passed with !! when the adapter is
     * created.
     */
    private var database: AppRoomDataBase? = null
    /**
     * true means source inputCode and target outputCode; false reverses them. It is set by the
     * typing path and both speaker buttons, and read when a TranslateTask is constructed.
     */
    private var isFromInput = false
    /**
     * Written on the worker thread by translate and reset to null at the start of every call.
     */
    private var responseBuffer: StringBuffer? = null
    /**
     * A loading indicator added over the content view in setupViews, sized and centred there, and
     * left hidden.
     */
    private var messageView: IndicatorView? = null
    /**
     * Filled asynchronously by the native ad loader, so it may still be null when the adapter is
     * built. Because of that, each list update passes it to the adapter again.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Both speech paths use this same code, so onActivityResult cannot tell them apart and relies
     * on isFromInput for direction.
     */
    private val speechRequestCode = 100

    @SuppressLint("NotifyDataSetChanged")
    private fun handleTranslationResponse(text: String, response: String?, fromInput: Boolean) {
        Log.e("MainActivity", "setupResponse: $response")

        val favouriteModel = FavouriteModel()
        // When fromInput is false, the speech came in through the output side. The language
        // names and codes are then recorded reversed, while the input and output texts keep their
        // places.
        if (fromInput) {
            favouriteModel.translationFrom = text
            favouriteModel.translationTo = response
            favouriteModel.languageFrom = inputLanguageName
            favouriteModel.languageTo = outputLanguageName
            favouriteModel.state = false
            favouriteModel.inputLangCode = inputCode
            favouriteModel.outputLangCode = outputCode
        } else {
            favouriteModel.translationFrom = text
            favouriteModel.translationTo = response
            favouriteModel.languageFrom = outputLanguageName
            favouriteModel.languageTo = inputLanguageName
            favouriteModel.state = false
            favouriteModel.inputLangCode = outputCode
            favouriteModel.outputLangCode = inputCode
        }
        // New rows start with no ad text and unbookmarked.
        favouriteModel.ads = ""
        favouriteModel.marked = false
        // A null or empty translation adds no row; instead it shows the nothing-found image and a
        // toast.
        if (favouriteModel.translationTo.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.nothing_found_image)!!.visibility = View.VISIBLE
            Toast.makeText(this, "No Response from server", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            // This method is reached from TranslateTask.doInBackground, so list, adapter and view
            // changes are posted to the UI thread.
            runOnUiThread {
                // The newest result goes to index 0, and the scroll to position 0 below brings it
                // into view.
                bookmarks.add(0, favouriteModel)
                Log.e("MainActivity", "setupResponse: ${bookmarks.size}")
                var i = 0
                val size = bookmarks.size
                // Drop the first ad placeholder from the list
                while (i < size) {
                    val bookmarkModel = bookmarks[i]
                    // i is incremented before the check, so a match sits at i - 1. The break stops
                    // after one removal, before the shrunken list could be read with the old size.
                    // Example: in [new, A, ad, B] the ad is found when i becomes 3, and
                    // removeAt(2) drops it.
                    i++
                    if (bookmarkModel.speakViews == ContentSource.Ads) {
                        bookmarks.removeAt(i - 1)
                        break
                    }
                }
                FavouriteModel().speakViews = ContentSource.Ads
                Log.e("MainActivity", "thread: ")
                // The adapter is created on the first result with the "Main" tag, the database,
                // whatever nativeAd holds at that moment (possibly null), and this activity as its
                // action listener.
                if (bookmarkAdapter == null) {
                    bookmarkAdapter =
                        BookmarkRecyclerAdapter(
                            applicationContext,
                            "Main",
                            database!!,
                            nativeAd,
                            this@SpeakAndTranslateActivity
                        )
                    binding.recycleView.adapter = bookmarkAdapter
                    bookmarkAdapter?.setItems(bookmarks)
                    // The ad is handed over only for unpurchased users who are online and have the
                    // remote flag at 1, the same gate setupNativeAd uses.
                    if (!isPurchased(this@SpeakAndTranslateActivity) && isNetworkAvailable(this@SpeakAndTranslateActivity) &&
                        remoteConfig().getConfig(this@SpeakAndTranslateActivity).speak_translate_native.value == 1
                    ) {
                        bookmarkAdapter?.setNativeAd(nativeAd)
                    }
                } else {
                    bookmarkAdapter?.setItems(bookmarks)
                    if (!isPurchased(this@SpeakAndTranslateActivity) && isNetworkAvailable(this@SpeakAndTranslateActivity) &&
                        remoteConfig().getConfig(this@SpeakAndTranslateActivity).speak_translate_native.value == 1
                    ) {
                        bookmarkAdapter?.setNativeAd(nativeAd)
                    }
                }
                // setItems is followed by a full refresh, so every row is rebound.
                bookmarkAdapter!!.notifyDataSetChanged()
                binding.recycleView.scrollToPosition(0)
                binding.recycleView.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.nothing_found_image)!!.visibility = View.GONE
                // The ad frame is hidden once a row exists. onDeleteClick shows it again when the
                // list empties.
                binding.frameLayoutRectangle1.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the system recognizer in free-form mode for inputCode; the result returns to
     * onActivityResult. If no activity can handle the intent, the exception is caught and a toast
     * reports that speech is not supported.
     */
    fun startSpeechFromInput() {
        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            inputCode
        )

        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            startActivityForResult(speechIntent, speechRequestCode)
        } catch (ex: java.lang.Exception) {
            Toast.makeText(
                this,
                getText(R.string.speech_not_supported),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Identical to startSpeechFromInput except that the recognizer language is outputCode.
     */
    fun startSpeechFromOutput() {
        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            outputCode
        )
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            startActivityForResult(speechIntent, speechRequestCode)
        } catch (ex: java.lang.Exception) {
            Toast.makeText(
                this,
                getText(R.string.speech_not_supported),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Exchanges spinner positions, codes and saved indexes. Example: input at 3 and output at 7
     * become input 7 and output 3. The language names are not swapped here; they change when the
     * spinners report the new selections. If both positions are equal, nothing visible changes.
     */
    private fun swapLanguages() {
        val inputLang = binding.spInputLanguage.selectedItemPosition
        binding.spInputLanguage.setSelection(binding.spOutputLanguage.selectedItemPosition)
        binding.spOutputLanguage.setSelection(inputLang)
        // The codes are swapped directly, so a translation started before the listeners run
        // already uses the new direction.
        val code = inputCode
        inputCode = outputCode
        outputCode = code

        // Swaps the persisted positions so the next launch restores the swapped pair.
        val selected = LanguagePrefs.getInputIndex(this)
        LanguagePrefs.setInputIndex(this, LanguagePrefs.getOutputIndex(this))
        LanguagePrefs.setOutputIndex(this, selected)
    }

    private fun onTranslateClicked() {
        // The trim drops every character up to and including space, so text such as spaces, tabs
        // or newlines alone counts as empty.
        if (binding.ContentText.text.toString().trim { it <= ' ' } == "") {
            Toast.makeText(this, "First write the text here", Toast.LENGTH_SHORT).show()
        } else {
            // isFromInput must be set before the task is created, because the task keeps it.
            isFromInput = true
            // The untrimmed text is sent.
            input = binding.ContentText.text.toString()
            TranslateTask().execute(input)
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden only when some view has focus, since its window token is
            // needed.
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            }
            // The field is cleared after execute; the task already holds the string.
            binding.ContentText.setText("")
        }
    }

    /**
     * Runs on the AsyncTask worker thread, so every toast here is posted through runOnUiThread.
     */
    private fun translate(text: String, fromInput: Boolean) {
        responseBuffer = null
        try {
            // Source and target follow fromInput. The buffer is reset to null at the start of
            // translate and set only once the response has been read. Either exception returns
            // before the null check below is reached.
            responseBuffer = StringBuffer(
                TranslationClient.request(
                    text,
                    if (fromInput) inputCode else outputCode,
                    if (fromInput) outputCode else inputCode
                )
            )
        } catch (ex: MalformedURLException) {
            ex.printStackTrace()
            runOnUiThread { Toast.makeText(this, "Oops. There was an error", Toast.LENGTH_LONG).show() }
            return
        } catch (ex2: IOException) {
            ex2.printStackTrace()
            runOnUiThread { Toast.makeText(this, "There seems to be a network issue!", Toast.LENGTH_LONG).show() }
            return
        }
        if (responseBuffer == null) {
            runOnUiThread { Toast.makeText(this, "There seems to be a network issue!", Toast.LENGTH_LONG).show() }
            return
        }
        // parseResponse extracts the translated text from the raw response body.
        output = speechHelper!!.parseResponse(responseBuffer.toString())
        // An empty parse result adds no row and shows no message.
        if (!output.isNullOrEmpty()) {
            handleTranslationResponse(text, output, fromInput)
        }
    }

    /**
     * Inflated lazily on first access, which is setContentView in onCreate.
     */
    private val binding by lazy { SpeakAndTranslateBinding.inflate(layoutInflater) }
    /**
     * Results for this screen only, newest first; the list starts empty each time the activity is
     * created.
     */
    private val bookmarks: ArrayList<FavouriteModel> = ArrayList()
    private var bookmarkAdapter: BookmarkRecyclerAdapter? = null

    private fun remoteConfig(): RemoteConfigViewModel {
        return remoteConfigViewModel
    }

    /**
     * Koin supplies this view model on first access.
     */
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModel()

    /**
     * For unpurchased users who are online with the flag at 1, loads a large native ad into
     * adFrame1 behind a shimmer placeholder. Success stores the ad for later list updates, and
     * failure hides the ad card. Purchased or offline users get the ad frame hidden. With the flag
     * at any value other than 1, nothing is loaded or hidden.
     */
    private fun setupNativeAd() {
        if (!isPurchased(this) && isNetworkAvailable(this)) {
            if (remoteConfig().getConfig(this).speak_translate_native.value == 1) {
                NativeAdLoader().loadAd(
                    this@SpeakAndTranslateActivity,
                    binding.adFrame1,
                    AdSize.Large,
                    AdPlacement.StickerScreen,
                    binding.shimmerViewContainer1,
                    onAdStatus = { ad ->
                        nativeAd = ad
                    },
                    onFail = {
                        binding.cardviewAd.hideView()
                    }
                )
            }
        } else {
            binding.frameLayoutRectangle1.visibility = View.GONE
        }
    }

    /**
     * Initializes all UI components and their listeners.
     * This includes back button, speaker buttons, translate button, and recycler view.
     */
    private fun setupViews() {
        binding.backButton.setOnClickListener {
            finish()
        }
        messageView = IndicatorView(this)
        messageView!!.setPrimaryColor(Color.BLACK)
        messageView!!.setStrokeWidth(5)
        messageView!!.setSecondaryColor(Color.WHITE)
        messageView!!.visibility = View.GONE
        (findViewById<View>(android.R.id.content) as ViewGroup).addView(messageView)
        // The width is one third of the screen, for example 1080 px gives 360 px.
        val params = FrameLayout.LayoutParams(Resources.getSystem().displayMetrics.widthPixels / 3, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        messageView!!.layoutParams = params
        speechHelper = SpeechHelper(this)
        binding.recycleView.layoutManager = LinearLayoutManager(this)

        setupNativeAd()

        // Read before setupLanguageSpinners uses inputIndex and outputIndex.
        inputLanguageIndex = LanguagePrefs.getInputIndex(applicationContext)
        outputLanguageIndex = LanguagePrefs.getOutputIndex(applicationContext)
        // This button listens in the input language and marks the result as coming from the input
        // side.
        binding.ivOutputSpeaker.setOnClickListener {
            isFromInput = true
            startSpeechFromInput()
        }

        // This button listens in the output language, and isFromInput false makes translate go
        // from output to input.
        binding.ivInputSpeaker.setOnClickListener {
            isFromInput = false
            startSpeechFromOutput()
        }

        // Any of the four actions translates. Returning false leaves the action unconsumed, so the
        // editor's default handling also runs.
        binding.ContentText.setOnEditorActionListener { _, action, _ ->
            if (action == EditorInfo.IME_ACTION_SEARCH || action == EditorInfo.IME_ACTION_GO || action == EditorInfo.IME_ACTION_DONE || action == EditorInfo.IME_ACTION_NEXT) {
                onTranslateClicked()
            }
            false
        }

        binding.translate.setOnClickListener { onTranslateClicked() }
    }

     /**
      * Removes the row by equality; an absent row is simply not removed. The method then stops any
      * speech, hands the list and ad to the adapter again, and restores the empty-state views when
      * nothing is left.
      */
     override fun onDeleteClick(view: View, bookmarkModel: FavouriteModel) {
        view?.disableTemporarily()
        try {
            bookmarks.remove(bookmarkModel)
            bookmarkAdapter?.notifyDataSetChanged()
        } catch (e: IndexOutOfBoundsException) {
            Log.d("INDEX", e.toString())
        }
         tts?.stop()
         bookmarkAdapter?.setItems(bookmarks)
         if (!isPurchased(this@SpeakAndTranslateActivity) && isNetworkAvailable(this@SpeakAndTranslateActivity) &&
             remoteConfig().getConfig(this@SpeakAndTranslateActivity).speak_translate_native.value == 1
         ) {
             bookmarkAdapter?.setNativeAd(nativeAd)
         }
        if (bookmarks.size == 0) {
            binding.frameLayoutRectangle1.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.nothing_found_image)!!.visibility = View.VISIBLE
        }
        Toast.makeText(this, "item deleted", Toast.LENGTH_SHORT).show()
        // Checks the adapter's own count as well, and shows adsLayout when the adapter reports no
        // rows.
        if (bookmarkAdapter?.itemCount == 0) {
            findViewById<ImageView>(R.id.nothing_found_image)!!.visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.adsLayout)!!.visibility = View.VISIBLE
        }
    }

    override fun onPlayClick(view: View, bookmarkModel: FavouriteModel, position: Int) {
    }

    /**
     * Copies the translated text. A null translation becomes the text "null" through toString.
     */
    override fun onCopyClick(view: View, bookmarkModel: FavouriteModel) {
        view?.disableTemporarily()
        copyToClipboard(applicationContext, bookmarkModel.translationTo.toString())
        Toast.makeText(this, "Text copied", Toast.LENGTH_SHORT).show()

    }

    override fun onSpeakClick(view: View, bookmarkModel: FavouriteModel) {
        // The engine is created on first use. Its onInit callback then speaks the tapped row in
        // its output language. The calls below apply to later taps.
        if (tts == null) {
            firstSpoken = bookmarkModel
            tts = TextToSpeech(applicationContext, this)
        }
        try {
            tts?.setLanguage(Locale(bookmarkModel.outputLangCode))
        } catch (ex: IndexOutOfBoundsException) {
            ex.printStackTrace()
            return
        }
        tts?.setPitch(SpeechHelper.PITCH)
        tts?.setSpeechRate(SpeechHelper.SPEECH_RATE)
        // A tap while speaking stops speech instead of queueing more. Otherwise QUEUE_ADD appends
        // to anything already queued.
        if (!tts?.isSpeaking!!) {
            tts?.speak(bookmarkModel.translationTo, TextToSpeech.QUEUE_ADD, null)
        } else {
            tts?.stop()
        }
    }

    /**
     * Every successful initialisation speaks firstSpoken, which is set only when the engine is
     * created. Locale.forLanguageTag is used from API 21, and the Locale constructor below that.
     */
    override fun onInit(status: Int) {
        if (status != TextToSpeech.ERROR) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tts!!.setLanguage(Locale.forLanguageTag(firstSpoken?.outputLangCode))
            } else {
                tts!!.setLanguage(Locale(firstSpoken?.outputLangCode))
            }
            tts!!.setPitch(SpeechHelper.PITCH)
            tts!!.setSpeechRate(SpeechHelper.SPEECH_RATE)
            tts!!.speak(firstSpoken?.translationTo, TextToSpeech.QUEUE_ADD, null)
        }
    }

    /**
     * Shares the row's translated text through speechHelper, only while the list is non-empty.
     */
    override fun onShareClick(view: View, bookmarkModel: FavouriteModel) {
        view?.disableTemporarily()
        try {
            if (bookmarks.size > 0) {
                speechHelper!!.shareText(bookmarkModel.translationTo)
            }
        } catch (e: IndexOutOfBoundsException) {

        }
    }

    /**
     * Handles only a successful recognizer result carrying data. Direction comes from isFromInput
     * as set when the mic was tapped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == speechRequestCode && resultCode == RESULT_OK && data != null) {
            // The first entry of EXTRA_RESULTS is the recognizer's top candidate.
            input = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!![0]
            if (input!!.isNotEmpty()) {
                TranslateTask().execute(input)
                if (!isPurchased(this@SpeakAndTranslateActivity) && isNetworkAvailable(this@SpeakAndTranslateActivity)) {
                    // The counter is shared through ClickCounter, and an ad is shown on odd
                    // counts. Example: the 1st, 3rd and 5th recognized results show an ad, and the
                    // 2nd and 4th do not.
                    ClickCounter.clickCount++
                    if (ClickCounter.clickCount % 2 != 0) {
                        AdManager.companion.showAd(this@SpeakAndTranslateActivity) {}
                    }
                }
            } else {
                Toast.makeText(this, "Input String not found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    //inner class it will translate the text in background
    inner class TranslateTask : AsyncTask<String?, Void?, Void?>() {
        // The direction is taken when the task is created, so a later request cannot change it.
        private val fromInput = isFromInput

        override fun doInBackground(vararg strings: String?): Void? {
            // strings[0] is the text given to execute.
            translate(strings[0]!!, fromInput)
            return null
        }

        /**
         * Nothing runs here beyond super; UI changes go through runOnUiThread inside
         * handleTranslationResponse.
         */
        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
        }
    }

    /**
     * super runs first, so the activity is already finishing when the ad is requested.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
        // An ad is shown on odd back presses, or whenever at least 3 rows exist. Example: a 2nd
        // press with 2 rows shows none, and a 2nd press with 3 rows shows one.
        ClickCounter.backCount++
        if (ClickCounter.backCount % 2 != 0 || bookmarks.size >= 3) {
            AdManager.companion.showAd(this@SpeakAndTranslateActivity) {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Opened before setupViews so that the adapter, created on the first result, can use it.
        database = AppRoomDataBase.getDatabase(this)
        // isPremium is true while this screen is in the foreground. It is cleared in onPause and
        // onDestroy and set again in onResume.
        AmharicIME.isPremium = true
        // Must precede setupLanguageSpinners, which reads the indexes loaded here.
        setupViews()

        setupLanguageSpinners()
    }

    /**
     * Releases the engine if it was ever created, then clears isPremium.
     */
    override fun onDestroy() {
        if (tts != null) {
            tts!!.shutdown()
        }
        super.onDestroy()
        AmharicIME.isPremium = false
    }

    /**
     * Stops ongoing speech when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (tts != null && tts!!.isSpeaking) {
            tts!!.stop()
        }
        AmharicIME.isPremium = false
    }

    override fun onResume() {
        super.onResume()
        AmharicIME.isPremium = true
    }

}
