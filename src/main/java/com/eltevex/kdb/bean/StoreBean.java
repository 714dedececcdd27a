package com.eltevex.kdb.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable entry holding a bus_name string and a public isSelected flag, so it can travel in an
 * Intent or Bundle. Its only constructor takes a Parcel, so instances come from CREATOR or from
 * subclasses.
 */
public class StoreBean implements Parcelable {

    private String bus_name;
    public boolean isSelected;

    /**
     * Reads in the same order writeToParcel writes, the string first and then one byte; changing
     * either order alone would misread the data.
     */
    protected StoreBean(Parcel in) {
        bus_name = in.readString();
        // Any nonzero byte reads as true, and writeToParcel writes only 1 or 0.
        isSelected = in.readByte() != 0;
    }

    /**
     * Parcelable looks up this field to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
        @Override
        public StoreBean createFromParcel(Parcel in) {
            return new StoreBean(in);
        }

        @Override
        public StoreBean[] newArray(int size) {
            return new StoreBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bus_name);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    public String getBus_name() {
        return bus_name;
    }
}
