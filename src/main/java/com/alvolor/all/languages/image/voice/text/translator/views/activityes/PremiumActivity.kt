/*
 * Shows the premium offer: it starts the billing connection and product query, keeps the subtitle
 * in step with the price from purchaseStateFlow, and closes the screen whenever purchaseFlow
 * emits. The card starts the purchase flow with this activity, thumbnail closes the screen and
 * date opens the privacy policy.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.activityes

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import base.BasePremiumActivity
import app.billing.BillingManager
import app.databinding.PremiumScreenBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.resources.ResIdBlockE

class PremiumActivity : BasePremiumActivity() {
    @Inject
    lateinit var productsPurchaseHelper: BillingManager
    private lateinit var binding: PremiumScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PremiumScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        productsPurchaseHelper.connectAndQuery()

        val scope = lifecycleScope
        // Both collectors run in lifecycleScope and stop when the activity is destroyed. An empty
        // price falls back to the defaultPrice string.
        scope.launch {
            productsPurchaseHelper.purchaseStateFlow
                .collectLatest { state ->
                    binding.subtitle.text = state.price
                        .takeIf { it.isNotEmpty() }
                        ?: getString(ResIdBlockE.defaultPrice)
                }
        }

        scope.launch {
            // Any emitted value closes the screen; its contents are not read.
            productsPurchaseHelper.purchaseFlow
                .collectLatest {
                    finish()
                }
        }


        binding.card.setOnClickListener {
            productsPurchaseHelper.launchPurchaseFlow(this)

        }
        binding.thumbnail.setOnClickListener {
            finish()
        }
        binding.date.setOnClickListener {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
        }
    }
}
