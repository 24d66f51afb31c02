/*
 * Top of the training home-page data: a list of TrainBannerInfo banners and a list of
 * TrainConfigurationInfo entries, which nest contact lists two levels deeper. Parceling writes Img
 * then Configuration and the constructor reads them in that order, so a whole home-page tree can
 * be sent in one Parcel.
 */
package com.telvifen.oucedu.education.model.train;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class TrainMainInfo implements Parcelable, Serializable {
    public List<TrainBannerInfo> Img;
    public List<TrainConfigurationInfo> Configuration;

    public TrainMainInfo() {
    }

    protected TrainMainInfo(Parcel in) {
        Img = in.createTypedArrayList(TrainBannerInfo.CREATOR);
        Configuration = in.createTypedArrayList(TrainConfigurationInfo.CREATOR);
    }

    public static final Creator<TrainMainInfo> CREATOR = new Creator<TrainMainInfo>() {
        @Override
        public TrainMainInfo createFromParcel(Parcel in) {
            return new TrainMainInfo(in);
        }

        @Override
        public TrainMainInfo[] newArray(int size) {
            return new TrainMainInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(Img);
        dest.writeTypedList(Configuration);
    }
}
