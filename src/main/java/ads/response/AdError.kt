/*
 * Describes an ad error as an integer code, a message and a domain, with value equality over all
 * three fields and pretty-printed JSON from toString.
 */
package ads.response

import dramerex.hw
import base.BaseError
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

class AdError(
    @SerializedName("Code") private val code: Int,
    @SerializedName("Message") private val message: String,
    @SerializedName("Domain") private val domain: String,
) : BaseError<Int>() {

  /** Returns the error code.  */
  override fun getCode(): Int {
    return code
  }

  /** Returns the domain within which this error occurred.  */
  fun getDomain(): String {
    return domain
  }

  /** Returns the description of this error.  */
  fun getMessage(): String {
    return message
  }

  override fun equals(o: Any?): Boolean {
    if (this === o) {
      return true
    }
    if (o !is AdError) {
      return false
    }
    val that = o
    if (code != that.code) {
      return false
    }
    if (message != that.message) {
      return false
    }
    if (domain != that.domain) {
      return false
    }
    return true
  }

  /**
   * An Int hashes to itself, so code 3 enters the helper as 93 together with the message; the
   * domain hash is then added with no multiply.
   */
  override fun hashCode(): Int {
    var result = hw.b(code.hashCode() * 31, message)
    result += domain.hashCode()
    return result
  }

  /**
   * No Bundle adapter is registered because every field is a number or a string.
   */
  override fun toString(): String {
    return GsonBuilder()
      .setPrettyPrinting()
      .serializeNulls()
      .create()
      .toJson(this)
  }
}
