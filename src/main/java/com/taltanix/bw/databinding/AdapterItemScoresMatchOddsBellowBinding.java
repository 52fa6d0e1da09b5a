package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.adapter_item_scores_match_odds_bellow: the root plus 52 required children.
 * bind either returns an instance with every field non-null or throws, so callers never need to
 * null-check these fields. Adding or removing a view means changing the field, the constructor
 * parameter and the bind lookup together, each at the same position.
 */
public final class AdapterItemScoresMatchOddsBellowBinding implements ViewBinding {
    /**
     * Same object as rootView. getRoot returns this field.
     */
    private final LinearLayout rootView_;
    public final TextView awayPoints;
    public final TextView awayScore;
    public final TextView awayTeamName;
    public final LinearLayout extra;
    public final ImageView favouriteIcon;
    public final LinearLayout favouriteLayout;
    public final TextView homePoints;
    public final TextView homeScore;
    public final TextView homeTeamName;
    public final ImageView imageAwayBall;
    public final ImageView imageAwayTeam;
    public final ImageView imageHomeBall;
    public final ImageView imageHomeTeam;
    /**
     * Both layoutWinStatus and textViewWinStatus must exist, even for rows where neither is shown.
     */
    public final LinearLayout layoutWinStatus;
    public final LinearLayout liFlags;
    /**
     * The four llStatus layouts and the four tvStatus texts are each required on their own. One of
     * them being present says nothing about the others.
     */
    public final LinearLayout llStatusAggAway;
    public final LinearLayout llStatusAggHome;
    public final LinearLayout llStatusMainAway;
    public final LinearLayout llStatusMainHome;
    public final View marginRight;
    public final TextView notes;
    /**
     * odds, odds1 to odds3 and their a and b texts are nine separate required lookups. None is
     * derived from another, so removing any one of them from the layout makes bind throw.
     */
    public final LinearLayout odds;
    public final LinearLayout odds1;
    public final TextView odds1a;
    public final TextView odds1b;
    public final LinearLayout odds2;
    public final TextView odds2a;
    public final TextView odds2b;
    public final LinearLayout odds3;
    public final TextView odds3a;
    public final TextView odds3b;
    public final LinearLayout points;
    /**
     * Not looked up by ID. bind assigns the root view itself, so this is the same object as
     * rootView_ and getRoot.
     */
    public final LinearLayout rootView;
    public final LinearLayout scores;
    /**
     * Ten nested bindings, one per set and side. Away comes before Home in each set, both here and
     * in bind's lookups and the constructor's arguments. Keep that order if a set is added, or
     * Home and Away values end up crossed.
     */
    public final ComponentScoreChars2Binding set1Away;
    public final ComponentScoreChars2Binding set1Home;
    public final ComponentScoreChars2Binding set2Away;
    public final ComponentScoreChars2Binding set2Home;
    public final ComponentScoreChars2Binding set3Away;
    public final ComponentScoreChars2Binding set3Home;
    public final ComponentScoreChars2Binding set4Away;
    public final ComponentScoreChars2Binding set4Home;
    public final ComponentScoreChars2Binding set5Away;
    public final ComponentScoreChars2Binding set5Home;
    public final LinearLayout sets;
    public final TextView status3;
    public final TextView textViewDate;
    public final TextView textViewStatus;
    public final TextView textViewWinStatus;
    public final TextView tvStatusAggAway;
    public final TextView tvStatusAggHome;
    public final TextView tvStatusMainAway;
    public final TextView tvStatusMainHome;

