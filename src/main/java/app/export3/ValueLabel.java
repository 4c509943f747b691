package app.export3;

import kotlin.jvm.internal.Intrinsics;

public final class ValueLabel {
    public final String text;
    public final String display;

    public ValueLabel(String text, String display, EncodeMode encodeMode) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(display, "display");
        this.text = text;
        this.display = display;
    }
}
