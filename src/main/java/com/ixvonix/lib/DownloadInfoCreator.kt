/*
 * Rebuilds a DownloadInfo from a Parcel by reading its fields in one fixed order. That order must
 * match the order the fields were written in, or every later field is misread. Integer codes are
 * turned back into their types through the ImageSaver, MraidListenerAdapter and EventTracker
 * converters.
 */
package com.ixvonix.lib

import android.os.Parcel
import android.os.Parcelable

import com.tonyodev.fetch2.database.DownloadInfo
import com.tonyodev.fetch2core.Extras

class DownloadInfoCreator : Parcelable.Creator<DownloadInfo> {
    override fun createFromParcel(source: Parcel): DownloadInfo {
        return DownloadInfo().apply {
            b = source.readInt()
            // Null strings for c, d and e become empty strings, while o keeps a null.
            c = source.readString() ?: ""
            d = source.readString() ?: ""
            e = source.readString() ?: ""
            f = source.readInt()
            g = ImageSaver.toPriority(source.readInt())
            h = source.readSerializable() as Map<String, String>
            i = source.readLong()
            j = source.readLong()
            k = ImageSaver.toStatus(source.readInt())
            l = MraidListenerAdapter.toError(source.readInt())
            m = EventTracker.toNetworkType(source.readInt())
            n = source.readLong()
            o = source.readString()
            p = EventTracker.toExistingWorkPolicy(source.readInt())
            q = source.readLong()
            // The boolean is stored as an int, where 1 means true and any other value means false.
            r = source.readInt() == 1
            v = source.readLong()
            w = source.readLong()
            s = Extras(source.readSerializable() as Map<String, String>)
            t = source.readInt()
            u = source.readInt()
        }
    }

    override fun newArray(size: Int): Array<DownloadInfo?> {
        return arrayOfNulls(size)
    }
}
