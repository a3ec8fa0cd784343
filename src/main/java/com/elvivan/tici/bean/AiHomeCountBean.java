package com.elvivan.tici.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A face-swap template / material video: id, cover image, face image, video, the frame file
 * (w_file) and the cover size in pixels. Parcelable so that lists of it travel in intents and
 * fragment arguments.
 */
public class AiHomeCountBean implements Parcelable {

    public int id;
    public String cover;
    public String image;
    public String video;
    public String w_file;
    public int width;
    public int height;

    public AiHomeCountBean() {
    }

    /** A material item shown by cover and played from video. */
    public AiHomeCountBean(String cover, String video) {
        this.cover = cover;
        this.video = video;
    }

    protected AiHomeCountBean(Parcel in) {
        id = in.readInt();
        cover = in.readString();
        image = in.readString();
        video = in.readString();
        w_file = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public static final Creator<AiHomeCountBean> CREATOR = new Creator<AiHomeCountBean>() {
        @Override
        public AiHomeCountBean createFromParcel(Parcel in) {
            return new AiHomeCountBean(in);
        }

        @Override
        public AiHomeCountBean[] newArray(int size) {
            return new AiHomeCountBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(cover);
        dest.writeString(image);
        dest.writeString(video);
        dest.writeString(w_file);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public int getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

    public String getW_file() {
        return w_file;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
