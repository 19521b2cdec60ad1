/*
 * Fetches ad data for one soft ID over plugin IPC, caches it and opens a full-screen ad page for
 * the first app item not yet recorded as shown. An event listener registered through
 * registerListener calls requestAds. requestAds sends the request through fetchAds, and the result
 * callback fills adCache and then calls showNextAd. showNextAd launches the page through launchAd
 * and records the item in AdShowRecord. adCache is a ConcurrentHashMap that the callback writes
 * and showNextAd reads.
 */
package ad;

import android.os.Bundle;

import com.tencent.qqpimsecure.model.SoftAdIpcData;
import com.tencent.qqpimsecure.plugin.activityinvoker.PiActivityInvoker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import meri.pluginsdk.PluginIntent;

import tcs.ahi;

import tmsdk.common.internal.utils.q;

public class AdManager
{
  private static AdManager instance = null;
  private final String TAG = "AdManager";
  /**
   * Keyed by the first ID in each result's cRT list, so a later result with the same first ID
   * replaces the earlier one.
   */
  private Map<Integer, SoftAdIpcData> adCache = null;
  ahi.c listener = null;
  
  private AdManager()
  {
    adCache = new ConcurrentHashMap<>();
    listener = new ahi.c()
    {
      public void b(int pluginId, int eventId, Bundle data)
      {
        // A missing key yields -1, so only an explicit 1 starts a fetch.
        int value = data.getInt("csJyNg", -1);
        if (value == 1) {
          requestAds();
        }
      }
    };
  }
  
  public static AdManager getInstance()
  {
    if (instance == null) {
      synchronized (AdManager.class)
      {
        if (instance == null) {
          instance = new AdManager();
        }
      }
    }
    return instance;
  }
  
  public void registerListener()
  {
    ahi service = (ahi)PiActivityInvoker.getInstance().kH().gf(8);
    // Registering twice would pass the same listener object again; nothing here guards
    // against that.
    service.b(151, 9895937, listener);
  }
  
  public void requestAds()
  {
    // Only 10285001 is requested, which is the same key showNextAd later reads from adCache.
    ArrayList<Integer> ids = new ArrayList<>();
    ids.add(10285001);
    AdManager.getInstance().fetchAds(ids, new meri.pluginsdk.d.z()
    {
      // On failure the cache stays as it was and no ad is shown.
      public void a(int code, String message, Bundle data) {}
      
      public void k(Bundle request, Bundle response)
      {
        ArrayList<SoftAdIpcData> arr = response.getParcelableArrayList("iMLRvA");
        // A null or empty list leaves the cache untouched and skips showNextAd.
        if ((arr != null) && (arr.size() > 0))
        {
          Iterator<SoftAdIpcData> iterator = arr.iterator();
          while (iterator.hasNext())
          {
            SoftAdIpcData softAdIpcData = iterator.next();
            // Entries with a null or empty cRT are dropped because they have no key.
            if ((softAdIpcData != null) && (softAdIpcData.cRT != null) && (softAdIpcData.cRT.size() > 0))
            {
              int softId = softAdIpcData.cRT.get(0);
              adCache.put(softId, softAdIpcData);
            }
          }
          // Called once, after the whole list is stored, so it sees every entry of this response.
          showNextAd();
        }
      }
    });
  }
  
  public void showNextAd()
  {
    // Only ID 10285001 is looked up, so entries cached under other IDs are never shown here.
    SoftAdIpcData softAdIpcData = adCache.get(10285001);
    if ((softAdIpcData != null) && (softAdIpcData.cUJ != null) && (softAdIpcData.cUJ.size() > 0)) {
      // Example: with three items whose first two keys are already recorded, i reaches 2 and item
      // 2 is launched. If all three are recorded, nothing is shown. At most one launch happens per
      // call.
      for (int i = 0; i < softAdIpcData.cUJ.size(); i++)
      {
        String adKey = buildAdKey(softAdIpcData.cUJ.get(i));
        if (!AdShowRecord.getInstance().isAdShown(adKey))
        {
          // Passing i lets FullScreenAdPage pick this same item out of cUJ.
          launchAd(softAdIpcData, i);
          AdShowRecord.getInstance().markAdShown(adKey);
          return;
        }
      }
    }
  }
  
  void launchAd(SoftAdIpcData softAdIpcData, int appIndex)
  {
    // 18677762 is the page ID that PiActivityInvoker maps to FullScreenAdPage.
    PluginIntent pluginIntent = new PluginIntent(18677762);
    pluginIntent.putExtra("thstl", 1);
    Bundle customExtraData = new Bundle();
    // These keys must match the ones FullScreenAdPage.onCreate reads.
    customExtraData.putParcelable("key_advertise_entity", softAdIpcData);
    customExtraData.putInt("key_app_index", appIndex);
    pluginIntent.putExtra("key_custom_extra_data", customExtraData);
    PiActivityInvoker.getInstance().a(pluginIntent, false);
  }
  
  String buildAdKey(com.tencent.qqpimsecure.model.b appItem)
  {
    String itemKey;
    if (appItem == null) {
      // A null item gives a null key, which AdShowRecord concatenates as the text "null".
      itemKey = null;
    } else {
      // Five fields are joined with no separator before going to q.iG, so two items whose fields
      // concatenate to the same text share one key.
      itemKey = q.iG(new StringBuilder().append(appItem.sC()).append(appItem.fq()).append(appItem.getPackageName()).append(appItem.to()).append(appItem.eyS).toString());
    }
    return itemKey;
  }
  
  public ArrayList<SoftAdIpcData> fetchAds(ArrayList<Integer> softIds, meri.pluginsdk.d.z onResultListener)
  {
    // For a null or empty list nothing is sent and onResultListener is never called.
    if ((softIds != null) && (softIds.size() != 0))
    {
      Bundle content = new Bundle();
      content.putInt("todo", 9895959);
      content.putIntegerArrayList("YmCodg", softIds);
      PiActivityInvoker.getInstance().b(151, content, onResultListener);
    }
    // Results arrive only through onResultListener, and every path returns null.
    return null;
  }
}
