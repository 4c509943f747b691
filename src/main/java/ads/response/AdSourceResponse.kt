/*
 * Records one ad source's attempt within a mediation response: the adapter, latency, optional
 * error, credentials, and the source's names and IDs. Equality compares all eight fields, hashing
 * folds them in the same order, and toString gives pretty-printed JSON. The companion's extension
 * produces a copy with latency and error cleared, so attempts that differ only in timing or
 * failure compare equal.
 */
package ads.response

import dramerex.g_2
import dramerex.hw
import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

class AdSourceResponse(
    @SerializedName("Adapter") val adapter: String,
    @SerializedName("Latency") private val latency: Long,
    @SerializedName("Error") private val error: AdError?,
    @SerializedName("Credentials") private val credentials: Bundle,
    @SerializedName("Ad Source Name") private val adSourceName: String,
    @SerializedName("Ad Source ID") private val adSourceId: String,
    @SerializedName("Ad Source Instance Name") private val adSourceInstanceName: String,
    @SerializedName("Ad Source Instance ID") private val adSourceInstanceId: String,
) {

  /** Returns the latency of this ad source attempt.  */
  fun getLatency(): Long {
    return latency
  }

  /** Returns the error, if any, that occurred during this ad source attempt.  */
  fun getError(): AdError? {
    return error
  }

  /** Returns the credentials of this ad source.  */
  fun getCredentials(): Bundle {
    return credentials
  }

  /** Returns the name of this ad source.  */
  fun getAdSourceName(): String {
    return adSourceName
  }

  /** Returns the ID of this ad source.  */
  fun getAdSourceId(): String {
    return adSourceId
  }

  /** Returns the instance name of this ad source.  */
  fun getAdSourceInstanceName(): String {
    return adSourceInstanceName
  }

  /** Returns the instance ID of this ad source.  */
  fun getAdSourceInstanceId(): String {
    return adSourceInstanceId
  }

  /**
   * Checks fields in declaration order and returns false at the first difference; the error fields
   * count as equal when both are null.
   */
  override fun equals(o: Any?): Boolean {
    if (this === o) {
      return true
    }
    if (o !is AdSourceResponse) {
      return false
    }
    val that = o
    if (adapter != that.adapter) {
      return false
    }
    if (latency != that.latency) {
      return false
    }
    if (error != that.error) {
      return false
    }
    if (credentials != that.credentials) {
      return false
    }
    if (adSourceName != that.adSourceName) {
      return false
    }
    if (adSourceId != that.adSourceId) {
      return false
    }
    if (adSourceInstanceName != that.adSourceInstanceName) {
      return false
    }
    if (adSourceInstanceId != that.adSourceInstanceId) {
      return false
    }
    return true
  }

  /**
   * Starts from the adapter hash times 31 and feeds latency, error, credentials and the three
   * names through the helper calls, keeping the same field order as equals.
   */
  override fun hashCode(): Int {
    var result: Int = g_2.e(adapter.hashCode() * 31, latency, 31)
    // A null error contributes 0 before the running value is multiplied by 31.
    result = (result + (error?.hashCode() ?: 0)) * 31
    result = hw.b(hw.b(hw.b((credentials.hashCode() + result) * 31, adSourceName), adSourceId), adSourceInstanceName)
    // The instance ID hash is added last, with no further multiply by 31.
    return adSourceInstanceId.hashCode() + result
  }

  override fun toString(): String {
    return GsonBuilder()
      .registerTypeAdapterFactory(AndroidBundleTypeAdapterFactory())
      .setPrettyPrinting()
      .serializeNulls()
      .create()
      .toJson(this)
  }

  companion object {

    /** Returns a copy of this instance without latency and error.  */
    fun AdSourceResponse.copyWithoutLatencyAndError(): AdSourceResponse {
      // Passes the same credentials Bundle instance to the new object, with latency set to 0 and
      // error set to null. Callers need the companion's extension in scope, for example through an
      // import.
      return AdSourceResponse(
        adapter,
        0L,
        null,
        credentials,
        adSourceName,
        adSourceId,
        adSourceInstanceName,
        adSourceInstanceId,
      )
    }
  }
}
