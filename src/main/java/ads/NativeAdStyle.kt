package ads

/**
 * The two native-ad layouts: a small card, or a large one with media above its button.
 */
enum class NativeAdStyle { SMALL_BOTTOM_CTA, LARGE_BOTTOM_CTA }
