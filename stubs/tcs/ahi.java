// Stand-in for the host's event service (service 8).
package tcs;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ahi
{
  public interface c
  {
    void b(int pluginId, int eventId, Bundle data);
  }

  private final Map<String, List<c>> listeners = new HashMap<>();

  public void b(int pluginId, int eventId, c listener)
  {
    listeners.computeIfAbsent(pluginId + ":" + eventId, key -> new ArrayList<>()).add(listener);
  }

  /** Host side: sends plug-in pluginId's event to the listeners registered for it. */
  public void send(int pluginId, int eventId, Bundle data)
  {
    for (c listener : listeners.getOrDefault(pluginId + ":" + eventId, new ArrayList<>())) {
      listener.b(pluginId, eventId, data);
    }
  }
}
