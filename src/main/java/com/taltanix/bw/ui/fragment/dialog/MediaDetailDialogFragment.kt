/*
 * Shows one media item full screen, with its title and author name in the app bar and its url
 * loaded into a web view. Callers build the arguments with getBundle, which stores the item under
 * "ARG_OBJECT", and onCreate reads it back into item before any view exists. The view callbacks
 * then rely on item being set and on binding, which lives from onCreateView until onDestroy.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.data.models.shared.MediaRawData
import com.taltanix.bw.databinding.FragmentMediaDetailDialogBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.utils.UrlUtils
import com.mivenix.favourites.data.enums.Screen

class MediaDetailDialogFragment : BaseDialogFragment() {
    private var binding: FragmentMediaDetailDialogBinding? = null
    lateinit var item: MediaRawData


    companion object {
        /**
         * The key written here must match the one read in onCreate, or the cast there fails.
         */
        fun getBundle(item: MediaRawData): Bundle {
            val bundle = Bundle()
            bundle.putSerializable("ARG_OBJECT", item)
            return bundle
        }
    }

    override fun getScreen(): Screen {
        return Screen.MEDIA_NEWS_DETAIL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without arguments or the stored value is not a
        // MediaRawData; since item is lateinit, any read before this line throws too.
        item = requireArguments().getSerializable("ARG_OBJECT") as MediaRawData
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMediaDetailDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.appBarLayout.actionClose.setOnClickListener { closeDialog() }
        // The share action does not build a share intent; it passes item.url to UrlUtils.openUrl.
        binding!!.appBarLayout.actionShare.setOnClickListener { UrlUtils.openUrl(requireContext(), item.url) }
        binding!!.appBarLayout.title.text = item.title
        binding!!.appBarLayout.subTitle.text = item.authorName
        // Throws if the item has no url, so callers must pass items with a non-null url.
        binding!!.webView.loadUrl(item.url!!)
    }
}
