/*
 * Robolectric tests of MeActivity's rate and privacy entries: rate starts a market view intent for
 * the app's own package, and privacy starts a page that loads the privacy policy URL.
 */
package com.elmeren.network.activity.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.ralvavan.beanbean.ConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MePageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void rateOpensStorePage() {
        MeActivity me = Robolectric.setupActivity(MeActivity.class);

        me.binding.linearRate.performClick();

        Intent intent = shadowOf(me).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store link names this app's package, read from the Application.
        assertEquals("market://details?id=" + app.getPackageName(), intent.getDataString());
    }

    @Test
    public void privacyOpensPolicyWebPage() {
        MeActivity me = Robolectric.setupActivity(MeActivity.class);

        me.binding.linearPrivacy.performClick();

        Intent intent = shadowOf(me).getNextStartedActivity();
        // The web page is built from the intent the click started, so the URL checked is the one
        // that intent leads it to load.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(ConfigBean.PRIVACY_POLICY, shadowOf(page.binding.webView).getLastLoadedUrl());
    }
}
