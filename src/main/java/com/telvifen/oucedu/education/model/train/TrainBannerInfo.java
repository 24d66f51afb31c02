/*
 * Carries one banner's image URL and web URL, and can cross Android component boundaries either as
 * a Parcelable or through Java serialization. writeToParcel writes the two strings in a fixed
 * order, imgUrl then webUrl, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order; changing one side without the other would swap the two URLs.
 */
package com.telvifen.oucedu.education.model.train;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TrainBannerInfo implements Parcelable, Serializable {
    public String imgUrl;
    public String webUrl;

    public TrainBannerInfo() {
    }

    protected TrainBannerInfo(Parcel in) {
        imgUrl = in.readString();
        webUrl = in.readString();
    }

    public static final Creator<TrainBannerInfo> CREATOR = new Creator<TrainBannerInfo>() {
        @Override
        public TrainBannerInfo createFromParcel(Parcel in) {
            return new TrainBannerInfo(in);
        }

        @Override
        public TrainBannerInfo[] newArray(int size) {
            return new TrainBannerInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeString(webUrl);
    }
}
