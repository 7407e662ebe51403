/*
 * Handles the install-referrer broadcast. After checking the intent's action and extras, it
 * records the time of receipt and the referrer string in the app's shared preferences, writing
 * each key only if it is absent so the first values are kept. It then builds an ACTION_UPDATE_DATA
 * intent. Holding the broadcaster's receiver lock, it picks the registered filters that match this
 * action, adds a BroadcastRecord for them to the broadcaster's pending list, and makes sure
 * message 1 is queued on its handler.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.model.BroadcastRecord;

import app.broadcast.ReceiverFilter;
import app.broadcast.LocalBroadcaster;

import app.media.TypedHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

public class PackageStatusReceiver extends BroadcastReceiver
{
	public PackageStatusReceiver()
	{
	}

	@Override
	public final void onReceive(Context paramContext, Intent paramIntent)
	{
		if (paramIntent == null)
		{
			Log.e("ReferrerReceiver", "Intent is null");
			return;
		}
		// Any other action is logged and ignored, so nothing is stored and nothing is broadcast.
		if (!"com.android.vending.INSTALL_REFERRER".equals(paramIntent.getAction()))
		{
			Log.e("ReferrerReceiver", "Wrong action! Expected: com.android.vending.INSTALL_REFERRER but was: " + paramIntent.getAction());
			return;
		}
		BaseBundle localBundle = paramIntent.getExtras();
		if (paramIntent.getExtras() == null)
		{
			Log.e("ReferrerReceiver", "No data in intent");
			return;
		}
		Context referrerActivity = paramContext.getApplicationContext();
		long referrerDate = new Date().getTime();
		int defaultValue = GlobleDataClass.DEFAULT_VALUE;
		Context context = referrerActivity.getApplicationContext();
		SharedPreferences sharedPreferences = context.getSharedPreferences(TypedHelper.getPreferencesName(context), 0);
		// The contains check keeps the first date, so a later referrer broadcast leaves
		// REFERRER_DATE unchanged.
		if(!sharedPreferences.contains("REFERRER_DATE")){
			sharedPreferences.edit().putLong("REFERRER_DATE", referrerDate).apply();
		}
		
		Context referrerData = paramContext.getApplicationContext();

		String referrerDat = (String) localBundle.get("referrer");
		context =  referrerData.getApplicationContext();
		sharedPreferences = context.getSharedPreferences(TypedHelper.getPreferencesName(context), 0);
		if(!sharedPreferences.contains("REFERRER_DATA")){
			sharedPreferences.edit().putString("REFERRER_DATA", referrerDat).apply();
		}
		LocalBroadcaster receiver = LocalBroadcaster.getInstance(paramContext);
		Intent intent = new Intent();
		intent.setAction("ACTION_UPDATE_DATA");
		int i = 0;
		// Local broadcast dispatch of the update action to matching registered filters
		synchronized (receiver.receivers)
		{
			String action = intent.getAction();
			String type = intent.resolveTypeIfNeeded(receiver.context.getContentResolver());
			Uri data = intent.getData();
			String scheme = intent.getScheme();
			Set <String> cats = intent.getCategories();
			// 0x8 is Intent.FLAG_DEBUG_LOG_RESOLUTION; when it is set, i becomes 1 and each step
			// of the matching below is logged verbosely.
			i = (0x8 & intent.getFlags()) != 0 ? 1 : 0;
			if (i != 0)
			{
				Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + intent);
			}
			// Only filters registered under this exact action are candidates; if there is no list,
			// there is no receiver and nothing is queued.
			ArrayList <ReceiverFilter> list = (ArrayList)receiver.receiversByAction.get(intent.getAction());
			if (list != null)
			{
				if (i != 0)
				{
					Log.v("LocalBroadcastManager", "Action list: " + list);
				}
				ArrayList <ReceiverFilter> receivers = null;
				for(int i1=0; i1 < list.size(); i1++){
					ReceiverFilter filter = list.get(i1);
					if (i != 0)
					{
						Log.v("LocalBroadcastManager", "Matching against filter " + filter.filter);
					}
					// broadcasting marks a filter already taken in this pass, so a filter listed
					// twice is added only once.
					if (filter.broadcasting)
					{
						if (i != 0)
						{
							Log.v("LocalBroadcastManager", "  Filter's target already added");
						}
					}
					else{
						int match = filter.filter.match(action, type, scheme, data, cats, "LocalBroadcastManager");
						// match is non-negative on success; negative values are the IntentFilter
						// NO_MATCH codes that are turned into words below for the log.
						if (match >= 0)
						{
							if (i != 0)
							{
								Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match));
							}
							if ( receivers == null){
								receivers = new ArrayList<>();
							}
							receivers.add(filter);
							filter.broadcasting = true;

						}
						else{
							if (i != 0)
							{
								String s = null;
								switch (match)
								{
									default:
										s = "unknown reason";
										break;
									case -4:
										s = "category";
										break;

									case -3:
										s = "action";
										break;

									case -2:
										s = "data";
										break;

									case -1:
										s = "type";
										break;
								}
								Log.v("LocalBroadcastManager", "  Filter did not match: " + s);
							}
						}
					}
				}
				if (receivers != null){
					// The flags are cleared before queuing so the same filters can be picked again
					// in the next dispatch.
					for(int j = 0; j < receivers.size(); j++ ){
						receivers.get(j).broadcasting = false;
					}
					BroadcastRecord broadcast = new BroadcastRecord(intent, receivers);
					receiver.pendingBroadcasts.add(broadcast);
					// Message 1 is sent only if none is already waiting, so several queued records
					// share one message.
					if (!receiver.handler.hasMessages(1))
					{
						receiver.handler.sendEmptyMessage(1);
					}
				}
			}
		}
	}

}
