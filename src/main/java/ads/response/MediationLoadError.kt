/*
 * Describes a mediation load failure as a code, a message and optional response info. It exposes
 * the code through the BaseError contract and renders itself as JSON.
 */
package ads.response

import dramerex.hw
import base.BaseError
import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

class MediationLoadError(
    @SerializedName("Code") private val code: MediationLoadErrorCode,
    @SerializedName("Message") private val message: String,
    @SerializedName("Response Info") private val responseInfo: MediationResponse?,
) : BaseError<MediationLoadErrorCode>() {

  /** Returns the code corresponding to this error.  */
  override fun getCode(): MediationLoadErrorCode {
    return code
  }

  override fun equals(o: Any?): Boolean {
    if (this === o) {
      return true
    }
    if (o !is MediationLoadError) {
      return false
    }
    val that = o
    // The code is compared by reference, while the message and response info are compared with
    // equals.
    if (code !== that.code) {
      return false
    }
    if (message != that.message) {
      return false
    }
    if (responseInfo != that.responseInfo) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = hw.b(code.hashCode() * 31, message)
    // The response info hash is added with no further multiply, and null info adds 0.
    result += (responseInfo?.hashCode() ?: 0)
    return result
  }

  /**
   * The extra type adapter controls how the error code is written to JSON, and the Bundle factory
   * covers extras nested in the response info.
   */
  override fun toString(): String {
    return GsonBuilder()
      .registerTypeAdapterFactory(AndroidBundleTypeAdapterFactory())
      .registerTypeAdapter(
        MediationLoadErrorCode::class.java,
        MediationLoadErrorCodeTypeAdapter(),
      )
      .setPrettyPrinting()
      .serializeNulls()
      .create()
      .toJson(this)
  }
}
