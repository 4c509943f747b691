/*
 * Stand-in for webkit's boundary-interface invocation handler (obfuscated gf.a_2; webkit is not
 * served): wraps the delegate the provider would call. No provider calls it here.
 */
package gf;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class a_2 implements InvocationHandler {
    public final Object delegate;

    public a_2(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return null;
    }
}
