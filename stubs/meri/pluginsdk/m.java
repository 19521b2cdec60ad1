// Stand-in for the host SDK's resource helper over the plug-in context.
package meri.pluginsdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m
{
  private l context;

  public void b(l pluginContext)
  {
    context = pluginContext;
  }

  public View inflate(Context ctx, int layoutId, ViewGroup root)
  {
    return LayoutInflater.from(ctx).inflate(layoutId, root);
  }

  public static View b(View view, int id)
  {
    return view.findViewById(id);
  }

  public int gQ(int colorId)
  {
    return context.getContext().getColor(colorId);
  }
}
