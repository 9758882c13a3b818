/*
 * Holds a user profile that Moshi decodes from JSON through a generated adapter, and that Android
 * passes between components through a hand-written Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Booleans travel as ints, and
 * nullable non-string fields get a presence flag before their value.
 */
package com.ralverex.popchillapp.data.models.profile

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.product.RatingInfo
import java.util.Date
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserProfile(
    @Json(name = "id")              val id: Int,
    @Json(name = "username")        val username: String,
    @Json(name = "display_name")    val displayName: String,
    @Json(name = "image")           val avatarUrl: String,
    @Json(name = "bio")             val description: String,
    @Json(name = "phone_verified")  val hasMobileVerified: Boolean,
    @Json(name = "email_verified")  val hasEmailVerified: Boolean,
    @Json(name = "is_following")    val isFollowing: Boolean,
    @Json(name = "is_freezing")     val hasBlocked: Boolean,
    @Json(name = "last_active_at")  val lastActiveAt: Date,
    @Json(name = "badges")          val badgeList : List<Badge>,
    @Json(name = "stat")            val stats: Stats,
    @Json(name = "vat")             val vat: String?,
    @Json(name = "corp_name")       val corpName: String?,
    @Json(name = "has_kyc")         val hasKyc: Boolean,
    @Json(name = "can_report")      val canReport: Boolean,
    @Json(name = "has_new_follower_gift") val hasNewFollowerGift: Boolean?,
    @Json(name = "rating_info") val ratingInfo: RatingInfo?
) : Parcelable {

    /**
     * True only when both vat and corpName are non-null and non-empty; for example, vat "x" with
     * corpName "" gives false.
     */
    val hasTaxInfo: Boolean
        get() = (vat != null && vat.isNotEmpty() && corpName != null && corpName.isNotEmpty())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(username)
            writeString(displayName)
            writeString(avatarUrl)
            writeString(description)
            // Each boolean is written as 1 or 0 because the reader rebuilds it with readInt() !=
            // 0.
            writeInt(if (hasMobileVerified) 1 else 0)
            writeInt(if (hasEmailVerified) 1 else 0)
            writeInt(if (isFollowing) 1 else 0)
            writeInt(if (hasBlocked) 1 else 0)
            // The Date goes in as a Serializable, and the reader casts readSerializable() back to
            // Date.
            writeSerializable(lastActiveAt)
            // The count comes first so the reader knows how many badges to read; two badges write
            // 2, then each badge in turn.
            writeInt(badgeList.size)
            badgeList.forEach {
                it.writeToParcel(dest, flags)
            }
            stats.writeToParcel(dest, flags)
            // These nullable strings are written without a flag because writeString accepts null
            // and readString returns it.
            writeString(vat)
            writeString(corpName)
            writeInt(if (hasKyc) 1 else 0)
            writeInt(if (canReport) 1 else 0)
            // A null is written as [0], true as [1, 1] and false as [1, 0]; the reader checks the
            // first int before it reads a value.
            if (hasNewFollowerGift == null) {
                writeInt(0)
            } else {
                hasNewFollowerGift.let {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                }
            }
            // This uses the same presence-flag scheme, and the reader rebuilds the value through
            // parcelableCreator<RatingInfo>().
            if (ratingInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                ratingInfo.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<UserProfile> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them, so moving one field on
         * either side shifts every later read. The !! on the required strings throws if one of
         * them comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            UserProfile(
                id = readInt(),
                username = readString()!!,
                displayName = readString()!!,
                avatarUrl = readString()!!,
                description = readString()!!,
                hasMobileVerified = readInt() != 0,
                hasEmailVerified = readInt() != 0,
                isFollowing = readInt() != 0,
                hasBlocked = readInt() != 0,
                lastActiveAt = readSerializable() as Date,
                badgeList = MutableList(readInt()) { Badge.CREATOR.createFromParcel(parcel) },
                stats = Stats.CREATOR.createFromParcel(parcel),
                vat = readString(),
                corpName = readString(),
                hasKyc = readInt() != 0,
                canReport = readInt() != 0,
                hasNewFollowerGift =
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt() != 0
                    },
                ratingInfo =
                    if (readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<RatingInfo>().createFromParcel(parcel)
                    }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UserProfile?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = Creator()
    }
}
