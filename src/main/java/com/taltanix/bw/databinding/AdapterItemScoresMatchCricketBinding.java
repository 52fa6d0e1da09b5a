/*
 * Gives typed, named access to the views of one inflated row layout: a LinearLayout root holding
 * home and away icons, names and scores, a favourite icon, four match text views and a nested odds
 * section. inflate builds the view tree from R.layout.adapter_item_scores_match_cricket,
 * optionally adds it to a parent and passes it to bind; bind can also be called on a tree inflated
 * elsewhere. bind finds each required child by ID, wraps the odds child in
 * ItemOddsContentChildBinding, and hands everything to the private constructor. After that every
 * field is final and points into that one tree.
 */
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

public final class AdapterItemScoresMatchCricketBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same cast root for this and for the public rootView
     * field, so the two always refer to one object.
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
    /**
     * A nested binding rather than a view: bind finds the child with ID odds as a plain View and
     * passes it to ItemOddsContentChildBinding.bind, so the odds widgets are reached through this
     * object.
     */
    public final ItemOddsContentChildBinding odds;
    public final LinearLayout rootView;

    private AdapterItemScoresMatchCricketBinding(LinearLayout rootView_, ImageView awayTeamIcon, TextView awayTeamName, TextView awayTeamScore, ImageView favouriteIcon, ImageView homeTeamIcon, TextView homeTeamName, TextView homeTeamScore, TextView matchComment, TextView matchCrr, TextView matchInfo, TextView matchStatus, ItemOddsContentChildBinding odds, LinearLayout rootView) {
        this.rootView_ = rootView_;
        this.awayTeamIcon = awayTeamIcon;
        this.awayTeamName = awayTeamName;
        this.awayTeamScore = awayTeamScore;
        this.favouriteIcon = favouriteIcon;
        this.homeTeamIcon = homeTeamIcon;
        this.homeTeamName = homeTeamName;
        this.homeTeamScore = homeTeamScore;
        this.matchComment = matchComment;
        this.matchCrr = matchCrr;
        this.matchInfo = matchInfo;
        this.matchStatus = matchStatus;
        this.odds = odds;
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView_;
    }

    public static AdapterItemScoresMatchCricketBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so nothing is added anywhere and the inflater has no
        // container to build layout params for the root; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
     * params and addView is done here. parent must be non-null when attachToParent is true, or
     * addView throws.
     */
    public static AdapterItemScoresMatchCricketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_scores_match_cricket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when a required child is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    public static AdapterItemScoresMatchCricketBinding bind(View rootView) {
        // id is set just before each lookup, starting with awayTeamIcon because that one runs
        // first, so at the throw it holds the ID of the first child that came back null.
        int id = R.id.awayTeamIcon;
        ImageView awayTeamIcon = ViewBindings.findChildViewById(rootView, R.id.awayTeamIcon);
        if (awayTeamIcon != null) {
            id = R.id.awayTeamName;
            TextView awayTeamName = ViewBindings.findChildViewById(rootView, R.id.awayTeamName);
            if (awayTeamName != null) {
                id = R.id.awayTeamScore;
                TextView awayTeamScore = ViewBindings.findChildViewById(rootView, R.id.awayTeamScore);
                if (awayTeamScore != null) {
                    id = R.id.favouriteIcon;
                    ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, R.id.favouriteIcon);
                    if (favouriteIcon != null) {
                        id = R.id.homeTeamIcon;
                        ImageView homeTeamIcon = ViewBindings.findChildViewById(rootView, R.id.homeTeamIcon);
                        if (homeTeamIcon != null) {
                            id = R.id.homeTeamName;
                            TextView homeTeamName = ViewBindings.findChildViewById(rootView, R.id.homeTeamName);
                            if (homeTeamName != null) {
                                id = R.id.homeTeamScore;
                                TextView homeTeamScore = ViewBindings.findChildViewById(rootView, R.id.homeTeamScore);
                                if (homeTeamScore != null) {
                                    id = R.id.matchComment;
                                    TextView matchComment = ViewBindings.findChildViewById(rootView, R.id.matchComment);
                                    if (matchComment != null) {
                                        id = R.id.matchCrr;
                                        TextView matchCrr = ViewBindings.findChildViewById(rootView, R.id.matchCrr);
                                        if (matchCrr != null) {
                                            id = R.id.matchInfo;
                                            TextView matchInfo = ViewBindings.findChildViewById(rootView, R.id.matchInfo);
                                            if (matchInfo != null) {
                                                id = R.id.matchStatus;
                                                TextView matchStatus = ViewBindings.findChildViewById(rootView, R.id.matchStatus);
                                                if (matchStatus != null) {
                                                    id = R.id.odds;
                                                    // Looked up as a plain View because it is not stored
                                                    // directly; only the nested binding built from it on
                                                    // the next line becomes the odds field.
                                                    View odds = ViewBindings.findChildViewById(rootView, R.id.odds);
                                                    if (odds != null) {
                                                        ItemOddsContentChildBinding binding_odds = ItemOddsContentChildBinding.bind(odds);
                                                        // The cast runs only after all twelve lookups
                                                        // succeed. A root that is not a LinearLayout but has
                                                        // every child throws ClassCastException here, while
                                                        // a missing child reaches the NullPointerException
                                                        // below first.
                                                        LinearLayout root = (LinearLayout) rootView;
                                                        return new AdapterItemScoresMatchCricketBinding(root, awayTeamIcon, awayTeamName, awayTeamScore, favouriteIcon, homeTeamIcon, homeTeamName, homeTeamScore, matchComment, matchCrr, matchInfo, matchStatus, binding_odds, root);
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
        // Reached when any lookup returns null. Example: if matchCrr is absent, the chain stops at
        // that check with id set to R.id.matchCrr, and getResourceName turns it into the full name
        // ending in id/matchCrr for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
