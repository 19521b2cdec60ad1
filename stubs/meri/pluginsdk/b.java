// Stand-in for the host SDK's plug-in base: keeps the plug-in context and routes to other plug-ins.
package meri.pluginsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import host.PageActivity;

import tcs.ahf;

public class b
{
  private l context;

  public void a(l pluginContext)
  {
    context = pluginContext;
  }

  public void a(l pluginContext, boolean isLaunchPlugin)
  {
    context = pluginContext;
  }

  public void kv() {}

  public void onDestroy() throws Exception {}

  public l kH()
  {
    return context;
  }

  public ahf kJ()
  {
    return new ahf(context.getContext().getSharedPreferences(getClass().getName(), 0));
  }

  public uilib.frame.a a(int pageId, Activity activity)
  {
    return null;
  }

  public int b(int requestCode, Bundle in, Bundle out)
  {
    return 0;
  }

  public void a(int resultCode, Bundle in, d.aa callBack) {}

  public void a(PluginIntent intent, boolean forResult)
  {
    PageActivity.owners.put(intent.getIntExtra(PluginIntent.PAGE_ID, 0), this);
    intent.setClass(context.getContext(), PageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.getContext().startActivity(intent);
  }

  public void b(int pluginId, Bundle in, d.z callBack)
  {
    context.plugins.get(pluginId).a(0, in, callBack);
  }

  public int c(int pluginId, Bundle in, Bundle out)
  {
    return context.plugins.get(pluginId).b(0, in, out);
  }
}
