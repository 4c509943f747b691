/*
 * Stands in, under the renamed name ResultRunnable uses, for Kotlin's parameter check: it calls
 * kotlin.jvm.internal.Intrinsics, which throws when a non-null parameter is null.
 */
package runtime;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
