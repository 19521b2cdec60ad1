// Stand-in for the host SDK's string utilities.
package tmsdk.common.internal.utils;

import java.math.BigInteger;
import java.security.MessageDigest;

public class q
{
  /** The hex MD5 of the string's UTF-8 bytes. */
  public static String iG(String text)
  {
    try
    {
      return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }
}
