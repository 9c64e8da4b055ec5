/*
 * Saves sign-in profile strings into the private preference file "UserPrefs", each setter writing
 * under its own fixed key through put. There are no getters here, so readers use the public
 * sharedPreferences field directly.
 */
package galteria.configs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, where each sign-in provider's profile is stored.
 */
public class UserPrefs {

    public SharedPreferences sharedPreferences;

    public UserPrefs(Context context) {
        sharedPreferences = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the value, but a disk failure is not reported.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void setFbFirstName(String firstName) {
        put("FBFirstName", firstName);
    }

    public void setFbProfilePicture(String url) {
        put("FBProfilePicture", url);
    }

    /**
     * Unlike its neighbours, this key has no provider prefix; the tests find it written by both
     * Facebook and Google sign-in.
     */
    public void setLastName(String lastName) {
        put("LastName", lastName);
    }

    public void setGoogleEmail(String email) {
        put("GoogleEmail", email);
    }

    public void setGoogleId(String id) {
        put("GoogleId", id);
    }

    public void setGoogleFirstName(String firstName) {
        put("GoogleFirstName", firstName);
    }

    public void setGooglePhoto(String url) {
        put("GooglePhoto", url);
    }

    public void setGoogleIp(String ip) {
        put("GoogleIp", ip);
    }
}
