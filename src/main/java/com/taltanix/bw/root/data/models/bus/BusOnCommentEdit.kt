package com.taltanix.bw.root.data.models.bus

/**
 * The user's comment commentId was given a new text.
 */
class BusOnCommentEdit(val commentId: String?, val comment: String)
