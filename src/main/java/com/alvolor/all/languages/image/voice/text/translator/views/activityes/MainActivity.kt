/*
 * This is the main hub screen of the translator. It shows the current source and target language
 * names and wires each card, icon and list entry to another screen. Most navigation calls
 * interstitialController.get().showAd with a SplashListener, and that listener's onAdFinished
 * starts the destination. The language indices are stored in prefHelper under AppPrefs keys: the
 * selection sheets and the swap write them, then call updateLanguageLabels to read them back. A
 * coroutine collecting purchaseHelper.purchaseFlow shows or hides the premium card and the native
 * ad frame on every emitted value.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.activityes

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import app.databinding.TranslationItemBinding
import app.inject.AppBaseActivity
import app.resources.ResIdBlockB
import app.resources.ResIdBlockC
import app.resources.ResIdBlockE
import app.splash.SplashListener
import app.billing.BillingManager
import com.google.firebase.FirebaseApp
import helpers.AppPrefs
import helpers.AnalyticsLogger
import utils.ViewUtils
import ui.adapters.IconItemAdapter
import ui.adapters.ItemModel
import ads.NativeAdStyle
import com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets.ExitBottomSheet
import com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets.LanguageSelectionBottomSheet
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class MainActivity : AppBaseActivity() {

    private var lastSelectedIndex = -1

    /**
     * Read by observePremiumState during onCreate, so as a lateinit it must already be injected by
     * then or the access throws.
     */
    @Inject
    lateinit var purchaseHelper: BillingManager


    /**
     * These two fields only carry values inside swapLanguages and are reassigned on every swap.
     */
    private var toLanguageIndex = 0
    private var fromLanguageIndex = 0

    /**
     * Reassigned on every menu tap, and always non-null by the time showAd runs.
     */
    private var targetIntent: Intent? = null

    /**
     * Assigned in onCreate; any access before that throws because it is lateinit.
     */
    lateinit var binding: TranslationItemBinding

    /**
     * The back press is routed to a confirmation sheet. Only a true result closes the app, and
     * finishAffinity also finishes the activities below this one in the task.
     */
    override fun onBackPressed() {
        // Show custom Exit Dialog
        ExitBottomSheet {
            if (it) {
                finish()
                finishAffinity()
            }
        }.show(supportFragmentManager, "exit")
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before updateLanguageLabels and observePremiumState, because
        // both write to its views.
        binding =TranslationItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseApp.initializeApp(this)
        updateLanguageLabels()
        observePremiumState()

        // The window insets listener is attached to the root layout found by id, not to
        // binding.root.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ResIdBlockC.rootLayout)) { v, insets ->
            applyInsetsPadding(v, insets)
        }

        // The titles built here are compared again by string in onMenuItemSelected, so both places
        // must use the same resources.
        val menuItems = listOf(
            ItemModel(getString(ResIdBlockE.conversation), ResIdBlockB.icConversation),
            ItemModel(getString(ResIdBlockE.cameraTranslation), ResIdBlockB.icCamera),
            ItemModel(getString(ResIdBlockE.dictionary), ResIdBlockB.icDictionary),
            ItemModel(getString(ResIdBlockE.phrases), ResIdBlockB.icPhrases),
        )

        val adapter = IconItemAdapter(menuItems) { selectedItem ->
            onMenuItemSelected(selectedItem)
        }
        binding.listRecycler.adapter = adapter
        binding.subtitleText.setOnClickListener {
            onTextBoxClicked(it)
        }
        binding.premiuemCv.setOnClickListener {
            openPremium(it)
        }
        binding.closeIcon.setOnClickListener { openSettings(it) }
        binding.favoriteCard.setOnClickListener { onPasteClicked(it) }
        binding.historyCard.setOnClickListener { onVoiceClicked(it) }
        binding.footerLayout.setOnClickListener { openToLanguageSheet(it) }
        binding.detailsLayout.setOnClickListener { openFromLanguageSheet(it) }
        binding.favoriteIcon.setOnClickListener {
            // Swap Languages
            swapLanguages(it)
        }
        // This places the small-bottom-CTA native ad in nativeAdFrame; observePremiumState later
        // hides that frame for premium users.
        showNative(binding.nativeAdFrame, true, "main", "MAIN_NATIVE_KEY", NativeAdStyle.SMALL_BOTTOM_CTA)
    }

    /**
     * The analytics event name is the item title plus "_btn_clk", so a title "Dictionary" logs
     * "Dictionary_btn_clk". The title is matched against the first three resource strings, and any
     * other title, the phrases entry included, falls to PhrasesMainActivity.
     */
    private fun onMenuItemSelected(selectedItem: ItemModel) {
        AnalyticsLogger.logEvent(this, "${selectedItem.title}_btn_clk")
        targetIntent = Intent()

        when (selectedItem.title) {
            getString(ResIdBlockE.conversation) -> {
                targetIntent = Intent(this, ConversationActivity::class.java)
            }

            getString(ResIdBlockE.cameraTranslation) -> {
                targetIntent = Intent(this, CameraTranslationActivity::class.java)
            }

            getString(ResIdBlockE.dictionary) -> {
                targetIntent = Intent(this, DictionaryActivity::class.java)
            }

            else -> {
                targetIntent = Intent(this, PhrasesMainActivity::class.java)
            }
        }
        // The intent is captured in IntentLaunchListener, so the launch happens only when that
        // listener's onAdFinished is called.
        interstitialController.get().showAd(
            this,
            true,
            IntentLaunchListener(this, targetIntent!!),
            selectedItem.title,
            timeout = 2L,
        )
    }

    /**
     * This goes through the same ad step and opens TranslationMainActivity with the extra "text"
     * set to "main".
     */
    private fun onTextBoxClicked(view: View) {
        interstitialController.get().showAd(
            this,
            true,
            MainTextListener(this),
            "box",
            timeout = 2L,
        )
    }


    /**
     * The top inset is set to 0 while the left, right and bottom system bar insets become padding.
     * The insets are returned unchanged.
     */
    private fun applyInsetsPadding(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Apply padding to the view
        v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)

        return insets
    }

    private fun openPremium(view: View) {
        startActivity(Intent(this, PremiumActivity::class.java))
    }

    private fun openSettings(view: View) {
        startActivity(Intent(this, SettingActivity::class.java))
    }

    /**
     * Same flow as onTextBoxClicked, but the extra becomes "pasteCv".
     */
    private fun onPasteClicked(view: View) {
        interstitialController.get().showAd(
            this,
            true,
            PasteCvListener(this),
            "box",
            timeout = 2L,
        )
    }

    /**
     * Same flow, with the extra "voice".
     */
    private fun onVoiceClicked(view: View) {
        interstitialController.get().showAd(
            this,
            true,
            VoiceListener(this),
            "box",
            timeout = 2L,
        )
    }

    /**
     * The sheet gets the "translate_to" key; its callback only refreshes the labels from
     * preferences.
     */
    private fun openToLanguageSheet(view: View) {
        val sheet = LanguageSelectionBottomSheet.newInstance("translate_to") {
            onToLanguagePicked()
        }
        sheet.show(supportFragmentManager, "LanguageSelectionBottomSheet")
    }

    private fun onToLanguagePicked() {
        updateLanguageLabels()
    }

    /**
     * This mirrors openToLanguageSheet with "translate_from". Both sheets share one fragment tag.
     */
    private fun openFromLanguageSheet(view: View) {
        val sheet = LanguageSelectionBottomSheet.newInstance("translate_from") {
            onFromLanguagePicked()
        }
        sheet.show(supportFragmentManager, "LanguageSelectionBottomSheet")
    }

    private fun onFromLanguagePicked() {
        updateLanguageLabels()
    }


    private fun swapLanguages(view: View) {
        val prefs = prefHelper

        // Step 1: Get current values
        val fromIndex = prefs.getInt(AppPrefs.translateFromKey(), 0)
        // The default 87 must match the default in updateLanguageLabels, or an unset target
        // language would show one name and swap another. For example, with from 0 and to 87
        // stored, a swap writes from 87 and to 0.
        val toIndex = prefs.getInt(AppPrefs.translateToKey(), 87)

        // Step 2: Store them temporarily
        // The fields only carry the pre-swap values into the writes below; writing "from" before
        // reading "to" would lose one index, so both are read first.
        fromLanguageIndex = fromIndex

        toLanguageIndex = toIndex

        // Step 3: Save them in interchanged order
        prefs.putInt(AppPrefs.translateFromKey(), toLanguageIndex)
        // Both puts run after both reads, which is what makes the exchange lossless.
        prefs.putInt(AppPrefs.translateToKey(), fromLanguageIndex)

        // Step 4: Update UI
        updateLanguageLabels()

    }

    @SuppressLint("SetTextI18n")
    private fun updateLanguageLabels() {
        // Each stored index is used directly as a position in languageNames, so a stored value
        // outside that list's range throws here.
        binding.lengthText.text = AppPrefs.languageNames()[prefHelper.getInt(AppPrefs.translateToKey(), 87)]
        binding.titleText.text = AppPrefs.languageNames()[prefHelper.getInt(AppPrefs.translateFromKey(), 0)]
    }


    /**
     * The stored premium flag is set to false first, so it stays false unless other code sets it
     * again. Each flow value then sets the premium card and the ad frame together: VISIBLE when
     * isPremium is false, GONE when it is true.
     */
    fun observePremiumState() {
        // Reset the stored premium flag
        prefHelper.setPremium(false)
        // Collect real-time premium updates
        lifecycleScope.launch {
            // collectLatest cancels an unfinished block when a newer value arrives. lifecycleScope
            // stops the collection when the activity is destroyed.
            purchaseHelper.purchaseFlow.collectLatest { isPremium ->
                binding.premiuemCv.visibility =
                    if (isPremium.not()) android.view.View.VISIBLE else android.view.View.GONE
                binding.nativeAdFrame.visibility =
                    if (isPremium.not()) android.view.View.VISIBLE else android.view.View.GONE
            }
        }
    }

    /**
     * Each of the three text listeners opens TranslationMainActivity and differs only in the value
     * of the "text" extra, which tells that screen which entry point was used.
     */
    class MainTextListener(
        private val activity: MainActivity
    ) : SplashListener {
        override fun onAdFinished() {
            ViewUtils.startsActivity(activity, TranslationMainActivity::class.java) {
                putMainText()
            }
        }

        private fun Intent.putMainText() {
            putExtra("text", "main")
        }
    }

    /**
     * Puts "pasteCv" in the "text" extra.
     */
    class PasteCvListener(
        private val activity: MainActivity
    ) : SplashListener {
        override fun onAdFinished() {
            ViewUtils.startsActivity(activity, TranslationMainActivity::class.java) {
                putPasteCvText()
            }
        }

        private fun Intent.putPasteCvText() {
            putExtra("text", "pasteCv")
        }
    }


    /**
     * Puts "voice" in the "text" extra.
     */
    class VoiceListener(
        private val activity: MainActivity
    ) : SplashListener {
        override fun onAdFinished() {
            ViewUtils.startsActivity(activity, TranslationMainActivity::class.java) {
                putVoiceText()
            }
        }

        private fun Intent.putVoiceText() {
            putExtra("text", "voice")
        }
    }

    /**
     * Starts whatever intent it was built with; used by onMenuItemSelected for the four menu
     * destinations.
     */
    class IntentLaunchListener(
        private val activity: MainActivity,
        private val intent: Intent
    ) : SplashListener {
        override fun onAdFinished() {
            activity.startActivity(intent)
        }
    }

}
