/*
 * Gives typed, named access to the views of one inflated row layout whose LinearLayout root holds
 * team names, icons, scores and points, three groups of odds text views, status, date and note
 * text, a favourite icon, and ten score slots each wrapped in a ComponentScoreChars2Binding.
 * Callers either use inflate, which inflates R.layout.adapter_item_scores_match_odds_bellow,
 * optionally adds it to a parent and then calls bind, or call bind directly on a tree already
 * inflated from that layout. bind resolves each child by ID in one nested chain and passes the
 * results to the private constructor. No field is reassigned afterwards, since all are final and
 * point into that single tree.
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

import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.adapter_item_scores_match_odds_bellow: the root plus 52 required children.
 * bind either returns an instance with every field non-null or throws, so callers never need to
 * null-check these fields. Adding or removing a view means changing the field, the constructor
 * parameter and the bind lookup together, each at the same position.
 */
public final class AdapterItemScoresMatchOddsBellowBinding implements ViewBinding {
    /**
     * Returned by getRoot and typed as the root LinearLayout. bind casts the inflated root once
     * and passes that same object both here and to the public rootView field, so changing one
     * assignment without the other would make getRoot and rootView disagree.
     */
    private final LinearLayout rootView_;
    /**
     * awayPoints and homePoints are text views found separately from the points container, and all
     * three are required. bind looks up awayPoints first of all its children, so a row missing it
     * fails at the very first check.
     */
    public final TextView awayPoints;
    public final TextView awayScore;
    public final TextView awayTeamName;
    /**
     * This and the other LinearLayout fields require the view carrying that ID to be a
     * LinearLayout. bind assigns the generic lookup result straight to this type, which inserts a
     * cast, so if the layout gives the ID extra to a view of another class, bind throws
     * ClassCastException at that lookup rather than the missing-view NullPointerException.
     */
    public final LinearLayout extra;
    public final ImageView favouriteIcon;
    /**
     * favouriteIcon and favouriteLayout are independent lookups from the root, not an icon
     * searched inside its layout. The icon is checked first, so a layout missing both reports
     * favouriteIcon.
     */
    public final LinearLayout favouriteLayout;
    public final TextView homePoints;
    public final TextView homeScore;
    public final TextView homeTeamName;
    public final ImageView imageAwayBall;
    public final ImageView imageAwayTeam;
    public final ImageView imageHomeBall;
    public final ImageView imageHomeTeam;
    public final LinearLayout layoutWinStatus;
    /**
     * Filled from the view whose ID is li_flags, not liFlags; anyone searching the layout for this
     * view, or renaming it, has to work with that ID.
     */
    public final LinearLayout liFlags;
    public final LinearLayout llStatusAggAway;
    public final LinearLayout llStatusAggHome;
    public final LinearLayout llStatusMainAway;
    public final LinearLayout llStatusMainHome;
    /**
     * Declared as plain View, so any view class may carry this ID without a cast failure; its
     * lookup can fail only by being absent.
     */
    public final View marginRight;
    public final TextView notes;
    /**
     * A container only. odds1 to odds3 and their a and b text views are separate fields, each
     * found by its own lookup from the root rather than through this view, so replacing this
     * container's children later does not update those fields.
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
     * Public alias of rootView_: bind passes root in both positions, so rootView == getRoot() for
     * every instance this class creates.
     */
    public final LinearLayout rootView;
    public final LinearLayout scores;
    /**
     * This and the next nine fields hold nested bindings, not views. bind finds each slot by ID as
     * a plain View and wraps it with ComponentScoreChars2Binding.bind, so a slot's own children
     * are reached through these objects, one per set number and side.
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
    /**
     * The container with ID sets, distinct from the ten slot bindings above; bind looks it up only
     * after all ten slots have been found and wrapped.
     */
    public final LinearLayout sets;
    public final TextView status3;
    public final TextView textViewDate;
    public final TextView textViewStatus;
    /**
     * A text view found independently of the layoutWinStatus container. Both IDs are required, and
     * neither lookup is made inside the other.
     */
    public final TextView textViewWinStatus;
    /**
     * The four tv status text views and the four ll status containers are eight separate lookups
     * from the root; bind does not check that a text view sits inside its matching container.
     */
    public final TextView tvStatusAggAway;
    public final TextView tvStatusAggHome;
    public final TextView tvStatusMainAway;
    public final TextView tvStatusMainHome;

