/* Stand-in for the Mobile Ads mediation rewarded-ad configuration under a renamed name (reached by no job). */
package app.mediation;

public class RewardedAdSettings {
}
