/*
 * Holds a lookup table from PurchaseResultCode ordinal to a small integer, filled once in the
 * static initializer when the class is first loaded. The array is sized by the enum's current
 * count of values. OK, CHECKING, FAILED and CHECKING_ERROR get 1 to 4, and any other constant
 * keeps the default 0.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import kotlin.Metadata;
import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseResultCode;

@Metadata(mv = {1, 1, 15})
public final class CashOutPurchaseResultMapping {
    // Maps each PurchaseResultCode ordinal to its switch case index.
    public static final int[] $SwitchMap$live$stream$audio$voice$chat$cuddle$engine$iap$PurchaseResultCode = new int[PurchaseResultCode.values().length];

    static {
        // Example: if FAILED had ordinal 2, index 2 would hold 3. A switch reading this table
        // branches on that 3, so reordering the enum constants leaves the branch unchanged.
        $SwitchMap$live$stream$audio$voice$chat$cuddle$engine$iap$PurchaseResultCode[PurchaseResultCode.OK.ordinal()] = 1;
        $SwitchMap$live$stream$audio$voice$chat$cuddle$engine$iap$PurchaseResultCode[PurchaseResultCode.CHECKING.ordinal()] = 2;
        $SwitchMap$live$stream$audio$voice$chat$cuddle$engine$iap$PurchaseResultCode[PurchaseResultCode.FAILED.ordinal()] = 3;
        $SwitchMap$live$stream$audio$voice$chat$cuddle$engine$iap$PurchaseResultCode[PurchaseResultCode.CHECKING_ERROR.ordinal()] = 4;
    }

    public CashOutPurchaseResultMapping() {
    }
}
