package com.taltanix.bw.root.data.models.bus

/**
 * The server deleted the user's comment commentId; parentCommentId is set for a reply.
 */
class BusOnCommentDelete(val commentId: String?, val parentCommentId: String?)
