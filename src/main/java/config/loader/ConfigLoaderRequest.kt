/*
 * Carries the parameters of a configuration load request as an immutable value; each field is
 * tagged through b_2 with a short key, such as app_id or pn.
 */
package config.loader

import nc.b_2

data class ConfigLoaderRequest(
    @field:b_2("app_id")
    val appId: String,
    @field:b_2("ad_unit_id")
    val adUnitId: String?,
    @field:b_2("is_init")
    val isCalledFromInit: Boolean,
    @field:b_2("pn")
    val packageName: String,
    @field:b_2("version")
    val versionCode: Int?,
    @field:b_2("js")
    val afmaVersion: String,
    @field:b_2("experiment_ids")
    val experimentIds: String,
    @field:b_2("inspector_enabled")
    val inspectorEnabled: Boolean
)
