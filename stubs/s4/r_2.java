/*
 * Stand-in for webkit's internal WebViewProviderAdapter (obfuscated s4.r_2; webkit is not served):
 * a is the provider's boundary interface. There is no provider here, so both calls fail as
 * unsupported.
 */
package s4;

import java.lang.reflect.InvocationHandler;

public final class r_2 {
    public final Boundary a = new Boundary();

    public static final class Boundary {
        public void removeWebMessageListener(String name) {
            throw n_2.a();
        }

        public void addWebMessageListener(String name, String[] allowedOriginRules, InvocationHandler listener) {
            throw n_2.a();
        }
    }
}