    /**
     * 54 positional parameters: the root first, then one per field in field order. The root
     * appears again as the 34th, for rootView. Many parameters share a type, so the compiler
     * cannot catch a swapped pair.
     */
    private AdapterItemScoresMatchOddsBellowBinding(LinearLayout rootView_, TextView awayPoints, TextView awayScore, TextView awayTeamName, LinearLayout extra, ImageView favouriteIcon, LinearLayout favouriteLayout, TextView homePoints, TextView homeScore, TextView homeTeamName, ImageView imageAwayBall, ImageView imageAwayTeam, ImageView imageHomeBall, ImageView imageHomeTeam, LinearLayout layoutWinStatus, LinearLayout liFlags, LinearLayout llStatusAggAway, LinearLayout llStatusAggHome, LinearLayout llStatusMainAway, LinearLayout llStatusMainHome, View marginRight, TextView notes, LinearLayout odds, LinearLayout odds1, TextView odds1a, TextView odds1b, LinearLayout odds2, TextView odds2a, TextView odds2b, LinearLayout odds3, TextView odds3a, TextView odds3b, LinearLayout points, LinearLayout rootView, LinearLayout scores, ComponentScoreChars2Binding set1Away, ComponentScoreChars2Binding set1Home, ComponentScoreChars2Binding set2Away, ComponentScoreChars2Binding set2Home, ComponentScoreChars2Binding set3Away, ComponentScoreChars2Binding set3Home, ComponentScoreChars2Binding set4Away, ComponentScoreChars2Binding set4Home, ComponentScoreChars2Binding set5Away, ComponentScoreChars2Binding set5Home, LinearLayout sets, TextView status3, TextView textViewDate, TextView textViewStatus, TextView textViewWinStatus, TextView tvStatusAggAway, TextView tvStatusAggHome, TextView tvStatusMainAway, TextView tvStatusMainHome) {
        // Each field is final, so a parameter left unassigned here fails to compile. A parameter
        // assigned to the wrong same-typed field still compiles, so each line must keep the
        // parameter and field names identical.
        this.rootView_ = rootView_;
        this.awayPoints = awayPoints;
        this.awayScore = awayScore;
        this.awayTeamName = awayTeamName;
        this.extra = extra;
        this.favouriteIcon = favouriteIcon;
        this.favouriteLayout = favouriteLayout;
        this.homePoints = homePoints;
        this.homeScore = homeScore;
        this.homeTeamName = homeTeamName;
        this.imageAwayBall = imageAwayBall;
        this.imageAwayTeam = imageAwayTeam;
        this.imageHomeBall = imageHomeBall;
        this.imageHomeTeam = imageHomeTeam;
        this.layoutWinStatus = layoutWinStatus;
        this.liFlags = liFlags;
        this.llStatusAggAway = llStatusAggAway;
        this.llStatusAggHome = llStatusAggHome;
        this.llStatusMainAway = llStatusMainAway;
        this.llStatusMainHome = llStatusMainHome;
        this.marginRight = marginRight;
        this.notes = notes;
        this.odds = odds;
        this.odds1 = odds1;
        this.odds1a = odds1a;
        this.odds1b = odds1b;
        this.odds2 = odds2;
        this.odds2a = odds2a;
        this.odds2b = odds2b;
        this.odds3 = odds3;
        this.odds3a = odds3a;
        this.odds3b = odds3b;
        this.points = points;
        // Receives the same root argument as rootView_, so the two fields alias one view.
        this.rootView = rootView;
        this.scores = scores;
        // The ten slot bindings are assigned away before home for each set number, the order
        // shared by the fields, the parameters and the arguments in bind.
        this.set1Away = set1Away;
        this.set1Home = set1Home;
        this.set2Away = set2Away;
        this.set2Home = set2Home;
        this.set3Away = set3Away;
        this.set3Home = set3Home;
        this.set4Away = set4Away;
        this.set4Home = set4Home;
        this.set5Away = set5Away;
        this.set5Home = set5Home;
        this.sets = sets;
        this.status3 = status3;
        this.textViewDate = textViewDate;
        this.textViewStatus = textViewStatus;
        this.textViewWinStatus = textViewWinStatus;
        this.tvStatusAggAway = tvStatusAggAway;
        this.tvStatusAggHome = tvStatusAggHome;
        this.tvStatusMainAway = tvStatusMainAway;
        this.tvStatusMainHome = tvStatusMainHome;
    }

