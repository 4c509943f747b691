/*
 * Stands in for a profileinstaller-internal callback interface (obfuscated b4.d_2, not public in
 * androidx.profileinstaller) that TypedWrapper declares: it is told an install result code and its
 * data. It lives in a package of its own so that no class of the served library is replaced.
 */
package b4;

import java.io.Serializable;

public interface d_2 {
    void i(int resultCode, Serializable data);
}
