/*
 * Views of activity_pro for PremiumActivity, which looks them up and passes them in: the four plan
 * buttons with their check marks, the two exit icons, the loading spinner and the price block of
 * each subscription plan (title, price and detail lines), the feature list, the buy label and the
 * trial line under it, the restore link, the "hot" badge with its chain, and the buy area.
 * DispatchRunnable kind 14, which fills the prices once billing delivers the products, reaches the
 * same views under its own names (weeklyTitle for textWeekly, yearlyLoading for layoutLoadingYear,
 * ...); those names are kept as fields that hold the same views.
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A plain holder with no logic. Each field is final and set once in the constructor, and the alias
 * fields below hold the very same view objects as their originals, so hiding weeklyLoading also
 * hides layoutLoadingOneWeek.
 */
public final class PremiumBinding implements ViewBinding {
  /**
   * The layout's top view, handed back unchanged by getRoot.
   */
  public final ConstraintLayout root;
  public final ConstraintLayout btnChooseOneMonth;
  /**
   * The one plan button besides the three timed plans. No alias below points at it, nor at any of
   * the check mark or exit icons.
   */
  public final ConstraintLayout btnChooseOneTimeProduct;
  public final ConstraintLayout btnChooseOneWeek;
  public final ConstraintLayout btnChooseOneYear;
  public final ImageView ivChooseOneMonth;
  public final ImageView ivChooseOneWeek;
  public final ImageView ivChooseOneYear;
  public final ImageView ivExit;
  public final ImageView ivExit1;
  public final ImageView ivOnetime1;
  /**
   * The three spinners are listed OneMonth, OneWeek, Year. Kind 14 reaches them as monthlyLoading,
   * weeklyLoading and yearlyLoading, next to each plan's container.
   */
  public final ProgressBar layoutLoadingOneMonth;
  public final ProgressBar layoutLoadingOneWeek;
  public final ProgressBar layoutLoadingYear;
  public final ConstraintLayout layoutSubOneMonth;
  public final ConstraintLayout layoutSubOneWeek;
  public final ConstraintLayout layoutSubOneYear;
  public final RecyclerView rvPremium;
  public final TextView textAnnually;
  public final TextView textAnnuallyDetail;
  public final TextView textAnnuallyPrice;
  public final TextView textBuy;
  public final TextView textHot;
  public final TextView textMonthly;
  public final TextView textMonthlyDetail;
  public final TextView textMonthlyPrice;
  public final TextView textWeekly;
  public final TextView textWeeklyDetail;
  public final TextView textWeeklyPrice;
  public final TextView tvDetailTrial;
  public final TextView tvRestore;
  public final View viewChainHot;
  public final View viewClickBuy;

  // The names DispatchRunnable kind 14 uses for the same views.
  public final TextView weeklyTitle;
  public final TextView weeklyPrice;
  /**
   * The Formatted aliases point at the detail lines, not at the price lines; weeklyPrice above is
   * textWeeklyPrice.
   */
  public final TextView weeklyFormatted;
  public final ConstraintLayout weeklyContainer;
  public final ProgressBar weeklyLoading;
  public final TextView monthlyTitle;
  public final TextView monthlyPrice;
  public final TextView monthlyFormatted;
  public final ConstraintLayout monthlyContainer;
  public final ProgressBar monthlyLoading;
  /**
   * The yearly title is named yearlyPeriod here, where the other two plans use Title; it holds
   * textAnnually.
   */
  public final TextView yearlyPeriod;
  public final TextView yearlyPrice;
  public final TextView yearlyFormatted;
  public final ConstraintLayout yearlyContainer;
  public final ProgressBar yearlyLoading;
  /**
   * The trial line under the buy label, tvDetailTrial.
   */
  public final TextView yearlyTrialText;
  /**
   * Despite its name this is textBuy, the buy label itself, not the trial line.
   */
  public final TextView trialLabel;
  /**
   * The hot badge text, textHot.
   */
  public final TextView saveLabel;

