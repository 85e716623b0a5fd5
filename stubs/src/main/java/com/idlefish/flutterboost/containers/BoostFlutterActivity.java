// Stand-in for FlutterBoost (host: not served, and no Flutter engine runs here): the activity that
// shows a Flutter page. It is an AppCompat activity holding a FlutterView that shows nothing; the
// page's url and params stay in its intent.
package com.idlefish.flutterboost.containers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.flutter.embedding.android.FlutterView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BoostFlutterActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_PARAMS = "params";
    public static final String EXTRA_BACKGROUND_MODE = "background_mode";

    public enum BackgroundMode {
        opaque,
        transparent
    }

    private FlutterView flutterView;

    public static NewEngineIntentBuilder withNewEngine() {
        return new NewEngineIntentBuilder(BoostFlutterActivity.class);
    }

    public static class NewEngineIntentBuilder {
        private final Class<? extends BoostFlutterActivity> activityClass;
        private String url = "";
        private Map<?, ?> params = new HashMap<>();
        private BackgroundMode backgroundMode = BackgroundMode.opaque;

        protected NewEngineIntentBuilder(Class<? extends BoostFlutterActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public NewEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public NewEngineIntentBuilder params(Map<?, ?> params) {
            this.params = params;
            return this;
        }

        public NewEngineIntentBuilder backgroundMode(BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_PARAMS, params instanceof Serializable ? (Serializable) params : new HashMap<>(params))
                    .putExtra(EXTRA_BACKGROUND_MODE, backgroundMode.name());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = createFlutterView();
        setContentView(view);
    }

    /** The view the Flutter page would draw in; it shows a blank page (or nothing when transparent). */
    protected View createFlutterView() {
        flutterView = new FlutterView(this);
        String mode = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_BACKGROUND_MODE);
        if (!BackgroundMode.transparent.name().equals(mode)) {
            flutterView.setBackgroundColor(Color.WHITE);
        }
        return flutterView;
    }

    public FlutterView getFlutterView() {
        return flutterView;
    }
}
