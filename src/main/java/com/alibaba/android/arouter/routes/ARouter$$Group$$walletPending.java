// Parts of ARouter$$Group$$wallet.java that name classes not in the build yet (excluded-sources.txt); each
// part goes back into it, under the class named on its //@@ line, once they build.
// Not compiled (on the excluded list).
//@@ imports
import com.alibaba.android.arouter.facade.enums.RouteType;
import java.util.HashMap;
import live.stream.audio.voice.chat.cuddle.vivi.ui.transactions.TransactionsActivity;
//@@ loadInto
        // /wallet/transaction sits in its own "wallet" group, apart from the /app/wallet and
        // /vivi/app/wallet routes.
        atlas.put("/wallet/transaction", RouteMeta.build(RouteType.ACTIVITY, TransactionsActivity.class, "/wallet/transaction", "wallet", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
