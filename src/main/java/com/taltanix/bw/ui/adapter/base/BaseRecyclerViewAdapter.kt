/*
 * Base adapter whose helpers style items by their position in a list: card backgrounds, header and
 * footer visibility, and a section title chosen by sport. activeSport is read once when the
 * adapter is built. Favourite checks keep using that sport even if the active sport changes later.
 */
package com.taltanix.bw.ui.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.root.R
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.FavouritesWrapper

abstract class BaseRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val activeSport = SportHelper.getActiveSport()

    /**
     * Checks the stage against favourites for the sport captured at construction.
     */
    protected fun isStageFavourite(stageId: String): Boolean {
        return FavouritesWrapper.isStageFavourite(activeSport, stageId)
    }

    companion object {
        @JvmStatic
        protected fun getView(viewGroup: ViewGroup, layoutId: Int): View {
            // Uses attachToRoot false so RecyclerView attaches the view itself, while the parent
            // still supplies layout params.
            return LayoutInflater.from(viewGroup.context).inflate(layoutId, viewGroup, false)
        }

        @JvmStatic
        protected fun setItemBackground(view: View, position: Int, size: Int) {
            // The single-item case is checked first so it gets the fully rounded card. For size 3,
            // position 0 is top, 1 is middle and 2 is bottom.
            if (position == 0 && size == 1) {
                ViewUtils.setCustomBackgroundDrawable(view, R.drawable.background_cardview_10)
            } else if (position == 0) {
                ViewUtils.setCustomBackgroundDrawable(view, R.drawable.background_cardview_10_top)
            } else if (position == size - 1) {
                ViewUtils.setCustomBackgroundDrawable(view, R.drawable.background_cardview_10_bottom)
            } else {
                ViewUtils.setCustomBackgroundDrawable(view, R.drawable.background_cardview_10_middle)
            }
        }

        @JvmStatic
        protected fun setItemHeader(view: View, position: Int) {
            // The flag is true only for the first item.
            ViewUtils.setCustomVisibilityGone(view, position == 0)
        }

        @JvmStatic
        protected fun setItemFooter(view: View, position: Int, size: Int) {
            // The flag is true only for the last item, for example position 4 when size is 5.
            ViewUtils.setCustomVisibilityGone(view, position + 1 == size)
        }

        @JvmStatic
        protected fun setTitle(sport: Sport, layout: View, textView: TextView?, position: Int) {
            // Only the first item shows the title layout. Tennis gets the players label and every
            // other sport the teams label. A null textView leaves the text unset, but the layout
            // is still made visible.
            if (position == 0) {
                when (sport) {
                    Sport.TENNIS -> textView?.let { TextViewUtils.setCustomText(it, textView.getContext().getString(R.string.my_players)) }
                    else -> textView?.let { TextViewUtils.setCustomText(it, textView.getContext().getString(R.string.my_teams)) }
                }
                ViewUtils.visible(layout)
            } else {
                ViewUtils.gone(layout)
            }
        }
    }
}
