/*
 * Listens for the system close-dialogs broadcast and reacts when its reason is the home key or
 * recent apps. If the user is in a room and may draw overlays, it refreshes the room's floating
 * ball and stops listening. A lazily created singleton owns at most one receiver, registered on
 * the application context. register does nothing while a receiver is active, and unregister clears
 * the receiver and flag so that register can run again.
 */
package com.melvovex.app.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.melvovex.app.manager.room.RoomReminderManager;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.OverlayPermissionHelper;

public class HomeKeyWatcher {

	private static volatile HomeKeyWatcher instance;
	private HomeKeyWatcher(){}
	/**
	 * Double-checked locking: the unlocked test avoids locking once the instance exists, and the
	 * volatile field makes sure other threads only see a fully built instance.
	 */
	public static HomeKeyWatcher getInstance(){
		if (instance == null){
			synchronized (HomeKeyWatcher.class){
				if(instance == null){
					instance = new HomeKeyWatcher();
				}
			}
		}
		return instance;
	}


	private BroadcastReceiver receiver = null;
	private volatile boolean registered = false;
	public void register() {
		// Locks on the same class object as getInstance, and the registered check keeps repeated
		// calls from adding a second receiver.
		synchronized (HomeKeyWatcher.class){
			if (registered) {
				return;
			}
			receiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					if (intent == null || !intent.getAction().equals(
							Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
						return;
					}
					String reason = intent.getStringExtra("reason");
					// Broadcasts without a reason extra, or with an empty one, are ignored.
					if (TextUtils.isEmpty(reason)) {
						return;
					}
					if (SYSTEM_KEY_HOME.equals(reason)) {
						// home键
						handleHomeKey(context);
					} else if (SYSTEM_KEY_RECENT_APPS.equals(reason)) {
						// 长按home键
						handleHomeKey(context);
					}
				}
			};

			Context context = HyApplicationProxy.getInstance().getApplicationContext();
			context.registerReceiver(receiver, new IntentFilter(
					Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
			registered = true;
		}
	}

	/**
	 * Unregisters only after the floating ball has been refreshed, so the refresh happens at most
	 * once per register call. If the user is not in a room or lacks overlay permission, the
	 * receiver stays registered for the next press.
	 */
	private void handleHomeKey(Context context){
		if(RoomEngine.getInstance().isInRoom()
				&& OverlayPermissionHelper.getInstance().hasPermission(context)){
			RoomReminderManager.getInstance().refreshFloatBall();

			unregister();
		}
	}




	private static final String SYSTEM_KEY_HOME = "homekey";
	private static final String SYSTEM_KEY_RECENT_APPS = "recentapps";
	public void unregister() {
		// When receiver is null this does nothing, so a second call is a no-op. An exception from
		// unregisterReceiver is printed and swallowed, and the fields keep their old values.
		try {
			if(receiver != null){
				Context context = HyApplicationProxy.getInstance().getApplicationContext();
				context.unregisterReceiver(receiver);
				receiver = null;
				registered = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
