/*
 * The subscription plans of the premium screen, by period. PremiumActivity.updatePlanSelection
 * highlights the row of the plan it is given, and the price filler (DispatchRunnable kind 14)
 * selects the yearly plan once its price is shown.
 */
package app.listeners;

public enum PlanType {
    ONE_WEEK,
    ONE_MONTH,
    ONE_YEAR
}
