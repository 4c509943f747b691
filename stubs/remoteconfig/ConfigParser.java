/*
 * Stands in for the value parser of Firebase Remote Config (not served here): the two patterns
 * that MultiHandler matches a trimmed text value against to read it as true or false.
 */
package remoteconfig;

import java.util.regex.Pattern;

public final class ConfigParser {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private ConfigParser() {
    }
}
