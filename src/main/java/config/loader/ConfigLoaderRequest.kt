/*
 * Carries the parameters of a configuration load request as an immutable value; each field is
 * tagged through SerializedName with a short key, such as app_id or pn.
 */
package config.loader

import com.google.gson.annotations.SerializedName

data class ConfigLoaderRequest(
    @field:SerializedName("app_id")
    val appId: String,
    @field:SerializedName("ad_unit_id")
    val adUnitId: String?,
    @field:SerializedName("is_init")
    val isCalledFromInit: Boolean,
    @field:SerializedName("pn")
    val packageName: String,
    @field:SerializedName("version")
    val versionCode: Int?,
    @field:SerializedName("js")
    val afmaVersion: String,
    @field:SerializedName("experiment_ids")
    val experimentIds: String,
    @field:SerializedName("inspector_enabled")
    val inspectorEnabled: Boolean
)
