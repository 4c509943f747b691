/*
 * Holds the shared part of an ad response: the no-fill URLs, the refresh interval, the query id
 * and the response extras. Equality, hashing and the text form are written by hand over all four
 * fields.
 */
package app.ads.config

import dramerex.g_2
import dramerex.hw

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class ParentCommonConfig(
    @SerializedName("nofill_urls")
    val noFillUrls: List<String?>,
    @SerializedName("refresh_interval")
    val refreshInterval: Long,
    @SerializedName("gws_query_id")
    val gwsQueryId: String?,
    @SerializedName("response_info_extras")
    val responseInfoExtras: JsonObject
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ParentCommonConfig) return false

        if (noFillUrls != other.noFillUrls) return false
        if (refreshInterval != other.refreshInterval) return false
        if (gwsQueryId != other.gwsQueryId) return false
        if (responseInfoExtras != other.responseInfoExtras) return false

        return true
    }

    override fun hashCode(): Int {
        // noFillUrls is non-null, so its hashCode is called directly and multiplied by 31.
        // refreshInterval and the nullable gwsQueryId are then folded in.
        val result = hw.b(g_2.e(noFillUrls.hashCode() * 31, refreshInterval, 31), gwsQueryId)
        // The extras' hash (that of their members) is added last without a further multiply.
        return responseInfoExtras.hashCode() + result
    }

    override fun toString(): String {
        return "ParentCommonConfig(" +
            "noFillUrls=$noFillUrls, " +
            "refreshIntervalInSeconds=$refreshInterval, " +
            "gwsQueryId=$gwsQueryId, " +
            "responseInfoExtras=$responseInfoExtras)"
    }
}
