// Stand-in for the InMobi SDK's IMInterstitial (an ad service, not rebuilt). With no active network
// a request is refused at once: the state stays as it was and the listener hears
// onInterstitialFailed. Online the state becomes LOADING, then, on the main looper, READY with
// onInterstitialLoaded. show() of a ready ad makes it ACTIVE.
package com.inmobi.monetization;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class IMInterstitial {
	public enum State { INIT, LOADING, READY, ACTIVE }

	private final Activity activity;
	private IMInterstitialListener listener = null;
	private State state = State.INIT;

	public IMInterstitial(Activity activity, String appId) {
		this.activity = activity;
	}

	public void setIMInterstitialListener(IMInterstitialListener interstitialListener) {
		listener = interstitialListener;
	}

	public void loadInterstitial() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			Log.i("InMobi", "interstitial request failed: no network");
			listener.onInterstitialFailed(this, IMErrorCode.NETWORK_ERROR);
			return;
		}
		state = State.LOADING;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				state = State.READY;
				Log.i("InMobi", "interstitial loaded");
				listener.onInterstitialLoaded(IMInterstitial.this);
			}
		});
	}

	public State getState() {
		return state;
	}

	public void show() {
		if (state == State.READY) {
			state = State.ACTIVE;
			Log.i("InMobi", "interstitial shown");
			listener.onShowInterstitialScreen(this);
		}
	}
}
