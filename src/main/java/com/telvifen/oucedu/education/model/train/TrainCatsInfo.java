/*
 * Parcelable and serializable filter option for a training category, pairing an id and display
 * name with a mutable selection flag. The flag lets a filter list mark which category is chosen,
 * and it travels with the option across a Parcel.
 */
package com.telvifen.oucedu.education.model.train;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 培训筛选条件
 */
public class TrainCatsInfo implements Parcelable, Serializable {
    public String cat_name;

    public String cat_id;
    public boolean isselected;

    public TrainCatsInfo() {
    }

    protected TrainCatsInfo(Parcel in) {
        // Reads cat_id before cat_name to match writeToParcel rather than field declaration order;
        // swapping either side would swap the two values.
        cat_id = in.readString();
        cat_name = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isselected = in.readByte() != 0;
    }

    public static final Creator<TrainCatsInfo> CREATOR = new Creator<TrainCatsInfo>() {
        @Override
        public TrainCatsInfo createFromParcel(Parcel in) {
            return new TrainCatsInfo(in);
        }

        @Override
        public TrainCatsInfo[] newArray(int size) {
            return new TrainCatsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cat_id);
        dest.writeString(cat_name);
        dest.writeByte((byte) (isselected ? 1 : 0));
    }
}
