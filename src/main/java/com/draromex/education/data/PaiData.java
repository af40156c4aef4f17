/*
 * Carries one role entry of a game setup between screens as a Parcelable. writeToParcel writes the
 * seven fields and the Parcel constructor reads them back in the same order, so a new field must
 * go at the same place in both.
 */
package com.draromex.education.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One role of the game setup and how many of its cards are dealt. type 1 with mode 1 is the host.
 */
public class PaiData implements Parcelable {
    public String name;
    public String image;
    public int count;
    public int minCount;
    public int maxCount;
    public int type;
    public int mode;

    public PaiData() {
    }

    protected PaiData(Parcel in) {
        name = in.readString();
        image = in.readString();
        count = in.readInt();
        minCount = in.readInt();
        maxCount = in.readInt();
        type = in.readInt();
        mode = in.readInt();
    }

    /**
     * Android uses this to rebuild a PaiData from a Parcel and to make typed arrays when
     * unparcelling.
     */
    public static final Creator<PaiData> CREATOR = new Creator<PaiData>() {
        @Override
        public PaiData createFromParcel(Parcel in) {
            return new PaiData(in);
        }

        @Override
        public PaiData[] newArray(int size) {
            return new PaiData[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(image);
        dest.writeInt(count);
        dest.writeInt(minCount);
        dest.writeInt(maxCount);
        dest.writeInt(type);
        dest.writeInt(mode);
    }
}
