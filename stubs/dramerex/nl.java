/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.nl), which is
 * not served here: the app-open ad. c is its event-callback property (set through
 * setValue with e[0]), b the controller that shows it. No ad ever loads in the stand-in SDK, so
 * no instance is made.
 */
package dramerex;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class nl {
    public static final Object d = null;
    public static final KProperty[] e = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(nl.class, "adEventCallback", "getAdEventCallback()Ljava/lang/Object;", 0))
    };

    public final ReadWriteProperty<Object, Object> c = Delegates.INSTANCE.notNull();
    public final vq1 b = new vq1();
}
