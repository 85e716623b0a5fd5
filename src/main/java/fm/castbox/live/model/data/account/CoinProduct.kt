package fm.castbox.live.model.data.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A coin pack on sale: the store product behind it, the app's own id for it and its tag (1 special offer).
 */
class CoinProduct(
        @SerializedName("product")
        val product: Product?,

        @SerializedName("internal_product_id")
        val internal_product_id: String = "",

        @SerializedName("tag_type")
        val tagType: Int = 0,
) : Parcelable {

    /** The label shown on a discounted offer (none when null or empty). */
    @SerializedName("tag")
    var tag: String? = null

    /**
     * The store product: amount coins for price (cents), rawPrice the price before a discount (0 none).
     */
    class Product(
            @SerializedName("product_id")
            val product_id: String = "",

            @SerializedName("price")
            val price: Int = 0,

            @SerializedName("amount")
            val amount: Int = 0,

            @SerializedName("raw_price")
            val rawPrice: Int = 0,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(product_id)
            dest.writeInt(price)
            dest.writeInt(amount)
            dest.writeInt(rawPrice)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
                override fun createFromParcel(source: Parcel): Product =
                        Product(source.readString() ?: "", source.readInt(), source.readInt(), source.readInt())

                override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(product, flags)
        dest.writeString(internal_product_id)
        dest.writeInt(tagType)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoinProduct> = object : Parcelable.Creator<CoinProduct> {
            override fun createFromParcel(source: Parcel): CoinProduct = CoinProduct(
                    source.readParcelable(Product::class.java.classLoader), source.readString() ?: "", source.readInt())

            override fun newArray(size: Int): Array<CoinProduct?> = arrayOfNulls(size)
        }
    }
}
