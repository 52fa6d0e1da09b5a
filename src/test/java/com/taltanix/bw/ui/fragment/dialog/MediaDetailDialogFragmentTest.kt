/*
 * Routes a news item through NavigationWrapper.showMediaDetail and checks that the resulting
 * dialog shows its title and author and points its WebView at the item's URL.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.webkit.WebView
import android.widget.TextView
import com.taltanix.bw.R
import com.taltanix.bw.data.models.shared.MediaRawData
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.fragment.detail.stage.StageDetailParentFragmentTest.Companion.current
import com.taltanix.bw.ui.fragment.detail.stage.StageDetailParentFragmentTest.Companion.settle
import com.taltanix.bw.wrapper.NavigationWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaDetailDialogFragmentTest {

    @Test
    fun newsRouteShowsTheItemsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // Only title, author name and URL are set; the other fields keep MediaRawData's defaults.
        NavigationWrapper.showMediaDetail(MediaRawData().apply {
            title = "Derby day"
            authorName = "Ann Lee"
            url = "https://news.example/derby"
        })
        settle()
        val view = (current(activity) as MediaDetailDialogFragment).requireView()
        assertEquals("Derby day", view.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals("Ann Lee", view.requireViewById<TextView>(R.id.subTitle).text.toString())
        // Robolectric's WebView shadow records the last URL passed to loadUrl without loading it.
        assertEquals("https://news.example/derby", shadowOf(view.requireViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
