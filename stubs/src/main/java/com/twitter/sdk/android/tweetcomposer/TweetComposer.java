// Stand-in for Twitter Kit's tweet composer (com.twitter.sdk.android:tweet-composer), which is not
// served. Sign-in-free: show() hands the text and the link to a share (ACTION_SEND) intent; with
// nothing to handle it, startActivity throws ActivityNotFoundException as the caller expects.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;

import java.net.URL;

public class TweetComposer {
    public static class Builder {
        private final Context context;
        private String text = "";
        private URL url;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public void show() {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, url == null ? text : text + " " + url);
            context.startActivity(intent);
        }
    }
}
