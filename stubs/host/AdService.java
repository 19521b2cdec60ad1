// Stand-in for the host's ad service, plug-in 151: serves the ad the host hands it per soft id and
// keeps the click reports.
package host;

import android.os.Bundle;

import com.tencent.qqpimsecure.model.SoftAdIpcData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import meri.pluginsdk.b;
import meri.pluginsdk.d;

public class AdService extends b
{
  public final Map<Integer, SoftAdIpcData> ads = new HashMap<>();
  public final ArrayList<Bundle> clicks = new ArrayList<>();

  public void a(int resultCode, Bundle in, d.aa callBack)
  {
    if (in.getInt("todo") == 9895959)
    {
      ArrayList<SoftAdIpcData> found = new ArrayList<>();
      for (int softId : in.getIntegerArrayList("YmCodg")) {
        if (ads.containsKey(softId)) found.add(ads.get(softId));
      }
      Bundle out = new Bundle();
      out.putParcelableArrayList("iMLRvA", found);
      callBack.k(in, out);
    }
  }

  public int b(int requestCode, Bundle in, Bundle out)
  {
    if (in.getInt("todo") == 9895953) clicks.add(in);
    return 0;
  }
}
