/*
 * Wires four taps on this screen: privacy opens WebViewActivity with the policy URL, rate calls
 * RateUtils.rateApp, share sends a store link through the system chooser, and the return image
 * finishes the activity.
 */
package com.elmeren.network.activity.other

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dalnofen.baseutils.BaseWHActivity
import com.ralvavan.beanbean.ConfigBean
import com.elmeren.network.databinding.ActivityMeBinding

import unnamed.RateUtils

class MeActivity : BaseWHActivity<ActivityMeBinding>(){



    override fun onViewReady(bundle: Bundle?) {


        binding.linearPrivacy.setOnClickListener { view ->
            openPrivacyPolicy(view)
        }
        binding.linearRate.setOnClickListener {
            view->
            rateApp(view)
        }
        binding.imgReturn.setOnClickListener{
            view ->
            goBack(view)
        }
        binding.linearShare.setOnClickListener{
            view ->
            shareApp(view)
        }
    }

    private fun openPrivacyPolicy(view: View) {
        val intent = Intent(this,WebViewActivity::class.java)
        // WebViewActivity casts both the url and title extras to String, so both must be set here.
        intent.putExtra("url", ConfigBean.PRIVACY_POLICY)
        intent.putExtra("title", "Privacy Policy")
        startActivity(intent)

    }

    private fun rateApp(view: View) {
        RateUtils.rateApp(this)
    }

    private fun goBack(view: View) {
        finish()
    }

    private fun shareApp(view: View) {
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        // Builds the Google Play details link from this app's packageName and sends it as plain
        // text.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
        shareIntent.setType("text/plain")
        // createChooser makes the user pick the receiving app each time, under the title share.
        startActivity(Intent.createChooser(shareIntent, "share"));
    }
}
