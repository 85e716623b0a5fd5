/*
 * Writes a nullable Int to a Parcel, writing the default (0) for null.
 */
package fm.castbox.utils.parcel

import android.os.Parcel

fun Parcel.writeIntEx(value: Int?, defaultNullValue: Int = 0) {
    writeInt(value ?: defaultNullValue)
}
