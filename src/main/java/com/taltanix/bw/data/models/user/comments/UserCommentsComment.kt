/*
 * Serializable comment model whose fields default to random or fixed placeholder values. Eleven
 * placeholder replies are built each time one is constructed.
 */
package com.taltanix.bw.data.models.user.comments

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.random.Random

class UserCommentsComment : Serializable {

  @SerializedName("translated")
  var translated: String? = null

  /**
   * Random.nextLong excludes its upper bound, so names run from LoremUser_1 to LoremUser_999.
   */
  @SerializedName("userName")
  var userName: String? = ("LoremUser_" + Random.nextLong(1L, 1000L))

  @SerializedName("comment")
  var comment: String? = "This is a dummy text content that represents how a comment looks like."

  /**
   * The default falls in 1..100000000.
   */
  @SerializedName("timestamp")
  var timestamp: Long? = Random.nextLong(1L, 100000001L)

  @SerializedName("likes")
  var likes: Long? = Random.nextLong(1L, 5000L)

  /**
   * The initializer calls getFakeReplies during construction, so every new comment allocates its
   * own reply list.
   */
  @SerializedName("replies")
  var replies: ArrayList<UserCommentsReply>? = getFakeReplies()

  private fun getFakeReplies(): ArrayList<UserCommentsReply> {
    val replies: ArrayList<UserCommentsReply> = ArrayList<UserCommentsReply>()

    // 0..10 is inclusive, so this adds eleven replies, each with its own random values.
    for (i in 0..10) {
      replies.add(UserCommentsReply())
    }

    return replies
  }
}
