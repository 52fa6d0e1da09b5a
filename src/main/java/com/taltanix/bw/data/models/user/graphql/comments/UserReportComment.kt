/*
 * Builds the report request for one comment by id and reads success through
 * UserDeleteComment.Payload. isSuccessful is false when any level is missing or success is false
 * or null, so a malformed answer counts as a failure.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import com.google.gson.annotations.SerializedName

/**
 * GraphQL mutation that reports a comment to the moderators.
 */
class UserReportComment {

    @SerializedName("query")
    val query: String = QUERY

    @SerializedName("variables")
    val variables: Variables = Variables()

    class Variables {
        @SerializedName("id")
        var id: String? = null
    }

    class Response {
        @SerializedName("data")
        var data: Data? = null

        val isSuccessful: Boolean
            get() = data?.commentsReportComment?.result?.success == true
    }

    class Data {
        @SerializedName("commentsReportComment")
        var commentsReportComment: UserDeleteComment.Payload? = null
    }

    companion object {
        private const val QUERY =
            "mutation ReportComment(\$id: String) { commentsReportComment(id: \$id) { result { success } } }"
    }
}
