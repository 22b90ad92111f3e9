/*
 * Turns Chartboost ad events into banner changes on the game activity: displaying an interstitial
 * or More Apps page hides the banner, and dismissing it shows the banner again. The More Apps
 * callbacks also keep AirAttackWar.moreAppsClosed in step, which the activity's focus handling
 * reads. Every rewarded-video callback just defers to the base delegate.
 */
package com.renrilin.losinglove;

import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

final class ChartboostListener extends ChartboostDelegate {
    final AirAttackWar owner;

	ChartboostListener(AirAttackWar owner) {
		this.owner = owner;
	}

    public final void didDismissInterstitial(final String location) {
        AirAttackWar.showBanner();
        /**
         * The interstitial has been dismissed.  Use this to resume your app or game, if desired
         */
    }

    /**
     * Setting the flag back to true lets the next focus gain show the banner.
     */
    public final void didDismissMoreApps(final String location) {
        AirAttackWar.showBanner();
        AirAttackWar.moreAppsClosed = true;
        /**
         * The More Apps page has been dismissed.  Use this to resume your app or game, if desired
         */
    }

    public final void didDisplayInterstitial(final String location) {
        AirAttackWar.hideBanner();
        super.didDisplayInterstitial(location);
        /**
         * The interstitial has been displayed on screen
         */
    }

    /**
     * The flag is cleared before hiding, so a focus change while the page is open keeps the banner
     * hidden.
     */
    public final void didDisplayMoreApps(final String location) {
        AirAttackWar.moreAppsClosed = false;
        AirAttackWar.hideBanner();
        super.didDisplayMoreApps(location);
    }

    public final void willDisplayVideo(final String location) {
        super.willDisplayVideo(location);
    }

    /**
     * Leaves the decision to the base delegate's result.
     */
    public final boolean shouldDisplayRewardedVideo(final String location) {
        return super.shouldDisplayRewardedVideo(location);
    }

    public final void didFailToLoadRewardedVideo(final String location, final CBError.CBImpressionError error) {
        super.didFailToLoadRewardedVideo(location, error);
    }

    public final void didDisplayRewardedVideo(final String location) {
        super.didDisplayRewardedVideo(location);
    }

    public final void didCloseRewardedVideo(final String location) {
        super.didCloseRewardedVideo(location);
    }

    public final void didClickRewardedVideo(final String location) {
        super.didClickRewardedVideo(location);
    }

    public final void didCompleteRewardedVideo(final String location, final int reward) {
        super.didCompleteRewardedVideo(location, reward);
    }

    public final void didDismissRewardedVideo(final String location) {
        super.didDismissRewardedVideo(location);
    }

    public final void didCacheRewardedVideo(final String location) {
        super.didCacheRewardedVideo(location);
    }
}
