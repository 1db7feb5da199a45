package app.billing

/**
 * What the store says of the ad-removal product: its price, "" until the store has answered.
 */
data class PurchaseState(val price: String = "")
