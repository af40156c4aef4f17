/*
 * A Parcelable holder for a grade, a title, a content string and ten boolean flags, so that one
 * object can be packed into a Parcel and rebuilt from it. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them, because a Parcel carries no field names and a
 * mismatch would shift every later value.
 */
package com.draromex.education.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ShenData implements Parcelable {
    public int grade;
    public String title;
    public String content;

    public boolean isInfected;
    public boolean isGuarded;
    public boolean isLover;
    public boolean isDead;
    public boolean isHost;
    public boolean isHasKill;
    public boolean isSheriff;
    public boolean isSelect;
    public boolean isVoted;
    public boolean isPoisoned;

    public ShenData() {
    }

    /**
     * Rebuilds the object by reading the int, the two strings and then the ten flag bytes in write
     * order. Any byte other than 0 reads as true.
     */
    protected ShenData(Parcel in) {
        grade = in.readInt();
        title = in.readString();
        content = in.readString();
        isInfected = in.readByte() != 0;
        isGuarded = in.readByte() != 0;
        isLover = in.readByte() != 0;
        isDead = in.readByte() != 0;
        isHost = in.readByte() != 0;
        isHasKill = in.readByte() != 0;
        isSheriff = in.readByte() != 0;
        isSelect = in.readByte() != 0;
        isVoted = in.readByte() != 0;
        isPoisoned = in.readByte() != 0;
    }

    /**
     * The framework uses this static CREATOR to unmarshal single objects and to allocate arrays of
     * them.
     */
    public static final Creator<ShenData> CREATOR = new Creator<ShenData>() {
        @Override
        public ShenData createFromParcel(Parcel in) {
            return new ShenData(in);
        }

        @Override
        public ShenData[] newArray(int size) {
            return new ShenData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(grade);
        dest.writeString(title);
        dest.writeString(content);
        // Each flag is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isInfected ? 1 : 0));
        dest.writeByte((byte) (isGuarded ? 1 : 0));
        dest.writeByte((byte) (isLover ? 1 : 0));
        dest.writeByte((byte) (isDead ? 1 : 0));
        dest.writeByte((byte) (isHost ? 1 : 0));
        dest.writeByte((byte) (isHasKill ? 1 : 0));
        dest.writeByte((byte) (isSheriff ? 1 : 0));
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeByte((byte) (isVoted ? 1 : 0));
        dest.writeByte((byte) (isPoisoned ? 1 : 0));
    }
}