    /**
     * 54 positional parameters: the root first, then one per field in field order. The root
     * appears again as the 34th, for rootView. Many parameters share a type, so the compiler
     * cannot catch a swapped pair.
     */
    private AdapterItemScoresMatchOddsBellowBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout17, ImageView imageView, LinearLayout linearLayout2, TextView textView4, TextView textView5, TextView textView6, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, View view, TextView textView20, LinearLayout linearLayout9, LinearLayout linearLayout10, TextView textView7, TextView textView8, LinearLayout linearLayout11, TextView textView9, TextView textView10, LinearLayout linearLayout12, TextView textView11, TextView textView12, LinearLayout linearLayout13, LinearLayout linearLayout14, LinearLayout linearLayout15, ComponentScoreChars2Binding componentScoreChars2Binding, ComponentScoreChars2Binding componentScoreChars2Binding2, ComponentScoreChars2Binding componentScoreChars2Binding3, ComponentScoreChars2Binding componentScoreChars2Binding4, ComponentScoreChars2Binding componentScoreChars2Binding5, ComponentScoreChars2Binding componentScoreChars2Binding6, ComponentScoreChars2Binding componentScoreChars2Binding7, ComponentScoreChars2Binding componentScoreChars2Binding8, ComponentScoreChars2Binding componentScoreChars2Binding9, ComponentScoreChars2Binding componentScoreChars2Binding10, LinearLayout linearLayout16, TextView textView21, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19) {
        this.rootView_ = linearLayout;
        this.awayPoints = textView;
        this.awayScore = textView2;
        this.awayTeamName = textView3;
        this.extra = linearLayout17;
        this.favouriteIcon = imageView;
        this.favouriteLayout = linearLayout2;
        this.homePoints = textView4;
        this.homeScore = textView5;
        this.homeTeamName = textView6;
        this.imageAwayBall = imageView2;
        this.imageAwayTeam = imageView3;
        this.imageHomeBall = imageView4;
        this.imageHomeTeam = imageView5;
        this.layoutWinStatus = linearLayout3;
        this.liFlags = linearLayout4;
        this.llStatusAggAway = linearLayout5;
        this.llStatusAggHome = linearLayout6;
        this.llStatusMainAway = linearLayout7;
        this.llStatusMainHome = linearLayout8;
        this.marginRight = view;
        this.notes = textView20;
        this.odds = linearLayout9;
        this.odds1 = linearLayout10;
        this.odds1a = textView7;
        this.odds1b = textView8;
        this.odds2 = linearLayout11;
        this.odds2a = textView9;
        this.odds2b = textView10;
        this.odds3 = linearLayout12;
        this.odds3a = textView11;
        this.odds3b = textView12;
        this.points = linearLayout13;
        this.rootView = linearLayout14;
        this.scores = linearLayout15;
        this.set1Away = componentScoreChars2Binding;
        this.set1Home = componentScoreChars2Binding2;
        this.set2Away = componentScoreChars2Binding3;
        this.set2Home = componentScoreChars2Binding4;
        this.set3Away = componentScoreChars2Binding5;
        this.set3Home = componentScoreChars2Binding6;
        this.set4Away = componentScoreChars2Binding7;
        this.set4Home = componentScoreChars2Binding8;
        this.set5Away = componentScoreChars2Binding9;
        this.set5Home = componentScoreChars2Binding10;
        this.sets = linearLayout16;
        this.status3 = textView21;
        this.textViewDate = textView13;
        this.textViewStatus = textView14;
        this.textViewWinStatus = textView15;
        this.tvStatusAggAway = textView16;
        this.tvStatusAggHome = textView17;
        this.tvStatusMainAway = textView18;
        this.tvStatusMainHome = textView19;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        // Returns the same object as the public rootView field.
        return this.rootView_;
    }

    /**
     * Passes no parent, so the row is neither attached nor given layout params derived from a
     * parent.
     */
    public static AdapterItemScoresMatchOddsBellowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
     * params and addView is done here. viewGroup must be non-null when attachToParent is true, or
     * addView throws before bind runs.
     */
    public static AdapterItemScoresMatchOddsBellowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adapter_item_scores_match_odds_bellow, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * view must be the inflated root of this layout. Lookups run in alphabetical order of the ID
     * names, so li_flags is checked between layoutWinStatus and llStatusAggAway, not where liFlags
     * would sort. Each null check wraps the next, so nothing after the first missing child is
     * looked up.
     */
    public static AdapterItemScoresMatchOddsBellowBinding bind(View view) {
        // id always holds the ID of the lookup in progress. When the chain stops on a null, it
        // still holds the ID that was not found, and the throw at the end reports that one. Only
        // the first missing child is ever named: if both odds2 and sets are absent, the message
        // names odds2, because it is looked up earlier.
        int id = R.id.awayPoints;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.awayPoints);
        if (textView != null) {
            id = R.id.awayScore;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.awayScore);
            if (textView2 != null) {
                id = R.id.awayTeamName;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.awayTeamName);
                if (textView3 != null) {
                    id = R.id.extra;
                    LinearLayout linearLayout17 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.extra);
                    if (linearLayout17 != null) {
                        id = R.id.favouriteIcon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.favouriteIcon);
                        if (imageView != null) {
                            id = R.id.favouriteLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.favouriteLayout);
                            if (linearLayout != null) {
                                id = R.id.homePoints;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.homePoints);
                                if (textView4 != null) {
                                    id = R.id.homeScore;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.homeScore);
                                    if (textView5 != null) {
                                        id = R.id.homeTeamName;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.homeTeamName);
                                        if (textView6 != null) {
                                            id = R.id.imageAwayBall;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageAwayBall);
                                            if (imageView2 != null) {
                                                id = R.id.imageAwayTeam;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageAwayTeam);
                                                if (imageView3 != null) {
                                                    id = R.id.imageHomeBall;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageHomeBall);
                                                    if (imageView4 != null) {
                                                        id = R.id.imageHomeTeam;
                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageHomeTeam);
                                                        if (imageView5 != null) {
                                                            id = R.id.layoutWinStatus;
                                                            // layoutWinStatus is cast to LinearLayout. If the
                                                            // layout declares another view type under this ID,
                                                            // the cast throws ClassCastException instead of
                                                            // reporting a missing view.
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutWinStatus);
                                                            if (linearLayout2 != null) {
                                                                id = R.id.li_flags;
                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.li_flags);
                                                                if (linearLayout3 != null) {
                                                                    id = R.id.llStatusAggAway;
                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llStatusAggAway);
                                                                    if (linearLayout4 != null) {
                                                                        id = R.id.llStatusAggHome;
                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llStatusAggHome);
                                                                        if (linearLayout5 != null) {
                                                                            id = R.id.llStatusMainAway;
                                                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llStatusMainAway);
                                                                            if (linearLayout6 != null) {
                                                                                id = R.id.llStatusMainHome;
                                                                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llStatusMainHome);
                                                                                if (linearLayout7 != null) {
                                                                                    id = R.id.marginRight;
                                                                                    // Held as a plain View with no cast, so any view
                                                                                    // type under this ID is accepted. Only whether it is
                                                                                    // present is checked.
                                                                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.marginRight);
                                                                                    if (findChildViewById != null) {
                                                                                        id = R.id.notes;
                                                                                        TextView textView20 = (TextView) ViewBindings.findChildViewById(view, R.id.notes);
                                                                                        if (textView20 != null) {
                                                                                            id = R.id.odds;
                                                                                            // Local names here do not match the constructor's
                                                                                            // parameter names. This linearLayout8 is passed as
                                                                                            // the constructor's linearLayout9 and ends up in
                                                                                            // odds, and the same one-step shift runs through the
                                                                                            // other LinearLayout locals. Match arguments to
                                                                                            // fields by position, never by name.
                                                                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.odds);
                                                                                            if (linearLayout8 != null) {
                                                                                                id = R.id.odds1;
                                                                                                LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.odds1);
                                                                                                if (linearLayout9 != null) {
                                                                                                    id = R.id.odds1a;
                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.odds1a);
                                                                                                    if (textView7 != null) {
                                                                                                        id = R.id.odds1b;
                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.odds1b);
                                                                                                        if (textView8 != null) {
                                                                                                            id = R.id.odds2;
                                                                                                            LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.odds2);
                                                                                                            if (linearLayout10 != null) {
                                                                                                                id = R.id.odds2a;
                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.odds2a);
                                                                                                                if (textView9 != null) {
                                                                                                                    id = R.id.odds2b;
                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.odds2b);
                                                                                                                    if (textView10 != null) {
                                                                                                                        id = R.id.odds3;
                                                                                                                        LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.odds3);
                                                                                                                        if (linearLayout11 != null) {
                                                                                                                            id = R.id.odds3a;
                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.odds3a);
                                                                                                                            if (textView11 != null) {
                                                                                                                                id = R.id.odds3b;
                                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.odds3b);
                                                                                                                                if (textView12 != null) {
                                                                                                                                    id = R.id.points;
                                                                                                                                    LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.points);
                                                                                                                                    if (linearLayout12 != null) {
                                                                                                                                        // The root cast sits between the points and scores
                                                                                                                                        // lookups. A root that is not a LinearLayout
                                                                                                                                        // therefore fails only after the first 30 lookups
                                                                                                                                        // succeed, as a ClassCastException rather than the
                                                                                                                                        // missing-view exception. If one of those 30
                                                                                                                                        // children is absent, the missing-view exception
                                                                                                                                        // comes first and the cast is never reached.
                                                                                                                                        LinearLayout linearLayout13 = (LinearLayout) view;
                                                                                                                                        id = R.id.scores;
                                                                                                                                        // No local is named linearLayout15. This
                                                                                                                                        // linearLayout14 is passed as the constructor's
                                                                                                                                        // linearLayout15 and fills scores, while the local
                                                                                                                                        // linearLayout16 lines up by name with the sets
                                                                                                                                        // parameter.
                                                                                                                                        LinearLayout linearLayout14 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.scores);
                                                                                                                                        if (linearLayout14 != null) {
                                                                                                                                            id = R.id.set1Away;
                                                                                                                                            // Only the presence of the set1Away child is checked
                                                                                                                                            // here. The child is then handed to
                                                                                                                                            // ComponentScoreChars2Binding.bind, so it must be
                                                                                                                                            // the root of the layout that binding expects.
                                                                                                                                            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.set1Away);
                                                                                                                                            if (findChildViewById2 != null) {
                                                                                                                                                // Each nested binding is built as soon as its child
                                                                                                                                                // is found. If a later ID is missing, the bindings
                                                                                                                                                // already built are dropped along with everything
                                                                                                                                                // else. Failures inside
                                                                                                                                                // ComponentScoreChars2Binding.bind are not caught
                                                                                                                                                // here and reach the caller unchanged.
                                                                                                                                                ComponentScoreChars2Binding bind = ComponentScoreChars2Binding.bind(findChildViewById2);
                                                                                                                                                id = R.id.set1Home;
                                                                                                                                                View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.set1Home);
                                                                                                                                                if (findChildViewById3 != null) {
                                                                                                                                                    ComponentScoreChars2Binding bind2 = ComponentScoreChars2Binding.bind(findChildViewById3);
                                                                                                                                                    id = R.id.set2Away;
                                                                                                                                                    View findChildViewById4 = ViewBindings.findChildViewById(view, R.id.set2Away);
                                                                                                                                                    if (findChildViewById4 != null) {
                                                                                                                                                        ComponentScoreChars2Binding bind3 = ComponentScoreChars2Binding.bind(findChildViewById4);
                                                                                                                                                        id = R.id.set2Home;
                                                                                                                                                        View findChildViewById5 = ViewBindings.findChildViewById(view, R.id.set2Home);
                                                                                                                                                        if (findChildViewById5 != null) {
                                                                                                                                                            ComponentScoreChars2Binding bind4 = ComponentScoreChars2Binding.bind(findChildViewById5);
                                                                                                                                                            id = R.id.set3Away;
                                                                                                                                                            View findChildViewById6 = ViewBindings.findChildViewById(view, R.id.set3Away);
                                                                                                                                                            if (findChildViewById6 != null) {
                                                                                                                                                                ComponentScoreChars2Binding bind5 = ComponentScoreChars2Binding.bind(findChildViewById6);
                                                                                                                                                                id = R.id.set3Home;
                                                                                                                                                                View findChildViewById7 = ViewBindings.findChildViewById(view, R.id.set3Home);
                                                                                                                                                                if (findChildViewById7 != null) {
                                                                                                                                                                    ComponentScoreChars2Binding bind6 = ComponentScoreChars2Binding.bind(findChildViewById7);
                                                                                                                                                                    id = R.id.set4Away;
                                                                                                                                                                    View findChildViewById8 = ViewBindings.findChildViewById(view, R.id.set4Away);
                                                                                                                                                                    if (findChildViewById8 != null) {
                                                                                                                                                                        ComponentScoreChars2Binding bind7 = ComponentScoreChars2Binding.bind(findChildViewById8);
                                                                                                                                                                        id = R.id.set4Home;
                                                                                                                                                                        View findChildViewById9 = ViewBindings.findChildViewById(view, R.id.set4Home);
                                                                                                                                                                        if (findChildViewById9 != null) {
                                                                                                                                                                            ComponentScoreChars2Binding bind8 = ComponentScoreChars2Binding.bind(findChildViewById9);
                                                                                                                                                                            id = R.id.set5Away;
                                                                                                                                                                            View findChildViewById10 = ViewBindings.findChildViewById(view, R.id.set5Away);
                                                                                                                                                                            if (findChildViewById10 != null) {
                                                                                                                                                                                ComponentScoreChars2Binding bind9 = ComponentScoreChars2Binding.bind(findChildViewById10);
                                                                                                                                                                                id = R.id.set5Home;
                                                                                                                                                                                View findChildViewById11 = ViewBindings.findChildViewById(view, R.id.set5Home);
                                                                                                                                                                                if (findChildViewById11 != null) {
                                                                                                                                                                                    ComponentScoreChars2Binding bind10 = ComponentScoreChars2Binding.bind(findChildViewById11);
                                                                                                                                                                                    // sets is looked up after all ten set children,
                                                                                                                                                                                    // because its ID sorts after theirs. A missing sets
                                                                                                                                                                                    // is reported only once every set child has been
                                                                                                                                                                                    // found and bound.
                                                                                                                                                                                    id = R.id.sets;
                                                                                                                                                                                    LinearLayout linearLayout16 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sets);
                                                                                                                                                                                    if (linearLayout16 != null) {
                                                                                                                                                                                        id = R.id.status3;
                                                                                                                                                                                        TextView textView21 = (TextView) ViewBindings.findChildViewById(view, R.id.status3);
                                                                                                                                                                                        if (textView21 != null) {
                                                                                                                                                                                            id = R.id.textViewDate;
                                                                                                                                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewDate);
                                                                                                                                                                                            if (textView13 != null) {
                                                                                                                                                                                                id = R.id.textViewStatus;
                                                                                                                                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewStatus);
                                                                                                                                                                                                if (textView14 != null) {
                                                                                                                                                                                                    id = R.id.textViewWinStatus;
                                                                                                                                                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewWinStatus);
                                                                                                                                                                                                    if (textView15 != null) {
                                                                                                                                                                                                        id = R.id.tvStatusAggAway;
                                                                                                                                                                                                        TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatusAggAway);
                                                                                                                                                                                                        if (textView16 != null) {
                                                                                                                                                                                                            id = R.id.tvStatusAggHome;
                                                                                                                                                                                                            TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatusAggHome);
                                                                                                                                                                                                            if (textView17 != null) {
                                                                                                                                                                                                                id = R.id.tvStatusMainAway;
                                                                                                                                                                                                                TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatusMainAway);
                                                                                                                                                                                                                if (textView18 != null) {
                                                                                                                                                                                                                    id = R.id.tvStatusMainHome;
                                                                                                                                                                                                                    TextView textView19 = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatusMainHome);
                                                                                                                                                                                                                    if (textView19 != null) {
                                                                                                                                                                                                                        // Arguments follow the constructor's order, not the
                                                                                                                                                                                                                        // lookup order. linearLayout13, the root, is first
                                                                                                                                                                                                                        // and again 34th, for rootView. bind to bind10 go in
                                                                                                                                                                                                                        // the order set1Away, set1Home, set2Away and so on
                                                                                                                                                                                                                        // through set5Home. Reordering any same-typed pair
                                                                                                                                                                                                                        // compiles and silently swaps the two fields.
                                                                                                                                                                                                                        return new AdapterItemScoresMatchOddsBellowBinding(linearLayout13, textView, textView2, textView3, linearLayout17, imageView, linearLayout, textView4, textView5, textView6, imageView2, imageView3, imageView4, imageView5, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, findChildViewById, textView20, linearLayout8, linearLayout9, textView7, textView8, linearLayout10, textView9, textView10, linearLayout11, textView11, textView12, linearLayout12, linearLayout13, linearLayout14, bind, bind2, bind3, bind4, bind5, bind6, bind7, bind8, bind9, bind10, linearLayout16, textView21, textView13, textView14, textView15, textView16, textView17, textView18, textView19);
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
                    }
                }
            }
        }
        // Reached only after one of the 52 lookups returned null. getResourceName turns the
        // numeric ID into its full resource name, so the message names the view rather than a
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
