/*
 * Serializable reply model; user name, timestamp and likes default to random values, while comment
 * and translation share one fixed text.
 */
package com.taltanix.bw.data.models.user.comments

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.random.Random

class UserCommentsReply : Serializable {

  @SerializedName("translated")
  var translated: String? = null

  /**
   * The upper bound is exclusive, so names run from LoremUser_1000 to LoremUser_1999, a range
   * apart from UserCommentsComment's 1–999.
   */
  @SerializedName("userName")
  var userName: String? = ("LoremUser_" + Random.nextLong(1000L, 2000L))

  @SerializedName("comment")
  var comment: String? = "I like your Dummy comment, I totally agree."

  @SerializedName("timestamp")
  var timestamp: Long? = Random.nextLong(1L, 100000001L)

  /**
   * The default falls in 1..499.
   */
  @SerializedName("likes")
  var likes: Long? = Random.nextLong(1L, 500L)

  @SerializedName("translation")
  var translation: String? = "I like your Dummy comment, I totally agree."

}
