// Stand-in for the host SDK's intent for a plug-in page.
package meri.pluginsdk;

import android.content.Intent;

public class PluginIntent extends Intent
{
  public static final String PAGE_ID = "page_id";

  public PluginIntent(int pageId)
  {
    putExtra(PAGE_ID, pageId);
  }
}
