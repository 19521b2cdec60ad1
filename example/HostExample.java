// The example host: loads the plug-in under Robolectric and prints the pages it opens (README).
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.tencent.qqpimsecure.model.SoftAdIpcData;
import com.tencent.qqpimsecure.model.b;
import com.tencent.qqpimsecure.plugin.activityinvoker.PiActivityInvoker;
import com.tencent.qqpimsecure.plugin.download.R;

import host.AdService;
import host.PageActivity;

import java.util.ArrayList;
import java.util.List;

import meri.pluginsdk.l;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tcs.ahi;

/**
 * Builds a one-ad host from the "ads" system property, then prints the page opened after action
 * 18677761 and again after event 9895937.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample
{
  @Test
  public void run() throws Exception
  {
    ArrayList<b> entries = new ArrayList<>();
    // Entries are separated by ';'. The default "" splits to a single empty entry, which has one
    // field and is skipped.
    for (String entry : System.getProperty("ads", "").split(";"))
    {
      // The limit -1 keeps trailing empty fields, so "img,name,pkg,1.0," still gives five fields,
      // the last of them empty.
      String[] f = entry.split(",", -1);
      if (f.length == 5) entries.add(new b(f[0], f[1], f[2], f[3], f[4]));
    }
    AdService adService = new AdService();
    // The ad is keyed under soft id 10285001 and also lists that id in its own soft ids; the tests
    // show that an ad with no soft ids opens nothing.
    adService.ads.put(10285001, new SoftAdIpcData(new ArrayList<>(List.of(10285001)), entries));
    ahi events = new ahi();
    l context = new l(RuntimeEnvironment.getApplication());
    // The plug-in finds the event service under id 8 and the ad service under plug-in id 151, so
    // both maps must be filled before it is loaded.
    context.services.put(8, events);
    context.plugins.put(151, adService);
    PiActivityInvoker plugin = new PiActivityInvoker();
    plugin.a(context);
    Bundle data = new Bundle();
    data.putInt("todo", 18677761);
    plugin.a(0, data, null);
    show("action 18677761");
    data.putInt("csJyNg", 1);
    // The tests show that each entry opens only once, so with a single entry this event opens
    // nothing.
    events.send(151, 9895937, data);
    show("event 9895937");
    plugin.onDestroy();
  }

  private static void show(String after)
  {
    // Taking the next started intent consumes it, so each call reports only the launch since the
    // previous one, or null if there was none.
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    String shown = "nothing opened";
    if (intent != null)
    {
      PageActivity activity = Robolectric.buildActivity(PageActivity.class, intent).setup().get();
      Bundle extra = intent.getBundleExtra("key_custom_extra_data");
      int index = extra.getInt("key_app_index");
      b entry = ((SoftAdIpcData) extra.getParcelable("key_advertise_entity")).cUJ.get(index);
      // The drawable is null when the image Uri could not be read.
      BitmapDrawable image = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.a)).getDrawable();
      shown = activity.page.getClass().getSimpleName() + " shows " + entry.fq() + " at index " + index + ", image "
          + (image == null ? "not loaded" : image.getBitmap().getWidth() + "x" + image.getBitmap().getHeight());
    }
    System.out.println("after " + after + ": " + shown);
  }
}
