// Stand-in for the host SDK's plug-in context: the host's Context, its services and its plug-ins.
package meri.pluginsdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class l
{
  private final Context context;
  public final Map<Integer, Object> services = new HashMap<>();
  public final Map<Integer, b> plugins = new HashMap<>();

  public l(Context context)
  {
    this.context = context;
  }

  public Context getContext()
  {
    return context;
  }

  public Object gf(int serviceId)
  {
    return services.get(serviceId);
  }
}
