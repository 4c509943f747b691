/*
 * Holds one mediation response: the adapter class name, response ID, extras, the loaded ad source
 * and every attempted ad source. Equality and hashing cover all five fields in the same order.
 * toString renders the object as pretty-printed JSON keyed by the SerializedName labels.
 */
package ads.response

import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

class MediationResponse(

    @SerializedName("Mediation Adapter Class Name")
    private val mediationAdapterClassName: String?,

    @SerializedName("Response ID")
    private val responseId: String?,

    @SerializedName("Response Extras")
    private val responseExtras: Bundle,

    @SerializedName("Loaded Ad Source Response Info")
    private val loadedAdSourceResponseInfo: AdSourceResponse?,

    @SerializedName("Ad Source Responses")
    val adSourceResponses: List<AdSourceResponse>
  ) {

  /** Returns the mediation adapter class name that generated this response.  */
  fun getMediationAdapterClassName(): String? {
    return mediationAdapterClassName
  }

  /** Returns the response ID included in the response.  */
  fun getResponseId(): String? {
    return responseId
  }

  /**
   * Compares fields in declaration order and returns false at the first mismatch; the nullable
   * strings and the loaded source count as equal when both are null.
   */
  override fun equals(o: Any?): Boolean {
    if (this === o) {
      return true
    }
    if (o !is MediationResponse) {
      return false
    }
    val that = o
    if (mediationAdapterClassName != that.mediationAdapterClassName) {
      return false
    }
    if (responseId != that.responseId) {
      return false
    }
    if (responseExtras != that.responseExtras) {
      return false
    }
    if (loadedAdSourceResponseInfo != that.loadedAdSourceResponseInfo) {
      return false
    }
    if (adSourceResponses != that.adSourceResponses) {
      return false
    }
    return true
  }

  /**
   * Folds each field in as 31 times the running value plus its hash, with null giving 0; with both
   * strings null, the first two steps leave result at 0.
   */
  override fun hashCode(): Int {
    var result = 0
    result = (31 * result) + (mediationAdapterClassName?.hashCode() ?: 0)
    result = (31 * result) + (responseId?.hashCode() ?: 0)
    result = 31 * result + responseExtras.hashCode()
    result = 31 * result + (loadedAdSourceResponseInfo?.hashCode() ?: 0)
    result = 31 * result + adSourceResponses.hashCode()
    return result
  }

  /**
   * Builds a fresh Gson on every call; the Bundle type adapter factory lets the extras serialize,
   * and serializeNulls keeps null fields as explicit JSON nulls.
   */
  override fun toString(): String {
    return GsonBuilder()
      .registerTypeAdapterFactory(AndroidBundleTypeAdapterFactory())
      .setPrettyPrinting()
      .serializeNulls()
      .create()
      .toJson(this)
  }
}
