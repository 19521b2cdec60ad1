// Stand-in for the host SDK's image loader: reads a file:, content: or http: Uri and shows it.
package tcs;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ami
{
  private final Context context;
  private Uri uri;

  private ami(Context context)
  {
    this.context = context;
  }

  public static ami aV(Context context)
  {
    return new ami(context);
  }

  public ami e(Uri uri)
  {
    this.uri = uri;
    return this;
  }

  public void d(ImageView view)
  {
    try (InputStream in = "http".equals(uri.getScheme()) ? new URL(uri.toString()).openStream()
        : context.getContentResolver().openInputStream(uri))
    {
      view.setImageBitmap(BitmapFactory.decodeStream(in));
    }
    catch (Exception e)
    {
      // A Uri that can't be read leaves the image blank.
    }
  }
}
