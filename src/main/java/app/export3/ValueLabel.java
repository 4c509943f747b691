package app.export3;

import ce.j;

public final class ValueLabel {
    public final String text;
    public final String display;

    public ValueLabel(String text, String display, EncodeMode encodeMode) {
        j.e(text, "text");
        j.e(display, "display");
        this.text = text;
        this.display = display;
    }
}
