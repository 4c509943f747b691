/*
 * Stand-in for the older mobile-ffmpeg library's Config (not served), with only the field the app
 * touches: a static slot that the app clears when an export has finished. Nothing here reads it.
 */
package com.arthenica.mobileffmpeg;

public final class Config {
    public static Object a;

    private Config() {
    }
}
