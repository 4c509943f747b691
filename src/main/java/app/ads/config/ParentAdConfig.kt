/*
 * Holds one ad response's configuration as properties, each tagged through nc.b_2 with a string
 * key, plus a mutable rewards list. Equality, hashing and the string form are written out by hand
 * and cover the same fourteen values. Two instances that agree on every property, rewards
 * included, count as equal and hash alike, so they behave as the same key in maps and sets. A
 * property added later has to go into equals, hashCode and toString together to keep that rule.
 */
package app.ads.config

import dramerex.hw
import dramerex.m_2

import android.os.Bundle

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class ParentAdConfig(
    @SerializedName("initial_ad_unit_id")
    val initialAdUnitId: String,
    @SerializedName("ad_source_name")
    val adSourceName: String?,
    @SerializedName("click_urls")
    val clickUrls: List<String?>?,
    @SerializedName("imp_urls")
    val impressionUrls: List<String?>?,
    @SerializedName("manual_tracking_urls")
    val manualTrackingUrls: List<String?>?,
    @SerializedName("fill_urls")
    val fillUrls: List<String?>?,
    @SerializedName("video_start_urls")
    val videoStartUrls: List<String?>?,
    @SerializedName("video_reward_urls")
    val videoRewardUrls: List<String?>?,
    @SerializedName("video_complete_urls")
    val videoCompleteUrls: List<String?>?,
    @SerializedName("is_closable_area_disabled")
    val isClosableAreaDisabled: Boolean,
    @SerializedName("recursive_request_parameters")
    val recursiveRequestParameters: JsonObject,
    @SerializedName("is_analytics_logging_enabled")
    val isAnalyticsLoggingEnabled: Boolean,
    @SerializedName("recursive_signal_collection")
    val recursiveSignalCollection: JsonArray?
) {
    /**
     * Declared outside the constructor so it can be replaced after creation, starting from an empty list.
     * Both equals and hashCode read it, so changing it while the instance sits in a hash-based
     * collection makes later lookups miss.
     */
    @SerializedName("rewards")
    var rewards: List<Bundle?>? = emptyList()

    /**
     * Compares every property in turn and returns false at the first mismatch. The lists compare
     * element by element through List equality, so a null list never equals an empty one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ParentAdConfig) return false

        if (initialAdUnitId != other.initialAdUnitId) return false
        if (adSourceName != other.adSourceName) return false
        if (clickUrls != other.clickUrls) return false
        if (impressionUrls != other.impressionUrls) return false
        if (manualTrackingUrls != other.manualTrackingUrls) return false
        if (fillUrls != other.fillUrls) return false
        if (videoStartUrls != other.videoStartUrls) return false
        if (videoRewardUrls != other.videoRewardUrls) return false
        if (videoCompleteUrls != other.videoCompleteUrls) return false
        if (isClosableAreaDisabled != other.isClosableAreaDisabled) return false
        if (recursiveRequestParameters != other.recursiveRequestParameters) return false
        if (isAnalyticsLoggingEnabled != other.isAnalyticsLoggingEnabled) return false
        if (rewards != other.rewards) return false
        if (recursiveSignalCollection != other.recursiveSignalCollection) return false

        return true
    }

    /**
     * Seeds the hash with initialAdUnitId's hash times 31. It then folds in adSourceName and the
     * seven URL lists through hw.b and m_2.b, innermost call first.
     */
    override fun hashCode(): Int {
        var result = m_2.b(
            m_2.b(
                m_2.b(
                    m_2.b(
                        m_2.b(
                            m_2.b(
                                m_2.b(hw.b(initialAdUnitId.hashCode() * 31, adSourceName), clickUrls),
                                impressionUrls
                            ),
                            manualTrackingUrls
                        ),
                        fillUrls
                    ),
                    videoStartUrls
                ),
                videoRewardUrls
            ),
            videoCompleteUrls
        )
        // Each Boolean adds 1 or 0 before the multiply. A running value of 10 becomes (10 + 1) *
        // 31 = 341 with the flag set and 310 with it clear.
        result = (result + (if (isClosableAreaDisabled) 1 else 0)) * 31
        result = hw.d(recursiveRequestParameters, result)
        result = (result + (if (isAnalyticsLoggingEnabled) 1 else 0)) * 31
        // A null rewards list adds 0.
        result = (result + (rewards?.hashCode() ?: 0)) * 31
        // The last term is added without a further multiply. It uses the hash of the collection's
        // elements (a JsonArray hashes as its elements), and a null collection adds 0.
        return result + (recursiveSignalCollection?.hashCode() ?: 0)
    }

    /**
     * Several labels differ from the property names: innerAdUnitId, videoRewardsUrls,
     * rewardsBundles and recursiveSignalCollectionConfig. Searches in logged output must use these
     * labels.
     */
    override fun toString(): String {
        return "ParentAdConfig(" +
            "innerAdUnitId=$initialAdUnitId, " +
            "adSourceName=$adSourceName, " +
            "clickUrls=$clickUrls, " +
            "impressionUrls=$impressionUrls, " +
            "manualTrackingUrls=$manualTrackingUrls, " +
            "fillUrls=$fillUrls, " +
            "videoStartUrls=$videoStartUrls, " +
            "videoRewardsUrls=$videoRewardUrls, " +
            "videoCompleteUrls=$videoCompleteUrls, " +
            "isClosableAreaDisabled=$isClosableAreaDisabled, " +
            "recursiveRequestParameters=$recursiveRequestParameters, " +
            "isAnalyticsLoggingEnabled=$isAnalyticsLoggingEnabled, " +
            "rewardsBundles=$rewards, " +
            "recursiveSignalCollectionConfig=$recursiveSignalCollection)"
    }
}
