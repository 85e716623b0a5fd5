/*
 * Holds a lookup table from PurchaseResultCode ordinal to a small integer, filled once by the
 * static initializer on first class load. The array length follows the enum's value count, so OK,
 * CHECKING, FAILED and CHECKING_ERROR get 1 to 4 and any other constant stays at 0.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import kotlin.Metadata;
import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseResultCode;

@Metadata(mv = {1, 1, 15})
public final class MyLiveCoinPurchaseResultMapping {
    // Maps each PurchaseResultCode ordinal to its switch case index.
    public static final int[] $SwitchMap$live$stream$audio$voice$chat$cuddle$engine$iap$PurchaseResultCode = new int[PurchaseResultCode.values().length];

    static {
        // Example: were CHECKING at ordinal 1, index 1 would hold 2. A switch reading this table
        // then takes branch 2 whatever the enum's declaration order.
        $SwitchMap$live$stream$audio$voice$chat$cuddle$engine$iap$PurchaseResultCode[PurchaseResultCode.OK.ordinal()] = 1;
        $SwitchMap$live$stream$audio$voice$chat$cuddle$engine$iap$PurchaseResultCode[PurchaseResultCode.CHECKING.ordinal()] = 2;
        $SwitchMap$live$stream$audio$voice$chat$cuddle$engine$iap$PurchaseResultCode[PurchaseResultCode.FAILED.ordinal()] = 3;
        $SwitchMap$live$stream$audio$voice$chat$cuddle$engine$iap$PurchaseResultCode[PurchaseResultCode.CHECKING_ERROR.ordinal()] = 4;
    }

    public MyLiveCoinPurchaseResultMapping() {
    }
}
