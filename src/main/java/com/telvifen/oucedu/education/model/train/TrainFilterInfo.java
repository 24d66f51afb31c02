/*
 * Bundles the three lists of training filter choices: sort orders, enrolment states and
 * categories. Each list element is itself Parcelable, so writeToParcel writes the lists one after
 * another and the Parcel constructor rebuilds them through each element type's CREATOR. The
 * constructor must read in the write order, sort then bmstate then cats, or entries would be
 * decoded as the wrong type.
 */
package com.telvifen.oucedu.education.model.train;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 培训筛选条件
 */
public class TrainFilterInfo implements Parcelable, Serializable {
    public List<TrainSortTypeInfo> sort;

    public List<TrainStatusTypeInfo> bmstate;
    public List<TrainCatsInfo> cats;

    public TrainFilterInfo() {
    }

    protected TrainFilterInfo(Parcel in) {
        sort = in.createTypedArrayList(TrainSortTypeInfo.CREATOR);
        bmstate = in.createTypedArrayList(TrainStatusTypeInfo.CREATOR);
        cats = in.createTypedArrayList(TrainCatsInfo.CREATOR);
    }

    public static final Creator<TrainFilterInfo> CREATOR = new Creator<TrainFilterInfo>() {
        @Override
        public TrainFilterInfo createFromParcel(Parcel in) {
            return new TrainFilterInfo(in);
        }

        @Override
        public TrainFilterInfo[] newArray(int size) {
            return new TrainFilterInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeTypedList(sort);
        dest.writeTypedList(bmstate);
        dest.writeTypedList(cats);
    }
}
