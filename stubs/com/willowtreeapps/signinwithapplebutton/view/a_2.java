// Stand-in for the Sign in with Apple button library's web dialog. When a page at the redirect
// address has loaded, its text is read with JavaScript and handed on; closing the dialog cancels.
package com.willowtreeapps.signinwithapplebutton.view;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.willowtreeapps.signinwithapplebutton.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The dialog extends the framework DialogFragment here, whereas the library's web sign-in dialog
 * is an AndroidX DialogFragment.
 */
public class a_2 extends DialogFragment {

    private static String redirectUri = "";
    private final String url;
    private final Function1<e_2, Unit> callback;

    /** Sets the redirect address. */
    public static void a(String uri) {
        redirectUri = uri;
    }

    public a_2(String url, Function1<e_2, Unit> callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView web = new WebView(getActivity());
        web.getSettings().setJavaScriptEnabled(true);
        web.addJavascriptInterface(this, "page");
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loaded) {
                if (loaded.startsWith(redirectUri)) {
                    view.evaluateJavascript("page.read(document.body.innerText)", null);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    deliver(null, new Exception(String.valueOf(error.getDescription())));
                }
            }
        });
        web.loadUrl(url);
        return web;
    }

    /** The JavaScript reader of the redirect page's text. */
    @JavascriptInterface
    public void read(String page) {
        deliver(page, null);
    }

    private void deliver(String page, Throwable failure) {
        getActivity().runOnUiThread(() -> {
            callback.invoke(new e_2(page, failure));
            dismiss();
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        callback.invoke(new e_2(null, null));
    }
}
