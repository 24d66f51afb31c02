/*
 * One sort option in the training filter, with an id, a display name and a selection flag,
 * parcelled and read back in the order sort_id, name, flag.
 */
package com.telvifen.oucedu.education.model.train;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 培训筛选条件
 */
public class TrainSortTypeInfo implements Parcelable, Serializable {
    public String sort_id;

    public String name;
    /**
     * New instances start unselected; after unparcelling the flag takes whatever byte was written,
     * so a chosen option keeps its mark when passed between screens.
     */
    public boolean isselected = false;

    public TrainSortTypeInfo() {
    }

    protected TrainSortTypeInfo(Parcel in) {
        sort_id = in.readString();
        name = in.readString();
        isselected = in.readByte() != 0;
    }

    public static final Creator<TrainSortTypeInfo> CREATOR = new Creator<TrainSortTypeInfo>() {
        @Override
        public TrainSortTypeInfo createFromParcel(Parcel in) {
            return new TrainSortTypeInfo(in);
        }

        @Override
        public TrainSortTypeInfo[] newArray(int size) {
            return new TrainSortTypeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sort_id);
        dest.writeString(name);
        dest.writeByte((byte) (isselected ? 1 : 0));
    }
}
