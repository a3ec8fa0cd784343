/*
 * A category tree node that parcels itself recursively: the child list is written and read with
 * the same CREATOR, so a whole subtree crosses one Parcel. The field order in writeToParcel and in
 * the Parcel constructor must stay the same.
 */
package com.elvivan.tici.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A copywriting category: id, name and its sub-categories (child). Parcelable so that a list of
 * sub-categories can be passed in fragment arguments.
 */
public class CopyCategoryBean implements Parcelable {

    public int id;
    public String name;
    public ArrayList<CopyCategoryBean> child;

    public CopyCategoryBean() {
    }

    protected CopyCategoryBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        child = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<CopyCategoryBean> CREATOR = new Creator<CopyCategoryBean>() {
        @Override
        public CopyCategoryBean createFromParcel(Parcel in) {
            return new CopyCategoryBean(in);
        }

        @Override
        public CopyCategoryBean[] newArray(int size) {
            return new CopyCategoryBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeTypedList(child);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CopyCategoryBean> getChild() {
        // Never returns null. A missing list yields a fresh empty list that is not stored, so
        // adding to it leaves the bean unchanged.
        return child == null ? new ArrayList<>() : child;
    }

    public void setChild(ArrayList<CopyCategoryBean> child) {
        this.child = child;
    }
}
