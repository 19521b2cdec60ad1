// Stand-in for the host UI library's template that colours the status bar.
package uilib.templates;

import android.app.Activity;
import android.content.Context;

public class a extends uilib.frame.b
{
  public a(Context context)
  {
    super(context);
  }

  public void setStatusBarColor(int color)
  {
    ((Activity) getContext()).getWindow().setStatusBarColor(color);
  }
}
