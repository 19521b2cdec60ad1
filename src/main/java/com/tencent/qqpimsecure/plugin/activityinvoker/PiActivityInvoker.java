package com.tencent.qqpimsecure.plugin.activityinvoker;

import ad.AdManager;
import ad.AdPage;
import ad.AdPluginHost;
import ad.FullScreenAdPage;

import android.app.Activity;
import android.os.Bundle;

import meri.pluginsdk.b;
import meri.pluginsdk.k;
import meri.pluginsdk.l;

import uilib.frame.a;

public class PiActivityInvoker
  extends b
{
  private static PiActivityInvoker instance = null;
  
  public static PiActivityInvoker getInstance()
  {
    if (instance == null) {
      synchronized (PiActivityInvoker.class)
      {
        if (instance == null) {
          instance = new PiActivityInvoker();
        }
      }
    }
    return instance;
  }
  
  public void a(l pluginContext, boolean isLaunchPlugin)
  {
    super.a(pluginContext, isLaunchPlugin);
  }
  
  public void kv()
  {
    super.kv();
  }
  
  public void a(l pluginContext)
  {
    super.a(pluginContext);
    // Replaces any instance that getInstance created earlier, so later getInstance calls from the
    // ad classes reach this loaded plugin.
    instance = this;
    AdPluginHost.getInstance().b(pluginContext);
    // The event listener is registered on load, so events reach it for the plugin's whole life.
    AdManager.getInstance().registerListener();
  }
  
  public void onDestroy()
    throws Exception
  {
    super.onDestroy();
  }
  
  public a a(int pageId, Activity activity)
  {
    a windowPage = null;
    switch (pageId)
    {
    case 18677761: 
      windowPage = new AdPage(activity);
      break;
    case 18677762: 
      windowPage = new FullScreenAdPage(activity);
      break;
    }
    // Unknown page IDs return null.
    return windowPage;
  }
  
  public int b(int requestCode, Bundle in, Bundle out)
  {
    int todo = -1;
    if (in != null) {
      todo = in.getInt("todo");
    }
    // Returns 0 for every input.
    return 0;
  }
  
  public void a(int resultCode, Bundle dataBundle, meri.pluginsdk.d.aa callBack)
  {
    int action;
    if (dataBundle != null) {
      // A missing key reads as 0, which matches no case.
      action = dataBundle.getInt("todo");
    } else {
      action = -1;
    }
    switch (action)
    {
    case 18677761: 
      // callBack is not invoked, and results flow through AdManager's own fetch callback.
      AdManager.getInstance().requestAds();
    }
  }
  
  public int a(int bundle, int code, k listener)
  {
    return 0;
  }
}
