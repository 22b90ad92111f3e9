/*
 * Calls AirAttackWar.loadInterstitial when posted, as onCreate does after 5000 ms.
 */
package com.renrilin.losinglove;

final class InterstitialLoader implements Runnable  {
    final AirAttackWar owner;

	InterstitialLoader(AirAttackWar owner) {
		this.owner = owner;
	}

	public final void run() {
		AirAttackWar.loadInterstitial();
	}
}
