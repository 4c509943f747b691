/*
 * Stands in for a string-joining helper that the compiler outlined from Play's HSDP client (not
 * served here); the name is the renamer's and has nothing to do with the app's context providers.
 * The decompiled grab-bag app/dispatch/TaskRunnable joins a prewarm entry's id and values with it.
 */
package app.textformat;

public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static StringBuilder combine(Object first, Object second, Object third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
