/*
 * Intercepts SSL errors and link navigation for a WebView, sending share, mail and social-network
 * links out of the page. An SSL error shows a dialog only when the WebView sits in a focused
 * Activity; otherwise the connection is cancelled. shouldOverrideUrlLoading checks the URL in a
 * fixed order: one short-link host, the Twitter and Facebook share dialogs, mailto links, then the
 * hosts in socialHosts. Anything left over gets default WebView loading.
 */
package live.stream.audio.voice.chat.cuddle.ui.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.ui.share.LiveShareDialog;
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory;
import live.stream.audio.voice.chat.cuddle.util.AppUtil;
import timber.log.Timber;

public class SocialShareWebViewClient extends WebViewClient {
    /**
     * Hosts are compared by exact, case-sensitive contains, so "instagram.com" without www skips
     * the social-app branch.
     */
    private static List<String> socialHosts = new ArrayList<>();

    static {
        socialHosts.add("twitter.com");
        socialHosts.add("www.twitter.com");
        socialHosts.add("facebook.com");
        socialHosts.add("www.facebook.com");
        socialHosts.add("www.instagram.com");
        socialHosts.add("medium.com");
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
        // The dialog needs an Activity with window focus to attach to; a background or
        // non-Activity context cannot host it.
        if (view.getContext() != null && view.getContext() instanceof Activity && ((Activity) view.getContext()).hasWindowFocus()) {
            MaterialDialog.SingleButtonCallback positiveListener = (dialog, which) -> cancelSslError(handler, dialog, which);
            MaterialDialog dialog = new DialogFactory.Builder(view.getContext())
                    .content("notification error ssl cert invalid")
                    .negativeText("cancel")
                    .positiveText("continue")
                    .onNegative((d, which) -> cancelSslError(handler, d, which))
                    .onPositive(positiveListener)
                    .build();
            dialog.show();
        } else {
            // No focused screen to show the error on, so refuse the connection
            handler.cancel();
        }
    }

    private static void cancelSslError(SslErrorHandler handler, MaterialDialog dialog, DialogAction which) {
        handler.cancel();
    }

    private static void proceedSslError(SslErrorHandler handler, MaterialDialog dialog, DialogAction which) {
        handler.proceed();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // host is null for URLs without an authority, such as mailto links, so the later host
        // checks test for null.
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        Timber.d("shouldOverrideUrlLoading url %s host %s", url, host);
        // This host is matched case-insensitively, unlike socialHosts. This branch and the share
        // branches cast the WebView's context to Activity, so the WebView must be hosted directly
        // in one.
        if ("b5c2q.app.goo.gl".equalsIgnoreCase(host)) {
            AppRouter.openExternalUrl((Activity) view.getContext(), url);
            return true;
        } else if (url != null && url.startsWith("https://twitter.com/intent/tweet")) {
            // The shared link comes from the "url" query parameter and the tweet text from "text".
            String imageUrl = uri.getQueryParameter("url");
            String title = uri.getQueryParameter("text");
            Uri utmUrl = Uri.parse(url);
            // Falls back to utm_source when utm_campaign is missing or empty, and to "" when both
            // are absent. For "...tweet?text=Hi&url=X&utm_source=web" the campaign is "web".
            String utmCampaign = utmUrl.getQueryParameter("utm_campaign");
            if (TextUtils.isEmpty(utmCampaign)) {
                utmCampaign = utmUrl.getQueryParameter("utm_source");
            }
            LiveShareDialog.Companion.shareToTwitter((Activity) view.getContext(), "h5", utmCampaign == null ? "" : utmCampaign, title, imageUrl);
            return true;
        } else if (url != null && url.startsWith("https://www.facebook.com/dialog/share")) {
            // Facebook's share dialog carries the shared link in "href"; no title is passed on.
            String imageUrl = uri.getQueryParameter("href");
            Uri utmUrl = Uri.parse(url);
            String utmCampaign = utmUrl.getQueryParameter("utm_campaign");
            if (TextUtils.isEmpty(utmCampaign)) {
                utmCampaign = utmUrl.getQueryParameter("utm_source");
            }
            LiveShareDialog.Companion.shareToFb((Activity) view.getContext(), "h5", utmCampaign == null ? "" : utmCampaign, imageUrl);
            return true;
        } else if (url != null && url.startsWith("mailto:")) {
            MailTo mailTo = MailTo.parse(url);
            Intent i = buildMailIntent(mailTo.getTo(), mailTo.getSubject(), mailTo.getBody(), mailTo.getCc());
            try {
                view.getContext().startActivity(i);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            // Returns true even when no mail app was found, so the WebView never loads the mailto
            // URL itself.
            return true;

        } else if (host != null && socialHosts != null && socialHosts.contains(host)) {
            boolean isAppInstalled = false;
            // Each host maps to its app's package name; the link is handed to the app only when
            // that package is installed.
            switch (host) {
                case "www.twitter.com":
                case "twitter.com":
                    isAppInstalled = AppUtil.isAppInstalled(view.getContext(), "com.twitter.android");
                    break;
                case "www.facebook.com":
                case "facebook.com":
                    isAppInstalled = AppUtil.isAppInstalled(view.getContext(), "com.facebook.katana");
                    if (isAppInstalled) {
                        // Let the Facebook app show the page in its web modal
                        url = "fb://facewebmodal/f?href=" + url;
                    }
                    break;
                case "www.instagram.com":
                    isAppInstalled = AppUtil.isAppInstalled(view.getContext(), "com.instagram.android");
                    break;
                case "medium.com":
                    isAppInstalled = AppUtil.isAppInstalled(view.getContext(), "com.medium.reader");
                    break;
            }
            if (isAppInstalled) {
                try {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    view.getContext().startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            } else {
                // Outside WebViewActivity the link opens in a new in-app web view. Inside it,
                // control falls through and the current WebView loads the link.
                if (!(view.getContext() instanceof WebViewActivity)) {
                    AppRouter.openWebView(url, "", "");
                    return true;
                }

            }
        }
        // The base implementation returns false, which lets the WebView load the URL itself.
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * The message/rfc822 type targets email apps. The whole To value becomes a single array
     * element, and cc becomes a one-element array or null.
     */
    private Intent buildMailIntent(String to, String subject, String body, String cc) {
        Intent mailIntent = new Intent(Intent.ACTION_SEND);
        mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        mailIntent.putExtra(Intent.EXTRA_TEXT, body);
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        mailIntent.putExtra(Intent.EXTRA_CC, cc == null ? null : new String[]{cc});
        mailIntent.setType("message/rfc822");
        return mailIntent;
    }
}
