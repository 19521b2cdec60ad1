// Stand-in for the host SDK's ad data: the soft ids (cRT) and the app entries (cUJ) of one ad.
package com.tencent.qqpimsecure.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SoftAdIpcData implements Parcelable
{
  public ArrayList<Integer> cRT;
  public ArrayList<b> cUJ;

  public SoftAdIpcData(ArrayList<Integer> cRT, ArrayList<b> cUJ)
  {
    this.cRT = cRT;
    this.cUJ = cUJ;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags)
  {
    out.writeSerializable(cRT);
    out.writeSerializable(cUJ);
  }

  public static final Creator<SoftAdIpcData> CREATOR = new Creator<SoftAdIpcData>()
  {
    public SoftAdIpcData createFromParcel(Parcel in)
    {
      return new SoftAdIpcData((ArrayList<Integer>) in.readSerializable(), (ArrayList<b>) in.readSerializable());
    }

    public SoftAdIpcData[] newArray(int size)
    {
      return new SoftAdIpcData[size];
    }
  };
}
