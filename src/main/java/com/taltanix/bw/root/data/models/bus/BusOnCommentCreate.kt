package com.taltanix.bw.root.data.models.bus

/**
 * A comment was written: a root comment of the match when parentCommentId is null, else a reply.
 */
class BusOnCommentCreate(val comment: String, val parentCommentId: String?)
