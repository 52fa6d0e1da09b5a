package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;
import com.mivenix.odds.databinding.ItemOddsContentChildBinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.adapter_item_scores_match_cricket. All twelve child fields are required and
 * final, so an instance always has every field non-null. If the layout changes, the fields, the
 * constructor and bind must change together.
 */
public final class AdapterItemScoresMatchCricketBinding implements ViewBinding {
    /**
     * Same object as the public rootView field, since bind passes the root view for both.
     */
    private final LinearLayout rootView_;
    public final ImageView awayTeamIcon;
    public final TextView awayTeamName;
    public final TextView awayTeamScore;
    public final ImageView favouriteIcon;
    public final ImageView homeTeamIcon;
    public final TextView homeTeamName;
    public final TextView homeTeamScore;
    public final TextView matchComment;
    public final TextView matchCrr;
    public final TextView matchInfo;
    public final TextView matchStatus;
    public final ItemOddsContentChildBinding odds;
    public final LinearLayout rootView;

    /**
     * Arguments are positional and most share a type, so swapping two TextView arguments still
     * compiles but binds the wrong field.
     */
    private AdapterItemScoresMatchCricketBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2, ImageView imageView3, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, ItemOddsContentChildBinding itemOddsContentChildBinding, LinearLayout linearLayout2) {
        this.rootView_ = linearLayout;
        this.awayTeamIcon = imageView;
        this.awayTeamName = textView;
        this.awayTeamScore = textView2;
        this.favouriteIcon = imageView2;
        this.homeTeamIcon = imageView3;
        this.homeTeamName = textView3;
        this.homeTeamScore = textView4;
        this.matchComment = textView5;
        this.matchCrr = textView6;
        this.matchInfo = textView7;
        this.matchStatus = textView8;
        this.odds = itemOddsContentChildBinding;
        this.rootView = linearLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView_;
    }

    public static AdapterItemScoresMatchCricketBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
     * params and addView is done here. viewGroup must be non-null when attachToParent is true, or
     * addView throws.
     */
    public static AdapterItemScoresMatchCricketBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adapter_item_scores_match_cricket, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AdapterItemScoresMatchCricketBinding bind(View view) {
        // id always holds the ID of the lookup in progress, so the throw at the end names the
        // first child that was missing. Lookups run in a fixed order, so if both matchCrr and odds
        // are missing, only matchCrr is reported.
        int id = R.id.awayTeamIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.awayTeamIcon);
        if (imageView != null) {
            id = R.id.awayTeamName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.awayTeamName);
            if (textView != null) {
                id = R.id.awayTeamScore;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.awayTeamScore);
                if (textView2 != null) {
                    id = R.id.favouriteIcon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.favouriteIcon);
                    if (imageView2 != null) {
                        id = R.id.homeTeamIcon;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.homeTeamIcon);
                        if (imageView3 != null) {
                            id = R.id.homeTeamName;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.homeTeamName);
                            if (textView3 != null) {
                                id = R.id.homeTeamScore;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.homeTeamScore);
                                if (textView4 != null) {
                                    id = R.id.matchComment;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.matchComment);
                                    if (textView5 != null) {
                                        id = R.id.matchCrr;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.matchCrr);
                                        if (textView6 != null) {
                                            id = R.id.matchInfo;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.matchInfo);
                                            if (textView7 != null) {
                                                id = R.id.matchStatus;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.matchStatus);
                                                if (textView8 != null) {
                                                    id = R.id.odds;
                                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.odds);
                                                    if (findChildViewById != null) {
                                                        // The child with ID odds goes to
                                                        // ItemOddsContentChildBinding.bind, so it must be
                                                        // the root of that layout. Failures inside that call
                                                        // are not caught here and reach the caller.
                                                        ItemOddsContentChildBinding bind = ItemOddsContentChildBinding.bind(findChildViewById);
                                                        // The root is cast only after all 12 lookups
                                                        // succeed. A root that is not a LinearLayout then
                                                        // fails with ClassCastException, not the
                                                        // missing-view exception.
                                                        LinearLayout linearLayout = (LinearLayout) view;
                                                        return new AdapterItemScoresMatchCricketBinding(linearLayout, imageView, textView, textView2, imageView2, imageView3, textView3, textView4, textView5, textView6, textView7, textView8, bind, linearLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName gives the full resource name
        // of that ID for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
