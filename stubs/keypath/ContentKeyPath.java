/*
 * Stands in for Lottie's key path under the shape app.drawing.PointMath uses (the public KeyPath
 * keeps its keys and resolved element private): the list of keys, the content it resolved to, a
 * copy constructor, and matches, which says whether the key at depth is the name or a wildcard.
 */
package keypath;

import com.airbnb.lottie.animation.content.Content;

import java.util.ArrayList;
import java.util.List;

public final class ContentKeyPath {
    public final List<String> keys;
    public Content resolved;

    public ContentKeyPath(ContentKeyPath other) {
        this.keys = new ArrayList<>(other.keys);
        this.resolved = other.resolved;
    }

    public boolean matches(int depth, String name) {
        if (depth >= keys.size()) {
            return false;
        }
        String key = keys.get(depth);
        return key.equals(name) || key.equals("*") || key.equals("**");
    }
}
