/*
 * Creates, when the process starts, one AppComponent that owns a single UserPrefs and a single
 * DialogUtils, and keeps it in a static field for getAppComponent. Calling inject fills a
 * SocialLoginActivity's public fields with those shared objects and with a new LoadingDialog built
 * on that activity. getAppComponent gives null until onCreate has run.
 */
package galteria.configs;

import android.app.Application;

import galteria.utils.DialogUtils;
import galteria.views.SocialLoginActivity;
import galteria.views.customize.LoadingDialog;

/**
 * The application: builds the component that hands the screens their shared objects.
 */
public class AppController extends Application {

    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = new AppComponent(new UserPrefs(this));
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Fills a screen's public fields with the app's preferences, a progress dialog and the dialog helper.
     */
    public static class AppComponent {

        private final UserPrefs userPrefs;
        private final DialogUtils dialogUtils = new DialogUtils();

        AppComponent(UserPrefs userPrefs) {
            this.userPrefs = userPrefs;
        }

        public void inject(SocialLoginActivity activity) {
            activity.userPrefs = userPrefs;
            activity.loadingDialog = new LoadingDialog(activity);
            activity.dialogHelper = dialogUtils;
        }
    }
}
