// Stand-in for the host SDK's app entry of an ad.
package com.tencent.qqpimsecure.model;

import java.io.Serializable;

public class b implements Serializable
{
  private final String imageUrl;
  private final String name;
  private final String packageName;
  private final String version;
  public String eyS;

  public b(String imageUrl, String name, String packageName, String version, String eyS)
  {
    this.imageUrl = imageUrl;
    this.name = name;
    this.packageName = packageName;
    this.version = version;
    this.eyS = eyS;
  }

  public String sC()
  {
    return imageUrl;
  }

  public String fq()
  {
    return name;
  }

  public String getPackageName()
  {
    return packageName;
  }

  public String to()
  {
    return version;
  }
}
