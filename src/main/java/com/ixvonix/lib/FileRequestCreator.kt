/*
 * Rebuilds a FileRequest from a Parcel by reading, in a fixed order, an int, a string, two longs,
 * two strings, a serialized map wrapped in Extras, two ints and an int flag.
 */
package com.ixvonix.lib

import android.os.Parcel
import android.os.Parcelable
import com.tonyodev.fetch2core.Extras
import com.tonyodev.fetch2core.server.FileRequest
import java.util.HashMap

class FileRequestCreator : Parcelable.Creator<FileRequest> {
    override fun createFromParcel(parcel: Parcel): FileRequest {
        // Reads must follow the writer's order exactly; a null string becomes empty, and the last
        // int counts as true only when it is 1.
        return FileRequest(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            Extras(parcel.readSerializable() as HashMap<String, String>),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() == 1,
        )
    }

    override fun newArray(size: Int): Array<FileRequest?> {
        return arrayOfNulls(size)
    }
}
