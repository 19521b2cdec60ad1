// Stand-in for the host SDK's plug-in callbacks.
package meri.pluginsdk;

import android.os.Bundle;

public class d
{
  public interface aa
  {
    void k(Bundle request, Bundle response);
  }

  public interface z extends aa
  {
    void a(int code, String message, Bundle data);
  }
}
