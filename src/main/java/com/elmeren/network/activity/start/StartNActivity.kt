/*
 * Acts only as a relay: on every resume it starts StartActivity in a fresh task, clearing any
 * activities already in it, then finishes itself.
 */
package com.elmeren.network.activity.start

import android.content.Intent
import android.os.Bundle

import com.dalnofen.baseutils.BaseWHActivity
import com.elmeren.network.databinding.ActivityStratNactivityBinding

class StartNActivity : BaseWHActivity<ActivityStratNactivityBinding>() {
    override fun onViewReady(bundle: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        val intent = Intent(this, StartActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }
}
