/*
 * Opens the privacy policy screen with Robolectric and checks that its WebView was asked to load
 * the policy page's address.
 */
package com.alvolor.all.languages.image.voice.text.translator

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PrivacyPolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyTest {
    @Test
    fun opensThePolicyPage() {
        // setup() takes the activity through create, start and resume, so the page load has
        // already been requested when the assertion runs.
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        assertEquals("https://policy-pages.example/2024/09/privacy-policy.html",
            shadowOf(activity.binding.webView).lastLoadedUrl)
    }
}
