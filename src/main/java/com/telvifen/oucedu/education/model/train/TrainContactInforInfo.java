/*
 * Innermost value of the training configuration tree: a single string Val that
 * TrainContactInformationInfo holds in lists. It is Parcelable, with that one string written by
 * writeToParcel and read back by the constructor CREATOR calls, and also Serializable for other
 * transport.
 */
package com.telvifen.oucedu.education.model.train;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TrainContactInforInfo implements Parcelable, Serializable {
    public String Val;

    public TrainContactInforInfo() {
    }

    protected TrainContactInforInfo(Parcel in) {
        Val = in.readString();
    }

    public static final Creator<TrainContactInforInfo> CREATOR = new Creator<TrainContactInforInfo>() {
        @Override
        public TrainContactInforInfo createFromParcel(Parcel in) {
            return new TrainContactInforInfo(in);
        }

        @Override
        public TrainContactInforInfo[] newArray(int size) {
            return new TrainContactInforInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Val);
    }
}