  /**
   * Takes 33 views and stores each one as given, with no null check. Some parameters of the same
   * type sit in long runs, such as the thirteen TextViews from textAnnually to tvRestore, so a
   * caller that swaps two of them still compiles but wires the wrong views.
   */
  public PremiumBinding(ConstraintLayout root, ConstraintLayout btnChooseOneMonth, ConstraintLayout
      btnChooseOneTimeProduct, ConstraintLayout btnChooseOneWeek, ConstraintLayout
      btnChooseOneYear, ImageView ivChooseOneMonth, ImageView ivChooseOneWeek, ImageView
      ivChooseOneYear, ImageView ivExit, ImageView ivExit1, ImageView ivOnetime1, ProgressBar
      layoutLoadingOneMonth, ProgressBar layoutLoadingOneWeek, ProgressBar layoutLoadingYear,
      ConstraintLayout layoutSubOneMonth, ConstraintLayout layoutSubOneWeek, ConstraintLayout
      layoutSubOneYear, RecyclerView rvPremium, TextView textAnnually, TextView
      textAnnuallyDetail, TextView textAnnuallyPrice, TextView textBuy, TextView textHot,
      TextView textMonthly, TextView textMonthlyDetail, TextView textMonthlyPrice, TextView
      textWeekly, TextView textWeeklyDetail, TextView textWeeklyPrice, TextView tvDetailTrial,
      TextView tvRestore, View viewChainHot, View viewClickBuy) {
    this.root = root;
    this.btnChooseOneMonth = btnChooseOneMonth;
    this.btnChooseOneTimeProduct = btnChooseOneTimeProduct;
    this.btnChooseOneWeek = btnChooseOneWeek;
    this.btnChooseOneYear = btnChooseOneYear;
    this.ivChooseOneMonth = ivChooseOneMonth;
    this.ivChooseOneWeek = ivChooseOneWeek;
    this.ivChooseOneYear = ivChooseOneYear;
    this.ivExit = ivExit;
    this.ivExit1 = ivExit1;
    this.ivOnetime1 = ivOnetime1;
    this.layoutLoadingOneMonth = layoutLoadingOneMonth;
    this.layoutLoadingOneWeek = layoutLoadingOneWeek;
    this.layoutLoadingYear = layoutLoadingYear;
    this.layoutSubOneMonth = layoutSubOneMonth;
    this.layoutSubOneWeek = layoutSubOneWeek;
    this.layoutSubOneYear = layoutSubOneYear;
    this.rvPremium = rvPremium;
    this.textAnnually = textAnnually;
    this.textAnnuallyDetail = textAnnuallyDetail;
    this.textAnnuallyPrice = textAnnuallyPrice;
    this.textBuy = textBuy;
    this.textHot = textHot;
    this.textMonthly = textMonthly;
    this.textMonthlyDetail = textMonthlyDetail;
    this.textMonthlyPrice = textMonthlyPrice;
    this.textWeekly = textWeekly;
    this.textWeeklyDetail = textWeeklyDetail;
    this.textWeeklyPrice = textWeeklyPrice;
    this.tvDetailTrial = tvDetailTrial;
    this.tvRestore = tvRestore;
    this.viewChainHot = viewChainHot;
    this.viewClickBuy = viewClickBuy;
    // The aliases are copied from the parameters, so each one equals its original field. Eighteen
    // aliases cover the title, price, detail, container and spinner of each of the three plans,
    // plus three single texts.
    this.weeklyTitle = textWeekly;
    this.weeklyPrice = textWeeklyPrice;
    this.weeklyFormatted = textWeeklyDetail;
    this.weeklyContainer = layoutSubOneWeek;
    this.weeklyLoading = layoutLoadingOneWeek;
    this.monthlyTitle = textMonthly;
    this.monthlyPrice = textMonthlyPrice;
    this.monthlyFormatted = textMonthlyDetail;
    this.monthlyContainer = layoutSubOneMonth;
    this.monthlyLoading = layoutLoadingOneMonth;
    this.yearlyPeriod = textAnnually;
    this.yearlyPrice = textAnnuallyPrice;
    this.yearlyFormatted = textAnnuallyDetail;
    this.yearlyContainer = layoutSubOneYear;
    this.yearlyLoading = layoutLoadingYear;
    this.yearlyTrialText = tvDetailTrial;
    this.trialLabel = textBuy;
    this.saveLabel = textHot;
  }

  @Override
  public View getRoot() {
    // Returns the root passed to the constructor.
    return root;
  }
}
