/*
 * Drives the plug-in through the stub host. Before each test, a fresh invoker is loaded into a
 * context that holds event service 8 and ad service 151. The helpers serve an ad, send an action,
 * take the intent it started and open that intent in PageActivity. The tests then check which
 * entry index each launch carries, how the page looks, and when it finishes.
 */
package ad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.tencent.qqpimsecure.model.SoftAdIpcData;
import com.tencent.qqpimsecure.model.b;
import com.tencent.qqpimsecure.plugin.activityinvoker.PiActivityInvoker;
import com.tencent.qqpimsecure.plugin.download.R;

import host.AdService;
import host.PageActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import meri.pluginsdk.PluginIntent;
import meri.pluginsdk.l;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tcs.ahi;

/** The plug-in as the host joins it; the singletons live on, so each test shows all it serves. */
@RunWith(RobolectricTestRunner.class)
public class PiActivityInvokerTest
{
  /**
   * The entry image is the plug-in's own b.png, resolved from the working directory; the
   * full-screen test expects it to be 96 pixels wide.
   */
  private static final String IMAGE = "file:" + new File("src/main/res/drawable/b.png").getAbsolutePath();
  /**
   * The counter is static, so package names keep counting up across test methods: pkg0, pkg1 and
   * so on. No entry repeats an earlier package, even though the plug-in outlives each test.
   */
  private static int entryCount;
  /**
   * JUnit makes a new test instance per method, so every test gets fresh host objects and a fresh
   * invoker.
   */
  private final ahi events = new ahi();
  private final AdService adService = new AdService();
  private final PiActivityInvoker invoker = new PiActivityInvoker();
  private final l context = new l(RuntimeEnvironment.getApplication());

  @Before
  public void load()
  {
    context.services.put(8, events);
    context.plugins.put(151, adService);
    // Loading comes last, after the services and plug-ins are registered, so the plug-in can find
    // them when it is loaded.
    invoker.a(context);
  }

