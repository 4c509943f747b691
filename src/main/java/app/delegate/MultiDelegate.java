/*
 * One callback object for several owners, chosen by kind; host is the owner.
 * Kind 7 is the upload request's "fire get headers" step: run() reads the response headers off the
 * request's open connection. Kind 11 is PremiumActivity's billing listener: it hands the manager's
 * reports on to the screen (ready, products, a bought purchase, restored purchases); the other
 * reports need nothing there. Kind 16 is the extract screen's trim bar listener: the left handle's
 * time becomes the range start (playPosition) and the right handle's the range end
 * (audioDuration), and the preview seeks to the moved handle.
 */
package app.delegate;

import com.android.billingclient.api.Purchase;
import com.video.videoconverter.ui.activity.PremiumActivity;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingListener;
import studio.VideoExtractFragment;
import urlrequest.UploadDataProviderWrapper;
import video.timeline.OnChangeListener;

public final class MultiDelegate implements Runnable, BillingListener, OnChangeListener {
    public final Object host;
    public final int kind;

    public MultiDelegate(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            UploadDataProviderWrapper request = (UploadDataProviderWrapper) host;
            request.connection.getHeaderFields();
        }
    }

    @Override
    public void onReady() {
        ((PremiumActivity) host).onBillingReady();
    }

    @Override
    public void onProStatus(boolean isPro) {
    }

    @Override
    public void onPurchasesRestored(ArrayList purchases) {
        ((PremiumActivity) host).onPurchasesRestored(purchases);
    }

    @Override
    public void onPurchaseAcknowledged(Purchase purchase) {
        ((PremiumActivity) host).onPurchaseCompleted(purchase);
    }

    @Override
    public void onPurchasesChanged(ArrayList purchases) {
    }

    @Override
    public void onPurchasesLoaded(List purchases) {
        ((PremiumActivity) host).onProductsLoaded(purchases);
    }

    @Override
    public void onNoPurchases() {
    }

    @Override
    public void updateVideoBufferSeekBar(float millis) {
        VideoExtractFragment fragment = (VideoExtractFragment) host;
        fragment.playPosition = (int) millis;
        if (fragment.playerController != null) {
            fragment.playerController.seekTo((long) millis);
        }
    }

    @Override
    public void updateSeekPosition(float millis) {
        VideoExtractFragment fragment = (VideoExtractFragment) host;
        fragment.audioDuration = (int) millis;
        if (fragment.playerController != null) {
            fragment.playerController.seekTo((long) millis);
        }
    }
}
