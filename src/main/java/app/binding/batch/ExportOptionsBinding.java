/*
 * Collects six LinearLayout sections, three option texts and a BillingWrapper under a
 * ConstraintLayout root. Every field is fixed by the constructor, and getRoot() returns the root.
 */
package app.binding.batch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing2.BillingWrapper;

public final class ExportOptionsBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final LinearLayout sectionFour;

  /**
   * Holds the BillingWrapper exactly as passed to the constructor.
   */
  public final BillingWrapper includedLayout;

  public final TextView optionOneText;

  public final TextView optionTwoText;

  public final TextView optionThreeText;

  public final LinearLayout sectionFive;

  public final LinearLayout sectionSix;

  /**
   * Six parameters are LinearLayouts, so only position tells sectionOne to sectionSix apart. Note
   * that sectionFive and sectionSix come after the option texts, not after sectionFour.
   */
  public ExportOptionsBinding(ConstraintLayout root,LinearLayout sectionOne,LinearLayout
      sectionTwo,LinearLayout sectionThree,LinearLayout sectionFour,BillingWrapper
      includedLayout,TextView optionOneText,TextView optionTwoText,TextView optionThreeText,
      LinearLayout sectionFive,LinearLayout sectionSix) {
    this.root = root;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.includedLayout = includedLayout;
    this.optionOneText = optionOneText;
    this.optionTwoText = optionTwoText;
    this.optionThreeText = optionThreeText;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
