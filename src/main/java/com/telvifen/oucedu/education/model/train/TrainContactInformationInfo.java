/*
 * Middle layer of the configuration tree: each instance wraps a list of TrainContactInforInfo
 * values, and TrainConfigurationInfo keeps a list of these instances. Its parcel form is just that
 * one typed list, so writing and reading recurse into the inner type's own writeToParcel and
 * CREATOR.
 */
package com.telvifen.oucedu.education.model.train;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class TrainContactInformationInfo implements Parcelable, Serializable {

    public List<TrainContactInforInfo> content;

    public TrainContactInformationInfo() {
    }

    protected TrainContactInformationInfo(Parcel in) {
        // A null content list round-trips as null, and an empty list as an empty ArrayList.
        content = in.createTypedArrayList(TrainContactInforInfo.CREATOR);
    }

    public static final Creator<TrainContactInformationInfo> CREATOR = new Creator<TrainContactInformationInfo>() {
        @Override
        public TrainContactInformationInfo createFromParcel(Parcel in) {
            return new TrainContactInformationInfo(in);
        }

        @Override
        public TrainContactInformationInfo[] newArray(int size) {
            return new TrainContactInformationInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(content);
    }
}
