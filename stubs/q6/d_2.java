/*
 * Stands in for the delay target of Glide's GIF frame loader (not public) that
 * app.handler.DispatchCallback passes on: a Glide target for one frame bitmap. No GIF drawable
 * reads its frame here, so it keeps none.
 */
package q6;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class d_2 extends CustomTarget<Bitmap> {
    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
