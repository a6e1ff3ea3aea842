/*
 * Rebuilds a fetch2 Request from a Parcel by reading its fields in one fixed order, which must
 * match the order they were written in, then copying them onto a new Request.
 */
package com.ixvonix.lib

import android.os.Parcel
import android.os.Parcelable

import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.Extras

class RequestCreator : Parcelable.Creator<com.tonyodev.fetch2.Request> {
    override fun createFromParcel(input: Parcel): com.tonyodev.fetch2.Request {

        // Null url or file strings become empty strings rather than failing.
        val url = input.readString() ?: ""
        val file = input.readString() ?: ""
        val id = input.readLong()
        val groupId = input.readInt()
        val headers = input.readSerializable() as Map<String, String>
        val priority = Priority.toPriority(input.readInt())
        val networkType = NetworkType.toNetworkType(input.readInt())
        val tag = input.readString()
        val enqueueAction = EnqueueAction.toEnqueueAction(input.readInt())
        // Only a stored 1 reads as true, and any other value is false.
        val identifier = input.readInt() == 1
        val extras = input.readSerializable() as Map<String, String>
        val authorization = input.readInt()

        return Request(url, file).apply {
            this.b = id
            this.c = groupId
            headers.forEach { (key, value) -> this.d.put(key, value) }
            this.e = priority
            this.f = networkType
            this.g = tag
            this.h = enqueueAction
            this.i = identifier
            // The extras map is copied before it is wrapped in Extras.
            this.k = Extras(MapUtils.copy(extras))
            this.d(authorization)
        }
    }

    /**
     * Returns a typed array of p0 nulls for the platform's array unparceling.
     */
    override fun newArray(p0: Int): Array<com.tonyodev.fetch2.Request?> {
        return arrayOfNulls(p0)
    }
}
