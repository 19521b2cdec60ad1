// Stand-in for the host app's page activity: shows the page that the launching plug-in serves.
package host;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import meri.pluginsdk.PluginIntent;
import meri.pluginsdk.b;

public class PageActivity extends Activity
{
  public static final Map<Integer, b> owners = new HashMap<>();
  public uilib.frame.a page;

  protected void onCreate(Bundle state)
  {
    super.onCreate(state);
    int pageId = getIntent().getIntExtra(PluginIntent.PAGE_ID, 0);
    b owner = owners.get(pageId);
    page = owner == null ? null : owner.a(pageId, this);
    if (page == null) {
      finish();
    } else {
      page.onCreate(state);
    }
  }

  protected void onResume()
  {
    super.onResume();
    if (page != null) page.onResume();
  }

  protected void onPause()
  {
    if (page != null) page.onPause();
    super.onPause();
  }

  protected void onDestroy()
  {
    if (page != null) page.onDestroy();
    super.onDestroy();
  }

  public void onBackPressed()
  {
    if (page == null || !page.WO()) super.onBackPressed();
  }
}
