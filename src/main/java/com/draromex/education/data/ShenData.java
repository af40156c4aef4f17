package com.draromex.education.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder. The parcel layout is positional: an int, two strings, then ten flag bytes, in
 * field order.
 */
public class ShenData implements Parcelable {
    public int grade;
    public String title;
    public String content;

    public boolean isDone;
    public boolean isLocked;
    public boolean isFavorite;
    public boolean isHidden;
    public boolean isRead;
    public boolean isPlayed;
    public boolean isStarred;
    public boolean isSelected;
    public boolean isCorrect;
    public boolean isShown;

    public ShenData() {
    }

    /**
     * Reads must follow writeToParcel exactly in type and order. A new field has to go at the same
     * position in both methods, or every later value is read shifted.
     */
    protected ShenData(Parcel in) {
        grade = in.readInt();
        title = in.readString();
        content = in.readString();
        isDone = in.readByte() != 0;
        isLocked = in.readByte() != 0;
        isFavorite = in.readByte() != 0;
        isHidden = in.readByte() != 0;
        isRead = in.readByte() != 0;
        isPlayed = in.readByte() != 0;
        isStarred = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        isCorrect = in.readByte() != 0;
        isShown = in.readByte() != 0;
    }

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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(grade);
        dest.writeString(title);
        dest.writeString(content);
        // Each flag is one byte, 1 or 0. The constructor treats any nonzero byte as true.
        dest.writeByte((byte) (isDone ? 1 : 0));
        dest.writeByte((byte) (isLocked ? 1 : 0));
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeByte((byte) (isHidden ? 1 : 0));
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeByte((byte) (isPlayed ? 1 : 0));
        dest.writeByte((byte) (isStarred ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isCorrect ? 1 : 0));
        dest.writeByte((byte) (isShown ? 1 : 0));
    }
}
