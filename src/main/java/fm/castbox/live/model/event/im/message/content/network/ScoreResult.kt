/*
 * Holds a round's scores as a map and can be written to a Parcel. writeToParcel stores the map
 * with writeMap, and CREATOR rebuilds it with readHashMap, so both sides must keep this one field
 * in step.
 */
package fm.castbox.live.model.event.im.message.content.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The scores of a game round, by uid.
 */
class ScoreResult(
        @SerializedName("scores")
        val scores: Map<String, Double>?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeMap(scores)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreResult> = object : Parcelable.Creator<ScoreResult> {
            // The cast is unchecked, so a wrong value type only fails when a value is read.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): ScoreResult =
                    ScoreResult(source.readHashMap(ScoreResult::class.java.classLoader) as Map<String, Double>?)

            override fun newArray(size: Int): Array<ScoreResult?> = arrayOfNulls(size)
        }
    }
}
