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
  
  public void a(l ql, boolean isLaunchPlugin)
  {
    super.a(ql, isLaunchPlugin);
  }
  
  public void kv()
  {
    super.kv();
  }
  
  public void a(l ql)
  {
    super.a(ql);
    // Set again here because the framework may create this object without getInstance(), keeping
    // later getInstance() calls on this object.
    instance = this;
    AdPluginHost.getInstance().b(ql);
    // The event listener is registered on load, so events reach it for the plugin's whole life.
    AdManager.getInstance().registerListener();
  }
  
  public void onDestroy()
    throws Exception
  {
    super.onDestroy();
  }
  
  public a a(int pageId, Activity mContext)
  {
    a windowPage = null;
    switch (pageId)
    {
    // Unknown page ids return null.
    case 18677761: 
      windowPage = new AdPage(mContext);
      break;
    case 18677762: 
      windowPage = new FullScreenAdPage(mContext);
      break;
    }
    return windowPage;
  }
  
  public int b(int requestCode, Bundle bundle, Bundle bundle1)
  {
    int todo = -1;
    if (bundle != null) {
      // The action is read but unused; every request returns 0.
      todo = bundle.getInt("todo");
    }
    return 0;
  }
  
  public void a(int resultCode, Bundle dataBundle, meri.pluginsdk.d.aa callBack)
  {
    int action;
    if (dataBundle != null) {
      action = dataBundle.getInt("todo");
    } else {
      action = -1;
    }
    switch (action)
    {
    // Without a break, nothing follows, so this only triggers a fetch; other actions are ignored.
    case 18677761: 
      AdManager.getInstance().requestAds();
    }
  }
  
  public int a(int bundle, int code, k listener)
  {
    return 0;
  }
}
