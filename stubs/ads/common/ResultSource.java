/*
 * Stands in for the ad SDK's (not served) result source that app.results.ResultKey pairs with its
 * extras; keys compare it by reference, so it declares nothing.
 */
package ads.common;

public class ResultSource {
}
