/*
 * Carries the name, phone and language used to register for the contest.
 */
package com.taltanix.bw.data.models.contest

class RegisterContestPost(
    val firstName: String,
    val lastName: String,
    val phone: String,
    val language: String
)
