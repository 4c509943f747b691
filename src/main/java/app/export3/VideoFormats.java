/*
 * The app's list of video output formats: the container extensions that the converter's ffmpeg
 * command (AppHelpers.buildFfmpegCommand) writes, as PathOptions whose path is the lowercase
 * extension without the dot. The free formats come first, mp4 at the head, so callers that fall
 * back to the first entry get mp4. The premium formats follow; list(locked) sets overwrite on
 * them when the options are locked for the user, which is how the format rows show the VIP mark
 * and StudioDataObserver holds the choice back until the user upgrades. No entry keeps the
 * source format (keepSource); the format dialog adds that choice itself when several videos are
 * loaded. MediaAdapter takes list(false) to label each picked video by its extension.
 */
package app.export3;

import java.util.ArrayList;

public final class VideoFormats {
    /**
     * Formats every user gets.
     */
    private static final String[] FREE = {"mp4", "mkv", "avi", "mov", "3gp"};
    /**
     * Formats behind the premium lock.
     */
    private static final String[] PREMIUM = {"flv", "webm", "wmv", "ts", "mpeg"};

    private VideoFormats() {
    }

    /**
     * A new list on each call, free formats first, then premium ones with overwrite equal to
     * locked.
     */
    public static ArrayList<PathOptions> list(boolean locked) {
        ArrayList<PathOptions> formats = new ArrayList<>();
        for (String format : FREE) {
            formats.add(new PathOptions(format, false, false));
        }
        for (String format : PREMIUM) {
            formats.add(new PathOptions(format, locked, false));
        }
        return formats;
    }
}
