/*
 * Stand-in for webkit's internal WebViewFeatureInternal (obfuscated s4.n_2; webkit is not served):
 * c is the WEB_MESSAGE_LISTENER feature and a() the exception thrown for an unsupported one.
 */
package s4;

public final class n_2 {
    public static final c_2 c = new c_2();

    private n_2() {}

    public static UnsupportedOperationException a() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
