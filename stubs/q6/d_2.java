/*
 * Stands in for the delay target of Glide's GIF frame loader (not public) that
 * app.handler.DispatchCallback passes on: a Glide target for one frame bitmap, which it keeps
 * until the load is cleared.
 */
package q6;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class d_2 extends CustomTarget<Bitmap> {
    public Bitmap resource;

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        this.resource = resource;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        resource = null;
    }
}
