/*
 * Tracks whether the one-time "ads_purchased" product is owned and publishes its price.
 * startConnection builds the BillingClient on first use, and once setup succeeds,
 * queryInAppPurchases checks owned purchases. handlePurchases marks the product as purchased,
 * acknowledging it first when needed. When no owned purchase is found, the stored flag is cleared
 * and queryAdsProductDetails loads the product details and price into purchaseStateFlow.
 * launchPurchaseFlow needs those details and a ready client, and its results return through
 * onPurchasesUpdated into the same handlePurchases path. The client is lateinit and created by
 * startConnection; the other methods that use it return early while it is unset.
 */
package app.billing

import android.app.Activity
import android.content.Context
import app.resources.ResIdBlockE
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import prefs.PrefHelper
import utils.ViewUtils
import utils.InternetChecker

class BillingManager(
    private val context: Context,
    private val internetController: InternetChecker,
    private val myPref: PrefHelper
) : PurchasesUpdatedListener {

    /**
     * Starts as a default PurchaseState, and only queryAdsProductDetails updates it, by setting
     * the price.
     */
    private val _purchaseState = MutableStateFlow(PurchaseState())
    val purchaseStateFlow = _purchaseState.asStateFlow()

    /**
     * This is a rendezvous channel, so send suspends until a collector of purchaseFlow receives.
     * Each value reaches only one collector.
     */
    private val _purchaseChannel = Channel<Boolean>()
    val purchaseFlow = _purchaseChannel.receiveAsFlow()

    private lateinit var billingClient: BillingClient
    /**
     * Stays null until queryAdsProductDetails finds the product. launchPurchaseFlow refuses to
     * start without it, and connectAndQuery skips its query once it is set.
     */
    private var productDetails: ProductDetails? = null
    private val adsPurchasedProductId = "ads_purchased"

    /**
     * Only OK results are handled; cancelled or failed purchases leave the stored flag as it is.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            handlePurchases(purchases)
        }
    }

    fun acknowledgePurchase(purchase: Purchase) {
        try {
            if (isBillingClientUnset()) return
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // The acknowledgement is asynchronous and marks the purchase only on OK. If it fails,
            // the purchase stays unacknowledged, and the next handlePurchases call tries again.
            CoroutineScope(Dispatchers.IO).launch {
                billingClient.acknowledgePurchase(params) { result ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        markAdsPurchased()
                    }
                }
            }
        } catch (_: Exception) {}
    }

    fun clearAdsPurchased() {
        myPref.setAdsPurchased(false)
    }

    fun markAdsPurchased() {
        myPref.setAdsPurchased(true)
        // send can suspend until purchaseFlow is collected, so it runs in a coroutine instead of
        // blocking the caller.
        CoroutineScope(Dispatchers.IO).launch {
            _purchaseChannel.send(true)
        }
    }

    fun connectAndQuery() {
        CoroutineScope(Dispatchers.IO).launch {
            // startConnection only begins connecting; its setup callback queries purchases on its
            // own. The query below runs as well, unless product details are already loaded.
            startConnection()

            if (productDetails != null) return@launch
            queryInAppPurchases()
        }
    }

    fun queryInAppPurchases() {
        if (!internetController.isConnected() || isBillingClientUnset()) return
        try {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            billingClient.queryPurchasesAsync(params) { result, purchases ->
                val purchaseHandled =
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        handlePurchases(purchases)
                    } else {
                        false
                    }

                // A non-OK result, or an OK result without a purchased ads product, clears the
                // flag and fetches details so the product can be bought. For example, OK with an
                // empty list makes handlePurchases return false, which takes this branch.
                if (!purchaseHandled) {
                    clearAdsPurchased()
                    queryAdsProductDetails()
                }
            }
        } catch (_: Exception) {}
    }

    fun startConnectionAsync() {
        CoroutineScope(Dispatchers.IO).launch {
            startConnection()
        }
    }

    fun isBillingReady(): Boolean = !isBillingClientUnset() && billingClient.isReady

    /**
     * Checks the lateinit field, because reading an uninitialized lateinit property throws.
     */
    fun isBillingClientUnset(): Boolean = !::billingClient.isInitialized

    fun handlePurchases(purchases: List<Purchase>?): Boolean {
        if (!purchases.isNullOrEmpty()) {
            for (purchase in purchases) {
                // Purchases that are still pending are skipped. The first purchased entry
                // containing the product ends the loop.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                    purchase.products.contains(adsPurchasedProductId)
                ) {
                    if (purchase.isAcknowledged) {
                        markAdsPurchased()
                    } else {
                        acknowledgePurchase(purchase)
                    }
                    // true means ownership is confirmed or an acknowledgement has started.
                    return true
                }
            }
        }
        return false
    }

    fun launchPurchaseFlow(context: Activity) {
        if (!internetController.isConnected()) {
            ViewUtils.showToast(context, context.getString(ResIdBlockE.noInternetMessage))
            return
        }
        // The toast here covers a client that is unset or not ready, and details that have not
        // loaded yet.
        if (!isBillingReady() || productDetails == null) {
            ViewUtils.showToast(context, context.getString(ResIdBlockE.purchaseUnavailableMessage))
            return
        }
        val productDetails = productDetails ?: return

        if (isBillingClientUnset()) return
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // The outcome arrives through onPurchasesUpdated, not as a return value.
        billingClient.launchBillingFlow(context, billingFlowParams)
    }

    fun queryAdsProductDetails() {
        if (!internetController.isConnected() || isBillingClientUnset()) return
        try {
            val productList = listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(adsPurchasedProductId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

            billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                try {
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return@queryProductDetailsAsync
                    if (productDetailsList.isEmpty()) return@queryProductDetailsAsync
                    // The product is matched by its id; if the list holds only other products,
                    // nothing is stored.
                    val product = productDetailsList.find { it.productId == adsPurchasedProductId }
                        ?: return@queryProductDetailsAsync
                    productDetails = product
                    // Without one-time offer details, the price becomes an empty string.
                    val price = product.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                    _purchaseState.update { it.copy(price = price) }
                } catch (_: Exception) {}
            }
        } catch (_: Exception) {}
    }

    fun startConnection() {
        try {
            if (isBillingClientUnset()) {
                // The client is built once, with this object as its purchases listener, and it
                // accepts pending one-time purchases.
                billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases(
                        PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
                    )
                    .setListener(this)
                    .build()
            }
            // Reconnects whenever the client is not ready, so a later call to startConnection,
            // connectAndQuery or startConnectionAsync restores a dropped connection.
            if (!billingClient.isReady) {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(result: BillingResult) {
                        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                            queryInAppPurchases()
                        }
                    }
                    override fun onBillingServiceDisconnected() {}
                })
            }
        } catch (_: Exception) {
        }
    }
}
