/*
 * Single-method callback that receives the LoadError describing a failed load.
 */
package app.results;

import ads.common.LoadError;

public interface FailureListener {
    void onFailure(LoadError error);
}
