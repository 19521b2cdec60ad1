/*
 * A full-screen page shows the image of one app item from an ad result that AdManager.launchAd
 * packs into the activity intent. onCreate reads that result and the item index, picks the item
 * and loads its image URL. Zm builds the view. A tap on the image sends an IPC request with the
 * soft ID and index and then closes the page, and the close button only closes it. Each close goes
 * through dismiss, which plays an exit animation and finishes the activity when the animation
 * ends.
 */
package ad;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.tencent.qqpimsecure.model.SoftAdIpcData;
import com.tencent.qqpimsecure.plugin.activityinvoker.PiActivityInvoker;
import com.tencent.qqpimsecure.plugin.download.R;

import tcs.ami;

public class FullScreenAdPage extends uilib.frame.a
{
  private final String TAG = "FullScreenPage";
  private Context mContext = null;
  private View adView = null;
  private ImageView adImage = null;
  private ImageView closeButton = null;
  /**
   * Only the back-key handler sets this flag, so repeated back presses start only one exit
   * animation. Clicks call dismiss directly.
   */
  private boolean dismissing = false;
  
  private SoftAdIpcData adData = null;
  private com.tencent.qqpimsecure.model.b adEntity = null;
  /**
   * Stays -1 until onCreate reads key_app_index, which defaults to 0 when absent.
   */
  private int appIndex = -1;
  
  /**
   * Never written or read.
   */
  private boolean dismissed = false;
  
  public FullScreenAdPage(Context context)
  {
    super(context);
    mContext = context;
  }
  
  // Back key: play the exit animation only once and consume the event
  public boolean WO()
  {
    if (!dismissing)
    {
      dismissing = true;
      dismiss();
    }
    return true;
  }
  
  protected View Zm()
  {
    // The layout supplies the image at id a and the close button at id b.
    adView = AdPluginHost.getInstance().inflate(mContext, R.layout.a, null);
    adImage = (ImageView) AdPluginHost.b(adView, R.id.a);
    closeButton = (ImageView) AdPluginHost.b(adView, R.id.b);
    
    adImage.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        // Taps before onCreate has set adData do nothing.
        if (adData != null)
        {
          Bundle args = new Bundle();
          args.putInt("todo", 9895953);
          // The same soft ID that AdManager requested, with the index telling the receiver which
          // cUJ item was tapped.
          args.putInt("PvzFHw", 10285001);
          args.putInt("4a2QSQ", appIndex);
          // The response bundle is not read.
          PiActivityInvoker.getInstance().c(151, args, new Bundle());
          dismiss();
        }
      }
    });
    closeButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        dismiss();
      }
    });
    return adView;
  }
  
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Zero for both animations suppresses the default transition, leaving only this page's own
    // exit animation.
    getActivity().overridePendingTransition(0, 0);
    getActivity().getWindow().setBackgroundDrawable(new ColorDrawable(AdPluginHost.getInstance().gQ(R.color.a)));
    Intent intent = getActivity().getIntent();
    Bundle bundle = intent.getBundleExtra("key_custom_extra_data");
    if (bundle != null)
    {
      adData = bundle.getParcelable("key_advertise_entity");
      appIndex = bundle.getInt("key_app_index", 0);
      // The index must be in range: with a size of 3 and an index of 3 the check fails, adEntity
      // stays null and the page closes.
      if ((adData != null) && (adData.cUJ != null) && (adData.cUJ.size() > appIndex)) {
        adEntity = adData.cUJ.get(appIndex);
      }
    }
    // A missing bundle, a missing result or an out-of-range index each close the page straight
    // away.
    if ((adData == null) || (adEntity == null)) {
      dismiss();
    } else {
      // sC() is used as the image URL and is also the first part of AdManager's ad key.
      loadImage(adEntity.sC());
    }
  }
  
  private void loadImage(String url)
  {
    // An empty or null URL leaves the image unloaded while the page stays open.
    if (!TextUtils.isEmpty(url)) {
      ami.aV(mContext).e(Uri.parse(url)).d(adImage);
    }
  }
  
  public boolean onTouchEvent(MotionEvent motionEvent)
  {
    return super.onTouchEvent(motionEvent);
  }
  
  public void onResume()
  {
    super.onResume();
  }
  
  public void onPause()
  {
    super.onPause();
  }
  
  public void onDestroy()
  {
    super.onDestroy();
  }
  
  private void dismiss()
  {
    Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.a);
    anim.setInterpolator(new AccelerateInterpolator());
    // Fill-after keeps the view at its final animated state until the activity finishes, so it
    // does not snap back.
    anim.setFillAfter(true);
    anim.setAnimationListener(new Animation.AnimationListener()
    {
      public void onAnimationStart(Animation animation) {}
      
      public void onAnimationRepeat(Animation animation) {}
      
      public void onAnimationEnd(Animation animation)
      {
        // Finishing only when the animation ends lets the exit animation play out in full.
        getActivity().finish();
      }
    });
    adView.startAnimation(anim);
  }
  
  public uilib.frame.b Zl()
  {
    // The status bar uses the same color that onCreate sets as the window background.
    uilib.templates.a window = new uilib.templates.a(mContext);
    window.setStatusBarColor(AdPluginHost.getInstance().gQ(R.color.a));
    return window;
  }
}
