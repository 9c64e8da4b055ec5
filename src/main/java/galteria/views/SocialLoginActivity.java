/*
 * Signs the user in through Facebook, Google or Apple and stores the returned profile details in
 * UserPrefs. onCreate wires all three buttons and their result callbacks, and injects userPrefs
 * before any callback can use it. The Google flow starts an activity with request code 0, and
 * onActivityResult routes that code to handleGoogleAccount. Every other request code is forwarded
 * to the Facebook callbackManager, where the login callback was stored under the Login request
 * code. The Apple flow runs through a sign-in service attached to the Apple button and reports a
 * response string to the b_2 callback.
 */
package galteria.views;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.b.o;
import com.facebook.c.i$1;
import com.facebook.c.i$3;
import com.facebook.c.l;
import com.facebook.e_2;
import com.facebook.f_2;
import com.facebook.j;
import com.facebook.m;
import com.facebook.p;
import com.facebook.w;
import com.facebook.z;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.h_2;
import com.google.android.gms.auth.api.signin.internal.i;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.u;
import com.google.android.gms.h.k;
import com.google.android.gms.h.n;
import com.trioangle.goferalcoholuser.R;
import com.willowtreeapps.signinwithapplebutton.b_2;
import com.willowtreeapps.signinwithapplebutton.c_2$a;
import com.willowtreeapps.signinwithapplebutton.d_2;
import com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton;
import com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton$b;

