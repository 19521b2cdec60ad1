package ad;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Page 18677761: asks for ads as action 18677761 does, then closes; it shows nothing itself.
 */
public class AdPage extends uilib.frame.a
{
  public AdPage(Context context)
  {
    super(context);
  }

  protected View Zm()
  {
    return new View(getActivity());
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    AdManager.getInstance().requestAds();
    // Finishes right away, so no page stays open; the ad request launches its own page.
    getActivity().finish();
  }
}
