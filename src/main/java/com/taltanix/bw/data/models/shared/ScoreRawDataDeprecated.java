/*
 * Holds a group of ExtendedMatch entries together with country and stage identifiers and several
 * int and boolean fields, in a form Gson fills from JSON. Fields annotated with @SerializedName
 * read short JSON keys such as c_code and st_id. The rest take their JSON names from the field
 * names under whatever naming policy the Gson instance uses. Every field is public, and most can
 * also be reached through plain getters and setters.
 */
package com.taltanix.bw.data.models.shared;

import com.taltanix.bw.data.models.extended.ExtendedMatch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so Java serialization of an instance also serializes every
 * ExtendedMatch in matches, and it fails if any of them cannot be serialized.
 */
@Deprecated
public class ScoreRawDataDeprecated implements Serializable {

    @SerializedName("c_code")
    public String countryCode;
    @SerializedName("c_id")
    public String countryId;
    @SerializedName("c_name")
    public String countryName;
    @SerializedName("matches")
    public ArrayList<ExtendedMatch> matches = new ArrayList<>();
    public int noTable = 0;
    public int noScorers = 0;
    public int noTeamStats = 0;
    public int noTracker = 0;
    public int noDraw = 0;
    public String formattedDate = "";
    public boolean isLeagueFavt = false;
    @SerializedName("st_code")
    public String stageCode;
    @SerializedName("st_id")
    public String stageId;
    @SerializedName("st_name")
    public String stageName;
    public String empty = "";

    public ScoreRawDataDeprecated() {
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getCountryId() {
        return this.countryId;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public String getFormattedDate() {
        return this.formattedDate;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this object.
     */
    public ArrayList<ExtendedMatch> getMatches() {
        return this.matches;
    }

    public int getNoDraw() {
        return this.noDraw;
    }

    public int getNoScorers() {
        return this.noScorers;
    }

    public int getNoTable() {
        return this.noTable;
    }

    public int getNoTeamStats() {
        return this.noTeamStats;
    }

    public int getNoTracker() {
        return this.noTracker;
    }

    public String getStageCode() {
        return this.stageCode;
    }

    public String getStageId() {
        return this.stageId;
    }

    public String getStageName() {
        return this.stageName;
    }

    /**
     * Boolean getter in the is form; the matching setter is setLeagueFavt.
     */
    public boolean isLeagueFavt() {
        return this.isLeagueFavt;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public void setLeagueFavt(boolean isLeagueFavt) {
        this.isLeagueFavt = isLeagueFavt;
    }

    /**
     * Stores the given reference as is, so passing null makes getMatches return null afterwards.
     */
    public void setMatches(ArrayList<ExtendedMatch> matches) {
        this.matches = matches;
    }

    public void setNoDraw(int noDraw) {
        this.noDraw = noDraw;
    }

    public void setNoScorers(int noScorers) {
        this.noScorers = noScorers;
    }

    public void setNoTable(int noTable) {
        this.noTable = noTable;
    }

    public void setNoTeamStats(int noTeamStats) {
        this.noTeamStats = noTeamStats;
    }

    public void setNoTracker(int noTracker) {
        this.noTracker = noTracker;
    }

    public void setStageCode(String stageCode) {
        this.stageCode = stageCode;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }
}
