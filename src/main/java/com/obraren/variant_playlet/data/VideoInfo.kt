/*
 * A local video entry passed between screens as a Parcelable; only title, path and isLock go into
 * the parcel.
 */
package com.obraren.variant_playlet.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 本地视频：isLock 为 1 时在加密列表中；isChecked、showCheckOutLayout 为编辑状态，不入库
 */
class VideoInfo(
    var title: String?,
    var path: String,
    var isLock: Int = 0
) : Parcelable {
    var isChecked = false
    var showCheckOutLayout = false

    /**
     * The write order must match the read order in createFromParcel, and the unwritten edit flags
     * come back false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(path)
        dest.writeInt(isLock)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(source: Parcel) =
            VideoInfo(source.readString(), source.readString() ?: "", source.readInt())

        override fun newArray(size: Int) = arrayOfNulls<VideoInfo>(size)
    }
}
