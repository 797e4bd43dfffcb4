/*
 * An immutable sticker value that crosses screens in a Parcel. writeToParcel and CREATOR must
 * handle the same fields in the same order, image then type, so adding a field means changing
 * both.
 */
package com.Lantavel.AmharicvoiceKeyboard.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One sticker: a drawable resource id and a row type ("Ads" marks an ad row in the grids). Passed
 * between the sticker screens as a Parcelable list ("LIST_DATA").
 */
public final class Sticker implements Parcelable {

  private final int image;

  private final String type;

  public Sticker(int image, String type) {
    this.image = image;
    this.type = type;
  }

  public final int getImage() {
    return image;
  }

  public final String getType() {
    return type;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(image);
    out.writeString(type);
  }

  public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
    @Override
    public Sticker createFromParcel(Parcel in) {
      // Fields are read back in the order written; a null type comes back as null.
      return new Sticker(in.readInt(), in.readString());
    }

    @Override
    public Sticker[] newArray(int size) {
      return new Sticker[size];
    }
  };
}
