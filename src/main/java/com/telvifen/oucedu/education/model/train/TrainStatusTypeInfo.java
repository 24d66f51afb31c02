/*
 * One enrolment-state option in the training filter, with an id, a display name and a selection
 * flag, parcelled and read back in the order bm_id, name, flag.
 */
package com.telvifen.oucedu.education.model.train;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 培训筛选条件
 */
public class TrainStatusTypeInfo implements Parcelable, Serializable {
    public String bm_id;

    public String name;
    public boolean isselected = false;

    public TrainStatusTypeInfo() {
    }

    protected TrainStatusTypeInfo(Parcel in) {
        bm_id = in.readString();
        name = in.readString();
        // The flag is stored as a single byte, 1 or 0; any nonzero byte reads back as true, so a
        // selected state survives the trip through a Parcel.
        isselected = in.readByte() != 0;
    }

    public static final Creator<TrainStatusTypeInfo> CREATOR = new Creator<TrainStatusTypeInfo>() {
        @Override
        public TrainStatusTypeInfo createFromParcel(Parcel in) {
            return new TrainStatusTypeInfo(in);
        }

        @Override
        public TrainStatusTypeInfo[] newArray(int size) {
            return new TrainStatusTypeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bm_id);
        dest.writeString(name);
        dest.writeByte((byte) (isselected ? 1 : 0));
    }
}
