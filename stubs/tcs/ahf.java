// Stand-in for the host SDK's preferences of a plug-in.
package tcs;

import android.content.SharedPreferences;

public class ahf
{
  private final SharedPreferences prefs;

  public ahf(SharedPreferences prefs)
  {
    this.prefs = prefs;
  }

  public boolean getBoolean(String key, boolean defValue)
  {
    return prefs.getBoolean(key, defValue);
  }

  public void r(String key, boolean value)
  {
    prefs.edit().putBoolean(key, value).apply();
  }
}
