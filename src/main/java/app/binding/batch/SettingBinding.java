/*
 * Views of the Settings screen (activity_setting) under a LinearLayout root that getRoot()
 * returns: the toolbar and the language, rate, feedback and upgrade rows. SettingActivity looks
 * the views up and passes them in.
 */
package app.binding.batch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public final class SettingBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout root;

  public final TextView layoutFeedback;

  public final TextView layoutLanguage;

  /**
   * The upgrade row; SettingActivity.refreshProButtons hides it for pro users.
   */
  public final TextView layoutPremium;

  public final TextView layoutRate;

  public final Toolbar toolbar;

  public SettingBinding(LinearLayout rootArg, TextView layoutFeedback, TextView layoutLanguage,
      TextView layoutPremium, TextView layoutRate, Toolbar toolbar) {
    this.root = rootArg;
    this.layoutFeedback = layoutFeedback;
    this.layoutLanguage = layoutLanguage;
    this.layoutPremium = layoutPremium;
    this.layoutRate = layoutRate;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
