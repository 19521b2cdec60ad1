// Stand-in for the host UI library's page: builds its window in the activity that shows it.
package uilib.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

public abstract class a
{
  private final Activity activity;

  public a(Context context)
  {
    activity = (Activity) context;
  }

  public Activity getActivity()
  {
    return activity;
  }

  protected abstract View Zm();

  public b Zl()
  {
    return new b(activity);
  }

  public void onCreate(Bundle savedInstanceState)
  {
    b window = Zl();
    window.addView(Zm());
    activity.setContentView(window);
  }

  public void onResume() {}

  public void onPause() {}

  public void onDestroy() {}

  public boolean onTouchEvent(MotionEvent motionEvent)
  {
    return false;
  }

  public boolean WO()
  {
    return false;
  }
}
