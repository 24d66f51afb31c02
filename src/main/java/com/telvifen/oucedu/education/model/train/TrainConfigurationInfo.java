/*
 * Describes one configuration entry: an id with an allocation type and item, plus a nested list of
 * TrainContactInformationInfo values. Parceling writes id, AllocationType, AllocationItem and then
 * the list, and the Parcel constructor reads them in exactly that order, so the two methods must
 * change together.
 */
package com.telvifen.oucedu.education.model.train;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class TrainConfigurationInfo implements Parcelable, Serializable {
    public String AllocationType;

    public String AllocationItem;

    public String id;

    public List<TrainContactInformationInfo> Value;

    public TrainConfigurationInfo() {
    }

    protected TrainConfigurationInfo(Parcel in) {
        id = in.readString();
        AllocationType = in.readString();
        AllocationItem = in.readString();
        // The list is rebuilt through TrainContactInformationInfo.CREATOR, which in turn rebuilds
        // its own TrainContactInforInfo entries; a null list written by writeTypedList comes back
        // as null.
        Value = in.createTypedArrayList(TrainContactInformationInfo.CREATOR);
    }

    public static final Creator<TrainConfigurationInfo> CREATOR = new Creator<TrainConfigurationInfo>() {
        @Override
        public TrainConfigurationInfo createFromParcel(Parcel in) {
            return new TrainConfigurationInfo(in);
        }

        @Override
        public TrainConfigurationInfo[] newArray(int size) {
            return new TrainConfigurationInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(AllocationType);
        dest.writeString(AllocationItem);
        dest.writeTypedList(Value);
    }
}
