package com.taltanix.bw.data.models.widget

import java.io.Serializable

/**
 * The win probabilities of a match drawn from its odds. Only carried with the match; no field is
 * read yet.
 */
class WinOddsProbability : Serializable
