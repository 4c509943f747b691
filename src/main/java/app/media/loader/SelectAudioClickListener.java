/*
 * Handles clicks on the audio selection screen, with the kind fixed at construction choosing the
 * action. Kinds 0 and 1 dismiss the upgrade dialog or open a premium screen. Kind 2 dismisses that
 * dialog and then either shows an interstitial ad that is already loaded or requests one behind a
 * loading dialog. Kind 3 goes back as the back key does, 4 opens the system audio chooser, and
 * any other kind expands or collapses the folder list. Ad state is read from the static
 * InterstitialManager.presenter, and the activity's adLoadCallback is refreshed when no ad can be
 * requested.
 */
package app.media.loader;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.TypedHolder;
import app.ads2.AdCallback;
import app.ads2.AdPolicy;
import app.ads2.DismissOnClickListener;
import app.ads2.InterstitialManager;
import app.binding.batch.SelectAudioBinding;
import com.video.videoconverter.provider.VideoConverterApplication;
import app.dialog.AppStateUtils;
import app.util.BatchExportPresenter;
import androidx.viewbinding.ViewBindings;
import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.provider.ProdActivity;
import com.video.videoconverter.ui.activity.PremiumActivity;
import com.video.videoconverter.ui.select_media.SelectAudioActivity;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class SelectAudioClickListener implements View.OnClickListener {
   /**
    * Chooses the branch in onClick; values above 4 toggle the folder list.
    */
   public final int kind;
   public final SelectAudioActivity activity;

   public SelectAudioClickListener(SelectAudioActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      final SelectAudioActivity selectActivity = this.activity;
      switch (this.kind) {
         case 0:
            selectActivity.removeUpgradeDialog();
            break;
         case 1:
            // Without a network only a toast is shown; with one, isSpecialRegion decides between
            // PremiumActivity and ProdActivity.
            if (AppStateUtils.isNetworkConnected(selectActivity)) {
               if (AppStateUtils.isSpecialRegion(selectActivity)) {
                  selectActivity.startActivity(new Intent(selectActivity, (Class<?>)PremiumActivity.class));
               } else {
                  selectActivity.startActivity(new Intent(selectActivity, (Class<?>)ProdActivity.class));
               }
            } else {
                Toast.makeText(selectActivity, selectActivity.getString(R.string.msg_network_not_found), Toast.LENGTH_SHORT).show();
            }
            break;
         case 2:
            selectActivity.removeUpgradeDialog();
            AdCallback loadedPresenter = InterstitialManager.presenter;
            // An ad that is already loaded is shown right away
            if (loadedPresenter != null && loadedPresenter.ad != null) {
               selectActivity.loadInterstitialAd();
            } else {
               // Becomes false when offline, which skips all ad work and leaves only the toast.
               boolean canShowUI = true;
               if (!AppStateUtils.isNetworkConnected(selectActivity)) {
                  canShowUI = false;
                   Toast.makeText(selectActivity, selectActivity.getString(R.string.msg_network_not_found), Toast.LENGTH_SHORT).show();
               }

               if (canShowUI) {
                  AdCallback presenter = InterstitialManager.presenter;
                  BatchExportPresenter callback = selectActivity.adLoadCallback;
                  // With no presenter, or when AdPolicy forbids ads, the callback is refreshed
                  // instead of an ad being requested; shouldShow is cleared first whenever a
                  // presenter exists.
                  if (presenter != null) {
                     presenter.shouldShow = false;
                     if (!AdPolicy.canShowAds()) {
                        if (callback != null) {
                           callback.refresh();
                        }
                     } else {
                        LinkedHashSet orderedSet = new LinkedHashSet<>();
                        LinkedHashMap orderedMap = new LinkedHashMap<>();
                        Bundle extras = new Bundle();
                        HashSet firstSet = new HashSet<>();
                        HashSet secondSet = new HashSet();
                        LinkedHashMap listMap = new LinkedHashMap();
                        // Request settings built from new, empty collections and bundle, later
                        // handed to c9.b_2.a together with the presenter and callback.
                        t8.h_2 config = new t8.h_2(
                           "ca-app-pub-0000000000000000/0000000000",
                           orderedSet,
                           null,
                           orderedMap,
                           extras,
                           firstSet,
                           secondSet,
                           listMap,
                           null
                        );
                        // Shows a loading dialog while the ad loads, if the screen is still alive
                        showDialog: {
                           // No dialog is built when the callback is null or its activity is
                           // finishing or destroyed, but the ad request below still runs.
                           if (callback != null) {
                              SelectAudioActivity callbackActivity = (SelectAudioActivity)callback.activity;
                              if (!callbackActivity.isDestroyed() && !callbackActivity.isFinishing()) {
                                 DismissAction dismissAction = new DismissAction(21);
                                 kotlin.jvm.internal.Ref.ObjectRef activity = new kotlin.jvm.internal.Ref.ObjectRef();
                                 View view = LayoutInflater.from(callbackActivity).inflate(R.layout.dialog_reward_ad_loading, null);

                                 // id always holds the view currently being checked, so the
                                 // exception names the first missing one: if dialogContent is
                                 // absent, the message shows the resource name of dialogContent.
                                 int id = R.id.bgBlack;
                                 if (ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.dialogContent;
                                    if ((LinearLayout)ViewBindings.findChildViewById(view, id) != null) {
                                       id = R.id.text;
                                       if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                                          id = R.id.textCancelRewardLoading;
                                          View cancelView = (TextView)ViewBindings.findChildViewById(view, id);
                                          if (cancelView != null) {
                                             ConstraintLayout layout = (ConstraintLayout)view;
                                             // Tapping the cancel text runs DismissOnClickListener
                                             // with the dismiss action and the Ref.ObjectRef holder whose
                                             // element receives the dialog just below.
                                             cancelView.setOnClickListener(new DismissOnClickListener(dismissAction, activity));
                                             AlertDialog.Builder builder = new AlertDialog.Builder(callbackActivity).setView(layout);
                                             activity.element = builder.create();
                                             ((AlertDialog)activity.element).setCancelable(false);
                                             Window window = ((AlertDialog)activity.element).getWindow();
                                             if (window != null) {
                                                // Color 0 is fully transparent, so only the inflated
                                                // layout's own background shows around the content.
                                                window.setBackgroundDrawable(new ColorDrawable(0));
                                             }

                                             ((AlertDialog)activity.element).show();
                                             // Kept as progressDialog on the callback's activity,
                                             // which is read from the callback and not from this
                                             // listener's activity field.
                                             callbackActivity.progressDialog = (AlertDialog)activity.element;
                                             VideoConverterApplication.get().adDisabled = true;
                                             // Leaving the labelled block skips the exception
                                             // below, which is reached only when one of the four
                                             // required views was not found.
                                             break showDialog;
                                          }
                                       }
                                    }
                                 }

                                 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                              }
                           }
                        }

                        // Runs whether or not the loading dialog was shown; TypedHolder carries
                        // the presenter and callback along with the request config.
                        c9.b_2.a(config, new TypedHolder(19, presenter, callback));
                     }
                  } else if (callback != null) {
                     callback.refresh();
                  }
               }
            }
            break;
         case 3:
            selectActivity.getOnBackPressedDispatcher().onBackPressed();
            break;
         case 4:
            Intent intent = new Intent();
            intent.setType("audio/*");
            intent.setAction("android.intent.action.GET_CONTENT");
            // The chooser result comes back through onActivityResult with request code 11;
            // AddSelectedAudioJob is the shown code that sets adDisabled back to false.
            selectActivity.startActivityForResult(Intent.createChooser(intent, "Select audio"), 11);
            VideoConverterApplication.get().adDisabled = true;
            break;
         default:
            // 0 is View.VISIBLE: an open folder list is hidden with the arrow turned to 90
            // degrees, and a hidden one is shown with the arrow at 270.
            if (((SelectAudioBinding)selectActivity.getBinding()).layoutFolders.getVisibility() == 0) {
               ((SelectAudioBinding)selectActivity.getBinding()).layoutFolders.setVisibility(View.GONE);
               ((SelectAudioBinding)selectActivity.getBinding()).imgArrow.setRotation(90.0F);
            } else {
               ((SelectAudioBinding)selectActivity.getBinding()).imgArrow.setRotation(270.0F);
               ((SelectAudioBinding)selectActivity.getBinding()).layoutFolders.setVisibility(View.VISIBLE);
            }
            break;
      }
   }
}