  /**
   * Replaces any ad served before under 10285001. The softIds become the ad's own soft id list, so
   * serve(1) alone gives an ad whose list is empty.
   */
  private SoftAdIpcData serve(int count, Integer... softIds)
  {
    ArrayList<b> entries = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      entries.add(new b(IMAGE, "app", "pkg" + entryCount++, "1.0", "x"));
    }
    SoftAdIpcData ad = new SoftAdIpcData(new ArrayList<>(List.of(softIds)), entries);
    adService.ads.put(10285001, ad);
    return ad;
  }

  private static Intent started()
  {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /**
   * Sends the action as the host does, through a(0, data, null), and returns the activity it
   * started, or null if none.
   */
  private Intent request(int action)
  {
    Bundle data = new Bundle();
    data.putInt("todo", action);
    invoker.a(0, data, null);
    return started();
  }

  private static int index(Intent intent)
  {
    return intent.getBundleExtra("key_custom_extra_data").getInt("key_app_index");
  }

  private static PageActivity open(Intent intent)
  {
    return Robolectric.buildActivity(PageActivity.class, intent).setup().get();
  }

  /**
   * Idling the main looper for a second lets delayed work, such as an exit animation's end, run
   * before isFinishing is checked.
   */
  private static boolean closedAfterAnimation(PageActivity activity)
  {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    return activity.isFinishing();
  }

  @Test
  public void loadKeepsTheContextForTheResources()
  {
    assertSame(invoker, PiActivityInvoker.getInstance());
    assertSame(context, invoker.kH());
    assertEquals(0xFF202020, AdPluginHost.getInstance().gQ(R.color.a));
  }

  @Test
  public void action18677761LaunchesTheFirstEntry()
  {
    // With no ad, then an ad without soft ids, then the non-launching value 18677762, nothing
    // starts. Only the last request opens page 18677762 with the served ad at index 0.
    assertNull(request(18677761));
    serve(1);
    assertNull(request(18677761));
    SoftAdIpcData ad = serve(1, 10285001);
    assertNull(request(18677762));
    Intent intent = request(18677761);
    assertEquals(18677762, intent.getIntExtra(PluginIntent.PAGE_ID, 0));
    assertSame(ad, intent.getBundleExtra("key_custom_extra_data").getParcelable("key_advertise_entity"));
    assertEquals(0, index(intent));
  }

  @Test
  public void onlyEventValue1RequestsAds()
  {
    serve(1, 10285001);
    Bundle event = new Bundle();
    // An event with no "csJyNg" value, then with the value 2, starts nothing; only the value 1
    // does.
    events.send(151, 9895937, event);
    event.putInt("csJyNg", 2);
    events.send(151, 9895937, event);
    assertNull(started());
    event.putInt("csJyNg", 1);
    events.send(151, 9895937, event);
    assertEquals(0, index(started()));
  }

  @Test
  public void eachEntryIsShownOnce()
  {
    // With two entries, the first two requests open indexes 0 and 1, and the third finds no
    // unshown entry.
    serve(2, 10285001);
    assertEquals(0, index(request(18677761)));
    assertEquals(1, index(request(18677761)));
    assertNull(request(18677761));
  }

  @Test
  public void pagesById()
  {
    assertTrue(invoker.a(18677761, null) instanceof AdPage);
    assertTrue(invoker.a(18677762, null) instanceof FullScreenAdPage);
    assertNull(invoker.a(18677763, null));
  }

  @Test
  public void fullScreenPageShowsTheEntry()
  {
    serve(1, 10285001);
    PageActivity activity = open(request(18677761));
    // The page loads the entry's image and colours both the status bar and the window background
    // with R.color.a; it stays open after the one-second idle.
    ImageView image = activity.findViewById(R.id.a);
    assertEquals(96, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    assertEquals(0xFF202020, activity.getWindow().getStatusBarColor());
    assertEquals(0xFF202020, ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
    assertFalse(closedAfterAnimation(activity));
  }

  @Test
  public void pageWithoutItsEntryCloses()
  {
    Bundle pastTheList = new Bundle();
    pastTheList.putParcelable("key_advertise_entity", serve(1, 10285001));
    // Index 1 is past the end of a one-entry list; the empty bundle has no ad at all. Both pages
    // close.
    pastTheList.putInt("key_app_index", 1);
    for (Bundle data : new Bundle[] {pastTheList, new Bundle()})
    {
      // The cast is needed because putExtra returns a plain Intent.
      invoker.a((PluginIntent) new PluginIntent(18677762).putExtra("key_custom_extra_data", data), false);
      assertTrue(closedAfterAnimation(open(started())));
    }
  }

  @Test
  public void clickCloseControlAndBackKeyClose()
  {
    // Three entries give three pages, at indexes 0, 1 and 2.
    serve(3, 10285001);
    PageActivity activity = open(request(18677761));
    activity.findViewById(R.id.a).performClick();
    // A click reports the soft id and the entry index to the ad service.
    assertEquals(10285001, adService.clicks.get(0).getInt("PvzFHw"));
    assertEquals(0, adService.clicks.get(0).getInt("4a2QSQ"));
    assertTrue(closedAfterAnimation(activity));
    PageActivity closed = open(request(18677761));
    closed.findViewById(R.id.b).performClick();
    assertTrue(closedAfterAnimation(closed));
    PageActivity backed = open(request(18677761));
    backed.onBackPressed();
    // The first back press only starts the exit animation instead of finishing at once.
    assertFalse(backed.isFinishing());
    View page = (View) backed.findViewById(R.id.a).getParent();
    Object exit = page.getAnimation();
    backed.onBackPressed();
    // A second back press leaves the running exit animation in place rather than starting another.
    assertSame(exit, page.getAnimation());
    assertTrue(closedAfterAnimation(backed));
    // Only the image click produced a report; closing and backing out did not.
    assertEquals(1, adService.clicks.size());
  }

  @Test
  public void adPageRequestsAdsAndCloses()
  {
    serve(1, 10285001);
    invoker.a(new PluginIntent(18677761), false);
    // AdPage finishes in its own onCreate, yet its ad request still starts the full-screen page
    // for entry 0.
    assertTrue(open(started()).isFinishing());
    assertEquals(0, index(started()));
  }
}
