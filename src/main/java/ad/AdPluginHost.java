/*
 * Holds one lazily created host instance. PiActivityInvoker gives it the plugin context, and the
 * ad pages then use it to inflate views and read colors.
 */
package ad;

import meri.pluginsdk.l;
import meri.pluginsdk.m;

public class AdPluginHost extends m
{
  private static AdPluginHost instance;
  
  private AdPluginHost() {}
  
  public static AdPluginHost getInstance()
  {
    if (instance == null) {
      instance = new AdPluginHost();
    }
    return instance;
  }
  
  public void b(l pluginContext)
  {
    super.b(pluginContext);
  }
}
