/*
 * Forwards each proxy call to the wrapped target by reflection. Handlers compare and hash as their
 * target, so two handlers over equal targets are equal, and a handler also equals its own target.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyHandler implements InvocationHandler {
    public final Object target;

    public ProxyHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof ProxyHandler) {
            return this.target.equals(((ProxyHandler) obj).target);
        }
        return this.target.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    // Resolves the called method through the target's class loader and invokes it on the target
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object obj = this.target;
        ClassLoader classLoader = obj.getClass().getClassLoader();
        try {
            // getDeclaredMethod finds only methods declared on that exact class, looked up by name
            // and parameter types through the target's loader; Method.invoke also accepts null
            // args for a method with no parameters.
            return Class.forName(method.getDeclaringClass().getName(), true, classLoader).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(obj, args);
        } catch (InvocationTargetException e) {
            // The target's own exception is rethrown unwrapped, so callers see it rather than
            // InvocationTargetException.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