    /**
     * Satisfies the ViewBinding contract with the private rootView_, which bind set to the
     * inflated root cast to LinearLayout; it returns the same object as the public rootView field.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView_;
    }

    /**
     * Passes no parent and no attach, so nothing is added to any tree, and with no container the
     * inflater builds no layout params for the root. The caller must attach getRoot() itself and
     * supply params then.
     */
    public static AdapterItemScoresMatchOddsBellowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
     * params and addView is done here. parent must be non-null when attachToParent is true, or
     * addView throws before bind runs.
     */
    public static AdapterItemScoresMatchOddsBellowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_scores_match_odds_bellow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs only after addView, so if a required child is missing the exception is thrown
        // with the root already added to parent, and that view stays in parent.
        return bind(root);
    }

    /**
     * rootView must be the inflated root of this layout. Lookups run in alphabetical order of the ID
     * names, so li_flags is checked between layoutWinStatus and llStatusAggAway, not where liFlags
     * would sort. Each null check wraps the next, so nothing after the first missing child is
     * looked up.
     */
    public static AdapterItemScoresMatchOddsBellowBinding bind(View rootView) {
        // id only tracks which lookup is current. It is set just before each findChildViewById
        // call, starting with awayPoints because that lookup runs first, so when any check fails
        // it still holds the failed ID for the message at the end. The variable is never read on
        // the success path.
        int id = R.id.awayPoints;
        // findChildViewById returns null when nothing matches instead of throwing, which is why
        // each result is tested before the next lookup runs.
        TextView awayPoints = ViewBindings.findChildViewById(rootView, R.id.awayPoints);
        if (awayPoints != null) {
            id = R.id.awayScore;
            TextView awayScore = ViewBindings.findChildViewById(rootView, R.id.awayScore);
            if (awayScore != null) {
                id = R.id.awayTeamName;
                TextView awayTeamName = ViewBindings.findChildViewById(rootView, R.id.awayTeamName);
                if (awayTeamName != null) {
                    id = R.id.extra;
                    // First LinearLayout-typed lookup. The implicit cast on this assignment runs
                    // before the null check below, so a view of the wrong class throws here, even
                    // though a null result would have passed the cast.
                    LinearLayout extra = ViewBindings.findChildViewById(rootView, R.id.extra);
                    if (extra != null) {
                        id = R.id.favouriteIcon;
                        ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, R.id.favouriteIcon);
                        if (favouriteIcon != null) {
                            id = R.id.favouriteLayout;
                            LinearLayout favouriteLayout = ViewBindings.findChildViewById(rootView, R.id.favouriteLayout);
                            if (favouriteLayout != null) {
                                id = R.id.homePoints;
                                // The home lookups follow the away and favourite ones because the
                                // chain sorts by ID name, not by home and away pairing or screen
                                // position.
                                TextView homePoints = ViewBindings.findChildViewById(rootView, R.id.homePoints);
                                if (homePoints != null) {
                                    id = R.id.homeScore;
                                    TextView homeScore = ViewBindings.findChildViewById(rootView, R.id.homeScore);
                                    if (homeScore != null) {
                                        id = R.id.homeTeamName;
                                        TextView homeTeamName = ViewBindings.findChildViewById(rootView, R.id.homeTeamName);
                                        if (homeTeamName != null) {
                                            id = R.id.imageAwayBall;
                                            // The four image lookups run away ball, away team,
                                            // home ball, home team. If both ball icons are absent,
                                            // the chain stops at imageAwayBall, the message names
                                            // it, and imageHomeBall is never checked.
                                            ImageView imageAwayBall = ViewBindings.findChildViewById(rootView, R.id.imageAwayBall);
                                            if (imageAwayBall != null) {
                                                id = R.id.imageAwayTeam;
                                                ImageView imageAwayTeam = ViewBindings.findChildViewById(rootView, R.id.imageAwayTeam);
                                                if (imageAwayTeam != null) {
                                                    id = R.id.imageHomeBall;
                                                    ImageView imageHomeBall = ViewBindings.findChildViewById(rootView, R.id.imageHomeBall);
                                                    if (imageHomeBall != null) {
                                                        id = R.id.imageHomeTeam;
                                                        ImageView imageHomeTeam = ViewBindings.findChildViewById(rootView, R.id.imageHomeTeam);
                                                        if (imageHomeTeam != null) {
                                                            id = R.id.layoutWinStatus;
                                                            LinearLayout layoutWinStatus = ViewBindings.findChildViewById(rootView, R.id.layoutWinStatus);
                                                            if (layoutWinStatus != null) {
                                                                // id is set to R.id.li_flags, so a failure at this
                                                                // check makes the message name li_flags, the one ID
                                                                // in this chain whose resource name differs from its
                                                                // field name.
                                                                id = R.id.li_flags;
                                                                LinearLayout liFlags = ViewBindings.findChildViewById(rootView, R.id.li_flags);
                                                                if (liFlags != null) {
                                                                    id = R.id.llStatusAggAway;
                                                                    // The four ll status containers are each cast to
                                                                    // LinearLayout on assignment, aggregate before main
                                                                    // and away before home. A mismatch in any one throws
                                                                    // ClassCastException before the next is looked up.
                                                                    LinearLayout llStatusAggAway = ViewBindings.findChildViewById(rootView, R.id.llStatusAggAway);
                                                                    if (llStatusAggAway != null) {
                                                                        id = R.id.llStatusAggHome;
                                                                        LinearLayout llStatusAggHome = ViewBindings.findChildViewById(rootView, R.id.llStatusAggHome);
                                                                        if (llStatusAggHome != null) {
                                                                            id = R.id.llStatusMainAway;
                                                                            LinearLayout llStatusMainAway = ViewBindings.findChildViewById(rootView, R.id.llStatusMainAway);
                                                                            if (llStatusMainAway != null) {
                                                                                id = R.id.llStatusMainHome;
                                                                                LinearLayout llStatusMainHome = ViewBindings.findChildViewById(rootView, R.id.llStatusMainHome);
                                                                                if (llStatusMainHome != null) {
                                                                                    id = R.id.marginRight;
                                                                                    // Assigned to View, so no cast is inserted and any
                                                                                    // view class under this ID passes; only its absence
                                                                                    // stops the chain.
                                                                                    View marginRight = ViewBindings.findChildViewById(rootView, R.id.marginRight);
                                                                                    if (marginRight != null) {
                                                                                        id = R.id.notes;
                                                                                        TextView notes = ViewBindings.findChildViewById(rootView, R.id.notes);
                                                                                        if (notes != null) {
                                                                                            id = R.id.odds;
                                                                                            // odds and the nine odds views after it are all
                                                                                            // searched from rootView. Where each sits in the XML
                                                                                            // hierarchy therefore does not decide whether it is
                                                                                            // found, only whether it exists somewhere under the
                                                                                            // root.
                                                                                            LinearLayout odds = ViewBindings.findChildViewById(rootView, R.id.odds);
                                                                                            if (odds != null) {
                                                                                                id = R.id.odds1;
                                                                                                LinearLayout odds1 = ViewBindings.findChildViewById(rootView, R.id.odds1);
                                                                                                if (odds1 != null) {
                                                                                                    id = R.id.odds1a;
                                                                                                    // Within each group the container comes first, then
                                                                                                    // a, then b. Example: a missing odds2b is named in
                                                                                                    // the message only when odds1, odds1a, odds1b, odds2
                                                                                                    // and odds2a were all found; if odds1a is also
                                                                                                    // missing, odds1a is named instead.
                                                                                                    TextView odds1a = ViewBindings.findChildViewById(rootView, R.id.odds1a);
                                                                                                    if (odds1a != null) {
                                                                                                        id = R.id.odds1b;
                                                                                                        TextView odds1b = ViewBindings.findChildViewById(rootView, R.id.odds1b);
                                                                                                        if (odds1b != null) {
                                                                                                            id = R.id.odds2;
                                                                                                            LinearLayout odds2 = ViewBindings.findChildViewById(rootView, R.id.odds2);
                                                                                                            if (odds2 != null) {
                                                                                                                id = R.id.odds2a;
                                                                                                                TextView odds2a = ViewBindings.findChildViewById(rootView, R.id.odds2a);
                                                                                                                if (odds2a != null) {
                                                                                                                    id = R.id.odds2b;
                                                                                                                    TextView odds2b = ViewBindings.findChildViewById(rootView, R.id.odds2b);
                                                                                                                    if (odds2b != null) {
                                                                                                                        id = R.id.odds3;
                                                                                                                        LinearLayout odds3 = ViewBindings.findChildViewById(rootView, R.id.odds3);
                                                                                                                        if (odds3 != null) {
                                                                                                                            id = R.id.odds3a;
                                                                                                                            TextView odds3a = ViewBindings.findChildViewById(rootView, R.id.odds3a);
                                                                                                                            if (odds3a != null) {
                                                                                                                                id = R.id.odds3b;
                                                                                                                                TextView odds3b = ViewBindings.findChildViewById(rootView, R.id.odds3b);
                                                                                                                                if (odds3b != null) {
                                                                                                                                    id = R.id.points;
                                                                                                                                    // points is the 32nd lookup; any failure up to here
                                                                                                                                    // ends before the root is cast.
                                                                                                                                    LinearLayout points = ViewBindings.findChildViewById(rootView, R.id.points);
                                                                                                                                    if (points != null) {
                                                                                                                                        // The root cast sits between the points and scores
                                                                                                                                        // lookups. If the root is not a LinearLayout but
                                                                                                                                        // every child up to points exists,
                                                                                                                                        // ClassCastException is thrown here and the
                                                                                                                                        // remaining lookups never run. If an earlier child
                                                                                                                                        // is missing, the NullPointerException at the end is
                                                                                                                                        // thrown instead and the cast is never reached.
                                                                                                                                        LinearLayout root = (LinearLayout) rootView;
                                                                                                                                        id = R.id.scores;
                                                                                                                                        // scores is the first lookup after the cast, so by
                                                                                                                                        // here a root of the wrong class has already thrown
                                                                                                                                        // and only missing children or wrong child classes
                                                                                                                                        // can still stop the chain.
                                                                                                                                        LinearLayout scores = ViewBindings.findChildViewById(rootView, R.id.scores);
                                                                                                                                        if (scores != null) {
                                                                                                                                            id = R.id.set1Away;
                                                                                                                                            // Each slot is found as a plain View and wrapped
                                                                                                                                            // right away, before the next lookup. If
                                                                                                                                            // ComponentScoreChars2Binding.bind throws, that
                                                                                                                                            // exception leaves this method directly and the
                                                                                                                                            // missing-view message at the end is never built.
                                                                                                                                            View set1Away = ViewBindings.findChildViewById(rootView, R.id.set1Away);
                                                                                                                                            if (set1Away != null) {
                                                                                                                                                // Built as soon as its slot is found, so when a
                                                                                                                                                // later slot or view is absent, the bindings made so
                                                                                                                                                // far are simply dropped along with the thrown
                                                                                                                                                // exception.
                                                                                                                                                ComponentScoreChars2Binding binding_set1Away = ComponentScoreChars2Binding.bind(set1Away);
                                                                                                                                                id = R.id.set1Home;
                                                                                                                                                // set1Home is looked up only after set1Away was both
                                                                                                                                                // found and wrapped; if the wrap threw, this line
                                                                                                                                                // never runs.
                                                                                                                                                View set1Home = ViewBindings.findChildViewById(rootView, R.id.set1Home);
                                                                                                                                                if (set1Home != null) {
                                                                                                                                                    ComponentScoreChars2Binding binding_set1Home = ComponentScoreChars2Binding.bind(set1Home);
                                                                                                                                                    id = R.id.set2Away;
                                                                                                                                                    View set2Away = ViewBindings.findChildViewById(rootView, R.id.set2Away);
                                                                                                                                                    if (set2Away != null) {
                                                                                                                                                        ComponentScoreChars2Binding binding_set2Away = ComponentScoreChars2Binding.bind(set2Away);
                                                                                                                                                        id = R.id.set2Home;
                                                                                                                                                        View set2Home = ViewBindings.findChildViewById(rootView, R.id.set2Home);
                                                                                                                                                        if (set2Home != null) {
                                                                                                                                                            ComponentScoreChars2Binding binding_set2Home = ComponentScoreChars2Binding.bind(set2Home);
                                                                                                                                                            id = R.id.set3Away;
                                                                                                                                                            View set3Away = ViewBindings.findChildViewById(rootView, R.id.set3Away);
                                                                                                                                                            if (set3Away != null) {
                                                                                                                                                                ComponentScoreChars2Binding binding_set3Away = ComponentScoreChars2Binding.bind(set3Away);
                                                                                                                                                                id = R.id.set3Home;
                                                                                                                                                                View set3Home = ViewBindings.findChildViewById(rootView, R.id.set3Home);
                                                                                                                                                                if (set3Home != null) {
                                                                                                                                                                    ComponentScoreChars2Binding binding_set3Home = ComponentScoreChars2Binding.bind(set3Home);
                                                                                                                                                                    id = R.id.set4Away;
                                                                                                                                                                    View set4Away = ViewBindings.findChildViewById(rootView, R.id.set4Away);
                                                                                                                                                                    if (set4Away != null) {
                                                                                                                                                                        ComponentScoreChars2Binding binding_set4Away = ComponentScoreChars2Binding.bind(set4Away);
                                                                                                                                                                        id = R.id.set4Home;
                                                                                                                                                                        View set4Home = ViewBindings.findChildViewById(rootView, R.id.set4Home);
                                                                                                                                                                        if (set4Home != null) {
                                                                                                                                                                            ComponentScoreChars2Binding binding_set4Home = ComponentScoreChars2Binding.bind(set4Home);
                                                                                                                                                                            id = R.id.set5Away;
                                                                                                                                                                            View set5Away = ViewBindings.findChildViewById(rootView, R.id.set5Away);
                                                                                                                                                                            if (set5Away != null) {
                                                                                                                                                                                ComponentScoreChars2Binding binding_set5Away = ComponentScoreChars2Binding.bind(set5Away);
                                                                                                                                                                                // Slots go away before home within each set number,
                                                                                                                                                                                // which decides which one a failure names. With
                                                                                                                                                                                // set4Home and set5Away both absent, the chain stops
                                                                                                                                                                                // at set4Home and set5Away is never checked.
                                                                                                                                                                                id = R.id.set5Home;
                                                                                                                                                                                View set5Home = ViewBindings.findChildViewById(rootView, R.id.set5Home);
                                                                                                                                                                                if (set5Home != null) {
                                                                                                                                                                                    ComponentScoreChars2Binding binding_set5Home = ComponentScoreChars2Binding.bind(set5Home);
                                                                                                                                                                                    id = R.id.sets;
                                                                                                                                                                                    // sets is checked only after all ten slots are found
                                                                                                                                                                                    // and wrapped, so a row missing just this container
                                                                                                                                                                                    // still runs ten nested binds before bind throws.
                                                                                                                                                                                    LinearLayout sets = ViewBindings.findChildViewById(rootView, R.id.sets);
                                                                                                                                                                                    if (sets != null) {
                                                                                                                                                                                        id = R.id.status3;
                                                                                                                                                                                        // Like every lookup in this chain, status3 has no
                                                                                                                                                                                        // fallback: its absence ends bind with the exception
                                                                                                                                                                                        // at the end.
                                                                                                                                                                                        TextView status3 = ViewBindings.findChildViewById(rootView, R.id.status3);
                                                                                                                                                                                        if (status3 != null) {
                                                                                                                                                                                            id = R.id.textViewDate;
                                                                                                                                                                                            // Three text views follow in sorted order:
                                                                                                                                                                                            // textViewDate, textViewStatus, textViewWinStatus. A
                                                                                                                                                                                            // missing date view is reported even if the status
                                                                                                                                                                                            // views are also absent.
                                                                                                                                                                                            TextView textViewDate = ViewBindings.findChildViewById(rootView, R.id.textViewDate);
                                                                                                                                                                                            if (textViewDate != null) {
                                                                                                                                                                                                id = R.id.textViewStatus;
                                                                                                                                                                                                TextView textViewStatus = ViewBindings.findChildViewById(rootView, R.id.textViewStatus);
                                                                                                                                                                                                if (textViewStatus != null) {
                                                                                                                                                                                                    id = R.id.textViewWinStatus;
                                                                                                                                                                                                    TextView textViewWinStatus = ViewBindings.findChildViewById(rootView, R.id.textViewWinStatus);
                                                                                                                                                                                                    if (textViewWinStatus != null) {
                                                                                                                                                                                                        id = R.id.tvStatusAggAway;
                                                                                                                                                                                                        // The aggregate pair is checked before the main
                                                                                                                                                                                                        // pair, and away before home, the same order used
                                                                                                                                                                                                        // earlier for the ll status containers.
                                                                                                                                                                                                        TextView tvStatusAggAway = ViewBindings.findChildViewById(rootView, R.id.tvStatusAggAway);
                                                                                                                                                                                                        if (tvStatusAggAway != null) {
                                                                                                                                                                                                            id = R.id.tvStatusAggHome;
                                                                                                                                                                                                            TextView tvStatusAggHome = ViewBindings.findChildViewById(rootView, R.id.tvStatusAggHome);
                                                                                                                                                                                                            if (tvStatusAggHome != null) {
                                                                                                                                                                                                                id = R.id.tvStatusMainAway;
                                                                                                                                                                                                                TextView tvStatusMainAway = ViewBindings.findChildViewById(rootView, R.id.tvStatusMainAway);
                                                                                                                                                                                                                if (tvStatusMainAway != null) {
                                                                                                                                                                                                                    id = R.id.tvStatusMainHome;
                                                                                                                                                                                                                    TextView tvStatusMainHome = ViewBindings.findChildViewById(rootView, R.id.tvStatusMainHome);
                                                                                                                                                                                                                    // The last of the checks. Only when tvStatusMainHome
                                                                                                                                                                                                                    // is found does bind reach the constructor call;
                                                                                                                                                                                                                    // otherwise id holds R.id.tvStatusMainHome for the
                                                                                                                                                                                                                    // message.
                                                                                                                                                                                                                    if (tvStatusMainHome != null) {
                                                                                                                                                                                                                        // Arguments follow the constructor's order, not the
                                                                                                                                                                                                                        // lookup order. root is first and again 34th, for
                                                                                                                                                                                                                        // rootView. The set bindings go in the order
                                                                                                                                                                                                                        // set1Away, set1Home, set2Away and so on through
                                                                                                                                                                                                                        // set5Home. Reordering any same-typed pair compiles
                                                                                                                                                                                                                        // and silently swaps the two fields.
                                                                                                                                                                                                                        return new AdapterItemScoresMatchOddsBellowBinding(root, awayPoints, awayScore, awayTeamName, extra, favouriteIcon, favouriteLayout, homePoints, homeScore, homeTeamName, imageAwayBall, imageAwayTeam, imageHomeBall, imageHomeTeam, layoutWinStatus, liFlags, llStatusAggAway, llStatusAggHome, llStatusMainAway, llStatusMainHome, marginRight, notes, odds, odds1, odds1a, odds1b, odds2, odds2a, odds2b, odds3, odds3a, odds3b, points, root, scores, binding_set1Away, binding_set1Home, binding_set2Away, binding_set2Home, binding_set3Away, binding_set3Home, binding_set4Away, binding_set4Home, binding_set5Away, binding_set5Home, sets, status3, textViewDate, textViewStatus, textViewWinStatus, tvStatusAggAway, tvStatusAggHome, tvStatusMainAway, tvStatusMainHome);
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
