/*
 * Records which ad items were shown as boolean flags in the ahf store returned by
 * PiActivityInvoker.kJ(). Each flag's key is keyPrefix followed by the key from
 * AdManager.buildAdKey, and a missing flag reads as false.
 */
package ad;

import com.tencent.qqpimsecure.plugin.activityinvoker.PiActivityInvoker;

import tcs.ahf;

public class AdShowRecord
{
  private static AdShowRecord instance = null;
  private ahf prefs;
  private final String keyPrefix;
  
  private AdShowRecord()
  {
    keyPrefix = "has_showed_ad_";
    prefs = PiActivityInvoker.getInstance().kJ();
  }
  
  public static AdShowRecord getInstance()
  {
    if (instance == null) {
      synchronized (AdShowRecord.class)
      {
        if (instance == null) {
          instance = new AdShowRecord();
        }
      }
    }
    return instance;
  }
  
  boolean isAdShown(String key)
  {
    return prefs.getBoolean(keyPrefix + key, false);
  }
  
  void markAdShown(String key)
  {
    // Flags are only ever set to true here and never cleared.
    prefs.r(keyPrefix + key, true);
  }
}