import galteria.configs.AppController;
import galteria.configs.UserPrefs;
import galteria.utils.DialogUtils;
import galteria.views.customize.LoadingDialog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public class SocialLoginActivity extends AppCompatActivity {

    private SignInWithAppleButton appleButton;
    /**
     * Only assigned in onCreate, where an empty value falls back to the library's service id
     * string.
     */
    private String appleClientId;
    public UserPrefs userPrefs;
    private RelativeLayout facebookButton,googleButton,backButton;
    /**
     * Created in onCreate and receives every onActivityResult call whose request code is not 0.
     */
    private f_2 callbackManager;
    private e_2 accessTokenTracker;
    GoogleSignInClient googleClient;
    public LoadingDialog loadingDialog;
    String ipAddress,photoUrl;
    public DialogUtils dialogHelper;
    /**
     * Holds the Graph request parameters so the same Bundle is attached to the request built in
     * the login callback.
     */
    Bundle facebookParams;
    String facebookId,userName, firstName,lastName, email,googleId,fullName,pictureUrl,dob,fbEmail;
    int mode=1;
    z profileTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sssocial);
        // Injection must run before any listener or callback below, because they all write through
        // userPrefs.
        AppController.getAppComponent().inject(this);
        appleButton = findViewById(R.id.sign_in_with_apple_button_white);
        facebookButton=findViewById(R.id.facebooklogin);
        googleButton=findViewById(R.id.googlelogin);
        backButton=findViewById(R.id.socialback);
        /**
         * Facebook SDK setup with token and profile tracking
         **/
        final String packageName = getString(R.string.packagename);
        m.a(getApplicationContext());
        callbackManager = new com.facebook.b.d_2();
        accessTokenTracker = new e_2() {
        };
        // Copies the profile's names and id into fields and builds a 100x100 Graph picture URL,
        // then saves the first name, last name and picture.
        profileTracker = new z() {
            @Override
            public void a(w user) {
                // A null profile is ignored, so the earlier field values and saved preferences
                // stay as they were.
                if (user != null) {
                    userName = user.d;
                    firstName = user.b;
                    lastName = user.c;
                    facebookId  = user.a;
                    // Graph API profile picture URL, 100x100
                    o.a(facebookId, "userId");
                    // The Uri.Builder encodes each query value, so the JSON-like
                    // migration_overrides value is escaped in the final URL.
                    int width = 100;
                    int height = 100;
                    Uri.Builder builder = new Uri.Builder().scheme("https").authority("graph.facebook.com")
                            .path(String.format(Locale.US, "%s/picture", facebookId));
                    builder.appendQueryParameter("height", String.valueOf(height));
                    builder.appendQueryParameter("width", String.valueOf(width));
                    builder.appendQueryParameter("migration_overrides", "{october_2012:true}");
                    pictureUrl=builder.build().toString();
                    userPrefs.setFbFirstName(firstName);
                    userPrefs.sharedPreferences.edit().putString("FBLastName", lastName).apply();
                    userPrefs.setFbProfilePicture(pictureUrl);
                }
            }
        };
        // Start tracking access token and profile changes
        accessTokenTracker.a();
        profileTracker.a();

        // Logs the key hash of the app's signing certificate
        try {
            // Each signing certificate is hashed and Base64-encoded, and the key hash is written
            // to the log; lookup or digest failures are only logged and onCreate carries on.
            PackageInfo info = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // The "SHA" algorithm name resolves to SHA-1 in the Java security providers.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                byte[] hash = Base64.encode(md.digest(), Base64.DEFAULT);
                String hashKey = new String(hash);
                System.out.println("hash key value" + hashKey);
                Log.e("hash key", hashKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
        com.facebook.c.i loginManager = com.facebook.c.i.a();
        // Callback passed to the login manager: the no-argument a() only hides the dialog and
        // prints, b() also shows a network-error toast, and a(Object) fetches the user's Graph
        // fields.
        com.facebook.h_2 facebookCallback = new com.facebook.h_2() {

            @Override
            public void a() {
                DialogUtils.hideProgressDialog();
                System.out.println("Facebook Login failed!!");
            }

            @Override
            public void a(Object loginResult) {
                final com.facebook.c.k result = (com.facebook.c.k) loginResult;

                // When w.a() returns null, a fresh tracker replaces the field; its callback reads
                // profileTracker when it fires, so it acts on the replacement itself rather than
                // the earlier tracker.
                if (w.a() == null) {
                    profileTracker = new z() {
                        @Override
                        public void a(w currentProfile) {
                            // stop tracking once the profile is available
                            z tracker = profileTracker;
                            if (tracker.c) {
                                tracker.b.a(tracker.a);
                                tracker.c = false;
                            }
                        }
                    };
                    profileTracker.a();
                }

                // The Graph response handler overwrites the fields set by the profile tracker and
                // saves email, id, picture and ipAddress under separate preference keys.
                final p request = p.a(result.a,
                        new p.c_2() {

                            @Override
                            public void a(JSONObject object,
                                          com.facebook.s response) {
                                System.out.println("FB jsonobject" + response);
                                // optString returns an empty string for a missing key, so a
                                // response without email stores "" under FBEmail.
                                fbEmail = object.optString("email");

                                userName = object.optString("name");
                                facebookId = object.optString("id");
                                pictureUrl = "https://graph.facebook.com/" + facebookId
                                        + "/picture?height=100&width=100";
                                // Splits on single spaces: "First Middle Last" saves "First" as
                                // the first name and only "Middle" as the last name; a one-word
                                // name saves no last name.
                                String[] separated = userName.split(" ");
                                userPrefs.setFbFirstName(separated[0]);
                                if (separated.length > 1) {
                                    userPrefs.setLastName(separated[1]);
                                }
                                Log.e("facebook", "facebook email" + fbEmail);
                                userPrefs.sharedPreferences.edit().putString("FBEmail", fbEmail).apply();
                                userPrefs.setFbProfilePicture(pictureUrl);
                                userPrefs.sharedPreferences.edit().putString("FBID", facebookId).apply();
                                userPrefs.sharedPreferences.edit().putString("FBIP", ipAddress).apply();

                            }
                        });

                // The fields list names the profile values the response handler reads, such as
                // email, name and id.
                Bundle parameters = new Bundle();
                parameters
                        .putString(
                                "fields",
                                "id,name,link,gender,birthday,email");
                facebookParams=parameters;

                // The parameters are attached before request.b() is called, so the request carries
                // the field list.
                request.d = facebookParams;
                request.b();
            }

            @Override
            public void b() {
                DialogUtils.hideProgressDialog();
                Toast.makeText(getApplicationContext(),"An unknown network error has occured",Toast.LENGTH_LONG).show();

                System.out.println("Facebook Login failed!!");
            }
        };
        // Register the login callback with the callback manager
        if (!(callbackManager instanceof com.facebook.b.d_2)) {
            throw new j("Unexpected CallbackManager, please use the provided Factory.");
        }
        // The cast is the only access to the callback map, and the check above throws before any
        // other CallbackManager type reaches it.
        com.facebook.b.d_2 callbackManagerImpl = (com.facebook.b.d_2) callbackManager;
        int loginRequestCode = com.facebook.b.d_2.b_2.Login.a();
        i$1 loginCallback = new i$1(loginManager, facebookCallback);
        o.a(loginCallback, "callback");
        // Stored under the Login request code, so onActivityResult can hand the matching result to
        // the login callback through callbackManager.
        callbackManagerImpl.a.put(loginRequestCode, loginCallback);

    /*
facebook Login using button
 */
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Starts a Facebook login asking for read permissions only
                com.facebook.c.i manager = com.facebook.c.i.a();
                // Only read permissions are requested; the loop below throws for any name starting
                // with "publish" or "manage", or present in com.facebook.c.i.a.
                Collection<String> permissions = Arrays.asList("public_profile", "email");
                if (permissions != null) {
                    for (String permission : permissions) {
                        if (permission != null
                                && (permission.startsWith("publish") || permission.startsWith("manage")
                                || com.facebook.c.i.a.contains(permission))) {
                            throw new j(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                                    permission));
                        }
                    }
                }
                // Each click builds a new request with a random UUID and stores it as the
                // manager's pending request, replacing any earlier one.
                com.facebook.c.f_2.c_2 loginRequest = new com.facebook.c.f_2.c_2(manager.b,
                        Collections.unmodifiableSet(permissions != null ? new HashSet<String>(permissions) : new HashSet<String>()),
                        manager.c, m.h(), UUID.randomUUID().toString());
                loginRequest.f = com.facebook.a_2.a() != null;
                l startDelegate = new com.facebook.c.i.a_2(SocialLoginActivity.this);
                manager.d = loginRequest;
                manager.e = new HashMap<>();
                manager.f = startDelegate.a();
                com.facebook.c.h_2 loginLogger = manager.c();
                com.facebook.c.f_2.c_2 pendingRequest = manager.d;
                // The extras JSON is added to the start-event bundle under "6_extras"; a
                // JSONException is swallowed, so the event is still logged without it.
                Bundle bundle = com.facebook.c.h_2.a(pendingRequest.e);
                try {
                    JSONObject extras = new JSONObject();
                    extras.put("login_behavior", pendingRequest.a.toString());
                    extras.put("request_code", com.facebook.c.f_2.a());
                    extras.put("permissions", TextUtils.join(",", pendingRequest.b));
                    extras.put("default_audience", pendingRequest.c.toString());
                    bundle.putString("6_extras", extras.toString());
                } catch (JSONException e) {
                }
                loginLogger.a.a("fb_mobile_login_start", bundle, true);
                com.facebook.b.d_2.a(com.facebook.b.d_2.b_2.Login.a(), new i$3(manager));
                // The result is recorded as "1" or "0" under try_login_activity before the failure
                // branch reads it.
                boolean started = com.facebook.c.i.a(startDelegate, loginRequest);
                manager.e.put("try_login_activity", started ? "1" : "0");
                // On failure the error is reported and the pending request cleared before the
                // exception is thrown from the click handler.
                if (!started) {
                    j failure = new j("Log in attempt failed: LoginActivity could not be started");
                    manager.a(com.facebook.c.f_2.d_2.a_2.ERROR, null, failure);
                    manager.d = null;
                    throw failure;
                }
            }
        });

        // googleClient is assigned further down in onCreate; the listener reads the field only
        // when clicked, which happens after onCreate has returned.
        googleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks the sign-in intent matching the client's implementation
                GoogleSignInClient client = googleClient;
                Context context = client.a;
                Intent signInIntent;
                // Chooses one of three sign-in intent builders from the client's value; all
                // receive the client's context and client.c.
                switch (h_2.a[client.a() - 1]) {
                    case 1:
                        signInIntent = i.b(context, client.c);
                        break;
                    case 2:
                        signInIntent = i.a(context, client.c);
                        break;
                    default:
                        signInIntent = i.c(context, client.c);
                        break;
                }
                // Request code 0 must match the check in onActivityResult, which sends every other
                // code to the Facebook callbackManager.
                startActivityForResult(signInIntent, 0);
            }
        });


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Adds the "email" scope to the options before the client is created; the client must
        // exist before the Google button is clicked.
        GoogleSignInOptions.Builder config = new GoogleSignInOptions.Builder(GoogleSignInOptions.f).a(new Scope("email")).b();
        config.a.add(GoogleSignInOptions.b);
        GoogleSignInOptions gso = u.a(config.c());
        googleClient = new GoogleSignInClient(this, gso);


        // Apple sign-in: service id as client id, redirect URI from resources, and the button text.
        b_2 signInCallback = new b_2() {
            @Override
            public void a(String t) {
                // Starts as an empty object so that a parse failure leaves later lookups throwing
                // and being caught, rather than a null reference.
                JSONObject jsonObj = new JSONObject();
                try {

                    // Keeps the text from the first "{" to the last "}" inclusive, so "x{...}y"
                    // parses as "{...}"; with no brace, substring throws and is caught.
                    jsonObj = new JSONObject(t.substring(t.indexOf("{"), t.lastIndexOf("}") + 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both stay empty when the response lacks the keys; since "" is neither "0", "1"
                // nor "2", the dialog is shown and the else branch toasts an empty message.
                String status_code="";
                String success_message="";
                Log.e("AppleResponse", "Apple login Res" + jsonObj.toString());
                try {
                    status_code = jsonObj.getString("status_code");
                    success_message = jsonObj.getString("success_message");
                    Log.e("apple login", "apple login id" + jsonObj.getString("apple_id"));
                    userPrefs.sharedPreferences.edit().putString("AppleId", jsonObj.getString("apple_id")).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Status "0" skips the dialog and reaches the toast; "1" and "2" show the dialog
                // and hide it straight away in their branches.
                if(!status_code.equals("0")) {
                    DialogUtils.showProgressDialog(SocialLoginActivity.this, loadingDialog);
                }
                if(status_code.equals("1"))
                {

                    DialogUtils.hideProgressDialog();
                    userPrefs.sharedPreferences.edit().putBoolean("AppleLogin", true).apply();
                    jsonObj = new JSONObject();
                    try {

                        // Parses the response a second time with the same brace trimming, so a
                        // missing email_id is caught without undoing the flags already saved.
                        jsonObj = new JSONObject(t.substring(t.indexOf("{"), t.lastIndexOf("}") + 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        userPrefs.sharedPreferences.edit().putString("AppleAuthID", "apple").apply();
                        String appleEmail=jsonObj.getString("email_id");
                        userPrefs.sharedPreferences.edit().putString("AppleEmail", appleEmail).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                else if(status_code.equals("2"))
                {
                    // Unlike status "1", this branch parses t whole, so the response must be pure
                    // JSON for dob to be read.
                    DialogUtils.hideProgressDialog();

                    try {
                        JSONObject object= new JSONObject(t);
                        System.out.println("Dismiss 2"+t);
                        System.out.println("dob"+object.getString("dob"));
                          dob=object.getString("dob");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                else {
                    // Shown for status "0" and for any unrecognised status, using whatever
                    // success_message was parsed.
                    Toast.makeText(SocialLoginActivity.this, success_message, Toast.LENGTH_SHORT).show();

                }

            }

            // Sign-in errors are only printed; no dialog is shown or hidden here.
            @Override
            public void a(Throwable t) {
                t.printStackTrace();
            }
        };

        // The same redirect URL resource is also used for the configuration built below.
        String redirectUrl = getResources().getString(R.string.appleredirecturl);
        com.willowtreeapps.signinwithapplebutton.view.a_2.a(redirectUrl);
        if (TextUtils.isEmpty(appleClientId)) {
            appleClientId = "com.willowtreeapps.signinwithapplebutton.serviceid";
        }
        // Configuration with the client id, redirect URL and the "name email" scope, copied into
        // an immutable d_2.
        d_2.a_2 configBuilder = new d_2.a_2();
        configBuilder.a = appleClientId;
        configBuilder.b = getResources().getString(R.string.appleredirecturl);
        configBuilder.c = "name email";
        d_2 appleConfig = new d_2(configBuilder.a, configBuilder.b, configBuilder.c);

        FragmentManager fragmentManager = getSupportFragmentManager();
        String buttonText = getResources().getString(R.string.sign_apple);
        // Wraps signInCallback so the sign-in service can report its result to a(String) or
        // a(Throwable).
        Function1<com.willowtreeapps.signinwithapplebutton.e_2, Unit> resultCallback = new c_2$a(signInCallback);
        // Including the button's view id keeps the web dialog fragment tag distinct for each
        // button.
        String fragmentTag = "SignInWithAppleButton-" + appleButton.getId() + "-SignInWebViewDialogFragment";
        appleButton.a.setText(buttonText);
        com.willowtreeapps.signinwithapplebutton.f_2 signInService = new com.willowtreeapps.signinwithapplebutton.f_2(fragmentManager,
                fragmentTag, appleConfig, resultCallback);
        // The service receives the fragment manager, tag, config and callback, and the click
        // listener triggers it.
        appleButton.setOnClickListener(new SignInWithAppleButton$b(signInService));


    }

    /**
     * Saves the Google account's details when it has a usable full name, signs out when the name
     * is missing or empty, and shows a toast when there is no account.
     */
    private void handleGoogleAccount(GoogleSignInAccount account)
    {
        if(account!=null)
        {
            googleId = account.a;
            fullName = account.c;
            System.out.println("Get Email : " + account.b);
            photoUrl = "";
            if (account.d != null)
                photoUrl = account.d.toString();
            email=account.b;
            if(fullName!=null&&!fullName.equals(""))
            {
                // Splits on any run of whitespace: "First Middle Last" gives given name "First"
                // and rest " Middle Last", with a leading space from each join.
                String[] splitStr =fullName.split("\\s+");
                String givenName = splitStr[0];
                String restOfName = "";
                for(int itemsItr=1;itemsItr<splitStr.length;itemsItr++)
                {
                    restOfName = restOfName + " " + splitStr[itemsItr];
                }
                // A one-word name leaves the rest empty, so a single space is saved as the last
                // name instead.
                if(restOfName.equals(""))
                    restOfName = " ";
                userPrefs.setGoogleEmail(email);
                userPrefs.setGoogleId(googleId);
                userPrefs.setGoogleFirstName(givenName);
                userPrefs.setLastName(restOfName);
                userPrefs.setGooglePhoto(photoUrl);
                userPrefs.setGoogleIp(ipAddress);
            }
            else
            {
                // Without a full name nothing is saved, and the account is signed out so the next
                // attempt starts fresh.
                DialogUtils.hideProgressDialog();
                signOutGoogle();
            }
        }
        else
        {
            // Reached when there is no account, including every sign-in that ended in an
            // ApiException.
            Toast.makeText(getApplicationContext(),"Unable to get details",Toast.LENGTH_SHORT).show();
            DialogUtils.hideProgressDialog();
        }


    }

    /**
     * Request code 0 is the Google sign-in started by the Google button; every other code goes to
     * the Facebook callbackManager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            GoogleSignInResult result = i.a(data);
            GoogleSignInAccount signInAccount = result.a;
            // Builds a finished task from the account when the result check passes and an account
            // exists, otherwise a task built from result.a().
            k<GoogleSignInAccount> task = result.a().c() && signInAccount != null ? n.a(signInAccount) :
                    n.a(com.google.android.gms.common.internal.b_2.a(result.a()));
            Log.e("handleSigninResult","entered");
            try
            {
                // An ApiException here is logged with its code and turned into
                // handleGoogleAccount(null).
                GoogleSignInAccount account = task.a(ApiException.class);
                handleGoogleAccount(account);
            }
            catch (ApiException e)
            {
                Log.w("Google login", "signInResult:failed code=" + e.a() + e.getLocalizedMessage());
                handleGoogleAccount(null);
            }

        }
        else
        callbackManager.a(requestCode, resultCode, data);
    }

    /**
     * Starts the Google sign-out; the completion listener is empty, so nothing in this activity
     * reacts when it completes.
     */
    private void signOutGoogle()
    {
        googleClient.b().a(this, new com.google.android.gms.h.e_2<Void>()
        {
            @Override
            public void onComplete(k<Void> task)
            {
            }
        });
    }

}
